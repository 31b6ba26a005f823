/*
 * Static helpers that start Glide image loads into ImageViews or custom targets. Most of them
 * first turn a relative URL into an absolute one by putting SPUtils.getStaticPrefix() in front
 * when it does not start with "http". They use BaseCore.app when no Context is given, and they
 * cache both source and decoded images on disk. The fit-width and fit-height variants resize the
 * view through a RequestListener once the image arrives. downLoadImage and loadCutImage hand
 * results to callbacks instead of views, and cutBitmap drops the top 40 rows of a bitmap.
 */
package com.garvobex.gosleep.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.base.BaseCore;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * glide加载图片工具类
 */

public class GlideUtil {
    /**
     * Always uses the application context, so the request follows the app's lifecycle rather than
     * any Activity's. It has centerCrop and full disk caching but no placeholder or error image.
     */
    public static void loadHomeNftImage(ImageView loadImage, String url){
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(BaseCore.app).load(url).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * Same as the two-argument loadImage, but it takes a caller context and adds centerCrop; a
     * null context falls back to the application.
     */
    public static void loadImage(ImageView loadImage, String url, Context context){
        if (context==null)context=BaseCore.app;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                Glide.with(context).load(url).centerCrop())
                .placeholder(R.mipmap.ic_default_img))
                .error(R.mipmap.ic_default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * Delivers the loaded Drawable to the caller's SimpleTarget instead of a view; it sets an
     * error image but no placeholder, so the target sees nothing until the load ends.
     */
    public static void loadHomeImage(String url, SimpleTarget<Drawable> drawableSimpleTarget, Context context) {
        if (context==null)context=BaseCore.app;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        final String finalUrl = url;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                Glide.with(context).load(finalUrl).centerCrop())
                .error(R.mipmap.ic_default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(drawableSimpleTarget);
    }
    /**
     * No centerCrop is set here, so the ImageView's own scale type decides how the image fits; the
     * request is bound to the application context.
     */
    public static void loadImage(ImageView loadImage,String url){
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                Glide.with(BaseCore.app).load(url)
                .placeholder(R.mipmap.ic_default_img))
                .error(R.mipmap.ic_default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * Uses ic_dift_single as the error image and shows no placeholder while loading.
     */
    public static void loadSingleImage(ImageView loadImage,String url){
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(BaseCore.app).load(url)
                .error(R.mipmap.ic_dift_single))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * The url is passed through without the static prefix, so callers must give a full URL, file
     * path or URI; no placeholder or error image is set.
     */
    public static void loadFile(ImageView loadImage,String url,Context context){
        if (context==null)context=BaseCore.app;
        ((RequestBuilder) ((RequestBuilder)
                Glide.with(context).load(url).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * asGif makes Glide decode the source as an animated GIF; no disk cache strategy is set, so
     * Glide's default applies.
     */
    public static void loadGif(ImageView loadImage, String url, Context context) {
        if (context==null)context=BaseCore.app;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        Glide.with(context).asGif().load(url).into(loadImage);
    }
    /**
     * Routes through the four-argument loadImage with ic_default_img as both placeholder and error
     * image.
     */
    public static void loadImageUser(Context context, String url, ImageView imageView) {
        loadImage(imageView, url, context, R.mipmap.ic_default_img);
    }
    public static void loadImageBarrage(Context context, String url, ImageView imageView,int userRes) {
        // Unlike the other loaders, a null context ends the call with no load at all instead of
        // falling back to the application.
        if (context==null)return;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        loadImage(imageView, url, context, userRes);
    }
    /**
     * Uses user_ic for the placeholder and the error image, then centerCrop with full disk
     * caching.
     */
    public static void loadUserImage(ImageView loadImage,String url,Context context){
        if (context==null)context=BaseCore.app;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
            Glide.with(context).load(url).placeholder(R.mipmap.user_ic))
              .error(R.mipmap.user_ic)).centerCrop())
              .diskCacheStrategy(DiskCacheStrategy.ALL)).into(loadImage);
    }
    /**
     * General form of the other loaders: userRes serves as both placeholder and error drawable,
     * and centerCrop plus full disk caching are applied.
     */
    public static void loadImage(ImageView imageView, String url, Context context, int userRes) {
        if (context ==null){
            context = BaseCore.app;;
        }
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        if (userRes == 0) {
            userRes = 0;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                Glide.with(context).load(url).placeholder(userRes))
                .error(userRes)).centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
    /**
     * Loads with centerCrop and passes the decoded Bitmap to isSuccess; imageUrl gets no prefix,
     * so it must already be complete.
     */
    public static void downLoadImage(String imageUrl, Context context, IsSuccess isSuccess) {
        if (context==null)context=BaseCore.app;
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        ((RequestBuilder) Glide.with(context).load(imageUrl)
                .apply(requestOptions)).into(new SimpleTarget<BitmapDrawable>() {

            @Override
            public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                // With a null callback the load still runs and its result is dropped.
                if (isSuccess!=null){
                    isSuccess.success(resource.getBitmap());
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Only the default handling runs on failure, so isSuccess is never told that the
                // load failed.
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    /**
     * 根据控件的宽来设置图片加载后显示图片的高
     */
    public static void loadPicsFitWidth(Context context,String imageUrl, final ImageView imageView) {

        // The request skips the memory cache, so the image is decoded again from the disk cache or
        // the network, and the listener sizes the view from that drawable.
        if (imageUrl!=null && !imageUrl.startsWith("http")){
            imageUrl = SPUtils.getStaticPrefix()+imageUrl;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)((RequestBuilder) Glide.with(context==null?BaseCore.app:context)
                .load(imageUrl).skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on and set the drawable into the view
                        // after this resizing.
                        if (imageView == null) return false;
                        // FIT_XY stretches the drawable to fill exactly the box computed below.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The view must already be laid out. For example, width 1080 with 20 px
                        // left and right padding gives vw 1040; a 520x300 image gives scale 2.0
                        // and newH 600; with 20 px top and bottom padding the height becomes 640.
                        // If the width is still 0, the height shrinks to the padding alone.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int newH = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = newH + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).placeholder(R.mipmap.ic_default_img)).error(R.mipmap.ic_default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void loadPicsFitHeight(Context context,String imageUrl, final ImageView imageView) {
        if (imageUrl!=null && !imageUrl.startsWith("http")){
            imageUrl = SPUtils.getStaticPrefix()+imageUrl;
        }
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder)((RequestBuilder) Glide.with(context==null?BaseCore.app:context)
                .load(imageUrl).skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Mirrors the fit-width listener, but keeps the view's height and derives
                        // the width from it.
                        if (imageView == null) return false;
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // For example, a height of 400 with no padding and a 300x200 image gives
                        // scale 2.0, so newW is 600.
                        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                        float scale = (float) vh / (float) resource.getIntrinsicHeight();
                        int newW = Math.round(resource.getIntrinsicWidth() * scale);
                        params.width= newW + imageView.getPaddingLeft()+ imageView.getPaddingRight();
                        imageView.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).placeholder(R.mipmap.ic_default_img)).error(R.mipmap.ic_default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Renders the view's current drawing into an ARGB_8888 bitmap of its measured size. It returns
     * null when the view has not been measured, that is when either side is 0.
     */
    public static Bitmap getBitmap(View v) {
        int w = v.getMeasuredWidth();
        int h = v.getMeasuredHeight();
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (bitmap == null ) {
                return null;
            }
            v.draw(new Canvas(bitmap));
            return bitmap;
        }
        return null;
    }
    /**
     *  加载图片并截掉顶部40像素
     */
    public static void loadCutImage(Context context, String url, ImageView iv){
        if (context==null)context=BaseCore.app;
        if (url!=null && !url.startsWith("http")){
            url = SPUtils.getStaticPrefix()+url;
        }
        // The load starts only when the call comes from the main thread; from any other thread the
        // method does nothing.
        if (Util.isOnMainThread()) {
            ((RequestBuilder) Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The resource is cast to BitmapDrawable. The cropped bitmap is set on the
                    // view directly, so the view holds no Glide request of its own.
                    Bitmap bitmap = cutBitmap(((BitmapDrawable) resource).getBitmap());
                    if (bitmap!=null){
                        iv.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }
    /**
     * Draws a drawable at its intrinsic size. It picks RGB_565 (2 bytes per pixel) when the
     * drawable reports itself opaque, and ARGB_8888 (4 bytes) otherwise.
     */
    private Bitmap drawableToBitamp(Drawable drawable){
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width,height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a new bitmap that keeps the full width and starts at row 40, so a 100x300 input
     * becomes 100x260. The height must exceed 40 for createBitmap to accept the size; a null input
     * gives null.
     */
    public static Bitmap cutBitmap(Bitmap bm){
        if (bm!=null) {
            int width = bm.getWidth();//原始bitmap的宽
            int height = bm.getHeight();//高
            Bitmap createBitmap = Bitmap.createBitmap(bm, 0, 40, width, height - 40);//截取
            return createBitmap;
        }
        return null;
    }
    /**
     * Callback that downLoadImage uses to hand over the decoded bitmap.
     */
    public interface IsSuccess{
        void success(Bitmap bitmap);
    }
}
