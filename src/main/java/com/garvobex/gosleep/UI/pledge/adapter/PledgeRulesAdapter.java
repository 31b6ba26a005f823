/*
 * Lists pledge rules as title and value text pairs, one row per PledgeRulesBean. setNewData copies
 * the given list into a new one, so a null argument yields an empty list.
 */
package com.garvobex.gosleep.UI.pledge.adapter;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.PledgeRulesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PledgeRulesAdapter extends BaseQuickAdapter<PledgeRulesBean, BaseViewHolder> {


    public PledgeRulesAdapter() {
        super(R.layout.item_pledge_rules, null);
    }

    @Override
    public void setNewData(List<PledgeRulesBean> data) {
        List<PledgeRulesBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PledgeRulesBean item) {
        // Both fields are set on every bind, so a recycled row never keeps text from an earlier
        // rule.
        helper.setText(R.id.tv_title,item.rules_title);
       helper.setText(R.id.tv_str,item.rules_value);
    }
}
