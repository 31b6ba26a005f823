/*
 * Lets the user enter a listing price for one item, and shows the fee as price times the
 * configured percentage. Input is limited to six integer digits and four decimals (two for NGT and
 * ZZZ). On confirm it posts the item id and price to the endpoint given at construction. After a
 * success it broadcasts a list refresh chosen by that endpoint and closes.
 */
package com.garvobex.gosleep.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.KSEventBusBean;
import com.garvobex.gosleep.bean.MarketConfigEntity;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.AdjustTools;
import com.garvobex.gosleep.utils.BalanceUtils;
import com.garvobex.gosleep.utils.Utils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.ETUtils;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.StringUtils;

@DialogLayoutRes(resId = R.layout.dialog_add_market)
public class AddMarketDialog extends BDVH {

    private EditText tv_amount;
    private TextView tv_fee;
    private final int db_id;
    private final FragmentActivity context;
    private String fee_rate;
    private final String url;

    /**
     * This supplies the price coin type and the fee percentage; it is read once, in initView.
     */
    private final MarketConfigEntity marketConfig;

    public AddMarketDialog(FragmentActivity context, int db_id, String url, MarketConfigEntity marketConfig) {
        this.db_id = db_id;
        this.context = context;
        this.url = url;
        this.marketConfig = marketConfig;

    }

    @Override
    public void initView(ViewHolder holder) {

        setCancel(true);

        tv_amount = holder.findView(R.id.tv_amount);
        tv_fee = holder.findView(R.id.tv_fee);
        TextView tv_ratio = holder.findView(R.id.tv_ratio);
        ImageView iv_coin = holder.findView(R.id.iv_coin);

        // The same coin code drives the fee label, the coin icon and the decimal limit in
        // afterTextChanged.
        String priceType = Utils.getCoinIsoByType(marketConfig.getPrice_type());
        fee_rate = marketConfig.getFee_rate();
        tv_fee.setText("-- " + priceType);
        tv_ratio.setText("( " + fee_rate + "% )");

        iv_coin.setImageResource(Utils.getSaleImageByIso(priceType));

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            // The sale request is sent only when ETUtils.check accepts the field and the parsed
            // amount is above zero. A zero or negative value clears the field and shows the
            // enter-amount message instead.
            if (ETUtils.check(tv_amount, context.getString(R.string.enter_amount))) {
                if (Double.parseDouble(tv_amount.getText().toString().trim()) <= 0) {
                    tv_amount.setText("");
                    MyToast.makeTextLong(context.getString(R.string.enter_amount));
                    return;
                }
                nftSale(db_id);
            }
        });

        tv_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MyLog.i("*****************" + charSequence.toString());
                String text = charSequence.toString();

                // ARB fees are shown in ETH
                String coinName;
                if (priceType.equals("ARB")) {
                    coinName = "ETH";
                } else {
                    coinName = priceType;
                }

                // Empty input shows a zero fee, and a lone "." keeps the previous fee because new
                // BigDecimal(".") would throw. For example, "2.5" with fee_rate "1.5" gives 2.5 ×
                // 1.5 = 3.75, divided by 100 = 0.0375. Division by 100 always terminates, so
                // divide() without a scale does not throw.
                if (TextUtils.isEmpty(text)) {
                    tv_fee.setText(StringUtils.formatByCoinName(coinName, BigDecimal.ZERO));
                } else if (text.equals(".")) {
                    return;
                } else {
                    BigDecimal multiply = new BigDecimal(text).multiply(new BigDecimal(fee_rate));
                    BigDecimal bigDecimal = multiply.divide(new BigDecimal(100));
                    tv_fee.setText(StringUtils.formatByCoinName(coinName, bigDecimal));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // Deleting from the Editable here re-runs this watcher, so onTextChanged
                // recomputes the fee from the trimmed text. For example, typing a seventh digit
                // into "123456" gives length 7 > 6, and the just-typed character before the cursor
                // is removed.
                int pointIndex = str.indexOf(".");
                //光标位置
                int postion = tv_amount.getSelectionStart();
                //防止第一位为特殊符合（小数点）
                if (pointIndex == 0) {
                    // A leading decimal point wipes the whole input rather than just the point.
                    s.delete(0, str.length());
                } else if (pointIndex < 0) {// 小数点不存在
                    if (str.length() > 6) {
                        //删除光标前一个位置的字符，也就是当前输入的字符。
                        s.delete(postion - 1, postion);
                    }
                } else {// 存在小数点
                    //小数点前面多出6位,删除光标位置前一个位置的字符，也就是当前输入的字符。
                    if (pointIndex > 6) {
                        s.delete(postion - 1, postion);
                    } else {
                        //小数点后面超过4位（NGT、ZZZ为2位），且光标处于字符串最后，才删除当前光标前一个位置的字符，也就是当前输入的字符。
                        if (str.length() - pointIndex - 1 > (priceType.equals("NGT") || priceType.equals("ZZZ") ? 2 : 4) && postion > str.length() - 1) {
                            s.delete(postion - 1, postion);
                        }
                    }
                }

            }
        });
    }

    /**
     * The default reaction to a successful sale is closing; subclasses can override it to act on
     * success.
     */
    protected void inputResult() {
        dismiss();
    }


    public void nftSale(int db_id) {
        Map<String, Object> params = new HashMap<>();
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        List<Integer> list = Arrays.asList(db_id);
        params.put("db_id_list", list);
        params.put("price", BalanceUtils.balanceToServerString(ETUtils.text(tv_amount)));
        HttpRequests.PostRequests(params, url, new HttpSimpleCallback(context, true) {
            @Override
            public void onSuccess(HR hr) {
                // A ret of 0 is treated as success. Any other value shows the returned data as a
                // toast and leaves the dialog open, so the user can retry.
                if (hr.getRet() == 0) {
                    AdjustTools.getInstance().sendEvent(AdjustTools.TRADE);
                    MyToast.makeTextLong(context.getString(R.string.Success));

                    // Only the "/nft_module_market_api/sale" endpoint refreshes the single list;
                    // every other URL refreshes the NFT list.
                    if (url.equals("/nft_module_market_api/sale")) {
                        EventBus.getDefault().post(new KSEventBusBean.RefreshSingleList());
                    } else {
                        EventBus.getDefault().post(new KSEventBusBean.RefreshNftList());
                    }

                    inputResult();
                    dismiss();
                } else {
                    MyToast.makeTextLong(hr.getData());
                }
            }
        });
    }

}
