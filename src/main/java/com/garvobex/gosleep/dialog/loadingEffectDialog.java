/*
 * Shows a single-item loading effect: up to nine part images are placed in slots picked by module
 * token type, then a one-shot SVGA animation picked by imageBeanNew's token type plays over them.
 * selectData builds the part list from UsedNftInfo, letting worn modules take the place of the
 * NFT's own module images, and assemblyParts posts the image loads to the main-thread executor.
 * When the animation finishes, initNew puts imageBeanNew into the parts and redraws them, and the
 * dialog dismisses itself three seconds later. The parts list and imageBeanNew are shared:
 * selectData may replace imageBeanNew, and both the animation choice and initNew read it
 * afterwards.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.UsedNftInfo;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.GlideUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.EmptyUtils;

@DialogLayoutRes(resId = R.layout.dialog_single_loading_effect, gravity = Gravity.CENTER)
public class loadingEffectDialog extends BDVH {

    private RoundedImageView iv_nft_01;
    private RoundedImageView iv_nft_02;
    private RoundedImageView iv_nft_03;
    private RoundedImageView iv_nft_04;
    private RoundedImageView iv_nft_05;
    private RoundedImageView iv_nft_06;
    private RoundedImageView iv_nft_07;
    private RoundedImageView iv_nft_08;
    private RoundedImageView iv_nft_09;
    private final Context context;
    private final UsedNftInfo usedNftInfo;
    /**
     * Filled once by selectData and read again by initNew when the animation ends.
     */
    List<PartImageBean> parts = new ArrayList<>();
    private SVGAImageView load_svga;
    /**
     * Not final because selectData replaces it when a worn module matches old_module.
     */
    private PartImageBean imageBeanNew;

    public loadingEffectDialog(Context context, UsedNftInfo usedNftInfo, PartImageBean imageBeanNew) {
        this.context = context;
        this.usedNftInfo = usedNftInfo;
        this.imageBeanNew = imageBeanNew;
    }

    @Override
    public void initView(ViewHolder holder) {
        iv_nft_01 = holder.findView(R.id.iv_nft_01);
        iv_nft_02 = holder.findView(R.id.iv_nft_02);
        iv_nft_03 = holder.findView(R.id.iv_nft_03);
        iv_nft_04 = holder.findView(R.id.iv_nft_04);
        iv_nft_05 = holder.findView(R.id.iv_nft_05);
        iv_nft_06 = holder.findView(R.id.iv_nft_06);
        iv_nft_07 = holder.findView(R.id.iv_nft_07);
        iv_nft_08 = holder.findView(R.id.iv_nft_08);
        iv_nft_09 = holder.findView(R.id.iv_nft_09);
        load_svga = holder.findView(R.id.load_svga);

        selectData(usedNftInfo);

        ViewGroup.LayoutParams layoutParams = load_svga.getLayoutParams();
        // Scales the stored size by 1.6, e.g. a height of 100 becomes 160.
        layoutParams.height = (int) (layoutParams.height * 1.6f);
        layoutParams.width = (int) (layoutParams.width * 1.6);
        load_svga.setLayoutParams(layoutParams);

        // Runs after selectData, so the animation is chosen from imageBeanNew as selectData may
        // have replaced it; the no-argument Handler posts to the looper of the thread calling
        // initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null cached entity from getSingleLoad makes loadHomeBgAnimation decode the
                // asset named by getSingleLoadName instead.
                loadHomeBgAnimation(SvgaHelper.getSvageHelper().getSingleLoad(imageBeanNew.module_token_type),SvgaHelper.getSvageHelper().getSingleLoadName(imageBeanNew.module_token_type),load_svga);
            }
        }, 100);

    }


    private void selectData(UsedNftInfo usedNftInfo) {
        if (EmptyUtils.isNotEmpty(usedNftInfo)) {//有值,更新dialog显示
            NftBean used_nft = usedNftInfo.used_nft;
            // With no module images, only the first slot is filled and parts stays empty.
            if (EmptyUtils.isEmpty(used_nft.getModule_image())) {//通过page_image直接加载
                GlideUtil.loadHomeImage(used_nft.getPage_image(), new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        iv_nft_01.setImageDrawable(resource);
                    }
                }, context);
            } else {//module_image 依次加载
                // With old_module set, every worn module of its token type is swapped for
                // old_module and imageBeanNew becomes that worn module's image; e.g. worn types 20
                // and 30 with old_module type 30 give [worn 20, old_module] and an imageBeanNew of
                // type 30. Without old_module, worn modules of imageBeanNew's type are dropped.
                List<NftBean> list = new ArrayList<>();
                if (EmptyUtils.isNotEmpty(usedNftInfo.used_module_list)) {
                    if (EmptyUtils.isNotEmpty(usedNftInfo.old_module)) {
                        for (NftBean abean : usedNftInfo.used_module_list) {
                            if (usedNftInfo.old_module.getToken_type() == abean.getToken_type()) {
                                imageBeanNew = new PartImageBean();
                                imageBeanNew.url = abean.getPage_image();
                                imageBeanNew.module_token_type = abean.getToken_type();
                                list.add(usedNftInfo.old_module);
                            }else {
                                list.add(abean);
                            }
                        }
                    }else {
                        for (NftBean abean : usedNftInfo.used_module_list) {
                            if (imageBeanNew.module_token_type != abean.getToken_type()) {
                                list.add(abean);
                            }
                        }
                    }

                    // Overwrites the list on the caller's UsedNftInfo; getPart reads this filtered
                    // list.
                    usedNftInfo.used_module_list = list;

                    // Each of the NFT's own module images goes through getPart, which marks the
                    // worn modules it uses with isAdd.
                    for (PartImageBean partImageBean : used_nft.getModule_image()) {//多级模块分解
                        parts.add(getPart(partImageBean.module_token_type, partImageBean.url));
                    }

                    // Worn modules that getPart did not take (isAdd false) are added too, so types
                    // the NFT lacks still get a slot.
                    for (NftBean nftBean : usedNftInfo.used_module_list) {
                        if (!nftBean.isAdd) {
                            PartImageBean partImageBean = new PartImageBean();
                            partImageBean.module_token_type = nftBean.getToken_type();
                            partImageBean.url = nftBean.getPage_image();
                            parts.add(partImageBean);
                        }
                    }
                } else {
                    // With no worn modules, the NFT's module images are used unchanged.
                    parts.addAll(used_nft.getModule_image());
                }
                assemblyParts(parts);
            }
        } else {
            iv_nft_01.setImageDrawable(null);
        }
    }

    /**
     * Scans every worn module; if several share token_type the last one's image wins, and all of
     * them are marked isAdd. With no match it falls back to url, e.g. type 40 with no worn type 40
     * keeps the NFT's own type-40 image.
     */
    private PartImageBean getPart(int token_type, String url) {
        PartImageBean partImageBean = null;
        for (NftBean item : usedNftInfo.used_module_list) {
            if (token_type == item.getToken_type()) {//穿戴部件
                partImageBean = new PartImageBean();
                partImageBean.module_token_type = token_type;
                partImageBean.url = item.getPage_image();
                item.isAdd = true;
            }
        }
        if (EmptyUtils.isEmpty(partImageBean)) {
            partImageBean = new PartImageBean();
            partImageBean.module_token_type = token_type;
            partImageBean.url = url;
        }
        return partImageBean;
    }

    /**
     * Token types 10 to 90 map in order to slots 01 to 09, and any other type is skipped. A later
     * part of the same type starts a new load into the same slot.
     */
    private void assemblyParts(List<PartImageBean> parts) {
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                for (PartImageBean imageBean : parts) {
                    if (context == null) {
                        loadingEffectDialog.this.dismiss();
                    }
                    switch (imageBean.module_token_type) {
                        case 10:
                            GlideUtil.loadHomeNftImage(iv_nft_01, imageBean.url);
                            break;
                        case 20:
                            GlideUtil.loadHomeNftImage(iv_nft_02, imageBean.url);
                            break;
                        case 30:
                            GlideUtil.loadHomeNftImage(iv_nft_03, imageBean.url);
                            break;
                        case 40:
                            GlideUtil.loadHomeNftImage(iv_nft_04, imageBean.url);
                            break;
                        case 50:
                            GlideUtil.loadHomeNftImage(iv_nft_05, imageBean.url);
                            break;
                        case 60:
                            GlideUtil.loadHomeNftImage(iv_nft_06, imageBean.url);
                            break;
                        case 70:
                            GlideUtil.loadHomeNftImage(iv_nft_07, imageBean.url);
                            break;
                        case 80:
                            GlideUtil.loadHomeNftImage(iv_nft_08, imageBean.url);
                            break;
                        case 90:
                            GlideUtil.loadHomeNftImage(iv_nft_09, imageBean.url);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds a copy of parts in which any part of imageBeanNew's type is replaced by imageBeanNew,
     * and imageBeanNew is appended when nothing matched; e.g. parts of types 10 and 20 with
     * imageBeanNew of type 50 give [10, 20, 50].
     */
    private void initNew(){
        List<PartImageBean> list = new ArrayList<> ();
        boolean is = false;
        for (PartImageBean partImageBean: parts) {
            if (imageBeanNew != null && imageBeanNew.module_token_type == partImageBean.module_token_type) {
                list.add(imageBeanNew);
                is = true;
            }else {
                list.add(partImageBean);
            }
        }
        if (! is || parts.size() < 1) list.add(imageBeanNew);
        assemblyParts(list);

    }

    private void loadHomeBgAnimation(SVGAVideoEntity svgaInfo, String svga_name, SVGAImageView svga) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // The click area is set on the same entity in both branches, so it applies whether the
        // animation is cached or decoded.
        dynamicEntity.setClickArea("img_10");
        if (svgaInfo == null) {
            // Decoding is asynchronous and playback starts in onComplete; on a decode error
            // nothing is shown and no animation starts.
            SVGAParser.Companion.shareParser().decodeFromAssets(svga_name, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svga.setImageDrawable(drawable);
                    svga.setLoops(1);
                    svga.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } else {
            svga.setImageDrawable(new SVGADrawable(svgaInfo, dynamicEntity));
            svga.setLoops(1);
            svga.startAnimation();
        }

        // With loops set to 1, onFinished fires once, after the single play.
        svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {}
            @Override
            public void onFinished() {
                // The parts are redrawn with imageBeanNew before the SVGA frame is cleared, so the
                // final look stays on screen during the three-second wait in dialogClose.
                initNew();
                svga.stopAnimation(true);
                dialogClose();
            }
            @Override
            public void onRepeat() {}
            @Override
            public void onStep(int i, double v) {}

        });
    }

    private void dialogClose(){
        // Delays dismiss by 3000 ms on the looper of the thread running onFinished.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadingEffectDialog.this.dismiss();
            }
        }, 3000);

    }

}
