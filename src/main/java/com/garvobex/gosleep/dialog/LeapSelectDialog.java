/*
 * Bottom-sheet grid of NftBean items from which the user picks one. The constructor turns the
 * given db id into lastSelect, the index of the current item, or -1 for none. Tapping an item that
 * becomes selected reports it through inputResult and closes the dialog at once. The close icon
 * reports the current item, or null.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.adapter.NftFilterAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;

import java.util.List;
import java.util.Objects;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.widget.FastGridLayoutManager;

@DialogLayoutRes(resId = R.layout.dialog_nft_select, gravity = Gravity.BOTTOM)
public class LeapSelectDialog extends BDVH {
    private int lastSelect;
    private boolean isTuch = false;
    private final List<NftBean> list;
    private NftFilterAdapter mAdapter;
    private final Context context;

    public LeapSelectDialog(Context context, List<NftBean> list, int db_Id) {
        this.context = context;
        this.list = list;
        // A db_Id of -1 means no current item. For any other id, lastSelect becomes the index of
        // the last item whose db id matches, and stays at its default 0 when none match.
        if (db_Id==-1){
            lastSelect = db_Id;
        }else{
            for (int i = 0; i < list.size(); i++) {
                if (db_Id==list.get(i).getDb_id()){
                    lastSelect = i;
                }
            }
        }
    }

    @Override
    public void initView(ViewHolder holder) {
        RecyclerView nftList = holder.findView(R.id.nft_list);
        mAdapter = new NftFilterAdapter(3);
        nftList.setLayoutManager(new FastGridLayoutManager(context, 2));
        mAdapter.bindToRecyclerView(nftList);
        View footView = LayoutInflater.from(context).inflate(R.layout.item_null_foot, nftList, false);
        mAdapter.addFooterView(footView);

        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            isTuch = true;
            if (position != lastSelect) {
                //先把上次点击位置的的选择状态重置
                if (lastSelect != -1) {
                    Objects.requireNonNull(mAdapter.getItem(lastSelect)).isSelect = false;
                    mAdapter.notifyItemChanged(lastSelect);
                }
            }

            // The tapped item's isSelect flips, so tapping an item that is already selected
            // deselects it and keeps the dialog open with no result.
            NftBean item = (NftBean) adapter.getItem(position);
            if (item != null) {
                item.isSelect = !item.isSelect;
            }
            mAdapter.notifyItemChanged(position);
            if (item != null && item.isSelect) {
                inputResult(item);
                dismiss();
            }
            lastSelect = position;

        });
        holder.findView(R.id.iv_close).setOnClickListener( v -> {
            // Reports null when the item at lastSelect is unselected and the item itself when it
            // is selected; with lastSelect at -1 or no item there, nothing is reported before
            // dismissing.
            if (lastSelect != -1 && mAdapter.getItem(lastSelect) != null) {
                if (!Objects.requireNonNull(mAdapter.getItem(lastSelect)).isSelect) {
                    inputResult(null);
                } else if (lastSelect != -1 && Objects.requireNonNull(mAdapter.getItem(lastSelect)).isSelect) {
                    inputResult(mAdapter.getItem(lastSelect));
                }
            }
            dismiss();
        });
    }

    protected void inputResult(NftBean nft){

    }
}
