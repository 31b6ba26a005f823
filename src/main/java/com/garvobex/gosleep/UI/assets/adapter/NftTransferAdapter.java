/*
 * Binds one NFT card: its image, its formatted token id, and badges whose visibility comes from
 * the item's state and source type. setNewData copies the incoming list, turning null into an
 * empty one.
 */
package com.garvobex.gosleep.UI.assets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.MyLog;

public class NftTransferAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    public NftTransferAdapter() {
        super(R.layout.item_nft_tran, null);
    }

    @Override
    public void setNewData(List<NftBean> data) {
        List<NftBean> newData =new ArrayList<>();
        if (data != null) {
            newData.addAll(data);
        }
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, NftBean item) {
        MyLog.i("-----------"+helper.getLayoutPosition());
        ImageView nft_img = helper.getView(R.id.nft_img);
        TextView nft_use = helper.getView(R.id.nft_use);
        TextView nft_git = helper.getView(R.id.nft_git);
        TextView nft_chain = helper.getView(R.id.nft_chain);
        // State 20, 80 or 90 shows the nft_use badge; any other state hides it.
        nft_use.setVisibility(item.getState() == 20 || item.getState() == 80 || item.getState() == 90 ? View.VISIBLE : View.GONE);
        // Source types 2 and 3 show nft_git, with type 2 reading Free and type 3 reading Gift, and
        // they hide the chain label below. Every other type does the reverse, so exactly one of
        // the two labels is visible per row.
        nft_git.setVisibility(item.getSource_type() == 2 || item.getSource_type() == 3 ? View.VISIBLE : View.GONE);
        nft_git.setText(item.getSource_type() == 2 ? R.string.Free : R.string.Gift);
        helper.setText(R.id.nft_num, NftBean.getTokenId(item.getToken_id()));
        nft_chain.setVisibility(item.getSource_type() == 2 || item.getSource_type() == 3 ? View.GONE : View.VISIBLE);
        // The chain text is set even when hidden; "eth" and "bnb" match ignoring case, and any
        // other value shows the arbitrum name.
        if (item.getChain().equalsIgnoreCase("eth")){
            nft_chain.setText(R.string.ethereum_name);
        }else if (item.getChain().equalsIgnoreCase("bnb")){
            nft_chain.setText(R.string.coin_bsc_name);
        }else{
            nft_chain.setText(R.string.arbitrum_name);
        }

        GlideUtil.loadImage(nft_img, item.getImage(), null, R.mipmap.ic_default_img);
    }
}
