/*
 * Runs the same market list flow as SalesFragment, but for single NFT items. It uses adapter mode
 * 3, the /nft_module_market_api/sale_list endpoint, an extra part-type filter,
 * MarketSingleInfoFragment as the detail screen and dialogs with argument 1. It accepts filter
 * events for page 1 and buy events of type 1, and has no price type filter. loadListData moves
 * current to a new page only after that page has loaded with ret 0.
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
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.widget.FastGridLayoutManager;

//单件NFT
public class SalesSingleFragment extends BaseListFragment {

    private NftSalesAdapter adapter;
    /**
     * Time of the last filter or buy event; refreshes closer than one second to it are skipped.
     */
    private long endTime;
    private int q_sort = -20;
    private int p_sort = 0;
    private final List<Integer> qualityType = new ArrayList<>();
    /**
     * Part types from the last filter event, sent as "type" only when the list is not empty.
     */
    private final List<Integer> partType = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        isShowTitle(false);
        refreshLayout.autoRefresh();
        // Mode 3 is used for single items, where SalesFragment uses 1.
        adapter = new NftSalesAdapter(3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isRepeatClick()) return;
                MarketItemBean item = (MarketItemBean) adapter.getItem(position);
                // Same owner rule as in SalesFragment: the flag is false only for the current
                // user's own listing.
                item.setSale(item.getUid() == SPUtils.getUserId() ? false : true);
                startActivityLoadFragment(MarketSingleInfoFragment.class, BaseFragmentLibrary.createBundle(item));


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
                            // A listing whose start time, in seconds, is still ahead cannot be
                            // bought yet, so the tap does nothing; the owner can still cancel.
                            if (item.getStart_time() * 1000L - System.currentTimeMillis() > 0) {
                                return;
                            }
                            // Argument 1 belongs to this list, where SalesFragment passes 0.
                            showDialog(new SaleConfirmDialog(getActivity(), item, 1));
                        } else {
                            showDialog(new CancelSaleDialog(getActivity(), item.getDb_id(), 1));
                        }
                        break;
                }
            }
        });

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot,recyclerView,false);
        adapter.addFooterView(view);
        return adapter;
    }

    @Override
    public void loadListData() {
        Map<String, Object> hashMap = new HashMap<>();
        // Zero sort codes and empty part or quality lists are left out of the request.
        if (this.q_sort != 0) {
            hashMap.put("quality_order", this.q_sort);
        }
        if (this.p_sort != 0) {
            hashMap.put("price_order", this.p_sort);
        }
        if (this.partType.size() > 0) {
            hashMap.put("type", this.partType);
        }
        if (this.qualityType.size() > 0) {
            hashMap.put("quality", qualityType);
        }
        hashMap.put("page_size", DEFAULT_PAGE_SIZE);
        // Pages are numbered from 0. A refresh restarts at 0, and a load-more requests the next
        // page and advances to it only once that page has loaded.
        final int page = isRefresh ? 0 : current + 1;
        if (isRefresh) {
            current = 0;
        }
        hashMap.put("page_no", page);
        HttpRequests.PostRequests(hashMap, "/nft_module_market_api/sale_list", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List listbean = hr.parseArray(MarketItemBean.class, hr.dataToJson().getString("nft_list"));
                    // For example, current 2 with a load-more requests page 3, and ret 0 sets
                    // current to 3; any other ret leaves it at 2.
                    current = page;
                    // setEnd gets the fetched page before it replaces or extends the adapter data.
                    setEnd(listbean);
                    if (isRefresh) {
                        adapter.setNewData(listbean);
                    } else {
                        adapter.addData(listbean);
                    }
                } else {
                    // A non-zero ret only ends the loading state, and it leaves both the list and
                    // current unchanged.
                    finishLoad();
                }
            }
        });
    }

    @Override
    public FastGridLayoutManager getLayoutManager() {
        // Two columns, the same as SalesFragment.
        return new FastGridLayoutManager(getActivity(),2);
    }

    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
        if (eventBusBean instanceof KSEventBusBean.RefreshMarketSelect) {
            KSEventBusBean.RefreshMarketSelect refreshMarketSelect = (KSEventBusBean.RefreshMarketSelect) eventBusBean;
            // The raw selections are logged before the page check, so events meant for the other
            // tab are logged too.
            MyLog.i("----------q_sort=" + refreshMarketSelect.q_sort);
            MyLog.i("----------p_sort=" + refreshMarketSelect.p_sort);
            // Only filter events for page 1 apply here.
            if (refreshMarketSelect.currentPage != 1) {
                return;
            }
            // Both lists are cleared before copying, so each event replaces the previous filter
            // rather than adding to it.
            partType.clear();
            qualityType.clear();
            partType.addAll(refreshMarketSelect.partType);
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
            long l = System.currentTimeMillis();
            // A refresh starts only if more than one second has passed since the last event, and
            // the timestamp moves forward even when it is skipped.
            if (l - endTime > 1000)
                refreshLayout.autoRefresh();
            endTime = l;
        }
        if (eventBusBean instanceof KSEventBusBean.RefreshMarketBuy) {
            // Buy events of type 1 refresh this list, under the same one-second limit.
            if (((KSEventBusBean.RefreshMarketBuy) eventBusBean).type == 1) {
                long l = System.currentTimeMillis();
                if (l - endTime > 1000)
                    refreshLayout.autoRefresh();
                endTime = l;
            }
        }
    }
}
