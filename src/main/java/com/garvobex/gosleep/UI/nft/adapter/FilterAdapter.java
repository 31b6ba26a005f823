/*
 * Renders QualityBean options as chips in item_filter: white text on the outlined background when
 * selected, dark text on the plain background otherwise.
 */
package com.garvobex.gosleep.UI.nft.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.QualityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<QualityBean, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.item_filter, null);
    }

    /**
     * Null becomes an empty list. The list is the adapter's own copy, but the beans inside it are
     * the same objects the caller holds.
     */
    @Override
    public void setNewData(List<QualityBean> data) {
        List<QualityBean> list = new ArrayList<>();
        if (null != data) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    /**
     * Both colour and background are set on every bind, so a recycled chip never keeps the
     * previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, QualityBean item) {
        helper.setText(R.id.tv_title, item.name);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setTextColor(Color.parseColor(item.isSelect ? "#FFFFFF" : "#29232F"));
        tv_title.setBackgroundResource(item.isSelect ? R.drawable.stroke_822ff6_20 : R.drawable.bg_ffffff_20);
    }
}
