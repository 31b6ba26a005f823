/*
 * Shows each NftBean in item_burn_success with a module name taken from its token type, a quality
 * label and badge, a level text and an image loaded through GlideUtil.
 */
package com.garvobex.gosleep.UI.nft.adapter;

import android.widget.ImageView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BurnSuccessAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    public BurnSuccessAdapter() {
        super(R.layout.item_burn_success,null);
    }

    /**
     * Copies into a fresh list before passing it to BaseQuickAdapter. Null becomes an empty list,
     * and later changes to the caller's list do not reach the adapter.
     */
    @Override
    public void setNewData(List<NftBean> data) {
        List<NftBean> list=new ArrayList<>();
        if(null!=data){
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NftBean item) {
        ImageView iv_head=helper.getView(R.id.nft_icon);
        // The label text comes from source_type, while its background on the next step comes from
        // quality.
        helper.setText(R.id.nft_num, NftBean.getModuleName(mContext,item.getToken_type()))
                .setText(R.id.tv_pz,item.getQuality_str(item.getSource_type()))
                .setText(R.id.nft_level,"Lv. "+item.getLevel());
        helper.setBackgroundRes(R.id.tv_pz,item.getQuality_drw(item.getQuality()));
        GlideUtil.loadImage(iv_head,item.getImage());
    }
}
