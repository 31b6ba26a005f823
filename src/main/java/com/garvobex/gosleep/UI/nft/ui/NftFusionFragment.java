/*
 * Lets the user choose another NFT to burn into a main NFT, previews the attribute gains, and
 * sends the compose request. afterViews parses the main NFT into bean, and upDateUI fills the
 * views from it and fetches candidates, which initData filters into the horizontal list.
 * getSpendCoins shows the cost separately. A tap sets the shared selection state (lastSelect,
 * selectNft) and redraws the preview bars. The fusion button sends the request, and on success
 * bean is replaced, the selection and preview are cleared, and upDateUI runs again with the new
 * attributes.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.adapter.NftAdapter;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.StringUtils;

/**
 * 燃烧融合
 */


@LayoutRes(resId = R.layout.fragment_fusion, backId = R.id.simple_title_back_iv)
public class NftFusionFragment extends BaseFragment {
    @BindView(R.id.nft_img)
    ImageView nft_img;

    @BindView(R.id.nft_type)
    TextView nft_type;

    @BindView(R.id.n_coin)
    TextView n_coin;

    @BindView(R.id.s_coin)
    TextView s_coin;


    @BindView(R.id.pb_efficiency)
    ProgressBar pb_efficiency;

    @BindView(R.id.pb_comfort)
    ProgressBar pb_comfort;


    @BindView(R.id.pb_efficiency_next)
    ProgressBar pb_efficiency_next;

    @BindView(R.id.pb_comfort_next)
    ProgressBar pb_comfort_next;

    @BindView(R.id.tv_efficiency)
    TextView tv_efficiency;

    @BindView(R.id.tv_comfort)
    TextView tv_comfort;



    @BindView(R.id.nft_list)
    RecyclerView nft_list;


    /**
     * Shows the filtered candidates; initData refills it through the list field.
     */
    private NftAdapter mAdapter;

    /**
     * The main NFT whose attributes are shown. A successful compose response replaces it.
     */
    private NftBean bean;
    /**
     * Stays null until a candidate is tapped; nftFusion sends nothing while it is null.
     */
    private NftBean selectNft;

    List<NftBean> list = new ArrayList<>();

    /**
     * Adapter position of the highlighted candidate, or -1 when none is highlighted. It is used to
     * clear the old highlight when another item is tapped.
     */
    private int lastSelect = -1;

    /**
     * These hold the raw server amounts, before any balance conversion; here they only decide
     * whether each cost label is visible.
     */
    private double nCost;
    private double sCost;
    private String nftId;


