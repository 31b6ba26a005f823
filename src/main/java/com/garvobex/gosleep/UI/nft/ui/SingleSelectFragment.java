/*
 * Lists the user's modules of one part type in a three-column grid, loaded page by page from the
 * info endpoint with state 20 filtered out. The user can select at most one item and toggle its
 * lock. Each change is broadcast on EventBus as CreateRoomSelect, CreateRoomCancelSelect or
 * CreateRoomSelectLock. The click handlers, the loader and the UpLockStatus handler share
 * lastSelect, oldLock, selectDbid and selectTokenType, and onDestroy resets all four.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.nft.adapter.SelectModulAdapter;
import com.garvobex.gosleep.base.BaseListFragment;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MintSelect;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.widget.FastGridLayoutManager;

/**
 * 选择部件
 */
public class SingleSelectFragment extends BaseListFragment {
    private SelectModulAdapter adapter;
    /**
     * The default of 10 is replaced in getAdapter by the "type" argument.
     */
    private int partType = 10;
    /**
     * Adapter position of the most recently tapped item, or -1 when none. It is reset to -1 after
     * a refresh because the old positions no longer apply.
     */
    private int lastSelect = -1;
    /**
     * Position of the last lock toggle, kept so an UpLockStatus event can flip that item back.
     */
    private int oldLock = -1;
    /**
     * Db id and token type of the last tapped item, or -1. They outlive a refresh so the stale
     * selection can be cancelled once the new data arrives.
     */
    private int selectDbid = -1;
    private int selectTokenType = -1;

    public static SingleSelectFragment getInstance(Integer type) {
        SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
        Bundle bundle = new Bundle();
        // putInt unboxes type, so a null argument throws here.
        bundle.putInt("type", type);
        singleSelectFragment.setArguments(bundle);
        return singleSelectFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Requires arguments, as set by getInstance; without them getArguments is null.
        partType = getArguments().getInt("type");
        isShowTitle(false);
        adapter = new SelectModulAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isRepeatClick()) return;

                // Enforces a single selection. Suppose item 2 is selected and the user taps item
                // 5. Item 2's select and lock flags are cleared, it is redrawn, and a cancel (flag
                // false) and an unlock are posted for it before item 5 is handled.
                if (position != lastSelect && lastSelect != -1) {
                    NftBean oldSelectBean = SingleSelectFragment.this.adapter.getItem(lastSelect);
                    oldSelectBean.isSelect = false;
                    oldSelectBean.isLock = false;
                    SingleSelectFragment.this.adapter.notifyItemChanged(lastSelect);
                    EventBus.getDefault().post(new KSEventBusBean.CreateRoomCancelSelect(oldSelectBean.getDb_id(), oldSelectBean.getToken_type(), false));
                    EventBus.getDefault().post(new KSEventBusBean.CreateRoomSelectLock(oldSelectBean.getDb_id(), partType, oldSelectBean.isLock));
                }
                NftBean mintSelectBean = SingleSelectFragment.this.adapter.getItem(position);
                MintSelect mintSelect = new MintSelect();
                mintSelect.db_id = mintSelectBean.getDb_id();
                mintSelect.type = mintSelectBean.getToken_type();
                mintSelect.level = mintSelectBean.getLevel();
                mintSelect.image = mintSelectBean.getPage_image();
                mintSelect.quality = mintSelectBean.getQuality();
                // Tapping the same item again toggles it off. Turning it off also clears its lock
                // and posts a cancel whose flag is true only when this is the item tapped last
                // time.
                mintSelectBean.isSelect = !mintSelectBean.isSelect;

                if (mintSelectBean.isSelect) {

                    EventBus.getDefault().post(new KSEventBusBean.CreateRoomSelect(mintSelect));
                } else {
                    mintSelectBean.isLock = false;
                    EventBus.getDefault().post(new KSEventBusBean.CreateRoomCancelSelect(mintSelectBean.getDb_id(), mintSelectBean.getToken_type(), lastSelect == position));
                    EventBus.getDefault().post(new KSEventBusBean.CreateRoomSelectLock(mintSelectBean.getDb_id(), partType, mintSelectBean.isLock));
                }
                adapter.notifyItemChanged(position);

