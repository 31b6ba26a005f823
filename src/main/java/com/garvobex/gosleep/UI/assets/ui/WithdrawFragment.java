/*
 * Runs the coin withdrawal screen. It reads a CoinConfig handed to the fragment, then shows the
 * coin, chain, fee and the user's spendable balance. The user types or scans a destination address
 * and types an amount. Text watchers keep the amount within the balance and the coin's decimal
 * places, and they refresh the received-amount and gas labels through updateGas. Confirm runs the
 * checks in order, shows two confirmation dialogs, and then withdrawToWallet posts to an endpoint
 * chosen by the coin symbol; a result of 0 or 69 broadcasts refresh events and closes the screen.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.assets.ScanActivity;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.CoinConfig;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.bean.WithdrawBean;
import com.garvobex.gosleep.dialog.WithdrawAgainConfirmDialog;
import com.garvobex.gosleep.dialog.WithdrawConfirmDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_withdraw, backId = R.id.simple_title_back_iv)
public class WithdrawFragment extends BaseFragment {

    /**
     * Parsed once in afterViews, and every later method reads the minimum, fee and chain from it,
     * so none of them may run before afterViews has set it.
     */
    private CoinConfig config;

    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_address_error)
    TextView tv_address_error;

    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    @BindView(R.id.et_amount)
    EditText et_amount;

    @BindView(R.id.tv_amount_error)
    TextView tv_amount_error;

    @BindView(R.id.tv_tx_hint)
    TextView tv_tx_hint;

    @BindView(R.id.tv_tx_chain_hint)
    TextView tv_tx_chain_hint;

    @BindView(R.id.iv_coin_icon)
    ImageView iv_coin_icon;

    @BindView(R.id.tv_chain)
    TextView tv_chain;

    @BindView(R.id.tv_iso1)
    TextView tv_iso1;

    @BindView(R.id.tv_iso)
    TextView tv_iso;

    @BindView(R.id.tv_amount_iso)
    TextView tv_amount_iso;

    @BindView(R.id.tv_available)
    TextView tv_available;

    @BindView(R.id.tv_gas)
    TextView tv_gas;

    @BindView(R.id.tv_amount_dz)
    TextView tv_amount_dz;

    /**
     * Spendable balance as a decimal string. It stays "0" when no user is stored or the coin is
     * not ETH, ZZZ, NGT or BNB, and then any positive amount fails the balance check on confirm.
     */
    String available = "0";


    /**
     * iso is the upper-cased coin symbol used for labels, decimal limits and endpoint choice;
     * gasFee is the configured withdrawal fee shown in the gas label and put into the confirmation
     * bean.
     */
    String iso, address, gasFee;

    @Override
    protected void afterViews() {
        config = parseObject(CoinConfig.class);
        address = config.getSelectAddress();

        gasFee = config.getWithdrawal_fee();

        // Upper-casing here lets the case-sensitive switch in onClick and the equals checks in the
        // amount watcher match "NGT", "ZZZ", "ETH" and "BNB".
        iso = config.getCoin().toUpperCase();

        holder.setText(R.id.simple_title_name_tv, MyApp.currentActivity.getString(R.string.withdraw) + " " + config.getCoin().toUpperCase());

        addViewListeners(R.id.btn_confirm, R.id.iv_scan, R.id.tv_all_num);

        tv_chain.setText(config.getChainName());
        tv_iso1.setText(iso);
        tv_amount_iso.setText(iso);
        tv_iso1.setText(iso);
        tv_iso.setText(iso);

        String showCurrency = iso;

        // The ETH icon is shown only when the chain name equals the coin_eth_name string; any
        // other chain carrying ETH gets the ARB icon.
        if (iso.equalsIgnoreCase("ETH")) {
            //处理eth显示问题
            if (config.getChainName().equals(MyApp.currentActivity.getString(R.string.coin_eth_name))) {
                showCurrency = "ETH";
            } else {
                showCurrency = "ARB";
            }
        }
        iv_coin_icon.setImageResource(Utils.getImageByIso(showCurrency));

        UserBean userBean = SPUtils.getUser();
        // The ETH balance is used exactly as stored. ZZZ and NGT are converted from server units
        // and rounded to 2 decimals, and BNB to 4, which matches the decimal limits the amount
        // watcher enforces.
        if (EmptyUtils.isNotEmpty(userBean)) {
            if (iso.equalsIgnoreCase("ETH")) {
                available = userBean.getEthCount();
            } else if (iso.equalsIgnoreCase("ZZZ")) {
                available = StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(userBean.getStoken())), 0, 2);
            } else if (iso.equalsIgnoreCase("NGT")) {
                available = StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(userBean.getNtoken())), 0, 2);
            } else if (iso.equalsIgnoreCase("BNB")) {
                available = StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(userBean.getBnb())), 0, 4);
            }
        }
        tv_available.setText(available);

        // The configured minimum fills both the input hint and the error text that becomes visible
        // when a confirmed amount is below it.
        et_amount.setHint(String.format(MyApp.currentActivity.getString(R.string.withdrawal_least_amount), config.getWithdrawal_min()));
        tv_amount_error.setText(String.format(MyApp.currentActivity.getString(R.string.withdrawal_amount_min_hint), config.getWithdrawal_min()));

        String hint_mh = getActivity().getString(R.string.hint_mh);
        UIUtils.setColorSpanAtColor(tv_tx_hint, hint_mh + MyApp.currentActivity.getString(R.string.withdrawal_hint), hint_mh, Color.WHITE);
        UIUtils.setColorSpanAtColor(tv_tx_chain_hint, String.format(MyApp.currentActivity.getString(R.string.withdrawal_chain_hint), config.getChainName()), config.getChainName(), Color.WHITE);

        //监听钱包地址编辑input
        initEvent();
    }


    /**
     * Puts the whole balance into the amount field with the cursor at the end. Each setText fires
     * the amount watcher, so the received and gas labels are refreshed as a side effect.
     */
    private void amountAll() {
        et_amount.setText("");
        et_amount.setText(available);
        et_amount.setSelection(available.length());
    }

    @Override
    public void onClick(final View view) {
        // Taps that isRepeatClick reports as repeats are dropped, so a quick double tap cannot
        // open two dialog chains.
        if (isRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_confirm) {//提交

            // Checks run in a fixed order and stop at the first failure: address present, address
            // format, amount present, minimum, then balance.
            if (!ETUtils.check(et_address, MyApp.currentActivity.getString(R.string.enter_wallet_address))) {
                return;
            }

            if (!ETUtils.checkErc20Address(et_address, MyApp.currentActivity.getString(R.string.address_format_error))) {
                tv_address_error.setVisibility(View.VISIBLE);
                ll_addr.setBackgroundResource(R.drawable.stroke_ed_error_18);
                return;
            }

            if (!ETUtils.check(et_amount, MyApp.currentActivity.getString(R.string.enter_the_amount))) {
                return;
            }

            // Float.parseFloat and Double.parseDouble throw NumberFormatException for text they
            // cannot parse, so these checks rely on the amount field holding a number.
            final String amount = ETUtils.text(et_amount);

            //金额是否低于最小提币数量
            if (Float.parseFloat(amount) < Float.parseFloat(config.getWithdrawal_min())) {
                tv_amount_error.setVisibility(View.VISIBLE);
                ll_count.setBackgroundResource(R.drawable.stroke_ed_error_18);
                return;
            }

            // Example: with available "12.50" and amount "13", 12.5 < 13, so a toast shows and
            // nothing is sent.
            if (Double.parseDouble(available) < Double.parseDouble(amount)) {
                MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.insufficient_balance));
                return;
            }

            // The bean only feeds the first dialog's display; amount_dz is whatever received
            // amount updateGas last wrote into its label.
            WithdrawBean withdrawBean = new WithdrawBean();
            withdrawBean.iso = iso;
            withdrawBean.chain_name = config.getChainName();
            withdrawBean.address = ETUtils.text(et_address);
            withdrawBean.amount = amount;
            withdrawBean.amount_dz = ETUtils.text(tv_amount_dz);
            withdrawBean.gas_fee = gasFee;
            // The request goes out only after both dialogs report a result; the amountUnit each
            // dialog passes is not used here.
            showDialog(new WithdrawConfirmDialog(withdrawBean, true) {
                @Override
                protected void inputResult(int amountUnit) {
                    showDialog(new WithdrawAgainConfirmDialog() {
                        @Override
                        protected void inputResult(int amountUnit) {
                            // ETH and BNB share one endpoint. Any symbol other than the four
                            // listed sends nothing.
                            switch (iso) {
                                case "NGT":
                                    withdrawToWallet("/pay_api/user_n_withdraw", amount);
                                    break;
                                case "ETH":
                                case "BNB":
                                    withdrawToWallet("/pay_api/eth_withdraw", amount);
                                    break;
                                case "ZZZ":
                                    withdrawToWallet("/pay_api/user_s_withdraw", amount);
                                    break;
                            }
                        }
                    });
                }
            });

        } else if (id == R.id.iv_scan) {//扫描
            // Starts a ZXing QR-only scan in ScanActivity; the decoded text comes back through
            // onActivityResult.
            IntentIntegrator.forSupportFragment(this)
                    .setCaptureActivity(ScanActivity.class)
                    .setBeepEnabled(false)
                    .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                    .setOrientationLocked(true)
                    .setPrompt("")
                    .initiateScan();

        } else if (id == R.id.tv_all_num) {//金额全部
            amountAll();
        }

    }

    public void initEvent() {

        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Validation runs only once the text is at least 42 characters. Shorter input
                // leaves the error label as it was.
                if (s != null && s.toString().length() >= 42) {
                    //地址长度足够时进行校验
                    if (!Utils.isAddressValid(s.toString())) {
                        tv_address_error.setVisibility(View.VISIBLE);
                        ll_addr.setBackgroundResource(R.drawable.stroke_ed_error_18);
                    } else {
                        tv_address_error.setVisibility(View.GONE);
                        ll_addr.setBackgroundResource(R.drawable.stroke_ed_focus_18);
                    }

                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                MyLog.i("addTextChangedListener---" + s.toString());
            }
        });

        // Focus only swaps the border drawable and does not touch the address error label.
        et_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (hasFocus) {
                    ll_addr.setBackgroundResource(R.drawable.stroke_ed_focus_18);
                } else {
                    ll_addr.setBackgroundResource(R.drawable.stroke_ffffff_18);
                }
            }
        });

        et_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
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
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                String amount = s.toString();
                MyLog.i("----------amount=" + amount);

                // Empty text or a lone dot cannot be parsed as a number, so the received amount is
                // reset to "0" before any parsing happens.
                if (TextUtils.isEmpty(amount) || amount.equals(".")) {
                    updateGas("0");
                    return;
                }

                //金额是否大于余额
                if (Float.parseFloat(amount) > Float.parseFloat(available)) {
                    // When the typed amount exceeds the balance, the field is replaced with the
                    // full balance. That re-enters this watcher with text equal to the balance,
                    // which no longer exceeds it.
                    amountAll();
                }

                // Reaching the minimum hides the error, but dropping below it again does not show
                // it; only the confirm check does that.
                if (Float.parseFloat(amount) >= Float.parseFloat(config.getWithdrawal_min())) {
                    tv_amount_error.setVisibility(View.GONE);
                    ll_count.setBackgroundResource(R.drawable.stroke_ed_focus_18);
                }

                // Reads the field again instead of s because amountAll may have replaced the text
                // above.
                String trim = et_amount.getText().toString();
                if (EmptyUtils.isNotEmpty(trim)) {
                    updateGas(trim);
                } else {
                    updateGas("0");
                }

            }

            @Override
            public void afterTextChanged(final Editable edt) {
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                // A dot typed as the first character clears the whole field, so the amount never
                // starts with ".".
                if (posDot == 0) {
                    edt.delete(0, temp.length());
                    return;
                }
                int tempSelection = et_amount.getSelectionStart();
                //删除多余输入的字（不会显示出来）
                //NGT和ZZZ保留2位小数，其他保留4位小数
                int digit = iso.equals("NGT") || iso.equals("ZZZ") ? 2 : 4;
                // Drops one extra decimal only when the cursor is at the end. Example for ETH (4
                // places): "1.23456" has its dot at 1 and 5 decimals, and with the cursor at 7,
                // which is past length minus one, the character at 6 is deleted, giving "1.2345".
                // With the cursor elsewhere the text is left unchanged.
                if (posDot > 0 && temp.length() - posDot - 1 > digit) {
                    if (tempSelection > temp.length() - 1) {
                        edt.delete(tempSelection - 1, tempSelection);
                    }
                    return;
                }
            }

        });

    }

    /**
     * Uses BigDecimal so the subtraction has no float rounding. amount must parse as a BigDecimal,
     * which is why the watcher passes "0" for empty or dot-only input.
     */
    private void updateGas(String amount) {
        BigDecimal b1 = new BigDecimal(amount);
        BigDecimal b2 = new BigDecimal(config.getWithdrawal_fee());

        // compareTo == 1 means the amount exceeds the fee. Received is amount minus the configured fee,
        // e.g. 10 and 0.5 give "9.5"; an amount at or below the fee shows "0".
        if (b1.compareTo(b2) == 1) {
            tv_amount_dz.setText(b1.subtract(b2).toPlainString());
        } else {
            tv_amount_dz.setText("0");

        }

        // gas
        UIUtils.setColorSpanAtColor(tv_gas, getActivity().getString(R.string.gas) + " " + gasFee + " " + iso, gasFee, Color.WHITE);

    }

    /**
     * Converts the display amount to server units with balanceToServerString. It then posts the
     * chain, that amount and the address read again from the field, not from the bean shown in the
     * dialog.
     */
    public void withdrawToWallet(String urlPath, String amount) {
        String sendAmount = BalanceUtils.balanceToServerString(amount);
        Map<String, Object> params = new HashMap<>();
        params.put("chain", config.getSelectChain());
        params.put("amount", sendAmount);
        params.put("to", ETUtils.text(et_address));
        HttpRequests.PostRequests(params, urlPath, new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(final HR hr) {
                // Results 0 and 69 are handled identically: refresh user data, signal the transfer
                // finished, close. Any other result does nothing in this callback.
                if (hr.getRet() == 0) {
                    //刷新用户数据
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                    //提币完成
                    EventBus.getDefault().post(new KSEventBusBean.RefreshTransferFinish());
                    finish();
                } else if (hr.getRet() == 69) {
                    //刷新用户数据
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                    //提币完成
                    EventBus.getDefault().post(new KSEventBusBean.RefreshTransferFinish());
                    finish();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass. A cancelled scan gives null contents and leaves the address
        // unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        //获取解析结果
        if (result != null) {
            if (result.getContents() != null) {
                String contents = result.getContents();
                // Setting the text fires the address watcher, so a scanned address of 42 or more
                // characters is validated immediately.
                et_address.setText(contents);
                MyLog.i("掃描到了結果:" + contents);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
