/*
 * Runs the NFT withdrawal screen. It shows the selected NFT's image, token id, chain and fee from
 * a CoinConfig, and takes a destination address that is typed or scanned as a QR code. Confirm
 * checks the address and shows two confirmation dialogs. nftToWallet then posts the NFT's database
 * id to the withdrawal endpoint, and a result of 0 or 69 posts a user-data refresh event and
 * closes the screen.
 */
package com.garvobex.gosleep.UI.assets.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.garvobex.gosleep.bean.WithdrawBean;
import com.garvobex.gosleep.dialog.WithdrawAgainConfirmDialog;
import com.garvobex.gosleep.dialog.WithdrawConfirmDialog;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.Utils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.UIUtils;

@LayoutRes(resId = R.layout.fragment_withdraw_nft, backId = R.id.simple_title_back_iv)
public class WithdrawNftFragment extends BaseFragment {

    private CoinConfig config;

    @BindView(R.id.ll_addr)
    LinearLayout ll_addr;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_address_error)
    TextView tv_address_error;

    @BindView(R.id.tv_tx_chain_hint)
    TextView tv_tx_chain_hint;

    @BindView(R.id.nft_img)
    ImageView nft_img;

    @BindView(R.id.tv_chain)
    TextView tv_chain;

    @BindView(R.id.tv_token_id)
    TextView tv_token_id;

    @BindView(R.id.tv_gas)
    TextView tv_gas;

    /**
     * Upper-cased coin symbol, used only as the unit in the gas label and as the bean's iso.
     */
    String iso;

    @Override
    protected void afterViews() {
        // All displayed values come from this config, so afterViews must run before onClick or
        // nftToWallet read it.
        config = parseObject(CoinConfig.class);

        iso = config.getCoin().toUpperCase();

        holder.setText(R.id.simple_title_name_tv, mContext.getString(R.string.withdraw) + " NFT");

        addViewListeners(R.id.btn_confirm, R.id.iv_scan);

        // The image and token id come from the NFT selection stored in the config. The token id
        // label reads "#" plus the id and is reused as amount_dz in the confirmation bean.
        GlideUtil.loadImage(nft_img, config.getSelectNftImage());
        tv_token_id.setText("#" + config.getSelectNftTokenId());

        // gas
        UIUtils.setColorSpanAtColor(tv_gas, MyApp.currentActivity.getString(R.string.gas) + " " + config.getWithdrawal_fee() + " " + iso, config.getWithdrawal_fee(), Color.WHITE);

        tv_chain.setText(config.getChainName());

        UIUtils.setColorSpanAtColor(tv_tx_chain_hint, String.format(MyApp.currentActivity.getString(R.string.withdrawal_chain_hint), config.getChainName()), config.getChainName(), Color.WHITE);

        //监听钱包地址编辑input
        initEvent();

    }


    @Override
    public void onClick(final View view) {
        if (isRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_confirm) {//提交

            if (!ETUtils.check(et_address, MyApp.currentActivity.getString(R.string.enter_wallet_address))) {
                return;
            }

            // Only the address is checked; there is no amount to validate because the bean's
            // amount is fixed at one.
            if (!ETUtils.checkErc20Address(et_address, MyApp.currentActivity.getString(R.string.address_format_error))) {
                ll_addr.setBackgroundResource(R.drawable.stroke_ed_error_18);
                tv_address_error.setVisibility(View.VISIBLE);
                return;
            }

            WithdrawBean withdrawBean = new WithdrawBean();
            withdrawBean.iso = iso;
            withdrawBean.chain_name = config.getChainName();
            withdrawBean.address = ETUtils.text(et_address);
            withdrawBean.amount = "1";//NFT默认1个
            withdrawBean.amount_dz = ETUtils.text(tv_token_id);
            withdrawBean.gas_fee = config.getWithdrawal_fee();
            // Unlike the coin screen, the dialog gets false as its second argument, and amount_dz
            // carries the token id label instead of a received amount.
            showDialog(new WithdrawConfirmDialog(withdrawBean, false) {
                @Override
                protected void inputResult(int amountUnit) {
                    // Integer.parseInt throws NumberFormatException if the selected NFT's db id is
                    // not an integer string, so the request is sent only for numeric ids.
                    showDialog(new WithdrawAgainConfirmDialog() {
                        @Override
                        protected void inputResult(int amountUnit) {
                            //执行提取
                            nftToWallet(Integer.parseInt(config.getSelectNftDbId()));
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
                // leaves the error label and border as they were.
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

    }

    /**
     * Sends a one-element db_id_list, so the multi-NFT endpoint withdraws exactly this NFT to the
     * address currently in the field.
     */
    public void nftToWallet(Integer id) {
        Map<String, Object> params = new HashMap<>();
        params.put("db_id_list", Arrays.asList(id));
        params.put("to", ETUtils.text(et_address));
        HttpRequests.PostRequests(params, "/pay_api/multi_nft_withdraw", new HttpSimpleCallback(getActivity(), true) {
            @Override
            public void onSuccess(final HR hr) {

                // 0 and 69 are treated alike, but only the user-data refresh is posted here, with
                // no transfer-finished event. Other results do nothing in this callback.
                if (hr.getRet() == 0) {
                    //刷新用户数据
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());

                    //退出页面
                    finish();
                } else if (hr.getRet() == 69) {
                    //刷新用户信息
                    EventBus.getDefault().post(new KSEventBusBean.RefreshUserInfo());
                    finish();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result means the activity result was not from the scanner and goes to the
        // superclass. Non-null contents fill the address field, which fires the address watcher.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        //获取解析结果
        if (result != null) {
            if (result.getContents() != null) {
                String contents = result.getContents();
                et_address.setText(contents);
                MyLog.i("掃描到了結果:" + contents);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