                // These are recorded even when the tap deselected the item, so selectDbid stays
                // set and the next refresh still posts a cancel and unlock for it.
                lastSelect = position;
                selectDbid = mintSelectBean.getDb_id();
                selectTokenType = mintSelectBean.getToken_type();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NftBean mintSelectBean = SingleSelectFragment.this.adapter.getItem(position);

                // Lock toggles independently of selection and records the position in oldLock so
                // the change can be reverted.
                mintSelectBean.isLock = !mintSelectBean.isLock;
                oldLock = position;
                SingleSelectFragment.this.adapter.notifyItemChanged(position);
                EventBus.getDefault().post(new KSEventBusBean.CreateRoomSelectLock(mintSelectBean.getDb_id(), partType, mintSelectBean.isLock));

            }
        });

        View foot = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, recyclerView, false);
        adapter.addFooterView(foot);

        return adapter;
    }

    @Override
    public void loadListData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("quality_order", -10);
        maps.put("type", Arrays.asList(partType));
        maps.put("page_size", DEFAULT_PAGE_SIZE);
        // A refresh restarts at page 0, and load-more increments the page before the request. On a
        // non-zero ret a load-more decrements it back, so a retry asks for the same page. For
        // example, current 2 becomes 3 and falls back to 2 on failure.
        if (isRefresh) {
            current = 0;
        } else {
            current++;
        }
        maps.put("page_no", current);
        HttpRequests.PostRequests(maps, "/nft_module_api/info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    List<NftBean> beanList = hr.parseArray(NftBean.class, hr.dataToJson().getString("attr_list"));
                    List<NftBean> selectList = getSelectList(beanList);
                    // setEnd receives the filtered list, not the raw page.
                    setEnd(selectList);
                    if (isRefresh) {
                        // Before the new page replaces the list, the previous selection is
                        // cancelled and unlocked through EventBus.
                        if (selectDbid > 0) {
                            //旧数据清空
                            EventBus.getDefault().post(new KSEventBusBean.CreateRoomCancelSelect(selectDbid, selectTokenType, true));
                            EventBus.getDefault().post(new KSEventBusBean.CreateRoomSelectLock(selectDbid, partType, false));
                        }

                        adapter.setNewData(selectList);
                        lastSelect = -1;
                    } else {
                        adapter.addData(selectList);
                    }

                } else {
                    if (!isRefresh) current--;
                    finishLoad();
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    @Override
    public FastGridLayoutManager getLayoutManager() {
        return new FastGridLayoutManager(getActivity(), 3);
    }

    /**
     * Drops modules in state 20, the same state for which SingleInfoFragment offers the unuse
     * action.
     */
    private List<NftBean> getSelectList(List<NftBean> beans) {
        List<NftBean> beanList = new ArrayList<>();
        for (NftBean bean : beans) {
            if (bean.getState() != 20) {
                beanList.add(bean);
            }
        }
        return beanList;
    }

    @Override
    public void onEvent(EventBusBean event) {
        super.onEvent(event);

        if (event instanceof KSEventBusBean.UpLockStatus) {
            KSEventBusBean.UpLockStatus status = (KSEventBusBean.UpLockStatus) event;
            // The event is ignored for other part types, or when no lock has been toggled yet.
            // Otherwise it flips the last toggled item back and shows the lock limit carried in
            // maxLock.
            if(status.type != partType || oldLock < 0) return;
            MyLog.i("----------------------------------------------UpLockStatus");
            adapter.getItem(oldLock).isLock = !adapter.getItem(oldLock).isLock;
            adapter.notifyItemChanged(oldLock);
            MyToast.makeTextLong(String.format(MyApp.currentActivity.getString(R.string.max_lock_hint),status.maxLock+""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection state so a new instance does not act on positions or ids
        // from this one.
        lastSelect = -1;
        oldLock = -1;
        selectDbid = -1;
        selectTokenType = -1;
    }
}
