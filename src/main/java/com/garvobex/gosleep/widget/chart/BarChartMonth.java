/*
 * Draws sleep as one vertical column per day. setData supplies the per-day segment lists, the
 * colours and the time labels, and onSizeChanged splits the width into mMaxDay columns and the
 * height into nine rows. onDraw draws nine dashed guide lines with time labels on their right and
 * day labels along the bottom. It then draws each day's segments stacked downward as thick
 * vertical lines. setMaxTime sets the time that eight rows represent, and startAnimation grows the
 * columns by scaling that height.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.SleepDate;

import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.MyLog;

public class BarChartMonth extends View {

    private Context mContext;


    private RectF mDrawArea;
    private Rect mBarRect;
    private Rect mBarRectClick;

    private int rowSpacing; /* 每个纵坐标的间隔*/
    private int dashedLineSpacing; /* 每个横坐标的间隔*/
    private List<List<SleepDate>> mData;

    private String mUnitX;
    private String mUnitY;
    private float mMaxYValue;
    private float mMaxYDivisionValue;

    private int mStartY;
    private int mMinRight;
    private int mMaxRight;
    private int mMaxHeight;

    private int mMaxBarChartWidth;
    private float mLastPointX;

    private float mStartX;

    private Paint mAxisPaint;
    private Paint mTextPaint;
    private Paint mBarPaint;
    private Paint mBorderPaint;
    private Paint linePaint;
    private PathEffect pathEffect;

    private int[] mBarColors;
    private int mBarWidth;
    private int mTotalWidth, mTotalHeight;

    /**
     * Time covered by the full eight-row height. A segment's pixel length is its time multiplied
     * by that height and divided by this value.
     */
    private int mMaxTime = 960;
    private int mMaxDay = 30;

    private float startY;
    private float stopY;
    private float startX;
    private float stopX;

    private List<String> timeLis;
    /**
     * Vertical scale factor from 0 to 1. It starts at 1, so the chart is drawn full size without
     * startAnimation.
     */
    private float percent = 1f;

    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();

    public BarChartMonth(Context context) {
        super(context);
        init(context);
    }

    public BarChartMonth(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartMonth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        mBarWidth = DensityUtil.dp2px(20);

        mAxisPaint = new Paint();
        mAxisPaint.setColor(ContextCompat.getColor(mContext, R.color.axis));
        mAxisPaint.setStrokeWidth(1);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#9CA7C4"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));

        mBarPaint = new Paint();
        // Bars are drawn as stroked lines, so their thickness is the stroke width that drawBar
        // sets.
        mBarPaint.setStyle(Paint.Style.STROKE);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.rgb(0, 0, 0));
        mBorderPaint.setAlpha(120);

        mBarRect = new Rect(0, 0, 0, 0);
        mBarRectClick = new Rect(0, 0, 0, 0);
        mDrawArea = new RectF(0, 0, 0, 0);

        linePaint=new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#605c93"));
        pathEffect=new DashPathEffect(new float[]{4,4,4,4},2);
        linePaint.setPathEffect(pathEffect);
    }

    public void setData(List<List<SleepDate>> list, int[] barColors, List<String> timeList) {
        mData = list;
        mBarColors = barColors;
        timeLis = timeList;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        MyLog.i("----------1" + mMaxDay);
        mTotalWidth = w;
        mTotalHeight = h;
        mMaxHeight = h - getPaddingTop() - getPaddingBottom();
        // Keeps 40 dp on the right for the time labels drawn past the grid.
        mMaxBarChartWidth = w - DensityUtil.dp2px(40);
        // Nine rows give eight gaps between the nine guide lines, plus a bottom band for the day
        // labels.
        rowSpacing = h / 9;
        dashedLineSpacing = mMaxBarChartWidth / mMaxDay;
        // Bars are half a column wide. Example: a 960 px chart width and 30 days give 32 px
        // columns and 16 px bars.
        mBarWidth = dashedLineSpacing / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) return;
        drawScaleLine(canvas);
        drawBar(canvas);
    }

    public void startAnimation() {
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
        mBarPaint.setStrokeWidth(mBarWidth);
        // Eight rows of height, scaled by the animation progress, map to mMaxTime.
        float height = rowSpacing * 8 * percent;
        for (int i = 0; i < mData.size(); i++) {
            MyLog.i("**********SLEEP=" + mData.get(i).toString());
            // Each column starts at the top guide line, 4 dp down, so time zero lines up with it.
            startY = DensityUtil.dp2px(4);
            // Centre of column i. With 32 px columns, column 2 is centred at 80, so a 16 px stroke
            // spans 72 to 88.
            startX = (dashedLineSpacing * i) + (dashedLineSpacing / 2);
            for (SleepDate d : mData.get(i)) {
                mBarPaint.setColor(Color.parseColor(d.getShow_color()));
                // Skips the gap before the segment; dividing by mMaxTime / height converts time to
                // pixels. Example: rowSpacing 100 at percent 1 gives a height of 800, and with
                // mMaxTime 960 a 120-unit segment is 100 px long.
                if (d.getStartTimeDiff() != 0){
                    startY = startY + d.getStartTimeDiff() / (mMaxTime / height);
                }
                stopY = startY + d.getTimeL() / (mMaxTime / height);
                canvas.drawLine(startX, startY, startX, stopY, mBarPaint);
                // The next segment starts where this one ends, so a day's segments stack downward
                // in list order.
                startY = stopY;
            }
        }
    }

    private void drawScaleLine(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            // timeLis needs at least nine entries. Each label sits 4 dp below its line, to the
            // right of the grid.
            canvas.drawText(timeLis.get(i), mMaxBarChartWidth + DensityUtil.dp2px(5), DensityUtil.dp2px(4) + rowSpacing * i + DensityUtil.dp2px(4), mTextPaint);
            canvas.drawLine(0, DensityUtil.dp2px(4) + rowSpacing * i, mMaxBarChartWidth, DensityUtil.dp2px(4) + rowSpacing * i, linePaint);
        }
        String day = mContext.getString(R.string.day);
        // i takes the values 0, 6, 12, 18, 24 and 30. The first label reads 1, the last reads
        // mMaxDay and is right-aligned, and the others are centred over the column of day i.
        for (int i = 0; i < 31; i += 6) {
            if (i == 0) {
                canvas.drawText("1" + day, 0, mTotalHeight - (rowSpacing / 3), mTextPaint);
            } else if (i > 24) {
                MyLog.i("----------1=" + mMaxDay);
                canvas.drawText(mMaxDay + day, mMaxBarChartWidth - mTextPaint.measureText(mMaxDay + day), mTotalHeight - (rowSpacing / 3), mTextPaint);
            } else {
                canvas.drawText(i + day, (dashedLineSpacing * (i - 1)) + (dashedLineSpacing - mTextPaint.measureText(i + day)) / 2, mTotalHeight - (rowSpacing / 3), mTextPaint);
            }
        }
    }

    /**
     * Takes effect on the next draw; this setter does not request one.
     */
    public void setMaxTime(int maxTime) {
        mMaxTime = maxTime;
    }

    /**
     * Does not redraw or re-measure. The last day label changes on the next draw, but column and
     * bar widths change only on the next onSizeChanged.
     */
    public void setDays(int days) {
        mMaxDay = days;
    }

}
