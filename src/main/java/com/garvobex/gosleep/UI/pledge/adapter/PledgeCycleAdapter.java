/*
 * Shows cycle options, each as one text view whose outline drawable marks whether it is selected.
 * setNewData copies the incoming list, so a null argument becomes an empty list.
 */
package com.garvobex.gosleep.UI.pledge.adapter;

import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.PledgeConing;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PledgeCycleAdapter extends BaseQuickAdapter<PledgeConing.CycleBean, BaseViewHolder> {


    public PledgeCycleAdapter() {
        super(R.layout.item_pledge_cycle, null);
    }

    @Override
    public void setNewData(List<PledgeConing.CycleBean> data) {
        List<PledgeConing.CycleBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PledgeConing.CycleBean item) {
        TextView tv= helper.getView(R.id.tv_cycle);
        tv.setText(item.title);
        // Selection comes only from item.isSelect, so the caller has to change that flag and
        // refresh the adapter to move the highlight.
        tv.setBackgroundResource(item.isSelect?R.drawable.stroke_ff822ff6:R.drawable.stroke_ffffff_25);

    }
}
