/*
 * Fills a list of language choices into rows of the item_danmu layout, using only its tv_text
 * view. Each row shows the language name, and the selected entry gets a different text color.
 */
package com.garvobex.gosleep.UI.my.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.languageEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<languageEntity, BaseViewHolder > {

    public LanguageAdapter() {
        super(R.layout.item_danmu, null);
    }

    /**
     * Copies into a fresh list, so a null argument gives an empty adapter and the caller's list is
     * never the one being changed.
     */
    @Override
    public void setNewData(@Nullable List<languageEntity> data) {
        List<languageEntity> newData = new ArrayList<>();
        if(data != null)
            newData.addAll(data);
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, languageEntity item) {
        TextView text =  helper.getView(R.id.tv_text);
        text.setText(item.getLanguage());
        // The color is set in both branches so that a recycled row does not keep the selected
        // color from the item it showed before.
        if(item.isSelect()){
            text.setTextColor(Color.parseColor("#822FF6"));
        }else {
            text.setTextColor(Color.parseColor("#29232F"));
        }

    }
}
