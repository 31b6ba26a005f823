/*
 * Binds barrage entries to a single text view that shows the entry name, coloured by its isSelect
 * flag. setNewData stores a copy of the list and treats null as empty.
 */
package com.garvobex.gosleep.UI.ranking;

import android.graphics.Color;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.BarrageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BarrageAdapter extends BaseQuickAdapter<BarrageBean, BaseViewHolder> {


    public BarrageAdapter() {
        super(R.layout.item_danmu, null);

    }

    @Override
    public void setNewData(List<BarrageBean> data) {
        List<BarrageBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BarrageBean item) {
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.name);
        // Both branches set a colour, because a recycled view would otherwise keep the selected
        // colour from a previous item.
        if (item.isSelect) {
            tvText.setTextColor(Color.parseColor("#822FF6"));
        } else {
            tvText.setTextColor(Color.parseColor("#29232F"));
        }

    }
}
