/*
 * Draws a ring progress indicator from two stored values, mPercentage and mCenterText. Each setter
 * stores its value and calls invalidate, so onDraw repaints from that state. onDraw fits a square
 * ring in the middle of the view and draws the full track first. It then draws the progress arc
 * and, if turned on, the label, so both sit on top of the track.
 */
package com.garvobex.gosleep.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring progress: a faint track and a clockwise arc from 12 o'clock covering percentage / 100 of
 * the circle (clamped to 0..100). With setCenterText(true) the percentage is written in the middle.
 */
public class CirclePercentView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercentage;
    private boolean mCenterText;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both ring paints use one stroke width. onDraw insets the oval by half of
        // mProgressPaint's width, so the track must keep the same width to stay inside the view as
        // well.
        float stroke = dp(6);
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#1AFFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#822FF6"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setPercentage(float percentage) {
        // Clamping keeps the sweep within 0..360 degrees; for example, 150 becomes 100 and -5
        // becomes 0.
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public void setCenterText(boolean centerText) {
        mCenterText = centerText;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so the oval is inset by half the stroke. For
        // example, a 100x60 view with a 6-unit stroke gives size 60 and an oval from (23,3) to
        // (77,57).
        float half = mProgressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // Only a positive value draws the arc. The start angle of -90 puts it at 12 o'clock and
        // the sweep runs clockwise, so 25 sweeps 90 degrees.
        if (mPercentage > 0) {
            canvas.drawArc(mRect, -90, 360 * mPercentage / 100, false, mProgressPaint);
        }
        if (mCenterText) {
            // Whole values print without decimals: 40.0 shows "40%" and 37.5 shows "37.5%".
            String text = (mPercentage == (int) mPercentage ? String.valueOf((int) mPercentage) : String.valueOf(mPercentage)) + "%";
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The baseline is moved down by half of ascent plus descent, which centres the glyphs
            // vertically on the view's middle.
            canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
