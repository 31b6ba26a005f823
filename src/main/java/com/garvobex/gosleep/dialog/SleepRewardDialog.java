/*
 * Shows a title, a tip line and the given NFT token ids, each passed through NftBean.getTokenId
 * and joined by commas. Both buttons close the dialog before reporting through inputResult: 0 for
 * confirm and 1 for close.
 */
package com.garvobex.gosleep.dialog;

import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;

@DialogLayoutRes(resId = R.layout.dialog_sleep_reward)
public class SleepRewardDialog extends BDVH {
    private List<Integer> tokenIds;
    private String tips;
    private String title;

    public SleepRewardDialog(List<Integer> tokenIds ,String tips,String title) {
        this.tokenIds = tokenIds;
        this.tips = tips;
        this.title = title;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView content_ll = holder.findView(R.id.content_ll);
        TextView tips_ll = holder.findView(R.id.tips_ll);
        tips_ll.setText(tips);
        holder.setText(R.id.tv_title, title);
        StringBuilder sb = new StringBuilder();
        // A null id is shown as "0". For example, ids [12, 34] give getTokenId("12") + "," +
        // getTokenId("34"), and an empty list leaves the text empty.
        for (int i = 0; i < tokenIds.size(); i++) {
            if(i == tokenIds.size()-1){
                sb.append(NftBean.getTokenId(EmptyUtils.isEmpty(tokenIds.get(i))?"0":tokenIds.get(i) + ""));
            }else{
                sb.append(NftBean.getTokenId(EmptyUtils.isEmpty(tokenIds.get(i))?"0":tokenIds.get(i) + "")).append(",");
            }
        }
        content_ll.setText(sb.toString());
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            inputResult(0);
        });

        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            inputResult(1);
        });
    }

    protected void inputResult(int type) {

    }
}
