/*
 * Lets the user toggle quality filters and, when type is 1, part filters, each shown in a
 * three-column grid. Taps flip the isSelect flag on the caller's bean objects, and the clear link
 * resets those flags. Both the close icon and the confirm button pass the adapters' current lists
 * to the empty, overridable inputResult hook before dismissing. Because the flags live on the
 * beans, a selection made here stays on those objects after the dialog closes.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.adapter.FilterAdapter;
import com.garvobex.gosleep.UI.nft.adapter.PartAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.PartBean;
import com.garvobex.gosleep.bean.QualityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.widget.FastGridLayoutManager;

@DialogLayoutRes(resId = R.layout.dialog_select_type)
public class SelectTypeDialog extends BDVH {
    private final Context context;
    private final List<QualityBean> nftQuality;
    private final List<PartBean> partBeanList;
    private FilterAdapter qualityAdapter;
    private PartAdapter partAdapter;
    int type = 0;

    public SelectTypeDialog(Context context, List<QualityBean> nftQuality, List<PartBean> partBeanList, int type) {
        this.context = context;
        this.nftQuality = nftQuality;
        this.partBeanList = partBeanList;
        this.type = type;
    }

    @Override
    public void initView(ViewHolder holder) {
        RecyclerView quantity_list = holder.findView(R.id.quantity_list);
        RecyclerView part_list = holder.findView(R.id.part_list);
        LinearLayout ll_part = holder.findView(R.id.ll_part);
        // Only the visibility changes; for other types the part adapter is still filled with
        // partBeanList.
        if (type == 1) ll_part.setVisibility(View.VISIBLE);
        else ll_part.setVisibility(View.GONE);


        qualityAdapter = new FilterAdapter();
        quantity_list.setLayoutManager(new FastGridLayoutManager(context, 3));
        qualityAdapter.bindToRecyclerView(quantity_list);
        qualityAdapter.setNewData(nftQuality);

        partAdapter = new PartAdapter();
        part_list.setLayoutManager(new FastGridLayoutManager(context, 3));
        partAdapter.bindToRecyclerView(part_list);
        partAdapter.setNewData(partBeanList);

        qualityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                QualityBean item = (QualityBean) baseQuickAdapter.getItem(i);
                // getItem returns null for an index outside the data, so a null item is ignored.
                if (EmptyUtils.isNotEmpty(item)) {
                    item.isSelect = !item.isSelect;
                    // Refreshes only the tapped cell so that its selected look follows the flag.
                    qualityAdapter.notifyItemChanged(i);
                }
            }
        });
        partAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                PartBean item = (PartBean) baseQuickAdapter.getItem(i);
                if (EmptyUtils.isNotEmpty(item)) {
                    item.isSelect = !item.isSelect;
                    partAdapter.notifyItemChanged(i);
                }
            }
        });
        holder.findView(R.id.iv_close).setOnClickListener(v -> {
            // Closing reports the same selections as confirming, so there is no path that discards
            // the toggles.
            inputResult(qualityAdapter.getData(), partAdapter.getData());
            dismiss();
        });
        holder.findView(R.id.tv_clear_filter).setOnClickListener(v -> clearFilterUpdate());
        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(qualityAdapter.getData(), partAdapter.getData());
            dismiss();
        });
    }

    private void clearFilterUpdate() {
        //不选中
        if (type == 1) {
            for (PartBean data : partAdapter.getData()) {
                if (data.isSelect) data.isSelect = false;
            }
            partAdapter.notifyDataSetChanged();
        }
        for (QualityBean data : qualityAdapter.getData()) {
            if (data.isSelect) data.isSelect = false;
        }
        // A full refresh is used because any number of cells may have changed.
        qualityAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the adapters' lists, with isSelect set on the chosen entries.
     */
    protected void inputResult(List<QualityBean> quality, List<PartBean> p) {

    }
}
