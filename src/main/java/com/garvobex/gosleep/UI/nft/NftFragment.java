/*
 * Shows two pages in a ViewPager under a MagicIndicator tab strip: page 0 is a BedFragment built
 * with 10 and page 1 is a SingleFragment built with 20. It turns the user's filter choices into
 * RefreshNftFilter events on EventBus. Quality options are kept apart per page (nftQuality for
 * page 0, singleQuality for page 1), while the nine PartBean entries are one shared list whose
 * selections are collected only while page 1 is current. currentPage is updated by the tab
 * callback and decides which list the filter dialog edits and which type list sendFilterUpdate
 * rebuilds. filterStatus then swaps the filter icon between its active and inactive images.
 */
package com.garvobex.gosleep.UI.nft;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.ui.BedFragment;
import com.garvobex.gosleep.UI.nft.ui.SingleFragment;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.PartBean;
import com.garvobex.gosleep.bean.QualityBean;
import com.garvobex.gosleep.dialog.SelectTypeDialog;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.TabUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.adapter.CommonPagerAdapter;
import zcy.applibrary.interfaces.RListener;
import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_nft)
public class NftFragment extends BaseFragment {

    @BindView(R.id.nft_tab)
    MagicIndicator nftTab;
    @BindView(R.id.vp_nft)
    ViewPager vpNft;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.tv_quality)
    TextView tv_quality;
    @BindView(R.id.tv_part)
    TextView tv_part;
    /**
     * Quality options for page 0, loaded from SPUtils in afterViews and replaced by the dialog's
     * returned list. Their isSelect flags decide which qualities go into nftQualityType.
     */
    private List<QualityBean> nftQuality;
    /**
     * Page 1 counterpart of nftQuality, loaded from the part-quality list in SPUtils and replaced
     * in the same way by the dialog result.
     */
    private List<QualityBean> singleQuality;
    /**
     * Quality values picked on page 0, rebuilt from scratch by sendFilterUpdate. Any entry here
     * makes filterStatus show the active icon for page 0.
     */
    private final List<Integer> nftQualityType = new ArrayList<>();
    /**
     * Quality values picked on page 1. filterStatus treats page 1 as filtered if this list or
     * partType holds anything.
     */
    private final List<Integer> singleQualityType = new ArrayList<>();
    /**
     * Type codes of selected parts, refilled only while page 1 is current. The same list instance
     * goes into every event, including events for page 0, where it keeps whatever page 1 last put
     * in it.
     */
    private final List<Integer> partType = new ArrayList<>();
    /**
     * Nine parts built in afterViews. The same list object is passed to each SelectTypeDialog, and
     * sendFilterUpdate reads its isSelect flags back.
     */
    private List<PartBean> partBeanList;
    /**
     * 1 after the quality toggle is tapped or page 0 is shown, 2 after the part toggle; it is sent with every filter
     * event.
     */
    private int filterType = 1;
    /**
     * Index last reported by the tab callback, starting at 0 to match the first page shown.
     */
    private int currentPage = 0;

    @Override
    protected void afterViews() {
        // Two titles, in the same order as the two fragments added below, so tab position and page
        // index line up.
        List<String> tabList = Arrays.asList(getResources().getString(R.string.nft),
                getResources().getString(R.string.module));
        // These three ids are exactly the cases that onClick switches on.
        addViewListeners(R.id.iv_filter, R.id.tv_quality, R.id.tv_part);
        nftQuality = SPUtils.getQualityList();
        singleQuality = SPUtils.getPartQualityList();
        List<Fragment> fragmentList = new ArrayList<>();
        // With a limit of 1 and only two pages, both fragments stay alive while the user switches
        // tabs.
        vpNft.setOffscreenPageLimit(1);
        fragmentList.add(BedFragment.getInstance(10));
        fragmentList.add(SingleFragment.getInstance(20));

        // The callback gets the selected position. On page 0 it resets the toggles to the quality
        // style and sets filterType back to 1; on page 1 it posts BurnCancel. In both cases it
        // then refreshes the filter icon for that page's stored selections.
        TabUtils.getTabBottomIndicator(getActivity(), nftTab, tabList, vpNft, R.color.zt_ada5db, R.color.white, new RListener<Integer>() {
            @Override
            public void onResult(Integer position) {
                currentPage = position;
                // The part toggle exists only on page 1, matching partType being refilled only
                // there.
                tv_part.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                if (position == 0) {
                    tv_part.setBackgroundResource(R.drawable.bg_30000000_25);
                    tv_quality.setBackgroundResource(R.drawable.stroke_822ff6_25);
                    filterType = 1;
                } else {
                    EventBus.getDefault().post(new KSEventBusBean.BurnCancel());
                }
                filterStatus(position);
            }
        });

        // Uses the child fragment manager, so the two page fragments are owned by this fragment.
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(getChildFragmentManager(), fragmentList);
        vpNft.setAdapter(pagerAdapter);
        vpNft.setCurrentItem(0);
        partBeanList = new ArrayList<>();
        // Type codes run 10, 20 and so on up to 90 in display order. For example, selecting Floor
        // and Bed makes sendFilterUpdate send partType [20, 50].
        partBeanList.add(new PartBean(getResources().getString(R.string.Wall), 10));
        partBeanList.add(new PartBean(getResources().getString(R.string.Floor), 20));
        partBeanList.add(new PartBean(getResources().getString(R.string.Carpet), 30));
        partBeanList.add(new PartBean(getResources().getString(R.string.Window), 40));
        partBeanList.add(new PartBean(getResources().getString(R.string.Bed), 50));
        partBeanList.add(new PartBean(getResources().getString(R.string.Pillow), 60));
        partBeanList.add(new PartBean(getResources().getString(R.string.Bedside), 70));
        partBeanList.add(new PartBean(getResources().getString(R.string.Decoration), 80));
        partBeanList.add(new PartBean(getResources().getString(R.string.Table), 90));
    }

    /**
     * Picks ic_filter when the given page has a selection and ic_filter_no otherwise. Page 0
     * counts only quality types; page 1 counts quality types or part types. Example: on page 1
     * with no qualities but Wall selected, partType is [10], so the active icon shows.
     */
    private void filterStatus(int position) {
        if (position == 0) {
            //bed
            if (nftQualityType.size() > 0) {
                iv_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                iv_filter.setImageResource(R.mipmap.ic_filter_no);
            }
        } else {
            if (singleQualityType.size() > 0 || partType.size() > 0) {
                iv_filter.setImageResource(R.mipmap.ic_filter);
            } else {
                iv_filter.setImageResource(R.mipmap.ic_filter_no);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that isRepeatClick flags as repeats are dropped, so a quick double tap does not
        // open a second dialog or post a second event.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_filter:
                // The dialog gets the current page's quality list, the shared part list and
                // currentPage. Its inputResult stores the returned list for that page, posts the
                // filter event, then refreshes the icon.
                SelectTypeDialog selectTypeDialog = new SelectTypeDialog(getContext(), currentPage == 0 ? nftQuality : singleQuality, partBeanList, currentPage) {
                    @Override
                    protected void inputResult(List<QualityBean> data, List<PartBean> partBeans) {
                        // currentPage is read when the result arrives, so the list is stored for
                        // whichever page is current at that moment.
                        if (NftFragment.this.currentPage == 0) {
                            NftFragment.this.nftQuality = data;
                        } else {
                            NftFragment.this.singleQuality = data;
                        }
                        sendFilterUpdate(NftFragment.this.currentPage == 0 ? NftFragment.this.nftQuality : NftFragment.this.singleQuality);
                        filterStatus(vpNft.getCurrentItem());
                    }
                };
                showDialog(selectTypeDialog);
                break;
            // The part and quality taps only move the outlined background to the tapped toggle and
            // set filterType. They then resend the current selections so that listeners receive
            // the new filterType.
            case R.id.tv_part:
                tv_quality.setBackgroundResource(R.drawable.bg_30000000_25);
                tv_part.setBackgroundResource(R.drawable.stroke_822ff6_25);
                filterType = 2;
                sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                break;
            case R.id.tv_quality:
                tv_part.setBackgroundResource(R.drawable.bg_30000000_25);
                tv_quality.setBackgroundResource(R.drawable.stroke_822ff6_25);
                filterType = 1;
                sendFilterUpdate(currentPage == 0 ? nftQuality : singleQuality);
                break;
        }
    }

    /**
     * Rebuilds the type list for currentPage from isSelect flags and posts RefreshNftFilter with
     * the page, that page's quality types, partType and filterType. Example: on page 1 with
     * quality q selected and Floor and Bed selected, the event carries [q] and [20, 50].
     */
    private void sendFilterUpdate(List<QualityBean> data) {
        if (currentPage == 0) {
            // Clearing first stops codes from earlier calls from piling up. Page 0 leaves partType
            // as it was.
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
        // A null or empty data list skips the loop, so the event goes out with an empty quality
        // list for that page.
        if (EmptyUtils.isNotEmpty(data)) {
            for (QualityBean bean : data) {
                if (bean.isSelect) {
                    if (currentPage == 0) {
                        nftQualityType.add(bean.quality);
                    } else {
                        singleQualityType.add(bean.quality);
                    }
                }
            }
        }
        EventBus.getDefault().post(new KSEventBusBean.RefreshNftFilter(currentPage, currentPage == 0 ? nftQualityType : singleQualityType, partType, filterType));
    }

    /**
     * Empties the current page's type lists (on page 1, partType as well) and posts the event with
     * the current filterType. partBeanList and the quality beans keep their isSelect flags, so a
     * later sendFilterUpdate refills the lists from them.
     */
    private void clearFilterUpdate() {
        if (currentPage == 0) {
            nftQualityType.clear();
        } else {
            singleQualityType.clear();
            partType.clear();
        }
        EventBus.getDefault().post(new KSEventBusBean.RefreshNftFilter(currentPage, currentPage == 0 ? nftQualityType : singleQualityType, partType, filterType));
    }
}
