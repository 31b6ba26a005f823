/*
 * Draws a sleep-time ring and turns touches into clockwise angles from the top. setInitialTime
 * stores the two angles, and onDraw places the highlighted arc and both handles from them. On
 * ACTION_DOWN, onTouchEvent decides whether the start handle, the end handle or the ring was hit.
 * On each ACTION_MOVE it rewrites one or both angles, reports them to the OnTimeChangeListener and
 * redraws. Set the initial times before the listener, since setOnTimerChangeListener reports the
 * stored values at once.
 */
package com.garvobex.gosleep.widget.CircleTimePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garvobex.gosleep.widget.CircleTimePicker.callback.OnTimeChangeListener;

/**
 * 24-hour dial with a start (bedtime) and an end (wake-up) handle. Times are degrees clockwise
 * from the top, 0..360 for 00:00..24:00 (0.25 degree per minute). The arc from start to end is
 * highlighted. Dragging a handle moves that end (startTimeChanged / endTimeChanged); dragging the
 * ring elsewhere turns both (onAllTimeChanaged). Every callback gets (start, end) in degrees.
 */
public class CirclePicker extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBtnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Stroke width of the ring and the arc, 28 dp in pixels; it is also the touch tolerance around
     * the handles and the ring.
     */
    private final float mRingWidth;
    private float mStartDegree;
    private float mEndDegree;
    private OnTimeChangeListener mListener;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_START = 1;
    private static final int TOUCH_END = 2;
    private static final int TOUCH_ALL = 3;
    /**
     * The part the current gesture drags, fixed at ACTION_DOWN until UP or CANCEL.
     */
    private int mTouch = TOUCH_NONE;
    /**
     * Finger angle at the previous event; TOUCH_ALL turns both ends by the change from it.
     */
    private float mLastAngle;

    public CirclePicker(Context context) {
        this(context, null);
    }

    public CirclePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setColor(Color.parseColor("#F1EAFE"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mRingWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#822FF6"));
        mBtnPaint.setColor(Color.WHITE);
    }

    public void setInitialTime(float startDegree, float endDegree) {
        mStartDegree = normalize(startDegree);
        mEndDegree = normalize(endDegree);
        invalidate();
    }

    /**
     * Reports the current times at once through onTimeInitail.
     */
    public void setOnTimerChangeListener(OnTimeChangeListener listener) {
        mListener = listener;
        if (listener != null) {
            listener.onTimeInitail(mStartDegree, mEndDegree);
        }
    }

    /**
     * Redraws after setInitialTime and reports the start handle through startTimeChanged.
     */
    public void refreshStartBtnPositon() {
        invalidate();
        if (mListener != null) mListener.startTimeChanged(mStartDegree, mEndDegree);
    }

    /**
     * Redraws after setInitialTime and reports the end handle through endTimeChanged.
     */
    public void refreshEndBtnPosition() {
        invalidate();
        if (mListener != null) mListener.endTimeChanged(mStartDegree, mEndDegree);
    }

    private static float normalize(float degree) {
        // Java's % keeps the dividend's sign, so -30 % 360 is -30, which then becomes 330; 400
        // gives 40 and 360 gives 0, so every result lies in [0, 360).
        degree %= 360;
        return degree < 0 ? degree + 360 : degree;
    }

    private float radius() {
        // Half the shorter side minus half the stroke, so the ring's stroke stays inside the view.
        return Math.min(getWidth(), getHeight()) / 2f - mRingWidth / 2;
    }

    private float btnX(float degree) {
        // Clockwise from the top: 0 gives the top centre, 90 gives (cx + r, cy) and 180 the bottom
        // centre.
        return getWidth() / 2f + radius() * (float) Math.sin(Math.toRadians(degree));
    }

    private float btnY(float degree) {
        return getHeight() / 2f - radius() * (float) Math.cos(Math.toRadians(degree));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        // Clockwise span from start to end, also across midnight: start 330 and end 90 give
        // normalize(-240) = 120 degrees, which is eight hours.
        float sweep = normalize(mEndDegree - mStartDegree);
        // Canvas arcs start at the 3 o'clock position, so 90 is subtracted to measure from the top
        // like the handles.
        canvas.drawArc(mRect, mStartDegree - 90, sweep, false, mArcPaint);
        float btnRadius = mRingWidth / 2 * 0.8f;
        canvas.drawCircle(btnX(mStartDegree), btnY(mStartDegree), btnRadius, mBtnPaint);
        canvas.drawCircle(btnX(mEndDegree), btnY(mEndDegree), btnRadius, mBtnPaint);
    }

    private float angleOf(float x, float y) {
        // atan2(dx, -dy) measures clockwise from the top: a point right of the centre gives 90,
        // one below gives 180, and one to the left gives -90, normalised to 270.
        return normalize((float) Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouch = TOUCH_NONE;
                // The start handle is tested first, so where the two handles overlap the touch
                // takes the start one.
                if (Math.hypot(x - btnX(mStartDegree), y - btnY(mStartDegree)) <= mRingWidth) {
                    mTouch = TOUCH_START;
                } else if (Math.hypot(x - btnX(mEndDegree), y - btnY(mEndDegree)) <= mRingWidth) {
                    mTouch = TOUCH_END;
                } else {
                    double distance = Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
                    // Any other touch counts as dragging the whole ring when it lies within one
                    // ring width of the ring's centre line.
                    if (Math.abs(distance - radius()) <= mRingWidth) {
                        mTouch = TOUCH_ALL;
                    }
                }
                // Returning false leaves the gesture to other views. After a hit, the parent is
                // stopped from intercepting so that a scroll container does not take the drag.
                if (mTouch == TOUCH_NONE) return false;
                mLastAngle = angleOf(x, y);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle = angleOf(x, y);
                if (mTouch == TOUCH_START) {
                    // angleOf already returns [0, 360), so the handle jumps straight to the finger
                    // without further normalising.
                    mStartDegree = angle;
                    if (mListener != null) mListener.startTimeChanged(mStartDegree, mEndDegree);
                } else if (mTouch == TOUCH_END) {
                    mEndDegree = angle;
                    if (mListener != null) mListener.endTimeChanged(mStartDegree, mEndDegree);
                } else if (mTouch == TOUCH_ALL) {
                    // No wrap handling is needed: moving from 359 to 1 gives a delta of -358, and
                    // normalize(start - 358) equals normalize(start + 2).
                    float delta = angle - mLastAngle;
                    mStartDegree = normalize(mStartDegree + delta);
                    mEndDegree = normalize(mEndDegree + delta);
                    if (mListener != null) mListener.onAllTimeChanaged(mStartDegree, mEndDegree);
                }
                mLastAngle = angle;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouch = TOUCH_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
