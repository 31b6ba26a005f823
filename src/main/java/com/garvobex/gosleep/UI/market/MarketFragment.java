/*
 * Hosts the market screen, with NFTs at page 0 and modules at page 1 in a ViewPager under a tab
 * indicator, and turns the sort, coin and filter controls above both pages into a
 * KSEventBusBean.RefreshMarketSelect event on the default EventBus. Sort states, selected
 * qualities and the chosen coin are kept in fields. The tab callback stores the page in
 * currentPage and redraws the shared controls from that page's state, so each click handler reads
 * currentPage to decide which state to change. Every sort, coin and filter change ends by calling
 * sendFilterUpdate, which rebuilds the selected-type lists and posts them.
 */
package com.garvobex.gosleep.UI.market;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.PartBean;
import com.garvobex.gosleep.bean.QualityBean;
import com.garvobex.gosleep.dialog.SelectTypeDialog;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.TabUtils;
import com.garvobex.gosleep.widget.popup.EasyPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;

@LayoutRes(resId = R.layout.fragment_market)
public class MarketFragment extends BaseFragment {
    @BindView(R.id.nft_tab)
    MagicIndicator nftTab;
    @BindView(R.id.vp_nft)
    ViewPager vpNft;
    @BindView(R.id.fl_box)
    FrameLayout fl_box;
    @BindView(R.id.fl_my_sale)
    FrameLayout fl_my_sale;
    /**
     * Tab titles; their order must match the fragment order added to the pager, NFT first and
     * module second.
     */
    List<String> item;
    /**
     * NFT quantity sort state, starting at 1; each click moves it 1 to 2, then 2 to 3, which wraps
     * back to 1, so it only alternates between 1 and 2 (high and low icons).
     */
    private int nq_sort = 1;
    /**
     * NFT price sort starts at 0, drawn with the default icon; the first click makes it 1 and it
     * then alternates 1, 2, 1, never returning to 0.
     */
    private int np_sort = 0;
    /**
     * Module-page copies of the two sort states above, kept apart so each page keeps its own sort
     * across tab switches.
     */
    private int sq_sort = 1;
    private int sp_sort = 0;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_coin_select)
    ImageView iv_coin_select;
    @BindView(R.id.iv_my_sale)
    ImageView iv_my_sale;
    /**
     * Quality options whose isSelect flags mark the user's choice; loaded from SPUtils and
     * replaced wholesale by the filter dialog's result.
     */
    private List<QualityBean> nftQuality;
    private List<QualityBean> singleQuality;
    /**
     * Quality values selected on each page, rebuilt from the isSelect flags by sendFilterUpdate;
     * filterStatus reads their sizes to choose the filter icon.
     */
    private final List<Integer> nftQualityType = new ArrayList<>();
    private final List<Integer> singleQualityType = new ArrayList<>();
    /**
     * Types of the selected parts, posted with every update; it is cleared and refilled only while
     * page 1 is current.
     */
    private final List<Integer> partType = new ArrayList<>();
    /**
     * Part options offered by the filter dialog on both pages; their isSelect flags are read when
     * page 1 sends an update.
     */
    private List<PartBean> partBeanList;
    @BindView(R.id.rl_sort)
    ConstraintLayout rl_sort;
    private EasyPopup popup;

    /**
     * Index of the visible tab, set by the tab callback; every handler uses it to pick NFT or
     * module state.
     */
    private int currentPage = 0;
    /**
     * Coin filter shared by both pages: -1 for all coins, otherwise the value set by the chosen
     * popup entry.
     */
    private int price_type = -1;

    @Override
    protected void afterViews() {
        item = Arrays.asList(getResources().getString(R.string.nft), getResources().getString(R.string.module));
        addViewListeners(R.id.fl_my_sale, R.id.fl_quantity, R.id.fl_price, R.id.iv_filter, R.id.fl_box, R.id.iv_coin_select,R.id.iv_my_sale);
        nftQuality = SPUtils.getQualityList();
        singleQuality = SPUtils.getPartQualityList();
        List<Fragment> list = new ArrayList<>();
        // A limit of 2 keeps both child pages alive, so neither is rebuilt when the user switches
        // tabs.
        vpNft.setOffscreenPageLimit(2);

        list.add(new SalesFragment());
        list.add(new SalesSingleFragment());
        // The callback receives the selected tab index; it must update currentPage before anything
        // else, because the click handlers rely on it.
        TabUtils.getTabBottomIndicator(getActivity(), nftTab, item, vpNft, R.color.zt_ada5db, R.color.white, new RListener<Integer>() {
            @Override
            public void onResult(Integer integer) {
                currentPage = integer;
                // Page 0 shows the coin selector and the my-sales frame; page 1 instead shows the
                // box entry and the my-sales icon.
                fl_box.setVisibility(integer == 0 ? View.GONE : View.VISIBLE);
                iv_coin_select.setVisibility(integer == 0 ? View.VISIBLE : View.GONE);
                fl_my_sale.setVisibility(integer == 0 ? View.VISIBLE : View.GONE);
                iv_my_sale.setVisibility(integer == 0 ? View.GONE : View.VISIBLE);
                // The two sort labels are shared views, so their icons are redrawn from the newly
                // visible page's saved sort state.
                if (integer == 0) {
                    setTextViewDrawable(tv_price, np_sort);
                    setTextViewDrawable(tv_quantity, nq_sort);
                } else {
                    setTextViewDrawable(tv_price, sp_sort);
                    setTextViewDrawable(tv_quantity, sq_sort);
                }
                filterStatus(integer);
            }
        });

        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), list);

        vpNft.setAdapter(adapter);
        vpNft.setCurrentItem(0);

        // Part types run from 10 to 90 in steps of 10, one per label, and are posted as partType
        // when selected.
        partBeanList = new ArrayList<>();
        partBeanList.add(new PartBean(getResources().getString(R.string.Wall), 10));
        partBeanList.add(new PartBean(getResources().getString(R.string.Floor), 20));
        partBeanList.add(new PartBean(getResources().getString(R.string.Carpet), 30));
        partBeanList.add(new PartBean(getResources().getString(R.string.Window), 40));
        partBeanList.add(new PartBean(getResources().getString(R.string.Bed), 50));
        partBeanList.add(new PartBean(getResources().getString(R.string.Pillow), 60));
        partBeanList.add(new PartBean(getResources().getString(R.string.Bedside), 70));
        partBeanList.add(new PartBean(getResources().getString(R.string.Decoration), 80));
        partBeanList.add(new PartBean(getResources().getString(R.string.Table), 90));

        // Coin popup: each entry sets the icon and price_type, reposts the current page's filter
        // so the list reloads, then closes.
        popup = EasyPopup.create().setContext(mContext).setContentView(R.layout.popo_coin_select).setOnViewListener(new EasyPopup.OnViewListener() {
            @Override
            public void initViews(View view, EasyPopup popup) {
                view.findViewById(R.id.tv_coin_bnb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_coin_select.setImageResource(R.mipmap.ic_coin_bnb24);
                        price_type = 17;
                        sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                        popup.dismiss();
                    }
                });
                view.findViewById(R.id.tv_coin_eth).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_coin_select.setImageResource(R.mipmap.ic_coin_eth24);
                        price_type = 16;
                        sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                        popup.dismiss();
                    }
                });
                view.findViewById(R.id.tv_coin_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_coin_select.setImageResource(R.mipmap.ic_market_all_coin);
                        price_type = -1;
                        sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                        popup.dismiss();
                    }
                });
            }
        }).setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f)
                .apply();
    }

    @Override
    public void onClick(View v) {
        // Guards against repeated taps before dispatching, so a fast double tap opens one screen
        // or dialog.
        if (isRepeatClick()) return;
        switch (v.getId()) {
            case R.id.fl_my_sale:
            case R.id.iv_my_sale:
                startActivityLoadFragment(MySalesFragment.class);
                break;
            case R.id.iv_coin_select:
                // Horizontal offset is 20dp minus half the anchor width; vertical offset centers
                // the anchor within the sort bar's height, e.g. bar 120px, icon 48px gives 36px.
                int xoff = MyApp.dp2px(20) - v.getWidth() / 2;
                int yoff = ((rl_sort.getHeight() - v.getHeight()) / 2);
                popup.showAtAnchorView(v, 2, 4, xoff, yoff);
                break;
            case R.id.fl_box:
                startActivityLoadFragment(NewBoxFragment.class);
                break;
            case R.id.fl_quantity:
                // Example: a quantity sort of 2 becomes 3, fails the below-3 check and wraps to 1,
                // flipping the icon from low to high.
                if (currentPage == 0) {
                    nq_sort += 1;
                    if (nq_sort >= 3) {
                        nq_sort = 1;
                    }
                    setTextViewDrawable(tv_quantity, nq_sort);
                } else {
                    sq_sort += 1;
                    if (sq_sort >= 3) {
                        sq_sort = 1;
                    }
                    setTextViewDrawable(tv_quantity, sq_sort);
                }
                sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                break;
            case R.id.fl_price:
                // The price label is set to white on its first click, whatever its color was
                // before.
                tv_price.setTextColor(Color.WHITE);
                if (currentPage == 0) {
                    np_sort += 1;
                    if (np_sort >= 3) {
                        np_sort = 1;
                    }
                    setTextViewDrawable(tv_price, np_sort);
                } else {
                    sp_sort += 1;
                    if (sp_sort >= 3) {
                        sp_sort = 1;
                    }
                    setTextViewDrawable(tv_price, sp_sort);
                }
                sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                break;
            case R.id.iv_filter:
                // The dialog gets the current page's quality list and the shared part list; its
                // part argument is not read by this callback, which relies on partBeanList's flags
                // instead.
                SelectTypeDialog dialog = new SelectTypeDialog(getContext(),
                        currentPage == 0 ? nftQuality : singleQuality, partBeanList, currentPage) {
                    @Override
                    protected void inputResult(List<QualityBean> nft, List<PartBean> part) {
                        // Only the visible page's quality list is replaced; the other page's
                        // selection stays as it was.
                        if (currentPage == 0) {
                            nftQuality = nft;
                        } else {
                            singleQuality = nft;
                        }
                        // The update must run before filterStatus, because it refills the
                        // selected-type lists that filterStatus measures.
                        sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                        filterStatus(vpNft.getCurrentItem());
                    }
                };
                showDialog(dialog);
                break;
        }
    }

    /**
     * Type 1 shows the high icon and 2 the low icon; any other value, such as the initial 0 of a
     * price sort, shows the default icon.
     */
    private void setTextViewDrawable(TextView tv, int type) {
        if (type == 1) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_high, 0);
        } else if (type == 2) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_low, 0);
        } else {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_default, 0);
        }

    }

    /**
     * Marks the filter icon active when the page has any selected quality, or on page 1 any
     * selected part, as of the last sendFilterUpdate.
     */
    private void filterStatus(int page) {
        if (page == 0) {
            if (nftQualityType.size() > 0) iv_filter.setImageResource(R.mipmap.ic_filter);
            else iv_filter.setImageResource(R.mipmap.ic_filter_no);
        } else {
            if (singleQualityType.size() > 0 || partType.size() > 0)
                iv_filter.setImageResource(R.mipmap.ic_filter);
            else iv_filter.setImageResource(R.mipmap.ic_filter_no);
        }
    }

    /**
     * The parameter shadows the nftQuality field; callers pass whichever page's quality list is
     * current.
     */
    private void sendFilterUpdate(List<QualityBean> nftQuality) {
        // Page 0 clears only its quality list, so partType keeps its last module-page value and is
        // posted unchanged.
        if (currentPage == 0) {
            nftQualityType.clear();
        } else {
            singleQualityType.clear();
            partType.clear();
            for (PartBean bean : partBeanList) {
                if (bean.isSelect) {
                    partType.add(bean.type);
                }
            }
        }
        for (QualityBean bean : nftQuality) {
            if (bean.isSelect) {
                if (currentPage == 0) {
                    nftQualityType.add(bean.quality);
                } else {
                    singleQualityType.add(bean.quality);
                }
            }
        }

        // The initial values are overwritten on both branches; the posted sorts always come from
        // the current page.
        int quantity = 1, price = 0;
        if (currentPage == 0) {
            quantity = nq_sort;
            price = np_sort;
        } else {
            quantity = sq_sort;
            price = sp_sort;
        }
        // The event carries the page, both sort states, the page's selected qualities, the part
        // types and the shared coin filter.
        EventBus.getDefault().post(new KSEventBusBean.RefreshMarketSelect(currentPage, quantity, price, currentPage == 0 ? nftQualityType : singleQualityType, partType, price_type));
    }
}
