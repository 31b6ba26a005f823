/*
 * Collects settings through chained setters, then apply() turns them into a PopupWindow. Focus,
 * outside touch and layout changed after apply do not reach the existing window, while the dim
 * settings are read again at each show. showAtAnchorView builds the window if apply was never
 * called, measures the content, converts the two gravity codes into drop-down offsets and then
 * dims the activity. The dimmed overlay, held in mDimView, is shared state between applyDim and
 * the dismiss listener, which removes it.
 */
package com.garvobex.gosleep.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * Small builder around PopupWindow: create().setContext().setContentView(layout)
 * .setOnViewListener().setFocusAndOutsideEnable().setBackgroundDimEnable().setDimValue().apply(),
 * then showAtAnchorView(anchor, yGravity, xGravity, x, y).
 * <p>
 * yGravity: 0 centre on the anchor, 1 above it, 2 below it, 3 top edges aligned, 4 bottom edges
 * aligned. xGravity: 0 centre, 1 left of it, 2 right of it, 3 left edges aligned, 4 right edges
 * aligned. x and y are added afterwards. While shown, the activity behind is dimmed by dimValue
 * (0..1) when dimming is on.
 */
public class EasyPopup {
    private Context mContext;
    private int mLayoutId;
    private OnViewListener mOnViewListener;
    private boolean mFocusAndOutside;
    private boolean mDimEnable;
    /**
     * Used when setDimValue is never called; 0.7 gives an overlay alpha of 178.
     */
    private float mDimValue = 0.7f;
    private PopupWindow mPopupWindow;
    private View mContentView;
    private ViewGroup mDimView;

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        mContext = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        mDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    /**
     * Inflates the content view, hands it to the OnViewListener and builds the window.
     */
    public EasyPopup apply() {
        // Needs a non-null context from setContext first. The layout is inflated without a parent,
        // so the root's layout params are not applied.
        mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A single flag drives both focus and outside touch, so these two settings always match.
        mPopupWindow.setFocusable(mFocusAndOutside);
        mPopupWindow.setOutsideTouchable(mFocusAndOutside);
        // Every dismissal, whether through dismiss() or by the window itself, clears the dim
        // overlay.
        mPopupWindow.setOnDismissListener(this::clearDim);
        if (mOnViewListener != null) {
            // Runs after the window exists, so the listener can keep the popup and call dismiss on
            // it.
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        // The lazy build lets a popup be shown even if apply was never called.
        if (mPopupWindow == null) apply();
        // UNSPECIFIED specs let the content report its natural size, which the offsets need before
        // the window has laid anything out.
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left plus the offsets.
        int yOff;
        switch (yGravity) {
            // Worked example with an anchor 40 high and a popup 100 high: 1 gives -140 (popup
            // bottom at anchor top), 3 gives -40, 4 gives -100, and the default gives -70, which
            // centres the two.
            case 1: yOff = -(ah + h); break;
            case 2: yOff = 0; break;
            case 3: yOff = -ah; break;
            case 4: yOff = -h; break;
            default: yOff = -(ah + h) / 2; break;
        }
        int xOff;
        switch (xGravity) {
            case 1: xOff = -w; break;
            case 2: xOff = aw; break;
            case 3: xOff = 0; break;
            case 4: xOff = aw - w; break;
            // Worked example with an anchor 80 wide and a popup 120 wide: 1 gives -120, 2 gives
            // 80, 4 gives -40, and the default gives -20.
            default: xOff = (aw - w) / 2; break;
        }
        mPopupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
        // Dimming comes after the show call and reads mDimEnable and mDimValue at this moment.
        applyDim(anchor);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void applyDim(View anchor) {
        if (!mDimEnable) return;
        Context context = anchor.getContext();
        // The overlay needs the activity's window, so an anchor whose context is not an Activity
        // shows the popup without dimming.
        if (!(context instanceof Activity)) return;
        ViewGroup parent = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        // The 0..1 value is scaled to an alpha; for example, 0.5 gives 127.
        dim.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
        // Kept so clearDim knows which overlay to clear; null means nothing is dimmed.
        mDimView = parent;
    }

    private void clearDim() {
        if (mDimView != null) {
            // clear removes every drawable in that overlay, not only the dim layer.
            mDimView.getOverlay().clear();
            mDimView = null;
        }
    }
}
