/*
 * Shows one row per chain option with its name, a selected or unselected mark taken from
 * isSelect(), and an icon chosen from the chain code. setNewData copies the given list, turning
 * null into an empty one.
 */
package com.garvobex.gosleep.UI.assets.adapter;

import android.widget.ImageView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.AddressConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChainAdapter extends BaseQuickAdapter<AddressConfig, BaseViewHolder> {

    public ChainAdapter() {
        super(R.layout.item_chain_select, null);
    }

    @Override
    public void setNewData(List<AddressConfig> data) {
        List<AddressConfig> newData =new ArrayList<>();
        if (data != null){
            newData.addAll(data);
        }
        super.setNewData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressConfig item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_select = helper.getView(R.id.iv_select);
        helper.setText(R.id.tv_name,item.getName());
        iv_select.setImageResource(item.isSelect() ? R.mipmap.ic_chain_selected : R.mipmap.ic_chain_unselected);

        // Matching ignores case: "eth" and "arbitrum" have their own icons, and any other code
        // falls back to ic_coin_bsc. getChain() must not be null.
        if(item.getChain().equalsIgnoreCase("eth")){
            iv_icon.setImageResource(R.mipmap.ic_coin_eth);
        }else if(item.getChain().equalsIgnoreCase("arbitrum")){
            iv_icon.setImageResource(R.mipmap.ic_sale_arb);
        }else {
            iv_icon.setImageResource(R.mipmap.ic_coin_bsc);
        }
    }
}
