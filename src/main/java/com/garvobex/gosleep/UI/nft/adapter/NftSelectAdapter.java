/*
 * Binds NftBean items into item_select_nft cards with an image, a level, a quality label and a
 * token id. The fl_select and iv_select overlays show only for selected items. Each bind logs the
 * item's db id through MyLog.
 */
package com.garvobex.gosleep.UI.nft.adapter;

import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.MyLog;

public class NftSelectAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    public NftSelectAdapter() {
        super(R.layout.item_select_nft, null);
    }

    /**
     * Copies into a new list, so null becomes empty and the caller's list stays separate from the
     * adapter's.
     */
    @Override
    public void setNewData(List<NftBean> data) {
        List<NftBean> list = new ArrayList<>();
        if (null != data) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NftBean item) {
        MyLog.i("=============itemid=" + item.getDb_id());
        RoundedImageView roundedImageView = helper.getView(R.id.nft_icon);
        GlideUtil.loadImage(roundedImageView,item.getImage());
        // The label text comes from source_type, while the badge background set next comes from
        // quality.
        helper.setText(R.id.nft_level,"Lv."+item.getLevel())
                .setText(R.id.tv_pz,item.getQuality_str(item.getSource_type()))
                .setText(R.id.nft_num,NftBean.getTokenId(item.getToken_id()));
        helper.setBackgroundRes(R.id.tv_pz,item.getQuality_drw(item.getQuality()));
        // Both overlays are set in both states on every bind, so recycled cards do not keep a
        // stale selection mark.
        helper.getView(R.id.fl_select).setVisibility(item.isSelect ?View.VISIBLE:View.GONE);
        helper.getView(R.id.iv_select).setVisibility(item.isSelect ?View.VISIBLE:View.GONE);
    }
}
