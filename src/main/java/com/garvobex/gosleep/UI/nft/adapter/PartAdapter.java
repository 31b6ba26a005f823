/*
 * Renders PartBean entries in the same item_filter chip layout as the quality options, switching
 * text colour and background on isSelect.
 */
package com.garvobex.gosleep.UI.nft.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.PartBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PartAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {

    public PartAdapter() {
        super(R.layout.item_filter, null);
    }

    /**
     * Null becomes an empty list. The beans are shared with the caller, so isSelect flags set on
     * them are visible through both lists.
     */
    @Override
    public void setNewData(List<PartBean> data) {
        List<PartBean> list = new ArrayList<>();
        if (null != data) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    /**
     * Both colour and background are set on every bind, so a recycled chip always matches its
     * current item's isSelect.
     */
    @Override
    protected void convert(BaseViewHolder helper, PartBean item) {
        helper.setText(R.id.tv_title, item.name);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setTextColor(Color.parseColor(item.isSelect ? "#FFFFFF" : "#29232F"));
        tv_title.setBackgroundResource(item.isSelect ? R.drawable.stroke_822ff6_20 : R.drawable.bg_ffffff_20);
    }
}
