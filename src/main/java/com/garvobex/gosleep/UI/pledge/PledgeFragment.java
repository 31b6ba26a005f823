/*
 * Drives a pledge screen where the user picks a cycle from a horizontal list, types an amount,
 * sees an estimated return, confirms in a dialog and submits the pledge. afterViews wires the
 * views and requests "/sleep_nft/pledge_config". The reply is kept in coning and applied by
 * updateUi, which selects the first cycle and fills balance, iso and the hints. Each usable amount
 * edit or cycle change calls getExpectedIncome, which posts the amount and lastCycle to
 * "/sleep_nft/expected_income" and fills the return fields. onClick checks the amount against
 * balance and coning's limits before the confirm dialog calls pledge. The fields lastIndex,
 * lastCycle, cycle, iso, balance and up_quality are written by these callbacks and read by later
 * requests and by the dialog.
 */
package com.garvobex.gosleep.UI.pledge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.pledge.adapter.PledgeCycleAdapter;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.PledgeConing;
import com.garvobex.gosleep.bean.PledgeExpectedProfitBean;
import com.garvobex.gosleep.bean.PledgedConfirm;
import com.garvobex.gosleep.bean.UpRatio;
import com.garvobex.gosleep.dialog.PledgeConfirmDialog;
import com.garvobex.gosleep.dialog.PledgeHelpDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.DateUtils;
import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@LayoutRes(resId = R.layout.fragment_pledge)
public class PledgeFragment extends BaseFragment {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_available)
    TextView tv_available;
    @BindView(R.id.tv_yield_maturity)
    TextView tv_yield_maturity;
    @BindView(R.id.tv_expire_date)
    TextView tv_expire_date;
    @BindView(R.id.tv_profit_ratio)
    TextView tv_profit_ratio;
    @BindView(R.id.pledge_cycle)
    RecyclerView pledge_cycle;


    /**
     * Holds the cycle entries; each item's isSelect flag drives its highlight, and updateUi
     * replaces the whole list on every config reply.
     */
    private PledgeCycleAdapter mAdapter;
    /**
     * Title of the selected cycle entry, copied into the confirm dialog's data.
     */
    private String cycle;
    @BindView(R.id.btn_pledge)
    Button btn_pledge;
    @BindView(R.id.tv_iso)
    TextView tv_iso;

    @BindView(R.id.tv_n_name)
    TextView tv_n_name;
    @BindView(R.id.tv_r_name)
    TextView tv_r_name;
    @BindView(R.id.tv_sr_name)
    TextView tv_sr_name;
    @BindView(R.id.n_leap_ratio)
    TextView n_leap_ratio;
    @BindView(R.id.r_leap_ratio)
    TextView r_leap_ratio;
    @BindView(R.id.sr_leap_ratio)
    TextView sr_leap_ratio;


    @BindView(R.id.ll_count)
    RelativeLayout ll_count;
    @BindView(R.id.tv_pledge_error)
    TextView tv_pledge_error;
    /**
     * Coin name taken from coning's currency list in updateUi; null until the first config reply
     * is applied.
     */
    String iso;
    /**
     * Last parsed config reply; while it is empty, the pledge button and getExpectedIncome return
     * without doing anything.
     */
    PledgeConing coning;
    /**
     * Adapter position of the selected cycle, so a click can clear the old entry's flag without
     * scanning the list.
     */
    private int lastIndex = 0;
    /**
     * Days of the selected cycle, sent as pledge_cycle; 0 means no cycle was selected, and
     * getExpectedIncome then leaves the key out.
     */
    private int lastCycle = 0;
    /**
     * Available amount after BalanceUtils.serverToBalance; the "All" button copies it into the
     * field and the pledge button compares against it.
     */
    String balance;
    /**
     * Quality list from the last expected-income reply, passed to the confirm dialog; a later
     * reply with no list leaves the earlier one in place.
     */
    private List<UpRatio> up_quality;


    @Override
    protected void afterViews() {
        getPledgeConfig();
        addViewListeners(R.id.tv_all, R.id.tv_income, R.id.btn_pledge);
        mAdapter = new PledgeCycleAdapter();
        // One horizontal row, so the cycle entries scroll sideways.
        StaggeredGridLayoutManager mlanager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mlanager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        pledge_cycle.setLayoutManager(mlanager);
        mAdapter.bindToRecyclerView(pledge_cycle);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected entry changes nothing and sends no estimate
                // request.
                if (position == lastIndex) {
                    return;
                }
                // Only the old and new items change their flag, so exactly one entry stays marked.
                // Moving from 0 to 2 clears item 0, marks item 2, and copies item 2's days and
                // title into lastCycle and cycle.
                mAdapter.getItem(lastIndex).isSelect = false;
                mAdapter.getItem(position).isSelect = true;
                lastCycle = mAdapter.getItem(position).days;
                cycle = mAdapter.getItem(position).title;
                lastIndex = position;
                // A new estimate is fetched only when an amount is present; notifyDataSetChanged
                // then redraws every entry to show the new highlight.
                if (!TextUtils.isEmpty(ETUtils.text(et_amount))) {
                    getExpectedIncome();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Focus swaps the amount box border, which also replaces the error border that onClick
        // sets for a too-small amount.
        et_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_count.setBackgroundResource(R.drawable.stroke_ed_focus_18);
                } else {
                    ll_count.setBackgroundResource(R.drawable.stroke_ffffff_18);
                }
            }
        });

        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field or a lone "." cannot be parsed as a number, so the method stops
                // before the request and the comparison below.
                String amount =et_amount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)|| amount.equals(".")){
                return;
                }
                // Every usable keystroke sends a request, and each reply overwrites the same
                // fields, so the reply that arrives last decides what is shown.
                getExpectedIncome();
                // Once the amount reaches coning's minimum, the error text and red border set by
                // onClick are cleared. With a minimum of 10, typing "1" leaves them shown and "10"
                // clears them.
                if (EmptyUtils.isNotEmpty(coning) &&   Double.parseDouble(s.toString()) >=Double.parseDouble(BalanceUtils.serverToBalance(coning.getMin_amount()))){
                    tv_pledge_error.setVisibility(View.GONE);
                    ll_count.setBackgroundResource(R.drawable.stroke_ffffff_18);
                }
            }

            // Clears input starting with a dot and allows at most four decimal places
            @Override
            public void afterTextChanged(Editable s) {
                String e = s.toString();
                int index = e.indexOf(".");
                int selectStart = et_amount.getSelectionStart();
                if(index == 0){
                    s.delete(0, e.length());
                    return;
                }else if(index < 0){
                    return;
                }else{
                    // Counts digits after the dot. For "1.23456" the dot is at 1 and the length is
                    // 7, so tail is 5 and the character just typed before the cursor is removed,
                    // leaving four decimals. After the code's own setText ("All") the cursor is at
                    // the start, so the decimals past the fourth are cut instead.
                    int tail = e.length() - index - 1;
                    if(tail > 4){
                        if (selectStart <= index) s.delete(index + 5, e.length());
                        else s.delete(selectStart - 1,selectStart);
                    }
                }
            }
        });

        // Pull-to-refresh reloads the config, and updateUi then resets the selection to the first
        // cycle.
        smart_refresh.setRefreshHeader(new MaterialHeader(getActivity()).setProgressBackgroundColorSchemeResource(R.color.bg_tab).setColorSchemeResources(R.color.white));
        smart_refresh.setEnableAutoLoadMore(true);
        smart_refresh.setEnableOverScrollDrag(true);
        smart_refresh.setEnableLoadMoreWhenContentNotFull(false);
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPledgeConfig();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // isRepeatClick comes from BaseFragment and drops taps that come too quickly after one
        // another.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_all:
                // Setting the text fires the watcher, which fetches an estimate and trims the
                // value to four decimals.
                et_amount.setText(balance);
                break;
            case R.id.tv_income:
                showDialog(new PledgeHelpDialog(getActivity()));
                break;
            case R.id.btn_pledge:
                // Nothing happens until the config has loaded, since every limit below comes from
                // coning.
                if (EmptyUtils.isEmpty(coning)) {
                    return;
                }
                // The checks run in order (empty, above balance, below minimum, above maximum),
                // and the first failure stops the flow. With a balance of 50 and a minimum of 10,
                // "5" shows the red border and error text, while "60" shows the
                // insufficient-balance toast.
                String amount = ETUtils.text(et_amount);
                if (EmptyUtils.isEmpty(amount)) {
                    // The hint set by updateUi doubles as the toast text, so it tells the user the
                    // minimum.
                    MyToast.makeTextLong(et_amount.getHint().toString());
                    break;
                }

                if (Float.parseFloat(amount) > Float.parseFloat(balance)) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.insufficient_account_balance));
                    break;
                }
                if (Float.parseFloat(amount) < Float.parseFloat(BalanceUtils.serverToBalance(coning.getMin_amount()))) {
                    ll_count.setBackgroundResource(R.drawable.stroke_ed_error_18);
                    tv_pledge_error.setVisibility(View.VISIBLE);
                    break;
                }
                if (Float.parseFloat(amount) > Float.parseFloat(BalanceUtils.serverToBalance(coning.getMax_amount()))){
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.pledge_maximum_amount));
                    break;
                }


                // The dialog shows what the text views currently display, so before any estimate
                // it shows the "--" placeholder that updateUi writes.
                PledgedConfirm pledgedConfirm = new PledgedConfirm();
                pledgedConfirm.amount = amount;
                pledgedConfirm.yield_maturity = ETUtils.text(tv_yield_maturity);
                pledgedConfirm.iso = iso;
                pledgedConfirm.expire_date = ETUtils.text(tv_expire_date);
                pledgedConfirm.profit_ratio = ETUtils.text(tv_profit_ratio);
                pledgedConfirm.cycle = cycle;
                pledgedConfirm.up_quality = up_quality;
                showDialog(new PledgeConfirmDialog(pledgedConfirm) {
                    @Override
                    protected void inputResult(int id) {
                        pledge();
                    }
                });
                break;
        }
    }

    private void updateUi() {
        if (EmptyUtils.isEmpty(coning)) {
            return;
        }
        // The first entry of the new list is marked selected, and lastCycle and cycle are read
        // from it.
        if (EmptyUtils.isNotEmpty(coning.getCycle()) && coning.getCycle().size() >= 1) {
            lastIndex = 0;
            coning.getCycle().get(0).isSelect = true;
            lastCycle = coning.getCycle().get(0).days;
            cycle = coning.getCycle().get(0).title;
        }
        // setNewData replaces the list, and item 0, marked above, appears selected.
        mAdapter.setNewData(coning.getCycle());
        iso = PledgeConing.getCoinIsoByType(coning.getCurrency_list());
        // balance must be a numeric string, because the next line builds a BigDecimal from it.
        balance = BalanceUtils.serverToBalance(coning.getAmount_last());
        String amount = StringUtils.formatByCoinName(iso, new BigDecimal(balance));
        tv_available.setText(String.format(MyApp.currentActivity.getString(R.string.available_ios), amount));
        et_amount.setHint(String.format(MyApp.currentActivity.getString(R.string.minimum_pledge), StringUtils.formatByCoinName(iso, new BigDecimal(BalanceUtils.serverToBalance(coning.getMin_amount())))));
        tv_iso.setText(iso);
        // Placeholder for the return until getExpectedIncome fills it.
        tv_yield_maturity.setText("--" + iso);
        // The error text is built here but shown only by onClick, when the amount is below the
        // minimum.
        tv_pledge_error.setText(String.format(MyApp.currentActivity.getString(R.string.pledge_least_hint), StringUtils.formatByCoinName(iso, new BigDecimal(BalanceUtils.serverToBalance(coning.getMin_amount())))));

    }

    public void pledge() {
        Map<String, Object> map = new HashMap<>();
        // pledge_type falls back to 2 when no config has loaded.
        map.put("pledge_type", EmptyUtils.isEmpty(coning) ? 2 : coning.getCurrency_list());
        // balanceToServerString converts the typed amount back into the server's unit, the reverse
        // of serverToBalance used for display.
        map.put("amount", BalanceUtils.balanceToServerString(ETUtils.text(et_amount)));
        map.put("pledge_cycle", lastCycle);
        HttpRequests.PostRequests(map, "/sleep_nft/start_pledge", new HttpSimpleCallback(getActivity(), true) {

            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    MyToast.makeTextLong(MyApp.currentActivity.getString(R.string.pledge_successful));
                    // Clearing the field fires the watcher, which returns on empty text, so no
                    // estimate is requested. The date, return and ratio fields keep their last
                    // values; only the three quality ratios are reset.
                    et_amount.setText("");
                    n_leap_ratio.setText("--%");
                    r_leap_ratio.setText("--%");
                    sr_leap_ratio.setText("--%");
                    // PledgeSuccess is posted so that other EventBus subscribers can react.
                    EventBus.getDefault().post(new KSEventBusBean.PledgeSuccess());
                }
            }
        });
    }

    public void getPledgeConfig() {
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_nft/pledge_config", new HttpSimpleCallback(getActivity()) {
            @Override
            public void onSuccess(HR hr) {
                // The spinner is stopped on every reply, whatever ret holds.
                smart_refresh.finishRefresh();
                MyLog.i("----------getPledgeConfig" + hr.getData());
                if (hr.getRet() == 0) {
                    ll_parent.setVisibility(View.VISIBLE);
                    btn_pledge.setVisibility(View.VISIBLE);
                    coning = hr.parseObject(PledgeConing.class);
                    if (EmptyUtils.isNotEmpty(coning)) {
                        // The coin name is saved through SPUtils before updateUi applies the
                        // reply.
                        SPUtils.savePledgeIso(PledgeConing.getCoinIsoByType(coning.getCurrency_list()));
                        updateUi();
                    } else {
                        // A reply that parses to an empty object hides the form and the button,
                        // just as a non-zero ret does.
                        ll_parent.setVisibility(View.GONE);
                        btn_pledge.setVisibility(View.GONE);
                    }
                } else {
                    ll_parent.setVisibility(View.GONE);
                    btn_pledge.setVisibility(View.GONE);

                }
            }
        });
    }

    public void getExpectedIncome() {
        // Unlike onTextChanged, this reads the text without trimming it.
        String amount = et_amount.getText().toString();
        if (EmptyUtils.isEmpty(amount) || amount.equalsIgnoreCase(".")) {
            return;
        }
        if (coning == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The amount is sent with coning's currency list and the current lastCycle, so a cycle
        // click and an amount edit both produce a full request.
        map.put("pledge_type", coning.getCurrency_list());
        map.put("amount", BalanceUtils.balanceToServerString(amount));
        if (lastCycle != 0) {
            map.put("pledge_cycle", lastCycle);
        }
        HttpRequests.PostRequests(map, "/sleep_nft/expected_income", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                if (hr.getRet() == 0) {
                    PledgeExpectedProfitBean pledge = hr.parseObject(PledgeExpectedProfitBean.class);
                    tv_expire_date.setText(DateUtils.convertToString(pledge.getExpire_time(), "yyyy-MM-dd HH:mm"));
                    tv_yield_maturity.setText(StringUtils.formatByCoinName(iso, new BigDecimal(BalanceUtils.serverToBalance(pledge.getExpire_amount()))));
                    tv_profit_ratio.setText(StringUtils.format(new BigDecimal(pledge.getProfit_ratio()), 0, 3) + "%");
                    // Quality entries are read by position: entries 0, 1 and 2 fill the n, r and
                    // sr rows.
                    if (EmptyUtils.isNotEmpty(pledge.getUp_quality()) && pledge.getUp_quality().size() > 0) {
                        up_quality = pledge.getUp_quality();
                        tv_n_name.setText(pledge.getUp_quality().get(0).quality_name);
                        tv_r_name.setText(pledge.getUp_quality().get(1).quality_name);
                        tv_sr_name.setText(pledge.getUp_quality().get(2).quality_name);
                        n_leap_ratio.setText(StringUtils.format(new BigDecimal(pledge.getUp_quality().get(0).ratio), 0, 3) + "%");
                        r_leap_ratio.setText(StringUtils.format(new BigDecimal(pledge.getUp_quality().get(1).ratio), 0, 3) + "%");
                        sr_leap_ratio.setText(StringUtils.format(new BigDecimal(pledge.getUp_quality().get(2).ratio), 0, 3) + "%");
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The keyboard is hidden when the page stops being visible, before the state change is
        // passed to super.
        if (!isVisibleToUser) {
            hideInputMethod();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
