/*
 * Draws sleep segments as a horizontal timeline. initDate stores the segments and a total time and
 * asks for a redraw, and onSizeChanged derives the row height and spacing from the view size.
 * onDraw then draws dashed guide lines and one rounded bar per segment. Bars run left to right in
 * list order, each placed after the gap before it, with the scale fitted so totalTime spans the
 * full width. setSleepTypes chooses whether all bars share one row or each sleep status has its
 * own row, and startAnimation grows the bars by animating a shared scale factor.
 */
package com.garvobex.gosleep.widget.chart;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garvobex.gosleep.bean.SleepDate;

import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.EmptyUtils;

public class BarChartDayNew extends View {
    private Context mContext;

    private int barSpacing;
    private int topSpacing;
    private int bottomSpacing;
    private int lineSpacing;

    private List<SleepDate> mData;

    private Paint mTextPaint;
    private Paint mBarPaint;
    private Paint linePaint;
    private  PathEffect pathEffect;
    private int[] mBarColors;

    private int mMaxHeight;

    private int mTotalWidth, mTotalHeight;

    private int rowNum = 7;
    /**
     * A value of 0 or 1 puts every bar in the second row; any other value places each bar by its
     * sleep status.
     */
    private int sleepTypes = 0;
    private float totalTime = 0;

    /**
     * Horizontal scale factor from 0 to 1. It starts at 1, so the chart is drawn at full width
     * without startAnimation.
     */
    private float percent = 1f;

    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();

    public BarChartDayNew(Context context) {
        super(context);
        init(context);
    }

    public BarChartDayNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartDayNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Does not request a redraw; the new value applies from the next draw, such as the one
     * initDate requests.
     */
    public void setSleepTypes(int sleepTypes) {
        this.sleepTypes = sleepTypes;
    }

    private void init(Context context) {
        mContext = context;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#605C93"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));
        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);

        linePaint=new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#605C93"));
        // Draws 8 px dashes separated by 8 px gaps, starting 2 px into the pattern.
        pathEffect=new DashPathEffect(new float[]{8,8,8,8},2);
        linePaint.setPathEffect(pathEffect);
    }

    public void initDate(List<SleepDate> list,int totalTime) {
        mData = list;
        this.totalTime = totalTime;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mTotalWidth = w;
        mTotalHeight = h;
        topSpacing = DensityUtil.dp2px(10);
        mMaxHeight = h - topSpacing;
        // Four bar rows share the height left after a topSpacing margin at each end. Example: h
        // 420 and topSpacing 30 give mMaxHeight 390 and barSpacing 90, so rows start at 60, 150,
        // 240 and 330, and the last one ends at 420.
        barSpacing = (mMaxHeight - topSpacing) / 4;
        lineSpacing = mMaxHeight / rowNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, not even the guide lines.
        if (mData == null || mData.isEmpty()) return;
        drawScaleLine(canvas);
        drawBar(canvas);
    }

    public void startAnimation() {
        // Each call builds a new animator that moves percent from 0 to 1 over 2000 ms, slowing
        // toward the end, and redraws on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setInterpolator(pointInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                percent = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void drawBar(Canvas canvas) {
        // Returns before the width is divided by a zero total, so no bars are drawn.
        if (totalTime == 0){
            return;
        }

        float left = 0;
        float top;
        float right;
        // Pixels per time unit, scaled by percent. Example: width 1080 and totalTime 540 give 2 px
        // per unit at percent 1.
        float perSecondPx = mTotalWidth/totalTime * percent;
        if (EmptyUtils.isNotEmpty(mData)) {
            for (int i = 0; i < mData.size(); i++) {
                top = topSpacing *2;
                mBarPaint.setColor(Color.parseColor(mData.get(i).getShow_color()));
                switch (sleepTypes) {
                    case 0:
                    case 1:
                        top = top + barSpacing;
                        break;
                    default:
                        // each sleep status gets its own row
                        if (mData.get(i).getSleepStatus() == 4) {
                            top = topSpacing *2;
                        } else if (mData.get(i).getSleepStatus() == 3) {
                            top = topSpacing *2 + barSpacing;
                        } else if (mData.get(i).getSleepStatus() == 5) {
                            top = topSpacing *2 + barSpacing *2;
                        }else {
                            top = barSpacing *3 + topSpacing*2;
                        }
                        break;
                }
                // getStartTimeDiff is the gap before this bar. The bar width is truncated to whole
                // pixels before it is added to left.
                left += mData.get(i).getStartTimeDiff() * perSecondPx;
                right = left + (int) (mData.get(i).getTimeL() * perSecondPx);
                //画条状睡眠
                canvas.drawRoundRect(new RectF(left, top, right, top + barSpacing), DensityUtil.dp2px(8), DensityUtil.dp2px(8), mBarPaint);
                // The next bar's gap is measured from this bar's end, so positions accumulate
                // across the whole list.
                left = right;
            }
        }
    }

    private void drawScaleLine(Canvas canvas) {
        // Draws nine dashed full-width lines, starting at y 0 and spaced lineSpacing apart.
        for (int i = 0; i < 9; i++) {
            canvas.drawLine(0, lineSpacing * i, mTotalWidth, lineSpacing * i, linePaint);
        }
    }
}
