/*
 * Lets the user pick an avatar from the app's built-in head images, shown in a grid. loadListData
 * builds one entry per MyApp.heads image with 1-based ids and marks the entry matching headId, and
 * lastSelect starts at that entry's index. Taps move the highlight between entries, and confirm
 * passes the highlighted entry to inputResult.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.UI.my.adapter.HeadAdapter;
import com.garvobex.gosleep.UI.my.bean.HeadEntity;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.widget.FastGridLayoutManager;

@DialogLayoutRes(resId = R.layout.dialog_head_select)
public class HeadSelectDialog extends BDVH {
    private final int headId;
    private HeadAdapter mAdapter;
    private int lastSelect;
    private final Context context;

    public ImageView imgEmpty;

    public HeadSelectDialog(Context context, int headId) {
        this.context = context;
        this.headId = headId;
        // Ids are 1-based and indices 0-based, so headId 3 preselects index 2; a headId of 0 gives
        // -1, meaning nothing is highlighted yet.
        lastSelect = headId - 1;
    }
    @Override
    public void initView(ViewHolder holder) {
        setCancel(true);
        RecyclerView head_list = holder.findView(R.id.head_list);
        mAdapter = new HeadAdapter();
        // The empty view is set before the data, so it shows when MyApp.heads is empty.
        View empty = LayoutInflater.from(context).inflate(R.layout.empty_list, null);
        imgEmpty = empty.findViewById(R.id.img_empty_list);
        imgEmpty.setImageResource(R.mipmap.img_empty);
        mAdapter.setEmptyView(empty);
        head_list.setLayoutManager(new FastGridLayoutManager(context, 3));
        mAdapter.bindToRecyclerView(head_list);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (lastSelect != position) {
                try {

                    // Skips clearing an old highlight when nothing was preselected, because a
                    // negative index has no item.
                    if (lastSelect != -1 && lastSelect >=0) {
                        Objects.requireNonNull(mAdapter.getItem(lastSelect)).isSelect = false;
                        mAdapter.notifyItemChanged(lastSelect);
                    }
                    Objects.requireNonNull(mAdapter.getItem(position)).isSelect = true;
                    mAdapter.notifyItemChanged(position);
                    lastSelect = position;
                }catch (Exception e){
                    dismiss();
                }
            }
        });


        holder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            // Reports the item at lastSelect, the preselected one if the user tapped nothing; with
            // no pick (an image-address avatar) nothing changes.
            if (mAdapter.getItem(lastSelect) != null) {
                inputResult(mAdapter.getItem(lastSelect));
            }
            dismiss();
        });

        mAdapter.setNewData(loadListData());

    }


    public List<HeadEntity> loadListData() {

        List<Integer> heads = MyApp.heads;
        List<HeadEntity> list = new ArrayList<>();

        for (int i = 0; i < heads.size(); i++) {
            // Example: with headId 2, the entry at i = 1 is created selected with id 2, and every
            // other entry is created unselected.
            if (i + 1 == headId){
                list.add(new HeadEntity(heads.get(i), true,i + 1));
            }else {
                list.add(new HeadEntity(heads.get(i), false,i + 1));
            }
        }
        return list;
    }

    /**
     * Empty by default; subclasses receive the chosen entry here.
     */
    protected void inputResult(HeadEntity head){

    }
}
