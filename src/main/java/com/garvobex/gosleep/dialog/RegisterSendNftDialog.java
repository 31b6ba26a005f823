/*
 * Shows a congratulation dialog for an NFT given on registration, with the NFT's image and token
 * id, a gradient title and a reward animation. The animation uses the entity cached by SvgaHelper
 * when there is one and otherwise decodes it from assets. Closing dismisses the dialog and then
 * calls the empty, overridable inputResult hook with 1.
 */
package com.garvobex.gosleep.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.GlideUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_register_send_nft, gravity = Gravity.CENTER)
public class RegisterSendNftDialog extends BDVH {
    /**
     * Must be non-null, because initView reads its image and token id.
     */
    private final NftBean gift;

    private SVGAImageView nftSvga;

    public RegisterSendNftDialog(NftBean gift) {
        this.gift = gift;
    }

    @Override
    public void initView(ViewHolder holder) {
        ImageView nft_img = holder.findView(R.id.nft_img);
        TextView nft_id = holder.findView(R.id.nft_id);
        TextView tv_congratulations = holder.findView(R.id.tv_congratulations);
        nftSvga = holder.findView(R.id.nft_svga);
        UIUtils.setTextViewStyles(tv_congratulations, "#822FF6", "#AF4EFE", false);

        SVGAVideoEntity entity = SvgaHelper.getSvageHelper().getEntity();
        loadAnimation(entity);

        GlideUtil.loadImage(nft_img, gift.getImage(), MyApp.mInstance);
        nft_id.setText(NftBean.getTokenId(gift.getToken_id()));

        holder.findView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Always passes 1; this is the only place the hook is called here.
                inputResult(1);
            }
        });
    }

    private void loadAnimation(SVGAVideoEntity entity) {
        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
        // Marks the "img_10" layer as a clickable area of the animation.
        dynamicItem.setClickArea("img_10");
        if (entity == null) {
            // Decoding is asynchronous: the animation starts only in onComplete, and on onError
            // the view is left without a drawable.
            SVGAParser.Companion.shareParser().decodeFromAssets("reward_animation.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
                    nftSvga.setImageDrawable(drawable);
                    nftSvga.startAnimation();
                }

                @Override
                public void onError() {

                }
            }, null);
        } else {
            // A cached entity is drawn at once, without parsing.
            SVGADrawable drawable = new SVGADrawable(entity, dynamicItem);
            nftSvga.setImageDrawable(drawable);
            nftSvga.startAnimation();
        }

    }

    protected void inputResult(int suc) {

    }
}
