/*
 * Bottom-sheet dialog shown after minting an NFT. It fills in the token id, the coordinate (or the
 * "none" string when that is empty), the quality label and background, and the image. It also
 * shows efficiency and comfort values with progress bars bounded by the NFT's max_attribute. Both
 * the close icon and the confirm button only call inputResult with an empty string, leaving any
 * response, including closing, to a subclass.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.utils.GlideUtil;

import zcy.applibrary.holder.ViewHolder;

@DialogLayoutRes(resId = R.layout.dialog_mint_success, gravity = Gravity.BOTTOM)
public class NftMintSuccessDialog extends BDVH {

    private final NftBean bean;
    private final Context context;

    public NftMintSuccessDialog(Context context, NftBean nftBean) {
        this.bean = nftBean;
        this.context = context;
    }

    @Override
    public void initView(ViewHolder holder) {


        TextView tvEfficiency = holder.findView(R.id.tv_efficiency);
        TextView tvComfort = holder.findView(R.id.tv_comfort);
        TextView nft_num = holder.findView(R.id.nft_num);
        TextView tv_level = holder.findView(R.id.tv_level);
        TextView tv_type = holder.findView(R.id.tv_type);
        ImageView nftImg = holder.findView(R.id.nft_img);
        ProgressBar pbEfficiency = holder.findView(R.id.pb_efficiency);
        ProgressBar pbComfort = holder.findView(R.id.pb_comfort);

        // getTokenId is a static NftBean helper applied to the raw token id before display.
        nft_num.setText(NftBean.getTokenId(this.bean.getToken_id()));
        tv_type.setText(TextUtils.isEmpty(this.bean.getCoordinate()) ? context.getString(R.string.none) : this.bean.getCoordinate());

        tv_level.setText(this.bean.getQuality_str(this.bean.getSource_type()));
        tv_level.setBackgroundResource(this.bean.getQuality_bg(this.bean.getQuality()));

        // A value at or above its max gets the hot icon and a different bar drawable. For example,
        // comfort 80 with max 80 is marked, while 79 is not.
        if (this.bean.getProductivity() >= this.bean.max_attribute.productivity) {
            tvEfficiency.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0);
            pbEfficiency.setProgressDrawable(context.getDrawable(R.drawable.attributes_pbar_next_jp));
        }


        if (this.bean.getComfort_num() >= this.bean.max_attribute.comfort_num) {
            tvComfort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_hot, 0);
            pbComfort.setProgressDrawable(context.getDrawable(R.drawable.attributes_pbar_next_jp));
        }


        // Setting the max first means the later setProgress is clamped against the NFT's limit
        // rather than the bar's default max of 100.
        pbEfficiency.setMax(this.bean.max_attribute.productivity);
        pbComfort.setMax(this.bean.max_attribute.comfort_num);


        // Unlike the highlight above, these plain value labels are filled in every case.
        holder.setText(R.id.tv_efficiency_value, "" + this.bean.getProductivity());
        holder.setText(R.id.tv_comfort_value, "" + this.bean.getComfort_num());


        pbEfficiency.setProgress(this.bean.getProductivity());
        pbComfort.setProgress(this.bean.getComfort_num());

        GlideUtil.loadPicsFitHeight(context, this.bean.getImage(), nftImg);

        holder.findView(R.id.iv_close).setOnClickListener(v -> inputResult(""));

        holder.findView(R.id.btn_confirm).setOnClickListener(v -> inputResult(""));
    }

    protected void inputResult(String address) {

    }

}
