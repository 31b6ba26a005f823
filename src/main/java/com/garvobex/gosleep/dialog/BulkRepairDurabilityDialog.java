/*
 * Lists the NFTs whose durability will be repaired in bulk, shows two coin amounts, and repairs
 * them all with one request on confirm. It reuses the sleep reward layout: the title and tips text
 * come from the caller, while the token id list and amounts come from the SleepRewardBean. The
 * dialog closes only when the repair call returns a ret of 0. The close icon dismisses without
 * sending anything.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.SleepRewardBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.utils.BalanceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.StringUtils;

@DialogLayoutRes(resId = R.layout.dialog_sleep_reward)
public class BulkRepairDurabilityDialog extends BDVH {

    private SleepRewardBean rewardBean;
    private String tips;
    private FragmentActivity context;
    private String title;

    public BulkRepairDurabilityDialog(SleepRewardBean rewardBean, String title, String tips, FragmentActivity context) {
        this.rewardBean = rewardBean;
        this.tips = tips;
        this.context = context;
        this.title = title;
    }

    @Override
    public void initView(ViewHolder viewHolder) {
        TextView contentLL = viewHolder.findView(R.id.content_ll);
        TextView tipsLL = viewHolder.findView(R.id.tips_ll);
        TextView s_coin = viewHolder.findView(R.id.s_coin);
        TextView n_coin = viewHolder.findView(R.id.n_coin);
        TextView tv_title = viewHolder.findView(R.id.tv_title);

        LinearLayout ll_coin = viewHolder.findView(R.id.ll_coin);
        // The coin row is made visible here so the shared layout shows the amounts in this dialog.
        ll_coin.setVisibility(View.VISIBLE);


        tipsLL.setText(tips);
        tv_title.setText(title);
        StringBuilder contentSB = new StringBuilder();
        // Precondition: the bean's id list must be non-null. An empty list leaves the content text
        // empty.
        List<Integer> token_id_list = rewardBean.getToken_id_list();
        for (int i = 0; i < token_id_list.size(); i++) {
            // Every id except the last gets a trailing comma, so three ids become three formatted
            // ids joined by two commas. Entries that EmptyUtils reports as empty are formatted
            // from the string "0".
            if (i == token_id_list.size() - 1) {
                contentSB.append(NftBean.getTokenId(EmptyUtils.isEmpty(token_id_list.get(i)) ? "0" : token_id_list.get(i).toString()));
            } else {
                contentSB.append(NftBean.getTokenId(EmptyUtils.isEmpty(token_id_list.get(i)) ? "0" : token_id_list.get(i).toString())).append(",");
            }
        }
        // Server amounts are converted to a display balance before formatting, and both coins use
        // the same rule.
        s_coin.setText(StringUtils.format(BalanceUtils.serverToBalance(rewardBean.getS_amount()), 0, 2));
        n_coin.setText(StringUtils.format(BalanceUtils.serverToBalance(rewardBean.getN_amount()), 0, 2));
        contentLL.setText(contentSB.toString());

        viewHolder.findView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repairDurability();
            }
        });

        viewHolder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }


    private void repairDurability() {
        Map<String, Object> paramsMaps = new HashMap<>();
        // The whole id list from the bean is sent, which is the same list shown in the content
        // text.
        paramsMaps.put("token_id_list", rewardBean.getToken_id_list());
        HttpRequests.PostRequests(paramsMaps, "/sleep_nft/batch_repair_durable", new HttpSimpleCallback(context) {
            @Override
            public void onSuccess(HR result) {
                // Any non-zero ret leaves the dialog open, so the user can confirm again or close
                // it.
                if (result.getRet() == 0)
                    BulkRepairDurabilityDialog.this.dismiss();
            }
        });
    }

    protected void inputResult(int one) {
    }
}
