/*
 * Shows a newly built NFT: its token id, a quality label with a background, and its part images
 * placed into nine fixed slots. afterViews reads the NftBean from the fragment's arguments and,
 * when present, fills the texts and hands the part list to assemblyParts. Share opens
 * ShareNftDialog with that same part list, and view closes the screen.
 */
package com.garvobex.gosleep.UI.nft.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseFragment;
import com.garvobex.gosleep.base.annotation.BindView;
import com.garvobex.gosleep.base.annotation.LayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.dialog.ShareNftDialog;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;

@LayoutRes(resId = R.layout.fragment_build_successfully, backId = R.id.simple_title_back_iv)
public class BuildSuccessfullyFragment extends BaseFragment {

    @BindView(R.id.iv_nft_01)
    ImageView iv_nft_01;
    @BindView(R.id.iv_nft_02)
    ImageView iv_nft_02;
    @BindView(R.id.iv_nft_03)
    ImageView iv_nft_03;
    @BindView(R.id.iv_nft_04)
    ImageView iv_nft_04;
    @BindView(R.id.iv_nft_05)
    ImageView iv_nft_05;
    @BindView(R.id.iv_nft_06)
    ImageView iv_nft_06;
    @BindView(R.id.iv_nft_07)
    ImageView iv_nft_07;
    @BindView(R.id.iv_nft_08)
    ImageView iv_nft_08;
    @BindView(R.id.iv_nft_09)
    ImageView iv_nft_09;

    @BindView(R.id.tv_pz)
    TextView  tv_pz;
    @BindView(R.id.tv_num)
    TextView  tv_num;

    List<ImageView> nftImages;

    private NftBean nft;

    @Override
    protected void afterViews() {
        // nft may be empty; both afterViews and the share click check it before using it.
        nft = parseObject(NftBean.class);
        addViewListeners(R.id.btn_share, R.id.btn_view);

        nftImages = new ArrayList<>();
        nftImages.add(iv_nft_01);
        nftImages.add(iv_nft_02);
        nftImages.add(iv_nft_03);
        nftImages.add(iv_nft_04);
        nftImages.add(iv_nft_05);

        nftImages.add(iv_nft_06);
        nftImages.add(iv_nft_07);
        nftImages.add(iv_nft_08);
        nftImages.add(iv_nft_09);

        if (EmptyUtils.isNotEmpty(nft)) {
            // The label text is chosen from source_type, while its background drawable comes from
            // quality.
            tv_num.setText(NftBean.getTokenId(nft.getToken_id()));
            tv_pz.setText(nft.getQuality_str(nft.getSource_type()));
            tv_pz.setBackgroundResource(nft.getQuality_drw(nft.getQuality()));
            assemblyParts(nft.getModule_image());
        }
    }

    @Override
    public void onClick(View v) {
        // Repeat clicks are dropped before either button is handled.
        if (isRepeatClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_share:
                if (EmptyUtils.isEmpty(nft)) {
                    return;
                }
                // The dialog receives the same part image list that fills the nine slots here.
                showDialog(new ShareNftDialog(getActivity(), 2,  nft.getModule_image()));
                break;
            case R.id.btn_view:
                finish();
                break;
        }
    }

    /**
     * A null or empty part list returns without posting anything. Otherwise the loads are posted
     * to the main-thread executor, so Glide targets the ImageViews from the UI thread.
     */
    private void assemblyParts(List<PartImageBean> parts) {
        if (EmptyUtils.isEmpty(parts)) {
            return;
        }
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                // 按部件类型加载到对应的图片
                for (PartImageBean moduleImageBean : parts) {

                    // Slot n takes module_token_type n×10: 10 goes to iv_nft_01 and 90 to
                    // iv_nft_09. Any other value is skipped. If two parts share a type, the later
                    // one is loaded last into the same view.
                    switch (moduleImageBean.module_token_type) {
                        case 10:
                            GlideUtil.loadHomeNftImage(iv_nft_01, moduleImageBean.url);
                            break;
                        case 20:
                            GlideUtil.loadHomeNftImage(iv_nft_02, moduleImageBean.url);
                            break;
                        case 30:
                            GlideUtil.loadHomeNftImage(iv_nft_03, moduleImageBean.url);
                            break;
                        case 40:
                            GlideUtil.loadHomeNftImage(iv_nft_04, moduleImageBean.url);
                            break;
                        case 50:
                            GlideUtil.loadHomeNftImage(iv_nft_05, moduleImageBean.url);
                            break;
                        case 60:
                            GlideUtil.loadHomeNftImage(iv_nft_06, moduleImageBean.url);
                            break;
                        case 70:
                            GlideUtil.loadHomeNftImage(iv_nft_07, moduleImageBean.url);
                            break;
                        case 80:
                            GlideUtil.loadHomeNftImage(iv_nft_08, moduleImageBean.url);
                            break;
                        case 90:
                            GlideUtil.loadHomeNftImage(iv_nft_09, moduleImageBean.url);
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
