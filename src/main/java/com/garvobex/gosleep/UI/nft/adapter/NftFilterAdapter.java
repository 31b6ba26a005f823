/*
 * Binds NftBean items into item_filter_nft cards with a token id, a quality label, a level and an
 * image. The card's shadow background is redrawn on every bind. The selected look, a visible check
 * icon and a tinted shadow colour, applies only when the item is selected and the adapter was
 * built with type 3. In every other case the check is hidden and the shadow colour is white.
 */
package com.garvobex.gosleep.UI.nft.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.Utils;
import com.garvobex.gosleep.widget.ShadowDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NftFilterAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    /**
     * Fixed by the constructor. Any value other than 3 turns off the selected styling, even for
     * items whose isSelect is true.
     */
    int type = -1;

    public NftFilterAdapter(int type) {
        super(R.layout.item_filter_nft, null);
        this.type = type;
    }

    /**
     * Copies into a new list so a null argument shows an empty grid instead of reaching the base
     * adapter.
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
        ImageView iv_select = helper.getView(R.id.iv_select);
        ImageView iv_head = helper.getView(R.id.nft_icon);
        ConstraintLayout cl_image_bg = helper.getView(R.id.cl_image_bg);
        TextView nft_type = helper.getView(R.id.nft_type);
        // Both branches call setShadowDrawable with the same arguments except the shadow colour,
        // so the card size and shape stay the same when selection changes.
        if (item.isSelect && type == 3) {
            iv_select.setVisibility(View.VISIBLE);
            ShadowDrawable.setShadowDrawable(cl_image_bg, Color.WHITE, Utils.dip2px(19.0F), Color.parseColor("#148531F7"), 3, 5, 5);
        } else {
            iv_select.setVisibility(View.GONE);
            ShadowDrawable.setShadowDrawable(cl_image_bg, Color.WHITE, Utils.dip2px(19.0F), Color.parseColor("#ffffff"), 3, 5, 5);
        }
        // The quality label text follows source_type, while its background on the next step
        // follows quality.
        helper.setText(R.id.nft_num, NftBean.getTokenId(item.getToken_id()))
                .setText(R.id.tv_pz, item.getQuality_str(item.getSource_type()))
                .setText(R.id.nft_level, "Lv." + item.getLevel());
        helper.setBackgroundRes(R.id.tv_pz, item.getQuality_drw(item.getQuality()));
        GlideUtil.loadImage(iv_head, item.getImage());
    }
}
