/*
 * Shows one paged list of pledge records of the type given at creation, loaded from the
 * /sleep_nft/pledge_record endpoint. BaseListFragment drives it: getAdapter reads the type and
 * starts an auto refresh, and loadListData fetches one page per refresh or load-more, tracking the
 * page in current. A refresh replaces the list and posts the response's hold summary on EventBus
 * for HoldFragment's header. A PledgeSuccess event triggers another refresh.
 */
package com.garvobex.gosleep.UI.pledge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.pledge.adapter.PledgeLogAdapter;
import com.garvobex.gosleep.base.BaseListFragment;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.PledgeLogData;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;

public class MyPledgeFragment extends BaseListFragment {

    private String type;

    private PledgeLogAdapter adapter;

    /**
     * The type is kept in the arguments bundle so it survives the fragment being recreated.
     * getAdapter reads it back.
     */
    public static MyPledgeFragment getInstance(String type) {
        MyPledgeFragment fragment = new MyPledgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // loadListData sends type as record_type, so it has to be read here before the refresh
        // below starts a load.
        type = getArguments().getString("type");
        isShowTitle(false);
        refreshLayout.autoRefresh();
        adapter = new PledgeLogAdapter(type);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The footer view stays below the last record. It is inflated against recyclerView without
        // being attached, so its layout params fit the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, recyclerView, false);
        adapter.addFooterView(view);
        return adapter;
    }


    @Override
    public void loadListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("record_type", type);
        map.put("page_size", DEFAULT_PAGE_SIZE);
        // Pages are zero-based: a refresh asks for page 0, and each load-more asks for the next
        // page, for example 0, then 1, then 2.
        if (isRefresh) {
            current = 0;
        } else {
            current++;
        }
        map.put("page", current);
        HttpRequests.PostRequests(map, "/sleep_nft/pledge_record", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    PledgeLogData data = hr.parseObject(PledgeLogData.class);
                    if (EmptyUtils.isEmpty(data)) return;
                    // setEnd receives this page's records before they are added to the adapter.
                    setEnd(data.getPledging());
                    if (isRefresh) {
                        adapter.setNewData(data.getPledging());
                        // Only a refresh posts the hold summary, so loading more pages leaves
                        // HoldFragment's header unchanged.
                        EventBus.getDefault().post(new KSEventBusBean.MyPledgeData(data.getHold()));
                    } else {
                        adapter.addData(data.getPledging());
                    }
                } else {
                    // A failed load-more undoes its increment, so the next attempt asks for the
                    // same page again. After a failed refresh, current stays at 0.
                    if (!isRefresh) {
                        current--;
                    }
                    finishLoad();
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);
        // A successful pledge refreshes this list from page 0, which also posts the hold summary
        // again.
        if (event instanceof KSEventBusBean.PledgeSuccess) {
            refreshLayout.autoRefresh();
        }
    }
}
