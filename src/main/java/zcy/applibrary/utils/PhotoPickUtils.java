/*
 * Configures PictureSelector for picking gallery images or a single video, with compression on and
 * Glide as the image engine. pickSingle, pickMoreImage and pickVideo pass an anonymous listener to
 * forResult. That listener forwards onResult and onCancel to the caller's listener only when that
 * listener is non-null. pickMoreImageNoCallback instead calls forResult with request code 188 and
 * registers no listener, so the selection goes to the Activity's result handling.
 */
package zcy.applibrary.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PhotoPickUtils {

    /**
     * Single image selection; isCrop alone decides whether the crop step is offered.
     */
    public static void pickSingle(Activity activity, boolean isCrop, final OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//类型
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .isEnableCrop(isCrop)// 是否裁剪
                .isCompress(true)// 是否压缩
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The wrapper lets callers pass a null listener without a null check, passing
                    // the result list through as is.
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (callbackListener != null) {
                            callbackListener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callbackListener != null) {
                            callbackListener.onCancel();
                        }
                    }
                });
    }

    /**
     * selcted pre-marks earlier picks so the gallery reopens with them chosen; max caps how many
     * images can be selected in total.
     */
    public static void pickMoreImage(Activity activity, List<LocalMedia> selcted, int max, final OnResultCallbackListener<LocalMedia> callbackListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//类型
                .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .maxSelectNum(max)// 最大图片选择数量
                .selectionData(selcted)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (callbackListener != null) {
                            // Forwards the full list from the selector, which includes any
                            // still-chosen items from selcted.
                            callbackListener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callbackListener != null) {
                            callbackListener.onCancel();
                        }
                    }
                });
    }

    /**
     * Same configuration as pickMoreImage, but no listener is registered.
     */
    public static void pickMoreImageNoCallback(Activity activity, List<LocalMedia> selcted, int max) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//类型
                .selectionMode(PictureConfig.MULTIPLE)// 单选或多选
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .maxSelectNum(max)// 最大图片选择数量
                .selectionData(selcted)
                .forResult(188);
    }

    /**
     * The raw OnResultCallbackListener type means the result list reaches callbackListener without
     * a generic type check.
     */
    public static void pickVideo(Activity activity, final OnResultCallbackListener callbackListener) {
        // Video mode hides the camera button, enables video and audio preview, and limits
        // choosable clips to between 2 and 60 seconds.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())//类型
                .selectionMode(PictureConfig.SINGLE)// 单选或多选
                .isEnableCrop(false)// 是否裁剪
                .isCamera(false)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .isPreviewVideo(true)//预览视频
                .enablePreviewAudio(true)//预览音频
                .minSelectNum(1)
                .videoMaxSecond(60)
                .videoMinSecond(2)
                .recordVideoSecond(15)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Delivered only when a listener was given; a cancelled pick reaches
                        // onCancel below instead.
                        if (callbackListener != null) {
                            callbackListener.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (callbackListener != null) {
                            callbackListener.onCancel();
                        }
                    }

                });
    }
}
