/*
 * Full-screen result dialog for a successful leap. It shows the previous and new quality badges,
 * the image, and the efficiency and comfort values with bars bounded by the NFT's max_attribute
 * limits. It also shows an optional new-function text passed as new_sx. When a value has reached
 * its maximum, it goes to a highlighted "add" label with a hot icon; otherwise it goes to the
 * plain value label. Confirm only calls inputResult with an empty string; nothing in this class
 * dismisses on confirm.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_leap_success)
public class NftLeapSuccessDialog extends BDVH {

    private final NftBean nft;
    Context context;
    /**
     * New-function text. When it is null or empty, the new-function row is left untouched;
     * otherwise the row is made visible with this text.
     */
    String new_sx;

    public NftLeapSuccessDialog(Context context, NftBean nftBean, String new_sx) {
        this.nft = nftBean;
        this.context = context;
        this.new_sx = new_sx;
    }

    @Override
    public void initView(ViewHolder holder) {
        TextView levelOld = holder.findView(R.id.level_old);
        TextView levelNew = holder.findView(R.id.level_new);
        TextView tvEfficiency = holder.findView(R.id.tv_efficiency);
        TextView tvComfort = holder.findView(R.id.tv_comfort);
        TextView tvComfort_add = holder.findView(R.id.tv_comfort_add);
        TextView tvEfficiency_add = holder.findView(R.id.tv_efficiency_add);
        TextView tvEfficiency_value = holder.findView(R.id.tv_efficiency_value);
        TextView tvComfort_value = holder.findView(R.id.tv_comfort_value);
        ImageView nftImg = holder.findView(R.id.nft_img);
        ProgressBar pbEfficiency = holder.findView(R.id.pb_efficiency);
        ProgressBar pbComfort = holder.findView(R.id.pb_comfort);

        if (!TextUtils.isEmpty(new_sx)) {
            holder.findView(R.id.ll_new_function).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_new_function, new_sx);
        }


        // Reaching the max counts, not just exceeding it. For example, productivity 50 with max 50
        // goes to the add label with the hot icon, and the plain value label is left unset.
        if (this.nft.getProductivity() >= this.nft.max_attribute.productivity) {
            tvEfficiency_add.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0);
            tvEfficiency_add.setText("" + this.nft.getProductivity());
        } else {
            tvEfficiency_value.setText("" + this.nft.getProductivity());
        }


        if (this.nft.getComfort_num() >= this.nft.max_attribute.comfort_num) {
            tvComfort_add.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0);
            tvComfort_add.setText("" + this.nft.getComfort_num());
        } else {
            tvComfort_value.setText("" + this.nft.getComfort_num());
        }


        levelOld.setText(this.nft.getPrev_quality_name());
        // The previous badge is looked up at quality - 10, so an NFT now at quality 30 shows the
        // badge for 20 beside its current one.
        levelOld.setBackgroundResource(this.nft.getQuality_drw(this.nft.getQuality() - 10));

        levelNew.setText(this.nft.getQuality_str(this.nft.getSource_type()));
        levelNew.setBackgroundResource(this.nft.getQuality_drw(this.nft.getQuality()));

        GlideUtil.loadPicsFitHeight(context, this.nft.getImage(), nftImg);

        // Max is set before progress so the bar measures against the NFT's own limit. ProgressBar
        // clamps any value above max to a full bar.
        pbEfficiency.setMax(this.nft.max_attribute.productivity);
        pbComfort.setMax(this.nft.max_attribute.comfort_num);

        pbEfficiency.setProgress(this.nft.getProductivity());
        pbComfort.setProgress(this.nft.getComfort_num());

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> inputResult(""));
    }

    protected void inputResult(String address) {

    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
