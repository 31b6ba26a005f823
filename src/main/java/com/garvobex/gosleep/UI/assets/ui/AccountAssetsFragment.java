/*
 * Shows the user's coin balances and a paged list of balance records, with pull-to-refresh and
 * load-more. afterViews fills the balances from the cached user and requests the server config
 * that decides which of the recharge and withdraw buttons show. It then wires the adapter and
 * refresh layout and loads page 0. Refresh and load-more share the page and isRefresh fields with
 * loadListData, which uses them to replace or append rows and to undo a failed page step. The
 * config's module_review list is kept in listSwitch and passed to SelectCoinFragment, with type 1
 * from recharge and 2 from withdraw.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.assets.adapter.AssetRecordsAdapter;
import com.garvobex.gosleep.UI.assets.bean.AssetBean;
import com.garvobex.gosleep.UI.assets.bean.SwitchData;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.ChargeSwitchBean;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.ServerConfBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.EventBusBean;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_account_assets)
public class AccountAssetsFragment extends BaseFragment  {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @BindView(R.id.btn_cz)
    Button btn_cz;
    @BindView(R.id.tv_bnb_num)
    TextView tv_bnb_num;
    @BindView(R.id.tv_coin_zzz_num)
    TextView tv_coin_zzz_num;
    @BindView(R.id.tv_coin_ngt_num)
    TextView tv_coin_ngt_num;
    @BindView(R.id.tv_nft_num)
    TextView tv_nft_num;
    @BindView(R.id.tv_eth_num)
    TextView tv_eth_num;
    @BindView(R.id.record_list)
    RecyclerView record_list;

    public int DEFAULT_PAGE_SIZE = 20;

    /**
     * Zero-based page number sent as page_no: reset to 0 on refresh, incremented before each
     * load-more, and stepped back when a load-more fails.
     */
    private int page = 0;
    private AssetRecordsAdapter mAdapter;
    /**
     * Total record count from the last successful list response; load-more stays enabled only
     * while the adapter holds fewer rows than this.
     */
    int all_count;
    /**
     * True only for a pull-to-refresh load; it starts false, so the first load appends its page to
     * the empty adapter instead of replacing it.
     */
    private boolean isRefresh;
    /**
     * Stays null until a config response carries a non-empty module_review list; while it is
     * empty, the buttons re-request the config.
     */
    List<ChargeSwitchBean> listSwitch;

    @Override
    protected void afterViews() {
        addViewListeners(R.id.btn_tx, R.id.tv_help, R.id.btn_cz);
        // Passing null makes updateUi fall back to the cached user, so balances show before any
        // network call returns.
        updateUi(null);
        getServerConf();

        mAdapter = new AssetRecordsAdapter();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.empty_list, null);
        ImageView img_empty_list = inflate.findViewById(R.id.img_empty_list);
        img_empty_list.setImageResource(R.mipmap.img_empty);
        mAdapter.setEmptyView(inflate);
        mAdapter.bindToRecyclerView(record_list);
        if (getActivity() != null) {
            smart_refresh.setRefreshHeader(new MaterialHeader(getActivity())
                    .setProgressBackgroundColorSchemeResource(R.color.bg_tab)
                    .setColorSchemeResources(R.color.white));
        }
        smart_refresh.setEnableAutoLoadMore(true);
        smart_refresh.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        // Load-more does not fire while the records do not fill the screen, so a short first page
        // triggers no extra request.
        smart_refresh.setEnableLoadMoreWhenContentNotFull(false);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 0;
                loadListData();
                // Refresh also reloads the user so the balance figures update along with the list;
                // load-more only fetches records.
                getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                loadListData();
            }
        });

        // Initial load of page 0, started on a background executor; isRefresh is still false here,
        // so the rows are appended.
        MyExecutor.getInstance().forBackgroundTasks().execute(new Runnable() {
            @Override
            public void run() {
                loadListData();
            }
        });
    }

    /**
     * Uses the cached user when none is given and leaves the views unchanged if neither exists.
     * The stoken, ntoken and bnb strings must parse as decimals, since new BigDecimal throws
     * otherwise. Each is converted by serverToBalance and formatted, with bnb passing 4 where the
     * two tokens pass 2.
     */
    private void updateUi(UserBean user) {
        if (EmptyUtils.isEmpty(user)) {
            user = SPUtils.getUser();
        }
        if (EmptyUtils.isEmpty(user)) {
            return;
        }
        tv_coin_zzz_num.setText(StringUtils.format(BalanceUtils.serverToBalance(new BigDecimal(user.getStoken())), 0, 2));
        tv_coin_ngt_num.setText(StringUtils.format(BalanceUtils.serverToBalance(new BigDecimal(user.getNtoken())), 0, 2));
        tv_nft_num.setText(user.getNft_sleep_count());
        tv_eth_num.setText(user.getEthCount());
        tv_bnb_num.setText(StringUtils.format(BalanceUtils.serverToBalance(new BigDecimal(user.getBnb())), 0, 4));
    }

    @Override
    public void onClick(View v) {
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cz:
                // Without the config list the tap only re-requests it and nothing opens, so the
                // user has to tap again once it arrives.
                if (EmptyUtils.isNotEmpty(listSwitch)){
                     SwitchData switchData = new SwitchData();
                     switchData.setList(listSwitch);
                     // Type 1 marks the recharge flow; the withdraw button below sends 2.
                     switchData.setType(1);
                     startActivityLoadFragment(SelectCoinFragment.class,createBundle(switchData));
                }else {
                    getServerConf();
                }
                break;
            case R.id.btn_tx:
                if (EmptyUtils.isNotEmpty(listSwitch)){
                    SwitchData switchData = new SwitchData();
                    switchData.setList(listSwitch);
                    switchData.setType(2);
                    startActivityLoadFragment(SelectCoinFragment.class, createBundle(switchData));
                }else {
                    getServerConf();
                }
                break;
        }
    }

    /**
     * Posts page and page_size to the record endpoint. The callback ends any refresh or load-more
     * animation whatever the result, then fills the adapter.
     */
    public void loadListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page_no", page);
        params.put("page_size", DEFAULT_PAGE_SIZE);
        HttpRequests.PostRequests(params,
                "/wallet_api/get_new_balance_record", new HttpSimpleCallback() {
                    @Override
                    public void onSuccess(final HR hr) {
                        smart_refresh.finishRefresh();
                        smart_refresh.finishLoadMore();
                        if (hr.getRet() == 0) {
                            JSONObject jsonObject = hr.dataToJson();
                            String record_list = jsonObject.getString("record_list");
                            all_count = jsonObject.getInteger("all_count");
                            List<AssetBean> assetBeans = hr.parseArray(AssetBean.class,record_list);
                            if (EmptyUtils.isNotEmpty(assetBeans)) {
                                // A refresh replaces the rows with this page; a load-more or the
                                // first load appends it.
                                if (isRefresh) {
                                    mAdapter.setNewData(assetBeans);
                                } else {
                                    mAdapter.addData(assetBeans);
                                }
                                // More pages remain while the list, with this page, holds fewer
                                // than all records.
                                smart_refresh.setEnableLoadMore(mAdapter.getData().size()<all_count);
                            }else {
                                // An empty page means there are no more records, so load-more is
                                // turned off.
                                smart_refresh.setEnableLoadMore(false);
                            }

                        } else {
                            // Only a failed load-more rolls the page back, so the next load-more
                            // asks for the same page again: if page 3 fails, page returns to 2 and
                            // the next attempt requests 3. A failed refresh leaves page at 0.
                            if (!isRefresh && page > 0) page--;
                            MyToast.makeTextLong(hr.getData());
                        }
                    }
                });
    }

    /**
     * Fetches the current user. On success it updates the balance views, caches the user through
     * SPUtils and posts a RefreshAllBalance event on the default EventBus.
     */
    public void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        HttpRequests.PostRequests(params, "/user_api/get_user_info", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    UserBean userBean = hr.parseObject(UserBean.class);
                    updateUi(userBean);
                    SPUtils.saveUserBean(userBean);
                    EventBus.getDefault().post(new KSEventBusBean.RefreshAllBalance());
                } else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

    /**
     * Requests the server config for this app version. A success with a non-empty module_review
     * list replaces listSwitch and updates button visibility; any other response leaves both as
     * they were.
     */
    private void getServerConf() {
        Map<String, Object> params = new HashMap<>();
        params.put("str_version", MyApp.getVersionName());
        HttpRequests.PostRequests(params, "/system_api/get_server_conf", new HttpSimpleCallback(getActivity(), false) {
            @Override
            public void onSuccess(final HR hr) {
                MyLog.i("-----------开关=" + hr.getData());
                if (hr.getRet() == 0) {
                    ServerConfBean bean = hr.parseObject(ServerConfBean.class);
                    if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.module_review)) {
                        listSwitch = bean.module_review;
                        upButton();
                    }
                }
            }
        });
    }

    /**
     * A button is shown if at least one entry has its flag equal to 1 and is hidden otherwise. For
     * example, entries {recharge 1, withdraw 0} and {recharge 0, withdraw 0} show recharge and
     * hide withdraw.
     */
    private void upButton() {
        boolean recharge = false;
        boolean withdraw = false;
        for (ChargeSwitchBean switchBean:listSwitch) {
            if (switchBean.recharge==1) {
                recharge = true;
            }
            if (switchBean.withdraw==1) {
                withdraw = true;
            }
        }

        btn_cz.setVisibility(recharge ? View.VISIBLE :View.GONE);
        btn_tx.setVisibility(withdraw ? View.VISIBLE :View.GONE);

    }


    /**
     * A PledgeSuccess event reloads the user and with it the balance views.
     */
    @Override
    public void onEvent(EventBusBean eventBusBean) {
        super.onEvent(eventBusBean);
        if (eventBusBean instanceof KSEventBusBean.PledgeSuccess) {
            getUserInfo();
        }
    }
}
