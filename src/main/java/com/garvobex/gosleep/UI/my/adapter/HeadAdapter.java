/*
 * Fills a list of avatar choices into rows of the item_head_adapter layout. Each row shows one
 * HeadEntity's image and shows the selection marker only when that entity is selected.
 */
package com.garvobex.gosleep.UI.my.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.my.bean.HeadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HeadAdapter  extends BaseQuickAdapter<HeadEntity, BaseViewHolder > {

    public HeadAdapter() {
        super(R.layout.item_head_adapter, null);
    }

    /**
     * Builds a new list so that null input becomes an empty list. The adapter then owns its own
     * list, so adding or removing rows through it leaves the caller's list unchanged.
     */
    @Override
    public void setNewData(@Nullable List<HeadEntity> data) {
        List<HeadEntity> newData = new ArrayList<>();
        if(data != null)
            newData.addAll(data);
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadEntity item) {
        ImageView select_head = helper.getView(R.id.select_head);
        // Both branches set the visibility because a recycled row still carries the marker state
        // of the item it showed before.
        if(item.isSelect){
            select_head.setVisibility(View.VISIBLE);
        }else {
            select_head.setVisibility(View.GONE);
        }
        helper.setImageResource(R.id.iv_head,item.resId);
    }
}
