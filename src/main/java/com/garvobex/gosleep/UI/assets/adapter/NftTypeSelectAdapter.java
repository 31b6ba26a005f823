/*
 * Adapter for a two-level list, where each NftTypeBean row shows its name and hosts a nested
 * NftTransferAdapter filled from the bean's list. Tapping the row header expands or collapses that
 * nested list. A tap on a nested entry goes to the OnItemClickAdapterListener with the tapped
 * NftBean and the parent row's name.
 */
package com.garvobex.gosleep.UI.assets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.NftTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NftTypeSelectAdapter extends BaseQuickAdapter<NftTypeBean, BaseViewHolder> {

    private Context context;

    /**
     * Overwritten by every convert call, so after binding it holds only the views of the last
     * bound row.
     */
    private RecyclerView listView;
    private LinearLayout ll_nft;

    private OnItemClickAdapterListener onItemClickAdapterListener;

    public NftTypeSelectAdapter(Context context) {
        super(R.layout.item_nft_type_select, null);
        this.context = context;
    }

    public void setOnItemClickAdapterListener(OnItemClickAdapterListener onItemClickAdapterListener) {
        this.onItemClickAdapterListener = onItemClickAdapterListener;
    }


    @Override
    public void setNewData(List<NftTypeBean> data) {
        // Copies into a fresh list, so a null argument becomes an empty list and later changes to
        // the caller's list are not seen.
        List<NftTypeBean> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NftTypeBean item) {

        // A new nested adapter is made on every bind and replaces whatever the recycled row's list
        // showed before.
        NftTransferAdapter mAdapter = new NftTransferAdapter();

        helper.setText(R.id.tv_nft_name, item.name);


        listView = helper.getView(R.id.nft_list);
        // Each row toggles its own list, not the one bound last
        RecyclerView itemListView = listView;
        mAdapter.bindToRecyclerView(listView);
        mAdapter.setNewData(item.list);


        ll_nft = helper.getView(R.id.ll_nft);
        // Toggles between VISIBLE and GONE; a list that is INVISIBLE counts as shown and becomes
        // GONE.
        ll_nft.setOnClickListener(view -> {
            if (itemListView.getVisibility() == View.GONE) {
                itemListView.setVisibility(View.VISIBLE);
            } else {
                itemListView.setVisibility(View.GONE);
            }
        });

        // item is captured from this bind, so the name passed on is that of the tapped entry's
        // parent row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickAdapterListener != null) {
                    onItemClickAdapterListener.onItemChildClick(mAdapter.getItem(position), item.name);
                }
            }
        });

    }

    /**
     * Callback that receives the tapped nested NftBean and the parent type name, passed as
     * tokenSymbol.
     */
    public interface OnItemClickAdapterListener {
        void onItemChildClick(NftBean bean, String tokenSymbol);
    }
}
