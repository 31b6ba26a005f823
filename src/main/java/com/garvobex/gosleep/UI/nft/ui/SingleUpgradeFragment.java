/*
 * Upgrades one NFT module by burning two other modules picked from a horizontal list. Setup loads
 * the module's display data, which in turn fetches candidate modules, and separately fetches the
 * coin cost. Taps on list items maintain a selection of at most two entries. The upgrade button
 * sends that pair to the server only when exactly two are chosen. A successful reply replaces the
 * shown module, plays an animation, refreshes cost and list, posts refresh events, and ends with a
 * result dialog that closes the screen.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.nft.adapter.NftAdapter;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.SingleUpgradeBean;
import com.garvobex.gosleep.dialog.AccountTipDialog;
import com.garvobex.gosleep.dialog.SingleUpFailedDialog;
import com.garvobex.gosleep.dialog.SingleUpSuccessDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_single_upgrade, backId = R.id.simple_title_back_iv)
public class SingleUpgradeFragment extends BaseFragment {

    @BindView(R.id.nft_list)
    RecyclerView nft_list;

    @BindView(R.id.nft_type)
    TextView nft_type;

    @BindView(R.id.n_coin)
    TextView n_coin;

    @BindView(R.id.s_coin)
    TextView s_coin;

    @BindView(R.id.tv_ratio)
    TextView tv_ratio;

    @BindView(R.id.module_up_svga)
    SVGAImageView module_up_svga;

    @BindView(R.id.nft_img)
    ImageView nft_img;

    @BindView(R.id.pb_efficiency)
    ProgressBar pb_efficiency;
    @BindView(R.id.tv_efficiency)
    TextView tv_efficiency;

    @BindView(R.id.not_data)
    TextView not_data;


    /**
     * Raw server cost amounts, kept unconverted; the visible text uses the balance-converted
     * value.
     */
    private double nCost;
    private double sCost;

    private NftBean bean;
    private NftAdapter mAdapter;
    List<NftBean> list=new ArrayList<>();
    /**
     * Selection in click order, oldest first, never more than two entries; upgrade reads entries 0
     * and 1 as the burn list.
     */
    List<SelectBean> select=new ArrayList<>();

    /**
     * Pairs an adapter position, used to clear the highlight later, with the module id sent to the
     * server.
     */
    private class  SelectBean{
        public SelectBean(int  index ,int  db_id){
            this.index=index;
            this.db_id=db_id;
        }
        public int db_id;
        public int index;

    }


    @Override
    protected void afterViews() {
        bean = parseObject(NftBean.class);
        holder.setText(R.id.simple_title_name_tv, R.string.Upgrade);
        inflateTitleRightIv(R.mipmap.ic_help, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRepeatClick()) return;
                String title =  getString(R.string.tv_upgrade_single_title);
                String msg =  getString(R.string.tv_upgrade_single_title_hint);
                showDialog(new AccountTipDialog(getActivity(),title,msg));
            }
        });

        addViewListeners(R.id.btn_upgrade);

        // Runs before the adapter below is created, and also starts the candidate list request.
        upDateUI();

        getSpendCoins();

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        nft_list.setLayoutManager(staggeredGridLayoutManager);

        mAdapter=new NftAdapter();
        mAdapter.bindToRecyclerView(nft_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on an already selected item toggles its flag off and removes it. A tap on
                // a new item while two are held drops the oldest. For example, with positions 0
                // and 3 selected, tapping 5 clears 0 and leaves 3 then 5.
                SelectBean tmp=null;
                for (SelectBean itemSelect : select) {
                    if(itemSelect.index==position){
                        mAdapter.getItem(position).isSelect=!mAdapter.getItem(position).isSelect;
                        mAdapter.notifyItemChanged(position);
                        tmp=itemSelect;

                    }
                }
                // Items are only added when not already present, so the loop matches at most one
                // entry.
                if(EmptyUtils.isNotEmpty(tmp)){
                    select.remove(tmp);
                }else{
                    if(select.size()==2){
                        mAdapter.getItem(select.get(0).index).isSelect=false;
                        mAdapter.notifyItemChanged(select.get(0).index);
                        select.remove(select.get(0));
                        mAdapter.getItem(position).isSelect=true;
                        mAdapter.notifyItemChanged(position);
                        select.add( new SelectBean(position,mAdapter.getItem(position).getDb_id()));

                    }else{
                        mAdapter.getItem(position).isSelect=true;
                        mAdapter.notifyItemChanged(position);
                        select.add( new SelectBean(position,mAdapter.getItem(position).getDb_id()));

                    }
                }

            }
        });
    }

    private void upDateUI() {
        GlideUtil.loadImage(nft_img, bean.getImage());
        // A module at or above the maximum productivity gets the hot icon and the alternate bar
        // drawable; nothing resets them if this runs again with a lower value.
        if(bean.getProductivity()>=bean.max_attribute.productivity){
            tv_efficiency.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_hot,0);
            pb_efficiency.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_next_jp));
        }
        holder.setText(R.id.nft_num, NftBean.getTokenId(bean.getToken_id()));
        holder.setText(R.id.tv_pz, bean.getQuality_str(bean.getSource_type()));
        nft_type.setText("Lv."+bean.getLevel());
        BigDecimal bigDecimal = new BigDecimal(bean.getProductivity());
        BigDecimal ratio =  new BigDecimal(SPUtils.getModule_growth_coefficient());
        // Shown efficiency is productivity divided by the stored growth coefficient, rounded
        // half-up to five places before formatting. For example, 12 over 4 gives 3.00000. A
        // coefficient of zero or below shows zero rather than dividing.
        String cost = StringUtils.format(ratio.compareTo(BigDecimal.ZERO) == 1 ? bigDecimal.divide(ratio,5,BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO,0,2)+"%";
        holder.setText(R.id.tv_efficiency_value, cost);

        BigDecimal bigDecimal1 = new BigDecimal(bean.next_level_attribute.productivity);
        String newCost = StringUtils.format(ratio.compareTo(BigDecimal.ZERO) == 1 ? bigDecimal1.divide(ratio,5,BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO,0,2)+"%";
        // The label shows the server's productivity_new as-is, not the value computed just above.
        holder.setText(R.id.tv_efficiency_add, bean.next_level_attribute.productivity_new+"%");

        // The secondary progress previews the next level. For example, level 3 with a max of 10
        // draws 3 filled and 4 as the secondary mark.
        pb_efficiency.setMax(bean.max_attribute.max_level);
        pb_efficiency.setSecondaryProgress(bean.getLevel()+1);
        pb_efficiency.setProgress(bean.getLevel());

        // Refetches candidates on every refresh, so after an upgrade the list reflects the burned
        // modules being gone.
        getNftList();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onClick(View view) {
        if (isRepeatClick()) return;
        if (view.getId() == R.id.btn_upgrade) {
            // Exactly two picks are required; any other count only shows the hint toast.
            if (select.size()==2) {
                upgrade();
            } else if(select.size()>=0){
                MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.module_upgrade_hint));

            }
        }
    }

    private void getNftList() {
        Map<String, Object> map = new HashMap<>();

        // The server returns candidates for this module's id; the reply's deputy_list is parsed
        // into beans.
        map.put("db_id", bean.getDb_id());

        HttpRequests.PostRequests(map, "/nft_module_api/upgrade_deputy_module", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {
                    List<NftBean> data = result.parseArray(NftBean.class, result.dataToJson().getString("deputy_list"));
                    // The empty label is toggled before filtering, so a list made only of state-20
                    // items still hides it while showing nothing.
                    if(EmptyUtils.isNotEmpty(data)){
                        not_data.setVisibility(View.GONE);
                    }else{
                        not_data.setVisibility(View.VISIBLE);
                    }
                    initData(data);
                }
            }
        });
    }



    /**
     * 获取消耗
     */
    private void getSpendCoins() {
        Map<String, Object> map = new HashMap<>();
        map.put("db_id", bean.getDb_id());

        HttpRequests.PostRequests(map, "/nft_module_api/upgrade_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
                if (result.getRet() == 0) {

                    // cost_list is a list of lists whose first element is a currency code and
                    // second an amount, e.g. [[1,"500"],[2,"0"],[25]].
                    List list = result.parseArray(ArrayList.class, result.dataToJson().getString("cost_list"));
                    for (int i = 0; i < list.size(); i++) {
                        // Entries without an amount are skipped for cost, though a short third
                        // entry can still feed the ratio below.
                        if (((ArrayList) list.get(i)).size() < 2) {
                            continue;
                        }

                        // Code "1" fills n_coin and code "2" fills s_coin. Each is hidden when its
                        // raw amount is not positive, so in the example above s_coin is hidden.
                        if (((ArrayList) list.get(i)).get(0).toString().equals("1")) {
                            n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(((ArrayList) list.get(i)).get(1).toString())), 0, 2));
                            nCost = Double.parseDouble(((ArrayList) list.get(i)).get(1).toString());
                            n_coin.setVisibility(nCost > 0 ? View.VISIBLE : View.GONE);
                        }
                        if (((ArrayList) list.get(i)).get(0).toString().equals("2")) {
                            s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(((ArrayList) list.get(i)).get(1).toString())), 0, 2));
                            sCost = Double.parseDouble(((ArrayList) list.get(i)).get(1).toString());
                            s_coin.setVisibility(sCost > 0 ? View.VISIBLE : View.GONE);
                        }
                        // The third entry's first element is shown as a percentage, e.g. 25 gives
                        // "25%". This is set on each loop pass whenever there are at least three
                        // entries.
                        if (list.size() >= 3) {
                            tv_ratio.setText(((ArrayList) list.get(2)).get(0) + "%");
                        }
                    }

                }
            }
        });
    }

    /**
     * 升级
     */
    private void upgrade() {
        Map<String, Object> map = new HashMap<>();
        map.put("db_id", bean.getDb_id());
        // The burn ids go in selection order, oldest pick first.
        map.put("burn_db_id_list", Arrays.asList(select.get(0).db_id,select.get(1).db_id));

        HttpRequests.PostRequests(map, "/nft_module_api/upgrade", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    // Cleared before the UI refresh so a stale pair cannot be resent with ids that
                    // no longer exist.
                    select.clear();
                    SingleUpgradeBean upgradeBean = hr.parseObject(SingleUpgradeBean.class);
                    // The reply's attributes replace the displayed module, so the later level
                    // check, the UI refresh, the events and the success dialog all use the
                    // upgraded values.
                    bean = upgradeBean.getAttr();
                    upgradeStatus(upgradeBean);
                    // At max level no further cost is requested, and both coin labels are hidden
                    // instead.
                    if(bean.getLevel()<bean.max_attribute.max_level){
                        getSpendCoins();
                    }else{
                        s_coin.setVisibility(View.GONE);
                        n_coin.setVisibility(View.GONE);
                    }
                    upDateUI();
                    // Two events are posted so other screens can update this module's data and the
                    // module list.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshSingleData(bean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshSingleList());
                }

            }
        });
    }


    private void upgradeStatus(SingleUpgradeBean upgradeBean) {
        // Plays the upgrade animation once; the result dialog waits for it to finish.
        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getModule_up(), module_up_svga, "module_up.svga", 1);
        module_up_svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The animation is stopped and cleared before the dialog appears. The isState flag
                // from the reply chooses success or failure.
                module_up_svga.stopAnimation(true);

                if (upgradeBean.isState()) {
                    // The success dialog reads the bean field, which by now holds the upgraded
                    // attributes.
                    showDialog(new SingleUpSuccessDialog(getContext(),bean) {
                        @Override
                        protected void inputResult() {
                            super.inputResult();
                            // Confirming either dialog closes this screen.
                            finish();

                        }
                    });
                } else {
                    showDialog(new SingleUpFailedDialog(getContext(),upgradeBean) {
                        @Override
                        protected void inputResult() {
                            super.inputResult();
                            finish();
                        }
                    });


                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }


    private void initData(List<NftBean> data) {
        // The same list instance is cleared and refilled on each call, then handed to the adapter.
        list.clear();
        for (NftBean bean : data) {
            MyLog.i("state=" + bean.getState());
            // Candidates with state 20 are left out of the selectable list.
            if (bean.getState() == 20) continue;
            list.add(bean);
        }
        mAdapter.setNewData(list);

    }


}
