/*
 * Dialog that lists pledge rules fetched from the server. initView binds an empty
 * PledgeRulesAdapter. getPledgeRules then posts an empty parameter map to the pledge rules
 * endpoint and fills the adapter when the response code is 0. Both close and confirm only dismiss.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.pledge.adapter.PledgeRulesAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.PledgeRulesBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;

import java.util.HashMap;
import java.util.List;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_pledge_help)
public class PledgeHelpDialog extends BDVH {

    private RecyclerView rules_list;
    private PledgeRulesAdapter adapter;

    public PledgeHelpDialog(Context context) {
    }

    @Override
    public void initView(ViewHolder holder) {

        rules_list = holder.findView(R.id.rules_list);
        adapter = new PledgeRulesAdapter();
        adapter.bindToRecyclerView(rules_list);
        // Called after the adapter is created and bound, because the callback writes into the
        // adapter field.
        getPledgeRules();

        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> dismiss());
    }

    public void getPledgeRules() {
        HttpRequests.PostRequests(new HashMap<>(), "/sleep_nft/pledge_rules", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
                // Any non-zero ret leaves the list as it was, with no message shown.
                if (hr.getRet() == 0L) {
                    List<PledgeRulesBean> list = hr.parseArray(PledgeRulesBean.class);
                    adapter.setNewData(list);
                }
            }
        });
    }

    protected void inputResult(String str) {

    }

}
