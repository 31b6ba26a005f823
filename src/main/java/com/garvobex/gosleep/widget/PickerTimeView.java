/*
 * Shows a list of strings as a scrolling wheel and reports the row the user settles on. setData
 * copies the strings and resets to the first row. mSelected is the row drawn at the centre, and
 * mOffset is the drag in pixels not yet turned into whole rows. onTouchEvent moves mSelected
 * whenever mOffset passes half a row, and onDraw places the rows around the centre shifted by
 * mOffset. On release the offset snaps to zero and the listener receives the selected string.
 */
package com.garvobex.gosleep.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker for a list of strings. Five rows are visible with the selected one in the
 * middle, larger and opaque. Dragging moves the selection row by row; on release the selected
 * text is reported through onSelectListener.
 */
public class PickerTimeView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final float mMinTextSize;
    private int mSelected;
    private float mOffset;
    private float mLastY;
    private onSelectListener mListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerTimeView(Context context) {
        this(context, null);
    }

    public PickerTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics());
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.WHITE);
    }

    public void setData(List<String> data) {
        // The list is copied, so later changes to the caller's list do not show; null leaves it
        // empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    /**
     * Selects the row at index without reporting it.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        // One fifth of the view height. Before layout, when the height is 0, twice the largest
        // text size is used instead.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : mMaxTextSize * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) return;
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // Draws three rows on each side of the centre, one more than fit, so a row sliding in
        // during a drag is already drawn.
        int range = VISIBLE_ROWS / 2 + 1;
        for (int i = -range; i <= range; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) continue;
            float y = centerY + i * row + mOffset;
            // 1 at the centre row, falling to 0 two and a half rows away.
            float scale = Math.max(0, 1 - Math.abs(y - centerY) / (row * (VISIBLE_ROWS / 2f)));
            // For example, with 40 px rows the row one above the centre has scale 1 - 40 / 100 =
            // 0.6, giving text of 14 + 8 × 0.6 = 18.8 sp and an alpha of 80 + 175 × 0.6 = 185.
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches go to View's default handling, so the wheel takes no drag.
        if (mData.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float row = rowHeight();
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down brings earlier rows toward the centre. With 40 px rows, an offset
                // of 25 px selects the previous row and leaves -15 px.
                while (mOffset > row / 2 && mSelected > 0) {
                    mSelected--;
                    mOffset -= row;
                }
                while (mOffset < -row / 2 && mSelected < mData.size() - 1) {
                    mSelected++;
                    mOffset += row;
                }
                // No rows beyond either end.
                if (mSelected == 0 && mOffset > 0) mOffset = 0;
                if (mSelected == mData.size() - 1 && mOffset < 0) mOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps to the selected row and reports that row's text, even
                // when the selection did not change.
                mOffset = 0;
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onSelect(mData.get(mSelected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
