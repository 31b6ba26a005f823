/*
 * Lists the current user's own market listings in a two-column grid, loading pages from the
 * all_list endpoint filtered by the user's id. Tapping a listing opens the NFT or module detail
 * screen, chosen by whether it has an NFT database id, and tapping its amount opens the
 * cancel-sale dialog. A RefreshMarketBuy event on the event bus triggers a pull-to-refresh, which
 * resets paging to the first page.
 */
package com.garvobex.gosleep.UI.market;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.market.adapter.NftSalesAdapter;
import com.garvobex.gosleep.base.BaseListFragment;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.dialog.CancelSaleDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.widget.FastGridLayoutManager;

public class MySalesFragment extends BaseListFragment {

    private NftSalesAdapter adapter;
    private final int type = 1;

    /**
     * Returns the fragment with an empty arguments bundle attached.
     */
    public static MySalesFragment getInstance() {
        MySalesFragment mrct = new MySalesFragment();
        Bundle bundle = new Bundle();
        mrct.setArguments(bundle);
        return mrct;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        holder.setText(R.id.simple_title_name_tv,R.string.my_sales);
        // The adapter is built here and also kept in a field, since loadListData fills it after
        // each request.
        adapter = new NftSalesAdapter(2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketItemBean item = (MarketItemBean) adapter.getItem(position);
                // Marks the item as not for sale before opening it, so the detail screen's button
                // cancels the listing.
                item.setSale(false);
                // A positive NFT database id opens the NFT detail; otherwise the listing is a
                // module and is flagged as mine for the single-item screen.
                if (item.getNft_db_id()>0) {
                    startActivityLoadFragment(NftMarketInfoFragment.class, BaseFragmentLibrary.createBundle(item));
                } else {
                    item.setMy(true);
                    startActivityLoadFragment(MarketSingleInfoFragment.class, BaseFragmentLibrary.createBundle(item));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isRepeatClick()) return;
                MarketItemBean item = (MarketItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_amount:
                        // The cancel dialog gets 0 for an NFT listing and 1 for a module, the same
                        // 1 the module detail screen passes.
                        CancelSaleDialog tipsDialog = new CancelSaleDialog(getActivity(), item.getDb_id(), item.getNft_db_id()>0?0:1);
                        showDialog(tipsDialog);
                        break;
                }

            }
        });

        View view =  LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot,recyclerView,false);
        adapter.addFooterView(view);

        return adapter;
    }


    @Override
    public void loadListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("source_uid", SPUtils.getUserId());
        params.put("page_size", DEFAULT_PAGE_SIZE);
        // A refresh restarts at page 0; a load-more advances the page counter before the request
        // is sent.
        if (isRefresh){
            current = 0;
        }else {
            current++;
        }
        params.put("page_no", current);

        HttpRequests.PostRequests(params, "/nft_market_api/all_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List<MarketItemBean> data = hr.parseArray(MarketItemBean.class, hr.dataToJson().getString("nft_list"));
                    setEnd(data);
                    if (isRefresh) {
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                    }
                } else {
                    // On a failed load-more the counter is stepped back, so the next attempt
                    // requests the same page again.
                    if (!isRefresh) current--;
                    finishLoad();
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    @Override
    public FastGridLayoutManager getLayoutManager() {
        return new FastGridLayoutManager(getActivity(), 2);
    }

    @Override
    public void onEvent(EventBusBean msgEvent) {
        super.onEvent(msgEvent);
        if (msgEvent instanceof KSEventBusBean.RefreshMarketBuy) {
            refreshLayout.autoRefresh();
        }
    }
}
