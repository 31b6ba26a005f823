/*
 * Language picker that reuses the dialog_add_danmu layout with a language title. getLangList marks
 * the entry matching the current language code and stores its index in lastSelect. The item click
 * handler moves the mark, and confirm reports the entry at lastSelect to inputResult.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.my.adapter.LanguageAdapter;
import com.garvobex.gosleep.base.LocalManageUtil;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.languageEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_add_danmu)
public class LanguageSelectDialog extends BDVH {
    //当前选择的位置
    private int lastSelect = -1;
    private LanguageAdapter madapter;
    private final String lang;
    private final Context context;

    public LanguageSelectDialog(Context context, String lang){
        this.context = context;
        this.lang = lang;
    }

    @Override
    public void initView(ViewHolder holder) {
        holder.setText(R.id.tv_title, R.string.language);
        madapter = new LanguageAdapter();
        RecyclerView danmu_list = holder.findView(R.id.danmu_list);
        madapter.bindToRecyclerView(danmu_list);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击位置和上次点击位置不相同，直接记录新的点击位置
                if (position != lastSelect) {
                    //先把上次点击位置的的选择状态重置
                    if (lastSelect != -1) {
                        madapter.getItem(lastSelect).setSelect(false);
                        madapter.notifyItemChanged(lastSelect);
                    }
                }
                languageEntity item = (languageEntity) adapter.getItem(position);
                // This toggles the mark, so a second tap on the same entry clears it. lastSelect
                // still records that position, and confirm reports the entry there whatever its
                // mark.
                item.setSelect(!item.isSelect());

                madapter.notifyItemChanged(position);
                lastSelect = position;
            }
        });

        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            // lastSelect is still -1 only when lang matched no entry and nothing was tapped; the
            // dialog then closes with no result.
            if (lastSelect != -1) {
                inputResult(madapter.getItem(lastSelect));
            }
            dismiss();
        });
        madapter.setNewData(getLangList());

    }

    private List<languageEntity> getLangList(){
        List<languageEntity> languageList = LocalManageUtil.getLanguageList(context);

        for (int i = 0; i < languageList.size(); i++) {
            // Matching ignores case. If several entries match, all are marked but lastSelect holds
            // the last of them.
            if (languageList.get(i).getLanguage().equalsIgnoreCase(lang)) {
                languageList.get(i).setSelect(true);
                lastSelect=i;
            }
        }
        return languageList;
    }

    /**
     * Empty by default; subclasses receive the chosen languageEntity.
     */
    protected void inputResult(languageEntity bean){

    }
}
