/*
 * Lists the NFTs on sale as a two-column grid, with paging, sort and filter options, and buy or
 * cancel actions on each item. getAdapter builds the adapter, asks for the first refresh and wires
 * item taps to NftMarketInfoFragment and price taps to dialogs. loadListData posts the stored
 * sort, filter and page to /nft_market_api/sale_list, then replaces or extends the adapter data.
 * onEvent stores the filter choices sent for this tab in the fields and refreshes, and it also
 * refreshes after buy events of type 0.
 */
package com.garvobex.gosleep.UI.market;

import android.view.LayoutInflater;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.market.adapter.NftSalesAdapter;
import com.garvobex.gosleep.base.BaseListFragment;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketItemBean;
import com.garvobex.gosleep.dialog.CancelSaleDialog;
import com.garvobex.gosleep.dialog.SaleConfirmDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.widget.FastGridLayoutManager;

public class SalesFragment extends BaseListFragment {

    private NftSalesAdapter adapter;
    /**
     * Time of the last filter or buy event, used to drop refreshes that come within one second of
     * the previous event.
     */
    private long endTime;
    /**
     * Sort codes sent to the server: -20 or 20 for quality and -10 or 10 for price, with 0 meaning
     * the key is left out. The list starts with quality code -20, the same code onEvent gives for
     * selection 1.
     */
    private int q_sort = -20;
    private int p_sort = 0;
    /**
     * -1 means no price type filter, and only positive values are sent.
     */
    private int price_type = -1;
    private final List<Integer> qualityType = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        isShowTitle(false);
        refreshLayout.autoRefresh();
        // Mode 1 is used for this list, and SalesSingleFragment uses 3.
        adapter = new NftSalesAdapter(1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isRepeatClick()) {
                    return;
                }
                MarketItemBean item = (MarketItemBean) adapter.getItem(position);
                // The sale flag is true for listings of other users and false for the current
                // user's own, and NftMarketInfoFragment reads it to choose buy or cancel.
                item.setSale(item.getUid() == SPUtils.getUserId() ? false : true);
                startActivityLoadFragment(NftMarketInfoFragment.class, BaseFragmentLibrary.createBundle(item));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                if (isRepeatClick()) {
                    return;
                }
                MarketItemBean item = (MarketItemBean) adapter.getItem(pos);
                switch (view.getId()) {
                    case R.id.tv_amount:
                        if (item.getUid() != SPUtils.getUserId()) {
                            // start_time is in seconds; while it is still ahead, another user's
                            // listing cannot be bought and the tap is ignored, though the owner
                            // can still cancel.
                            if (item.getStart_time() * 1000L - System.currentTimeMillis() > 0) {
                                return;
                            }
                            showDialog(new SaleConfirmDialog(getActivity(), item, 0));
                        } else {
                            showDialog(new CancelSaleDialog(getActivity(), item.getDb_id(), 0));
                        }
                        break;
                }
            }
        });

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, recyclerView, false);
        adapter.addFooterView(view);
        return adapter;
    }

    @Override
    public void loadListData() {
        Map<String, Object> hashMap = new HashMap<>();
        // Zero sort codes, an empty quality list and a non-positive price type are all left out of
        // the request.
        if (this.q_sort != 0) {
            hashMap.put("quality_order", this.q_sort);
        }
        if (this.p_sort != 0) {
            hashMap.put("price_order", this.p_sort);
        }
        if (qualityType.size() > 0) {
            hashMap.put("quality", qualityType);
        }
        if(price_type>0){
            hashMap.put("price_type", price_type);
        }
        hashMap.put("page_size", DEFAULT_PAGE_SIZE);
        // Pages start at 0. A load-more advances current before the request and steps it back when
        // ret is non-zero, so the same page is asked for next time. For example, current 2
        // requests page 3, and ret 1 returns current to 2.
        if (isRefresh) {
            current = 0;
        } else {
            current += 1;
        }
        hashMap.put("page_no", current);
        HttpRequests.PostRequests(hashMap, "/nft_market_api/sale_list", new HttpSimpleCallback(getActivity(), false) {
            @Override
            public void onSuccess(HR hr) {
                finishLoad();
                if (hr.getRet() == 0) {
                    List listbean = hr.parseArray(MarketItemBean.class, hr.dataToJson().getString("nft_list"));
                    // setEnd receives the fetched page before the data is shown.
                    setEnd(listbean);
                    if (isRefresh) {
                        adapter.setNewData(listbean);
                    } else {
                        adapter.addData(listbean);
                    }
                } else if (!isRefresh) {
                    current -= 1;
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
        if (eventBusBean instanceof KSEventBusBean.RefreshMarketSelect) {
            KSEventBusBean.RefreshMarketSelect refreshMarketSelect = (KSEventBusBean.RefreshMarketSelect) eventBusBean;
            // Only filter events for page 0 apply here; SalesSingleFragment takes those with page
            // 1.
            if (refreshMarketSelect.currentPage != 0) {
                return;
            }
            qualityType.clear();
            qualityType.addAll(refreshMarketSelect.qualityType);

            // Selection 1 maps to -20 and 2 maps to 20 for quality; for price, 1 maps to -10 and 2
            // to 10. Any other value drops that sort.
            if (refreshMarketSelect.q_sort == 1) {
                q_sort = -20;
            } else if (refreshMarketSelect.q_sort == 2) {
                q_sort = 20;
            } else {
                q_sort = 0;
            }
            if (refreshMarketSelect.p_sort == 1) {
                p_sort = -10;
            } else if (refreshMarketSelect.p_sort == 2) {
                p_sort = 10;
            } else {
                p_sort = 0;
            }
            price_type = refreshMarketSelect.price_type;
            long l = System.currentTimeMillis();
            // The timestamp is updated even when the refresh is skipped. Events 500 ms apart
            // therefore keep suppressing refreshes until a gap longer than one second.
            if (l - endTime > 1000)
                refreshLayout.autoRefresh();
            endTime = l;
        }
        if (eventBusBean instanceof KSEventBusBean.RefreshMarketBuy) {
            // Buy events of type 0 refresh this list, under the same one-second limit.
            if (((KSEventBusBean.RefreshMarketBuy) eventBusBean).type == 0) {
                long l = System.currentTimeMillis();
                if (l - endTime > 1000)
                    refreshLayout.autoRefresh();
                endTime = l;
            }
        }
    }
}
