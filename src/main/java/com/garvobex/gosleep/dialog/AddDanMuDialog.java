/*
 * Presents the stored barrage comment list as a single-choice list. The click listener and the
 * lastSelect index together keep at most one item marked as selected. The confirm button then
 * passes that item to the inputResult hook before closing.
 */
package com.garvobex.gosleep.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.ranking.BarrageAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.BarrageBean;
import com.garvobex.gosleep.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.Objects;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_add_danmu)
public class AddDanMuDialog extends BDVH {

    private BarrageAdapter madapter;
    /**
     * Adapter position of the selected item, or -1 when none is selected.
     */
    private int lastSelect = -1;

    @Override
    public void initView(ViewHolder holder) {

        madapter = new BarrageAdapter();
        RecyclerView danmu_list = holder.findView(R.id.danmu_list);
        madapter.bindToRecyclerView(danmu_list);

        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on different rows must first clear the previous row. For example, with
                // lastSelect at 2, tapping row 5 unmarks row 2, marks row 5 and sets lastSelect to
                // 5. Tapping row 5 again toggles it off and resets lastSelect to -1, leaving
                // nothing selected.
                if (position != lastSelect && lastSelect != -1) {
                    Objects.requireNonNull(madapter.getItem(lastSelect)).isSelect = false;
                    madapter.notifyItemChanged(lastSelect);
                }
                BarrageBean item = (BarrageBean) adapter.getItem(position);
                if (item != null) {
                    item.isSelect = !item.isSelect;
                }
                madapter.notifyItemChanged(position);
                // A null item keeps its position as lastSelect, because only a non-null item that
                // toggled off clears the index.
                lastSelect = (item != null && !item.isSelect) ? -1 : position;
            }
        });


        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            // If no item is selected, nothing is passed and the dialog just closes.
            if (lastSelect != -1) {
                inputResult(madapter.getItem(lastSelect));
            }
            dismiss();
        });

        // The data is loaded after the listeners are attached, and it comes from the rank config's
        // comment list each time the view is built.
        List<BarrageBean> comment = SPUtils.getRankConfigBean().getComment();
        madapter.setNewData(comment);
    }

    /**
     * This hook is empty here, so confirming has no effect beyond closing unless a subclass
     * overrides it.
     */
    protected void inputResult(BarrageBean bean) {

    }
}
