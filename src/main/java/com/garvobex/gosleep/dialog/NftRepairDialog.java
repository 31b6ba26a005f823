/*
 * Bottom-sheet dialog that shows repair costs read from a list of [type, amount] pairs. Each
 * amount is converted with BalanceUtils.serverToBalance and formatted for its label. A label is
 * hidden when its raw amount is not positive. Confirm passes an empty string to inputResult.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.utils.BalanceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.StringUtils;

@DialogLayoutRes(resId = R.layout.dialog_repair, gravity = Gravity.BOTTOM)
public class NftRepairDialog extends BDVH {
    /**
     * Raw lists from a server response. Only entries with at least two items are read: the first
     * is the type code and the second is the amount.
     */
    List<ArrayList> list;

    public NftRepairDialog(Context context, List<ArrayList> list) {
        this.list = list;
    }

    @Override
    public void initView(ViewHolder holder) {

        TextView sCoin = holder.findView(R.id.s_coin);
        TextView nCoin = holder.findView(R.id.n_coin);

        // each entry is [coin type, amount]; type "1" is the n coin, "2" the s coin
        for (int i = 0; i < list.size(); i++) {

            // Shorter entries are skipped, leaving the labels as they were.
            if (list.get(i).size() >= 2) {

                if (list.get(i).get(0).toString().equals("1")) {

                    nCoin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(list.get(i).get(1).toString())), 0, 2));
                    // Visibility is decided from the raw server amount, not the converted one. For
                    // example, "0" hides the label and "150" shows it. A non-numeric amount makes
                    // parseDouble throw.
                    nCoin.setVisibility(Double.parseDouble(list.get(i).get(1).toString()) > 0 ? View.VISIBLE : View.GONE);
                }


                if (list.get(i).get(0).toString().equals("2")) {

                    sCoin.setText(StringUtils.format(new BigDecimal(BalanceUtils.serverToBalance(list.get(i).get(1).toString())), 0, 2));
                    sCoin.setVisibility(Double.parseDouble(list.get(i).get(1).toString()) > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }

        // Close dismisses without calling inputResult. Confirm calls inputResult but does not
        // dismiss.
        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> inputResult(""));
    }


    protected void inputResult(String address) {

    }

}
