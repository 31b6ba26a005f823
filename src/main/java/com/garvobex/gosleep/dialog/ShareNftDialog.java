/*
 * Builds a shareable poster showing the user's part images, invitation code and a QR code, then
 * lets the user share or save it as an image. initView finds the views, places each part image
 * into one of nine slots, styles the code text with two colours, and draws the QR code from the
 * stored website address when there is one. Share and save both capture poster_img into a bitmap
 * after a short delay on mHandler, with the background swapped only for the capture. Share also
 * reports a statistic tagged with the constructor's source value.
 */
package com.garvobex.gosleep.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.base.annotation.DialogLayoutRes;
import com.garvobex.gosleep.bean.PartImageBean;
import com.garvobex.gosleep.bean.UserBean;
import com.garvobex.gosleep.http.HR;
import com.garvobex.gosleep.http.HttpRequests;
import com.garvobex.gosleep.http.HttpSimpleCallback;
import com.garvobex.gosleep.tools.BitmapTools;
import com.garvobex.gosleep.tools.threads.MyExecutor;
import com.garvobex.gosleep.utils.GlideUtil;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.UploadImgUtils;
import com.garvobex.gosleep.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zcy.applibrary.holder.ViewHolder;
import zcy.applibrary.qrcode.zxing.ZXingUtils;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyToast;
import zcy.applibrary.utils.ShareUtil;
import zcy.applibrary.utils.UIUtils;

@DialogLayoutRes(resId = R.layout.dialog_share_nft, gravity = Gravity.CENTER)
public class ShareNftDialog extends BDVH {

    private ImageView iv_qr;

    ConstraintLayout poster_img;

    final Context context;

    /**
     * Parts to place on the poster; each bean's module_token_type chooses its slot.
     */
    List<PartImageBean> imageBeans;

    /**
     * Slots 01 to 09 match module_token_type values 10 to 90 in assemblyParts.
     */
    private RoundedImageView iv_nft_01;
    private RoundedImageView iv_nft_02;
    private RoundedImageView iv_nft_03;
    private RoundedImageView iv_nft_04;
    private RoundedImageView iv_nft_05;
    private RoundedImageView iv_nft_06;
    private RoundedImageView iv_nft_07;
    private RoundedImageView iv_nft_08;
    private RoundedImageView iv_nft_09;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * dialog; both capture tasks run there.
     */
    private final Handler mHandler = new Handler();
    /**
     * Sent unchanged as the "source" field of the share statistic.
     */
    private final int source;

    public ShareNftDialog(Context context,int source, List<PartImageBean> imageBeans) {
        this.context = context;
        this.imageBeans = imageBeans;
        this.source = source;
    }

