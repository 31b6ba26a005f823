/*
 * Binds NftBean items into item_nft_bed cards. The constructor's type decides whether a divider
 * and a module-name line appear. The item's state decides whether the tv_using tag shows.
 */
package com.garvobex.gosleep.UI.nft.adapter;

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

public class NftBedAdapter extends BaseQuickAdapter<NftBean, BaseViewHolder> {

    /**
     * Fixed by the constructor. Only 5 turns on the module-name row; any other value, including
     * the default -1, hides it.
     */
    int type = -1;

    public NftBedAdapter(int type) {
        super(R.layout.item_nft_bed, null);
        this.type = type;
    }

    /**
     * Null becomes an empty list, and the adapter keeps its own copy rather than the caller's
     * list.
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
        ImageView iv_head = helper.getView(R.id.nft_icon);
        TextView tv_using=helper.getView(R.id.tv_using);
        TextView tv_module_name=helper.getView(R.id.tv_module_name);
        // tv_using shows only for states 20, 80 and 90 and is hidden for every other state.
        tv_using.setVisibility(item.getState() == 20 ||item.getState() == 80 ||item.getState() == 90? View.VISIBLE : View.GONE);
        helper.setText(R.id.nft_num, NftBean.getTokenId(item.getToken_id()))
                .setText(R.id.tv_pz, item.getQuality_str(item.getSource_type()))
                .setText(R.id.nft_level, "Lv. " + item.getLevel());
        helper.setBackgroundRes(R.id.tv_pz, item.getQuality_drw(item.getQuality()));
        GlideUtil.loadImage(iv_head, item.getImage());
        helper.getView(R.id.fl_select).setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        // Both branches set v1 and tv_module_name explicitly, so a recycled row never keeps the
        // other mode's visibility. The name comes from token_type, the same way BurnSuccessAdapter
        // labels its items.
        if (type == 5) {
            helper.getView(R.id.v1).setVisibility(View.VISIBLE);
            tv_module_name.setVisibility(View.VISIBLE);
            tv_module_name.setText(NftBean.getModuleName(mContext, item.getToken_type()));
        } else {
            helper.getView(R.id.v1).setVisibility(View.GONE);
            tv_module_name.setVisibility(View.GONE);
        }
    }
}