    @Override
    protected void afterViews() {
        // bean must be set before upDateUI runs, because every view it fills reads bean and
        // bean.max_attribute.
        bean = parseObject(NftBean.class);

        holder.setText(R.id.simple_title_name_tv,R.string.Fusion_up);
        addViewListeners(R.id.btn_fusion);

        // Besides filling the views, this also requests the candidate list.
        upDateUI();

        // One span with horizontal orientation gives a single row that scrolls sideways.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        nft_list.setLayoutManager(mLayoutManager);

        mAdapter = new NftAdapter();
        mAdapter.bindToRecyclerView(nft_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(isRepeatClick()){
                    return;
                }

                // Tapping the item that is already selected does nothing, so a choice can only be
                // changed, never cleared.
                if(lastSelect!=position){
                    if(lastSelect!=-1){
                        mAdapter.getItem(lastSelect).isSelect=false;
                        mAdapter.notifyItemChanged(lastSelect);
                    }
                    mAdapter.getItem(position).isSelect=true;
                    mAdapter.notifyItemChanged(position);
                    lastSelect = position;

                    selectNft = mAdapter.getItem(position);
                    MyLog.i("================bean="+bean.toString());
                    MyLog.i("================selectNft="+selectNft.toString());

                    // The gain is the difference in growth times the base, truncated to int. For
                    // example, growth "1.5" against "1.25" with efficiency_base 8 gives 0.25*8 =
                    // 2. A lower growth gives a negative value.
                    int productivity_add =(int) ((Float.parseFloat(selectNft.getProductivity_growth())-Float.parseFloat(bean.getProductivity_growth()))*bean.efficiency_base);
                    int comfort_num_add = (int)((Float.parseFloat(selectNft.getComfort_growth())-Float.parseFloat(bean.getComfort_growth()))*bean.comfort_base);

                    // The "+n" label appears only for a positive gain; zero or a negative gain
                    // leaves it empty.
                    holder.setText(R.id.tv_efficiency_add,productivity_add>0?"+"+productivity_add:"");
                    holder.setText(R.id.tv_comfort_add,comfort_num_add>0?"+"+comfort_num_add:"");

                    // The second bar previews the attribute after fusion, so a negative gain shows
                    // a lower value.
                    pb_efficiency_next.setProgress(bean.getProductivity()+productivity_add);
                    pb_comfort_next.setProgress(bean.getComfort_num()+comfort_num_add);

                    // If the previewed value reaches the cap, the hot icon appears and the current
                    // bar is filled to the max with the highlight drawable. Otherwise the icon is
                    // removed and the bar goes back to the current value, which undoes an earlier
                    // selection that had reached the cap.
                    if(bean.getProductivity()+productivity_add>=bean.max_attribute.productivity){
                        tv_efficiency.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_hot,0);
                        pb_efficiency.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_next_jp));
                        pb_efficiency.setProgress(bean.max_attribute.productivity);
                    }else {
                        tv_efficiency.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                        pb_efficiency.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_1));
                        pb_efficiency.setProgress(bean.getProductivity());
                    }

                    if(bean.getComfort_num()+comfort_num_add>=bean.max_attribute.comfort_num){
                        tv_comfort.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_hot,0);
                        pb_comfort.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_next_jp));
                        pb_comfort.setProgress(bean.max_attribute.comfort_num);
                    }else {
                        tv_comfort.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                        pb_comfort.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_1));
                        pb_comfort.setProgress(bean.getComfort_num());
                    }
                }

            }
        });

        getSpendCoins();


    }


    /**
     * Redraws every attribute view from bean. It is called on start and after each successful
     * fusion.
     */
    private void upDateUI(){
        GlideUtil.loadImage(nft_img,bean.getImage());

        // At or above the cap, the attribute gets the hot icon and the highlight bar drawable.
        if(bean.getProductivity()>=bean.max_attribute.productivity){
            tv_efficiency.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_hot,0);
            pb_efficiency.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_next_jp));
        }
        if(bean.getComfort_num()>=bean.max_attribute.comfort_num){
            tv_comfort.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_hot,0);
            pb_comfort.setProgressDrawable(getResources().getDrawable(R.drawable.attributes_pbar_next_jp));
        }


        holder.setText(R.id.nft_num,NftBean.getTokenId(bean.getToken_id()));
        holder.setText(R.id.tv_pz,bean.getQuality_str(bean.getSource_type()));
        nft_type.setText(TextUtils.isEmpty(bean.getCoordinate()) ? getActivity().getString(R.string.none).toString() : bean.getCoordinate());
        holder.setText(R.id.tv_efficiency_value,""+bean.getProductivity());
        holder.setText(R.id.tv_comfort_value,""+bean.getComfort_num());

        // The maxima are set before the progress values, so a progress value is checked against
        // the new cap rather than a stale one.
        pb_efficiency.setMax(bean.max_attribute.productivity);
        pb_comfort.setMax(bean.max_attribute.comfort_num);

        pb_efficiency_next.setMax(bean.max_attribute.productivity);
        pb_comfort_next.setMax(bean.max_attribute.comfort_num);

        pb_efficiency.setProgress(bean.getProductivity());
        pb_comfort.setProgress(bean.getComfort_num());


        // The candidate list is refetched on every redraw, so after a fusion it is filtered
        // against the updated growth values.
        getNftList();
    }

    /**
     * 获取燃烧费用
     */
    private void getSpendCoins(){
        // The cost request depends only on the main NFT's quality.
        Map<String, Object> params = new HashMap<>();
        params.put("quality", bean.getQuality());

        HttpRequests.PostRequests(params, "/sleep_nft/compose_cost", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR httpResult) {
                if (httpResult.getRet() == 0) {
                    // cost_list is read as a list of lists. Each entry with at least two items is
                    // a pair of a coin type and an amount: type "1" fills n_coin and type "2"
                    // fills s_coin. Shorter entries and other types are ignored.
                    String string = httpResult.dataToJson().getString("cost_list");
                    List<ArrayList> array = httpResult.parseArray(ArrayList.class,string);

                    for(int i=0;i<array.size();i++){
                        if(array.get(i).size()>=2) {
                            if (array.get(i).get(0).toString().equals("1")) {
                                // The label shows the amount after serverToBalance conversion and
                                // formatting, while nCost keeps the unconverted server string
                                // parsed as a double; a zero amount hides the label.
                                n_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(array.get(i).get(1).toString())), 0, 2));
                                nCost = Double.parseDouble(array.get(i).get(1).toString());
                                n_coin.setVisibility(nCost > 0 ? View.VISIBLE : View.GONE);
                            }
                            if (array.get(i).get(0).toString().equals("2")) {
                                s_coin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(array.get(i).get(1).toString())), 0, 2));
                                sCost = Double.parseDouble(array.get(i).get(1).toString());
                                s_coin.setVisibility(sCost > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * nft升级
     */
    private void nftFusion(){
        // Without a chosen candidate the button has no effect.
        if (selectNft == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The request names the NFT being kept and the NFT being burned by their database ids.
        params.put("main_nft_id",bean.getDb_id());
        params.put("burn_nft_id",selectNft.getDb_id());

        HttpRequests.PostRequests(params, "/sleep_nft/compose", new HttpSimpleCallback(getActivity(),true) {
            @Override
            public void onSuccess(HR httpResult) {
                if (httpResult.getRet() == 0) {
                    String string = httpResult.dataToJson().getString("main_attribute");
                    // The response carries the main NFT's new attributes, which become the new
                    // bean for every later calculation.
                    bean = httpResult.parseObject(NftBean.class,string);

                    // Other screens are told through EventBus to refresh this NFT and the NFT
                    // list.
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftData(bean));
                    EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());

                    // The selection and preview are cleared before the redraw, so stale gains from
                    // the burned NFT are not shown.
                    selectNft =null;
                    lastSelect = -1;

                    holder.setText(R.id.tv_efficiency_add,"");
                    holder.setText(R.id.tv_comfort_add,"");

                    pb_efficiency_next.setProgress(0);
                    pb_comfort_next.setProgress(0);

                    upDateUI();
                }
            }
        });
    }

    private void getNftList(){
        Map<String, Object> params = new HashMap<>();
        // Candidates are requested with the same token_type as the main NFT.
        params.put("token_type",bean.getToken_type());

        HttpRequests.PostRequests(params, "/sleep_nft/nft_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR httpResult) {
                if (httpResult.getRet() == 0) {
                    String str = httpResult.dataToJson().getString("nft_list");
                    List<NftBean> list = httpResult.parseArray(NftBean.class,str);


                    initData(list);

                }
            }
        });
    }


    /**
     * Rebuilds the list field from the server list, keeping only NFTs that can improve the main
     * one. A candidate's quality must not exceed the main NFT's quality, its state must not be 20,
     * 60, 90 or 70, and at least one of its growth values must be strictly higher.
     */
    private void initData(List<NftBean> list_bur){

        list.clear();
        double productivity_growth = Double.parseDouble(bean.getProductivity_growth());
        double comfort_growth = Double.parseDouble(bean.getComfort_growth());
        //过滤可用于融合的NFT
        for(NftBean nft:list_bur){
            // The growth strings are parsed only for NFTs that pass the quality and state checks.
            if(bean.getQuality()>=nft.getQuality()
             && nft.getState()!=20
             && nft.getState()!=60
             && nft.getState()!=90
            ){
                double nft_productivity_growth = Double.parseDouble(nft.getProductivity_growth());
                double nft_comfort_growth = Double.parseDouble(nft.getComfort_growth());

                if(nft.getState()!=70
                &&(productivity_growth<nft_productivity_growth || comfort_growth<nft_comfort_growth)){

                    if(nft_productivity_growth>productivity_growth){
                        // Here the gain uses the main NFT's current value, not efficiency_base as
                        // the tap preview does. For example, productivity 40 with growth 1.2
                        // against 1.5 gives (int)(40*0.3) = 12. An attribute whose growth is not
                        // higher keeps whatever productivity_add or comfort_add the item already
                        // had.
                        nft.productivity_add = (int)(bean.getProductivity()*(nft_productivity_growth-productivity_growth));
                    }

                    if(nft_comfort_growth>comfort_growth){
                        nft.comfort_add = (int)(bean.getComfort_num()*(nft_comfort_growth-comfort_growth));
                    }


                    list.add(nft);
                }


            }

        }


        // The adapter gets the same list instance, which the next call clears and refills.
        mAdapter.setNewData(list);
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
    public void onClick(View v) {
        if (isRepeatClick())
            return;

        // The fusion request goes out only for the fusion button, after the repeat-click guard
        // above.
        if(v.getId() == R.id.btn_fusion){
            nftFusion();
        }
    }

}