    @Override
    public void initView(ViewHolder holder) {
        iv_qr = holder.findView(R.id.iv_qr);

        iv_nft_01 = holder.findView(R.id.iv_nft_01);
        iv_nft_02 = holder.findView(R.id.iv_nft_02);
        iv_nft_03 = holder.findView(R.id.iv_nft_03);
        iv_nft_04 = holder.findView(R.id.iv_nft_04);
        iv_nft_05 = holder.findView(R.id.iv_nft_05);
        iv_nft_06 = holder.findView(R.id.iv_nft_06);
        iv_nft_07 = holder.findView(R.id.iv_nft_07);
        iv_nft_08 = holder.findView(R.id.iv_nft_08);
        iv_nft_09 = holder.findView(R.id.iv_nft_09);
        poster_img = holder.findView(R.id.poster_img);


        TextView view = holder.findView(R.id.tv_invitation_code);
        // The slot fields are assigned above, so they are set before the queued slot-filling task
        // reads them.
        assemblyParts(imageBeans);

        UserBean user = SPUtils.getUser();
        // With no stored user, the code view keeps its layout text.
        if (EmptyUtils.isNotEmpty(user)){
            view.setText(user.getInvitation_code());
        }
        String websiteAddr = SPUtils.getWebsiteAddr();

        UIUtils.setTextViewStyles(view,"#822FF6","#AF4EFE",false);

        // The QR code is only generated for a non-empty address; otherwise iv_qr keeps its layout
        // image.
        if (!TextUtils.isEmpty(websiteAddr)) {
            ZXingUtils.createCodePic(websiteAddr, null, context)
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            iv_qr.setImageBitmap(bitmap);
                        }
                    });
        }

        holder.findView(R.id.dialog_close).setOnClickListener(v -> dismiss());
        holder.findView(R.id.btn_share).setOnClickListener(v -> {
            // Ignores rapid repeated taps so one press gives one share and one statistic upload.
            if (Utils.isRepeatClick(context)){
                return;
            }
            View view2 = holder.findView(R.id.poster_img);
            // The statistic is posted when the button is pressed, before capture, and whether or
            // not the share completes.
            uploadShareTimes();
            mHandler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    // The capture uses the bg_share background, and bg_share_30 is restored right
                    // after, so the shared image differs from the on-screen background.
                    poster_img.setBackgroundResource(R.drawable.bg_share);
                    Bitmap bitmap = GlideUtil.getBitmap(view2);
                    poster_img.setBackgroundResource(R.drawable.bg_share_30);
                    // The bitmap is written to a file named with "nft" and handed to the share
                    // call.
                    new ShareUtil(ShareNftDialog.this.context).shareImg(null, null, UploadImgUtils.getFile(bitmap,"nft"));
                }
            }, 300);

        });
        holder.findView(R.id.btn_save).setOnClickListener(v -> {
            if (Utils.isRepeatClick(context)){
                return;
            }
            View view2 = holder.findView(R.id.poster_img);
            // Save waits 100 ms, shorter than the 300 ms share delay, with the same background
            // swap around the capture.
            mHandler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    poster_img.setBackgroundResource(R.drawable.bg_share);
                    Bitmap bitmap = GlideUtil.getBitmap(view2);
                    poster_img.setBackgroundResource(R.drawable.bg_share_30);
                    try {
                        // The name gets the current milliseconds appended, so saves in different
                        // milliseconds get distinct names.
                        BitmapTools.saveToLocal(bitmap,"NFT"+System.currentTimeMillis(), MyApp.mInstance.getApplicationContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a write failure the message is taken from MyApp.currentActivity,
                        // which must be set at that point.
                        MyToast.makeTextShort(MyApp.currentActivity.getString(R.string.save_failed));
                    }
                }
            }, 100);

        });
    }

    /**
     * Posts {"source": source} to the share statistic endpoint; the success callback ignores the
     * response.
     */
    public void uploadShareTimes() {
        Map<String, Object> map = new HashMap<>();
        map.put("source",source);
        HttpRequests.PostRequests(map, "/sleep_info_record_api/share_statistic", new HttpSimpleCallback() {
            @Override
            public void onSuccess(HR hr) {
            }
        });

    }

    private void assemblyParts(final List<PartImageBean> parts) {
        // A null or empty list leaves all nine slots as the layout draws them.
        if(EmptyUtils.isEmpty(parts))
            return;
        MyExecutor.getInstance().forMainThreadTasks().execute(new Runnable() {
            @Override
            public void run() {
                for (PartImageBean bean:parts){
                    // Worked example: type 30 loads into iv_nft_03. Types outside 10 to 90 in
                    // steps of 10 are skipped. Two beans with the same type both load into one
                    // slot, and the later bean's request is issued last.
                    int i = bean.module_token_type;
                    switch (i){
                        case 10:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_01);
                            break;
                        case 20:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_02);
                            break;
                        case 30:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_03);
                            break;
                        case 40:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_04);
                            break;
                        case 50:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_05);
                            break;
                        case 60:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_06);
                            break;
                        case 70:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_07);
                            break;
                        case 80:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_08);
                            break;
                        case 90:
                            GlideUtil.loadCutImage(context, bean.url,iv_nft_09);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }
}
