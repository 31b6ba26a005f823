/*
 * Shows a single NFT part won from a box with its image, name, level and quality, plays one SVGA
 * effect, and offers confirm, open again, or share. Sharing first records the share on the server.
 * After a 300 ms delay it swaps the poster background, renders the poster to a bitmap file,
 * restores the background and opens the share sheet. Confirm and again report false or true
 * through the overridable inputResult hook before dismissing.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.NftBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.SvgaHelper;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.UploadImgUtils;
import com.garvobex.gosleep.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.utils.ShareUtil;
import zcy.applibrary.utils.UIUtils;
import zcy.applibrary.widget.StrokeTextView;

@DialogLayoutRes(resId = R.layout.dialog_box_one, gravity = Gravity.CENTER)
public class BoxOneDialog extends BDVH {
    private final Context context;
    private final NftBean part;
    private final String amount;
    private final int coinType;
    /**
     * Created with the dialog using the no-argument constructor, so the delayed share runnable
     * runs on the looper of the thread that built the dialog.
     */
    private final Handler mHandler = new Handler();

    public BoxOneDialog(Context context, NftBean part, String amount, int type) {
        this.context = context;
        this.part = part;
        this.amount = amount;
        this.coinType = type;
    }

    @Override
    public void initView(ViewHolder viewHolder) {
        ImageView nft_img = viewHolder.findView(R.id.nft_img);
        TextView nft_name = viewHolder.findView(R.id.nft_name);
        TextView token_pz = viewHolder.findView(R.id.token_pz);
        TextView token_level = viewHolder.findView(R.id.token_level);
        TextView tv_again_cost = viewHolder.findView(R.id.tv_again_cost);
        ImageView iv_coin = viewHolder.findView(R.id.iv_coin);

        StrokeTextView token_pz_n = viewHolder.findView(R.id.token_pz_n);
        SVGAImageView part_svga = viewHolder.findView(R.id.part_svga);
        ConstraintLayout poster_img = viewHolder.findView(R.id.poster_img);

        GlideUtil.loadImage(nft_img, part.getImage());
        nft_name.setText(NftBean.getModuleName(context, part.getToken_type()));
        token_level.setText("Lv." + part.getLevel());
        tv_again_cost.setText(amount);
        token_pz.setText(part.getQuality_name());


        // Same quality rule as the five-part dialog: 20, 30 and 40 get their own colour styles,
        // and anything else gets one plain colour.
        if (part.getQuality() == 20) {
            UIUtils.setTextViewStyles(token_pz, "#0AA8FF", "#4B82FF", "#412BFF", false);
        } else if (part.getQuality() == 30) {
            UIUtils.setTextViewStyles(token_pz, "#E50B95", "#C43FE5", "#633ABE", false);
        } else if (part.getQuality() == 40) {
            UIUtils.setTextViewStyles(token_pz, "#D84632", "#E3334F", "#B835A9", false);
        } else {
            token_pz.setTextColor(MyApp.mInstance.getResources().getColor(R.color.zt_635089));
        }

        UIUtils.setTextViewStyles(token_level, "#1F0243", "#6900BC", "#1F0243", false);
        UIUtils.setTextViewStyles(nft_name, "#1F0243", "#6900BC", "#1F0243", false);

        // coinType 1 picks one coin icon and every other value picks the other.
        iv_coin.setImageResource(coinType == 1 ? R.mipmap.ic_coin_ngt20 : R.mipmap.ic_coin_zzz20);

        SvgaHelper.loadBtnAnimationTimes(SvgaHelper.getSvageHelper().getJiang_pin(), part_svga, "jiang_pin.svga", 1);

        viewHolder.findView(R.id.btn_confirm).setOnClickListener(v -> {
            inputResult(false);
            dismiss();
        });
        viewHolder.findView(R.id.btn_share).setOnClickListener(v -> {
            // A tap rejected by the repeat-click guard returns before the share is counted or
            // scheduled.
            if (Utils.isRepeatClick(context))
                return;
            // The share statistic is sent without waiting. Its success callback is empty, so the
            // snapshot goes ahead whatever the request returns.
            uploadShareTimes();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Swap the poster background for the snapshot, then restore it before sharing
                    poster_img.setBackgroundResource(part.getQuality_text_color(part.getQuality()));
                    // The bitmap must be captured between the two background changes, or the
                    // snapshot would show the normal background instead of the share one.
                    Bitmap bitmap = GlideUtil.getBitmap(poster_img);
                    ShareUtil util = new ShareUtil(context);
                    File file = UploadImgUtils.getFile(bitmap, "draw");
                    poster_img.setBackgroundResource(part.getQuality_drw(part.getQuality()));
                    util.shareImg(null, null, file);
                }
            }, 300);
        });
        viewHolder.findView(R.id.btn_again).setOnClickListener(v -> {
            inputResult(true);
            dismiss();
        });
    }

    /**
     * Posts source set to 1 and nothing else. The five-part dialog posts to the same path with an
     * empty map.
     */
    public void uploadShareTimes() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("source", 1);
        HttpRequests.PostRequests(maps, "/sleep_info_record_api/share_statistic", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR result) {
            }
        });
    }

    /**
     * Empty hook. true means open again, false means confirm. It is called before dismiss.
     */
    protected void inputResult(boolean one) {
    }


}
