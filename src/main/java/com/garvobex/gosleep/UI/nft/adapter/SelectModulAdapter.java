/*
 * Binds NftBean items into item_select_modul cards with an image, a level, a quality label, a
 * selection overlay and a lock icon that follows isLock.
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

public class SelectModulAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    public SelectModulAdapter() {
        super(R.layout.item_select_modul, null);
    }

    /**
     * Copies into a new list, so null becomes empty and later changes to the caller's list do not
     * alter the adapter's items.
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
        RoundedImageView roundedImageView = helper.getView(R.id.nft_icon);
        GlideUtil.loadImage(roundedImageView, item.getImage());
        // The label text follows source_type, while the badge background set next follows quality.
        helper.setText(R.id.nft_level, "Lv." + item.getLevel())
                .setText(R.id.tv_pz, item.getQuality_str(item.getSource_type()));
        helper.setBackgroundRes(R.id.tv_pz, item.getQuality_drw(item.getQuality()));
        helper.getView(R.id.fl_select).setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        // Registers iv_lock as a child click target, so BaseQuickAdapter reports taps on it
        // through the child-click listener and not as a tap on the whole item.
        helper.addOnClickListener(R.id.iv_lock);
        // The icon is read from isLock only during bind. A handler that flips isLock must have the
        // row rebound before the new icon shows.
        helper.setImageResource(R.id.iv_lock, item.isLock ? R.mipmap.ic_lock : R.mipmap.ic_unlock);
    }
}
