/*
 * Lists NFT items in a two-column paged grid and offers a create entry when the server's mint
 * config lists chains for it. getAdapter builds the adapter and fetches that config, while
 * loadListData posts the sort, part and quality filters with a page number to
 * /nft_module_api/info. A RefreshNftFilter event of type 1 replaces the filters and triggers a
 * refresh, and onResume refreshes once any list response has arrived. btn_create opens a chain
 * picker built from the config, then a confirmation dialog, before CreateRoomFragment is opened
 * for the chosen chain.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.nft.adapter.NftBedAdapter;
import com.garvobex.gosleep.base.BaseListFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.bean.AddressConfig;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MintConfig;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.dialog.NewChainSelectDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.widget.FastGridLayoutManager;

public class SingleFragment extends BaseListFragment{
    private NftBedAdapter adapter;
    /**
     * Time of the last type-1 filter event, used to drop repeats that arrive within one second.
     */
    private long endTime;
    /**
     * Filters sent with every list request; an empty list leaves its key out of the request.
     */
    public List<Integer> qualityType = new ArrayList<>();
    public List<Integer> partType = new ArrayList<>();
    /**
     * 1 orders the list by quality_order; any other value orders by type_order.
     */
    public int filterType = 1;
    /**
     * Set when any list response arrives, success or not, so onResume refreshes only after the
     * first load has answered.
     */
    boolean isFirst = false;
    @BindView(R.id.btn_create)
    LinearLayout btn_create;
    /**
     * Null until /nft_build_api/config succeeds; while null, onClick requests it again instead of
     * opening the picker.
     */
    private MintConfig config = null;

    public static SingleFragment getInstance(Integer type) {
        SingleFragment f = new SingleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }


    @Override
    public void onResume() {
        super.onResume();
        if(isFirst)
        refreshLayout.autoRefresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Besides building the adapter, this wires btn_create, hides the title and starts the
        // config request.
        addViewListeners(R.id.btn_create);
        isShowTitle(false);
        adapter = new NftBedAdapter(5);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SingleFragment.this.isRepeatClick()) return;
                NftBean temp = (NftBean) adapter.getItem(position);
                // Tapping an item opens SingleInfoFragment with that NftBean in the bundle.
                SingleFragment.this.startActivityLoadFragment(SingleInfoFragment.class, BaseFragmentLibrary.createBundle(temp));
            }
        });
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, recyclerView, false);
        adapter.addFooterView(v);
        mintConfig();
        return adapter;
    }

    @Override
    public void onClick(View v) {
        if (isRepeatClick()) return;
        if(config == null){
            mintConfig();
            return;
        }
        // The picker offers one entry per chain in config; picking one opens a confirmation naming
        // that chain.
        showDialog(new NewChainSelectDialog(mContext,getChainList()){
            @Override
            protected void inputResult(AddressConfig config) {
                // Maps the chain id case-insensitively to a display name; any other chain yields
                // an empty string in the message.
                String chain =  config.getChain().equalsIgnoreCase("arbitrum")? MyApp.str(R.string.coin_arb_name):
                        config.getChain().equalsIgnoreCase("bnb")? MyApp.str(R.string.coin_bsc_name):
                        config.getChain().equalsIgnoreCase("eth")? MyApp.str(R.string.coin_eth_name):"";
                String message = String.format(SingleFragment.this.mContext.getString(R.string.create_room_confirm_tx),chain);
                SingleFragment.this.showDialog(new NFTTipDialog(SingleFragment.this.mContext.getString(R.string.create),message, false){
                    @Override
                    protected void inputResult(int result) {
                        // Result 0 counts as confirmation; the raw chain id, not the display name,
                        // is passed to CreateRoomFragment.
                        if (result == 0) {
                            SingleFragment.this.startActivityLoadFragment(CreateRoomFragment.class, BaseFragmentLibrary.createBundle(config.getChain()));
                        }
                    }
                });
            }
        });
    }

    /**
     * Wraps each chain string from the config in an AddressConfig with only its chain set; config
     * must be non-null, which onClick checks first.
     */
    private List<AddressConfig> getChainList(){
        List<AddressConfig> temp = new ArrayList<>();
        for (String s: config.getWithdraw_chain_list()){
            AddressConfig addressConfig = new AddressConfig();
            addressConfig.setChain(s);
            temp.add(addressConfig);
        }
        return temp;
    }

    @Override
    public void loadListData() {
        Map<String, Object> map = new HashMap<>();
        // Only one order key is sent, chosen by filterType.
        if(filterType == 1){
            map.put("quality_order",-10);
        }else{
            map.put("type_order",-10);
        }
        if(partType.size()>0) map.put("type", partType);//部位
        if(qualityType.size()>0) map.put("quality", qualityType);//品质
        map.put("page_size", DEFAULT_PAGE_SIZE);
        // A refresh restarts at page 0; load-more advances current before the request, and a
        // failed load-more steps it back so the same page is asked for next time. E.g. after pages
        // 0 and 1, a failed load-more sets current to 2, then back to 1.
        if (isRefresh)
            current = 0;
        else
            current++;
        map.put("page_no", current);
        HttpRequests.PostRequests(map, "/nft_module_api/info", new HttpSimpleCallback() {

            @Override
            public void onSuccess(HR result) {
                isFirst = true;
                if (result.getRet() == 0L) {
                    String attr_list = result.dataToJson().getString("attr_list");
                    MyLog.m("attr_list==",attr_list);
                    List<NftBean> arrays = result.parseArray(NftBean.class,attr_list);
                    setEnd(arrays);
                    // A refresh replaces the adapter's data; load-more appends to it.
                    if (isRefresh) {
                        adapter.setNewData(arrays);
                    } else {
                        adapter.addData(arrays);
                    }
                } else {
                    if (!isRefresh) current--;
                    finishLoad();
                    MyToast.makeTextLong(result.getData());
                }
            }
        });

    }


    public void mintConfig() {
        Map<String, Object> map = new HashMap<>();
        HttpRequests.PostRequests(map, "/nft_build_api/config", new HttpSimpleCallback() {
           @Override
           public void onSuccess(HR result) {
               if (result.getRet() == 0L) {
                   MyLog.i("------------URL_HE_CHENG_CONFIG=" + result.getData());
                   config = result.parseObject(MintConfig.class);
                   // btn_create is shown only when the config lists at least one chain.
                   if(EmptyUtils.isNotEmpty(config.getWithdraw_chain_list()) && config.getWithdraw_chain_list().size()>0){
                       btn_create.setVisibility(View.VISIBLE);
                   }else{
                       btn_create.setVisibility(View.GONE);
                   }

               }
           }
       });
       }

    @Override
    public FastGridLayoutManager getLayoutManager() {
        return new FastGridLayoutManager(getActivity(), 2);
    }

    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
        if(eventBusBean instanceof KSEventBusBean.RefreshNftFilter) {
            KSEventBusBean.RefreshNftFilter filter = (KSEventBusBean.RefreshNftFilter) eventBusBean;
            // Only type-1 filter events change this list.
            if(filter.type == 1) {
                long startTime = System.currentTimeMillis();
                // Events within 1000 ms of the previous one are dropped, and endTime moves on
                // every event. With the same selection and mode, events at 0, 800 and 1700 ms: only
                // the first applies; a changed selection or mode always applies.
                if(startTime - endTime > 1000 || !qualityType.equals(filter.qualityType) || !partType.equals(filter.partType) || filterType != filter.filterType) {
                    // The event's values are copied into this fragment's own lists, so later
                    // changes to the event's lists don't alter these filters.
                    qualityType.clear();
                    partType.clear();
                    partType.addAll(filter.partType);
                    qualityType.addAll(filter.qualityType);
                    filterType = filter.filterType;
                    refreshLayout.autoRefresh();
                }
                endTime = startTime;
            }
        }

    }


}
