/*
 * Dialog that lists NFTs in a three-column grid and passes the tapped NFT to inputResult. The
 * adapter shows an empty-state image instead of items when the list is empty, and a footer view is
 * appended below the items. Only the close icon dismisses the dialog.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.nft.adapter.NftFilterAdapter;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;

import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.widget.FastGridLayoutManager;

@DialogLayoutRes(resId = R.layout.dialog_nft_select)
public class NftSelectDialog extends BDVH {
    private final List<NftBean> list;
    private final Context context;
    /**
     * Assigned in initView and null until then, so any outside access must come after the view is
     * built.
     */
    public ImageView imgEmpty;

    public NftSelectDialog(Context context, List<NftBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void initView(ViewHolder holder) {
        RecyclerView nft_list = holder.findView(R.id.nft_list);

        NftFilterAdapter mAdapter = new NftFilterAdapter(0);
        // Inflated without a parent because it is handed to the adapter as its empty view rather
        // than attached here.
        View empty_list = LayoutInflater.from(context).inflate(R.layout.empty_list, null);
        imgEmpty = empty_list.findViewById(R.id.img_empty_list);
        imgEmpty.setImageResource(R.mipmap.img_empty);

        mAdapter.setEmptyView(empty_list);

        FastGridLayoutManager layoutManager = new FastGridLayoutManager(context, 3);
        nft_list.setLayoutManager(layoutManager);

        mAdapter.bindToRecyclerView(nft_list);

        View viewfoot = LayoutInflater.from(context).inflate(R.layout.item_null_foot, nft_list, false);
        mAdapter.addFooterView(viewfoot);

        mAdapter.setNewData(this.list);
        // Taps do not dismiss; whether to close after receiving the NFT is up to the subclass.
        mAdapter.setOnItemClickListener((adapter, view, position) -> inputResult(mAdapter.getItem(position)));

        holder.findView(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    protected void inputResult(NftBean nftBean) {

    }

}
