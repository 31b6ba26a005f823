/*
 * Builds layered NFT pictures. getNftPartList merges a base list of parts with the parts a user
 * has equipped, giving one entry per base type plus any extra equipped types. assemblyParts
 * inflates a nine-layer layout and loads each part's url into the image view for its type. getPart
 * does the per-type lookup and marks matched NftBean entries through isAdd, which getNftPartList
 * resets before use and reads afterwards. The beans' flags are therefore shared state, so one list
 * should not be processed by two calls at once.
 */
package com.garvobex.gosleep.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

public class NFTImageTools {


    private static NFTImageTools imageTools;

    /**
     * Lazily created and unsynchronised, like the other tool singletons.
     */
    public static NFTImageTools getInstance() {
        if (imageTools == null) {
            imageTools = new NFTImageTools();
        }
        return imageTools;
    }

    /**
     * riv_oval:是否为圆形
     **/
    public View assemblyParts(List<PartImageBean> imgs, Context mContext, boolean riv_oval) {
        // Inflated without a parent, so the layout root's layout params take effect only once the
        // caller attaches the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nft_hecheng, null, false);
        RoundedImageView iv1 = view.findViewById(R.id.iv_nft_01);
        RoundedImageView iv2 = view.findViewById(R.id.iv_nft_02);
        RoundedImageView iv3 = view.findViewById(R.id.iv_nft_03);
        RoundedImageView iv4 = view.findViewById(R.id.iv_nft_04);

        RoundedImageView iv5 = view.findViewById(R.id.iv_nft_05);
        RoundedImageView iv6 = view.findViewById(R.id.iv_nft_06);
        RoundedImageView iv7 = view.findViewById(R.id.iv_nft_07);
        RoundedImageView iv8 = view.findViewById(R.id.iv_nft_08);
        RoundedImageView iv9 = view.findViewById(R.id.iv_nft_09);

        try {
            // each part type (10..90) is drawn into its own layer view
            for (PartImageBean imgSrc : imgs) {
                // Types other than 10 through 90 in steps of ten are ignored. Two entries of the
                // same type both load into the same view.
                switch (imgSrc.module_token_type) {
                    case 10:
                        iv1.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv1);
                        break;
                    case 20:
                        iv2.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv2);
                        break;
                    case 30:
                        iv3.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv3);
                        break;
                    case 40:
                        iv4.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv4);
                        break;
                    case 50:
                        iv5.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv5);
                        break;
                    case 60:
                        iv6.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv6);
                        break;
                    case 70:
                        iv7.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv7);
                        break;
                    case 80:
                        iv8.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv8);
                        break;
                    case 90:
                        iv9.setOval(riv_oval);
                        GlideUtil.loadCutImage(mContext, imgSrc.url, iv9);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception stops the loop, but the view is still returned with the layers set so
            // far; a null imgs list, for example, yields an empty layout.
            MyLog.i(e.getMessage());
        }
        return view;
    }

    public List<PartImageBean> getNftPartList(List<NftBean> used_module_list, List<PartImageBean> partImageBeans) {
        List<PartImageBean> beanList = new ArrayList<>();
        // With no equipped parts, the base list is copied unchanged.
        if (EmptyUtils.isNotEmpty(used_module_list)) {
            for (NftBean nftBean : used_module_list) {
                nftBean.isAdd = false;
            }
            // Example: base types 10 and 20 with equipped 20 and 50 give 10 with its base url, 20
            // with the equipped image, then 50 appended by the loop below.
            for (PartImageBean surageImageBean : partImageBeans) {
                PartImageBean part = getPart(surageImageBean.module_token_type, surageImageBean.url, used_module_list);
                beanList.add(part);
            }
            // Relies on getPart having set isAdd. The flag is cleared at the start of each call,
            // so only beans matched in this call are skipped here.
            for (NftBean nftBean : used_module_list) {
                MyLog.i("----------------isAdd=" + nftBean.isAdd);
                // Equipped parts whose type matched no base part are appended after the
                // base-derived entries.
                if (!nftBean.isAdd) {
                    PartImageBean part = new PartImageBean();
                    part.module_token_type = nftBean.getToken_type();
                    part.url = nftBean.getPage_image();
                    beanList.add(part);
                }
            }
        } else {
            beanList.addAll(partImageBeans);
        }
        return beanList;
    }

    /**
     * Every call builds a new bean rather than returning one from either list.
     */
    public PartImageBean getPart(int type, String url, List<NftBean> used_module_list) {
        PartImageBean part = null;
        // If several equipped beans share the type, the last one's image wins, but all of them are
        // marked as added.
        for (NftBean nftBean : used_module_list) {
            if (type == nftBean.getToken_type()) {
                part = new PartImageBean();
                part.module_token_type = type;
                part.url = nftBean.getPage_image();
                // Marks the bean consumed so getNftPartList does not append it a second time.
                nftBean.isAdd = true;
            }
        }
        if (EmptyUtils.isEmpty(part)) {
            part = new PartImageBean();
            part.module_token_type = type;
            // Keeps the base part's own url when nothing equipped replaced it.
            part.url = url;
        }
        return part;
    }


}
