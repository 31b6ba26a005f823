/*
 * Collects a six-character code into mCode and shows it in six TextView boxes. setCode, delCode
 * and clearCode edit mCode, then refresh rewrites every box from it and the OnInputListener is
 * told. showHidePWD changes only how refresh shows the characters.
 */
package com.garvobex.gosleep.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-box code input fed by an on-screen keyboard: setCode appends one character, delCode removes
 * the last, clearCode empties all. Each change calls onInput; filling the sixth box calls
 * onComplete with the whole code. Characters are masked unless showHidePWD(true).
 */
public class VerificationCodeInputView extends LinearLayout {
    private static final int LENGTH = 6;
    private static final String MASK = "\u25CF";

    private final TextView[] mBoxes = new TextView[LENGTH];
    private final StringBuilder mCode = new StringBuilder();
    private boolean mShow;
    private OnInputListener mListener;

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The 4 dp spacing also sets each box's 8 dp corner radius and 2 dp outline. A width of 0
        // with weight 1 shares the row's width equally among the boxes.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(gap * 2);
            bg.setStroke(gap / 2, Color.parseColor("#4DFFFFFF"));
            box.setBackground(bg);
            LayoutParams lp = new LayoutParams(0, height, 1);
            lp.setMargins(gap, 0, gap, 0);
            addView(box, lp);
            mBoxes[i] = box;
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public void setCode(String code) {
        // A full code ignores further input without any callback.
        if (code == null || mCode.length() >= LENGTH) return;
        mCode.append(code);
        // A multi-character string is cut off at six: four characters plus "123" becomes six,
        // after which onInput and onComplete both run.
        if (mCode.length() > LENGTH) mCode.setLength(LENGTH);
        refresh();
        if (mListener != null) {
            mListener.onInput();
            // onComplete follows onInput each time an append reaches six, so deleting and retyping
            // the last character reports the code again.
            if (mCode.length() == LENGTH) {
                mListener.onComplete(mCode.toString());
            }
        }
    }

    public void delCode() {
        // An empty code makes delCode return without calling onInput.
        if (mCode.length() == 0) return;
        mCode.setLength(mCode.length() - 1);
        refresh();
        if (mListener != null) mListener.onInput();
    }

    public void clearCode() {
        // Unlike delCode, this calls onInput even when the code was already empty.
        mCode.setLength(0);
        refresh();
        if (mListener != null) mListener.onInput();
    }

    public void showHidePWD(boolean show) {
        mShow = show;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            // Boxes past the code's length are blanked, so the box freed by delCode or clearCode
            // empties.
            if (i < mCode.length()) {
                mBoxes[i].setText(mShow ? String.valueOf(mCode.charAt(i)) : MASK);
            } else {
                mBoxes[i].setText("");
            }
        }
    }
}
