/*
 * Shows one token type of the user's NFTs in a paged two-column grid and lets the user burn a
 * selection of them. getAdapter builds the adapter and reads the type, and loadListData posts each
 * page to /sleep_nft/nft_list. Every response list passes through selectList before it replaces or
 * extends the adapter data. The isBurn flag switches taps between opening NftInfoFragment and
 * toggling selection. Confirming collects ids through getSelectIds, shows a dialog, then
 * NftDestroy posts them and opens NTFBurnSuccessFragment with the returned list. Event-bus events
 * either leave burn mode or apply a new quality filter and refresh.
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
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.dialog.NFTTipDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.AdjustTools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.fragment.BaseFragmentLibrary;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.widget.FastGridLayoutManager;

/**
 * 我的nft
 */
public class BedFragment extends BaseListFragment {


    /**
     * Created in getAdapter; upItem checks it for null because events can reach this fragment
     * before it exists.
     */
    private NftBedAdapter         adapter;

    @BindView(R.id.btn_burn)
    LinearLayout                  btn_burn;
    @BindView(R.id.ll_burn_confirm)
    LinearLayout                  ll_burn_confirm;

    /**
     * Read from the arguments in getAdapter and sent as token_type on every list request.
     */
    private int                   type;
    /**
     * Quality filter taken from RefreshNftFilter events; it is refilled in place and sent as
     * "quality" only when non-empty.
     */
    List<Integer>                 qualityType = new ArrayList<>();

