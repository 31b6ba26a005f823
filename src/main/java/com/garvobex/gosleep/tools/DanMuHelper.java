/*
 * Keeps danmaku display surfaces and feeds them comment models. Callers register IDanMuParent
 * views with add. addDanMu then turns a DanmakuEntity into a styled DanMuModel and hands it to the
 * first registered view. Views are held through weak references so the helper does not keep them
 * alive. release releases each view still reachable and drops both the list and the context, after
 * which add stores nothing and addDanMu does nothing. drawable2Bitmap is a standalone converter.
 */
package com.garvobex.gosleep.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.anbetter.danmuku.view.IDanMuParent;
import com.anbetter.danmuku.view.OnDanMuTouchCallBackListener;
import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.DanmakuEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class DanMuHelper {

    /**
     * Application context, so the helper never pins an activity; release sets it to null.
     */
    private Context mContext;

    /**
     * An entry can resolve to null once its view is collected, so every reader checks get() first.
     */
    private ArrayList<WeakReference<IDanMuParent>> mDanMuViewParents;

    public DanMuHelper(Context context) {
        mContext = context.getApplicationContext();
        mDanMuViewParents = new ArrayList<>();
    }

    public void release() {
        if (mDanMuViewParents != null) {
            Iterator<WeakReference<IDanMuParent>> iterator = mDanMuViewParents.iterator();
            while (iterator.hasNext()) {

                WeakReference<IDanMuParent> reference = iterator.next();
                if (reference != null) {
                    IDanMuParent parent = reference.get();
                    if (parent != null) {
                        parent.release();
                    }
                }
            }
            mDanMuViewParents.clear();
            // Nulling the list is what turns later add and addDanMu calls into no-ops, since both
            // test this field.
            mDanMuViewParents = null;
        }
        mContext = null;
    }

    public void add(IDanMuParent danMuViewParent) {
        if (danMuViewParent != null) {
            // A view reused from an earlier screen starts with no leftover comments.
            danMuViewParent.clear(); // 添加进来先清除一次
        }

        if (mDanMuViewParents != null) {
            // A null parent is still wrapped and stored; addDanMu's get() check tolerates it.
            mDanMuViewParents.add(new WeakReference<>(danMuViewParent));
        }
    }

    public void addDanMu(DanmakuEntity danmakuEntity, boolean centerDisplay) {
        if (mDanMuViewParents != null) {

            WeakReference<IDanMuParent> reference = null;
            // add must have been called at least once before; with an empty list, get(0) throws
            // IndexOutOfBoundsException.
            reference = mDanMuViewParents.get(0);
            if (!centerDisplay) {
                reference = mDanMuViewParents.get(0);
            }

            DanMuModel danMuModel = createDanMuView(danmakuEntity);

            // Drops the comment silently when the target view has been collected.
            if (reference != null && danMuModel != null && reference.get() != null) {
                reference.get().add(danMuModel);
            }
        }
    }

    private DanMuModel createDanMuView(DanmakuEntity danmakuEntity) {
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);
        danMuModel.marginLeft = DimensionUtil.dpToPx(mContext, 30);
        // Type 1 entries get a SpannableString, 6dp vertical background padding and touch enabled
        // with a listener that does nothing. All other types use the raw text, 3dp padding and no
        // touch.
        if (danmakuEntity.getType() == 1) {
            String content = danmakuEntity.getText();
            SpannableString spanText = new SpannableString(content);
            danMuModel.textSize = DimensionUtil.spToPx(mContext, 14);
            danMuModel.textColor = ContextCompat.getColor(mContext, R.color.white);
            danMuModel.textMarginLeft = DimensionUtil.dpToPx(mContext, 5);
            danMuModel.text = spanText;
            danMuModel.textBackground = ContextCompat.getDrawable(mContext, R.drawable.bg_3a226e_25);
            danMuModel.textBackgroundMarginLeft = DimensionUtil.dpToPx(mContext, 15);
            danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(mContext, 6);
            danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(mContext, 6);
            danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(mContext, 15);
            danMuModel.enableTouch(true);
            danMuModel.setOnTouchCallBackListener(new OnDanMuTouchCallBackListener() {
                @Override
                public void callBack(DanMuModel view) {
                }
            });
        } else {
            danMuModel.textSize = DimensionUtil.spToPx(mContext, 14);
            danMuModel.textColor = ContextCompat.getColor(mContext, R.color.white);
            danMuModel.textMarginLeft = DimensionUtil.dpToPx(mContext, 5);
            danMuModel.text = danmakuEntity.getText();
            danMuModel.textBackground = ContextCompat.getDrawable(mContext, R.drawable.bg_3a226e_25);
            danMuModel.textBackgroundMarginLeft = DimensionUtil.dpToPx(mContext, 15);
            danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(mContext, 3);
            danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(mContext, 3);
            danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(mContext, 15);
            danMuModel.enableTouch(false);
        }

        return danMuModel;
    }

    /**
     * Nine-patch drawables are rendered at intrinsic size into a new bitmap. Any other drawable
     * type, and null, returns null.
     */
    public Bitmap drawable2Bitmap(Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            // ARGB_8888 keeps transparency for drawables that are not fully opaque. RGB_565 uses
            // half the memory per pixel for opaque ones.
            Bitmap bitmap = Bitmap
                    .createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, or the drawable paints into whatever bounds it
            // already had, possibly empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }
}