    /**
     * Stores the type under the "type" key that getAdapter reads back from the arguments.
     */
    public static BedFragment getInstance(Integer type) {
        BedFragment mFragment = new BedFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * When true, item taps toggle selection instead of opening details, and the confirm bar
     * replaces the burn button.
     */
    private boolean isBurn = false;

    /**
     * Set on the first list response, success or error, so onResume refreshes only once a load has
     * come back.
     */
    private boolean isFirst = false;
    /**
     * Time of the previous filter event of type 0, used by the debounce in onEvent.
     */
    private long    endTime;

    @Override
    public void onResume() {
        super.onResume();
        MyLog.i("-------------ishide=" + isParentFragmentVisible());
        // Auto-refresh on return only after a first load and while the parent fragment is visible.
        if (isFirst && isParentFragmentVisible()) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Besides building the adapter, this shows the burn button, registers the three bottom-bar
        // clicks and reads type.
        btn_burn.setVisibility(View.VISIBLE);
        addViewListeners(R.id.btn_burn
                , R.id.btn_cancel
                , R.id.btn_burn_confirm);
        isShowTitle(false);
        type = getArguments().getInt("type");
        adapter = new NftBedAdapter(1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Drops taps that isRepeatClick reports as repeats before any selection or
                // navigation happens.
                if (isRepeatClick()) {
                    return;
                }
                NftBean item = adapter.getItem(position);
                if (isBurn) {

                    // Items in state 20 or 90 cannot be selected for burning; only a toast is
                    // shown.
                    if (item.getState() == 20 || item.getState() == 90) {
                        MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.burn_use_select));
                    } else {
                        // Flips the item's flag and redraws just that cell; getSelectIds later
                        // reads these flags.
                        item.isSelect = !item.isSelect;
                        adapter.notifyItemChanged(position);
                    }

                } else {
                    startActivityLoadFragment(NftInfoFragment.class, BaseFragmentLibrary.createBundle(item));
                }
            }
        });

        View mInflate = LayoutInflater.from(getContext()).inflate(R.layout.item_null_foot, recyclerView, false);
        adapter.addFooterView(mInflate);
        return adapter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_burn:
                isBurn = true;
                upButtonUI();
                break;
            case R.id.btn_burn_confirm:
                // getSelectIds must run before the check below, since it resets and recomputes
                // isContainOG.
                List<Integer> ids = getSelectIds();
                // Any selected item with source_type 1 blocks the whole burn, even before the
                // empty check.
                if (isContainOG) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.unique_nfts_burned_hitn));
                    return;
                }
                if (ids.size() > 0) {
                    showDialog(new NFTTipDialog(MyApp.currentActivity.getString(R.string.burn_nfts)
                            , MyApp.currentActivity.getString(R.string.burn_confirm_content), false) {
                        @Override
                        protected void inputResult(int type) {
                            // The dialog's type argument is not checked here; inputResult always
                            // starts the burn request.
                            NftDestroy(ids);
                        }
                    });
                } else {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.burn_no_select));
                }

                break;
            case R.id.btn_cancel:
                isBurn = false;
                upButtonUI();
                // Leaving burn mode also clears every selection flag so none survives into the
                // next burn.
                upItem();
                break;
            default:
                break;
        }
    }


    boolean isContainOG = false;

    /**
     * Walks the adapter data in order and takes the db id of each selected item. isContainOG
     * becomes true once any selected item has source_type 1 and stays true for the rest of the
     * loop. The HashSet removes duplicate ids but loses order: selected ids 5, 3, 5 give 3 and 5
     * in an unspecified order.
     */
    private List<Integer> getSelectIds() {
        isContainOG = false;
        List<Integer> ids = new ArrayList<>();
        for (NftBean bean : adapter.getData()) {
            if (bean.isSelect) {
                ids.add(bean.getDb_id());
                if (!isContainOG) {
                    isContainOG = bean.getSource_type() == 1;
                }
            }
        }
        HashSet<Integer> listToSet = new HashSet<Integer>(ids);
        return new ArrayList<Integer>(listToSet);
    }

    /**
     * 更新底部栏
     */
    private void upButtonUI() {
        // Exactly one of the two bars is visible at a time, chosen by isBurn.
        btn_burn.setVisibility(isBurn ? View.GONE : View.VISIBLE);
        ll_burn_confirm.setVisibility(isBurn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadListData() {

        Map<String, Object> mParams = new HashMap<>();
        mParams.put("token_type", type);
        mParams.put("quality_order", -10);
        if (qualityType.size() > 0) {
            mParams.put("quality", qualityType);
        }
        mParams.put("page_size", DEFAULT_PAGE_SIZE);
        // Refresh restarts at page 0, and a load-more increments first. With pages 0 and 1 loaded,
        // a load-more asks for 2; if that fails, current drops back to 1, so the next load-more
        // asks for 2 again.
        if (isRefresh) {
            current = 0;
        } else {
            ++current;
        }
        mParams.put("page_num", current);
        HttpRequests.PostRequests(mParams, "/sleep_nft/nft_list", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // Set before the ret check, so an error response also enables the onResume
                // refresh.
                isFirst = true;
                if (hr.getRet() == 0) {
                    String list = hr.dataToJson().getString("nft_list");
                    // setEnd receives the list after state-70 items are removed, so it can be
                    // shorter than the page size sent.
                    List<NftBean> mList = selectList(hr.parseArray(NftBean.class, list));

                    setEnd(mList);
                    if (isRefresh) {
                        adapter.setNewData(mList);
                    } else {
                        adapter.addData(mList);
                    }
                } else {
                    if (!isRefresh) {
                        --current;
                    }
                    finishLoad();
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * Posts the selected ids, and on ret 0 opens the success screen with the returned module_list.
     * That list goes through selectList too, so the state-70 filter applies to it, and the Adjust
     * event is sent if isRefresh is true at that moment.
     */
    public void NftDestroy(List<Integer> listIDS) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("nft_id_list", listIDS);
        HttpRequests.PostRequests(mParams, "/nft_build_api/destroy", new HttpSimpleCallback(getActivity()) {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    String list = hr.dataToJson().getString("module_list");
                    List<NftBean> mList = selectList(hr.parseArray(NftBean.class, list));
                    startActivityLoadFragment(NTFBurnSuccessFragment.class, BaseFragmentLibrary.createBundle(mList));
                }
            }
        });
    }

    /**
     * 过滤掉状态为70的数据
     */
    private List<NftBean> selectList(List<NftBean> parseArray) {
        // A null or empty response yields a new empty list, never null, so callers can call
        // setNewData or addData directly.
        if (EmptyUtils.isEmpty(parseArray)) {
            return new ArrayList<>();
        }
        // Adjust is reported only for refresh responses, once per refresh rather than once per
        // page.
        if (isRefresh) {
            sendAdjust(parseArray);
        }
        List<NftBean> mList = new ArrayList<>();
        for (NftBean bean : parseArray) {
            if (bean.getState() != 70) {
                mList.add(bean);
            }
        }
        return mList;
    }

    /**
     * 对接Adjust埋点
     */
    private void sendAdjust(List<NftBean> parseArray) {
        // Sends HOLD_NFT at most once per call, on the first bean whose source_type is neither 2
        // nor 3; if every bean is 2 or 3, nothing is sent.
        for (NftBean bean : parseArray) {
            if (bean.getSource_type() != 2 && bean.getSource_type() != 3) {
                AdjustTools.getInstance().sendEvent(AdjustTools.HOLD_NFT);
                break;
            }
        }
    }


    @Override
    public FastGridLayoutManager getLayoutManager() {
        return new FastGridLayoutManager(getActivity(), 2);
    }

    @Override
    public void onEvent(EventBusBean object) {
        super.onEvent(object);
        if (object instanceof KSEventBusBean.BurnCancel) {
            // Cancel events are ignored outside burn mode, so the bar and selections are touched
            // only when needed.
            if (isBurn) {
                isBurn = false;
                upButtonUI();
                upItem();
            }

        }

        if (object instanceof KSEventBusBean.RefreshNftFilter) {
            KSEventBusBean.RefreshNftFilter filter = (KSEventBusBean.RefreshNftFilter) object;
            // Only filter events of type 0 apply to this list.
            if (filter.type == 0) {
                long mTime = System.currentTimeMillis();
                // A 1 s debounce measured from the previous event, not from the last refresh,
                // because endTime is updated even when the event is skipped. Events at 0, 600 and
                // 1200 ms with the same selection refresh only at 0. An event with a different
                // selection always passes. The first event always passes because endTime starts
                // at 0.
                if (mTime - endTime > 1000 || !qualityType.equals(filter.qualityType)) {
                    // Copies the event's values into the existing list rather than keeping a
                    // reference to the event's list.
                    qualityType.clear();
                    qualityType.addAll(filter.qualityType);
                    refreshLayout.autoRefresh();
                }
                endTime = mTime;
            }
        }
    }

    /**
     * Clears all selection flags and redraws the whole grid, since any cell may have been
     * selected.
     */
    private void upItem() {
        if (adapter != null) {
            for (NftBean data : adapter.getData()) {
                data.isSelect = false;
            }
            adapter.notifyDataSetChanged();
        }

    }
}
