/*
 * Draws sleep as one column of rounded bars per day, with time labels in a left margin. setData
 * supplies the per-day segment lists and the time labels. onSizeChanged reserves the margin and
 * splits the remaining width into mMaxDay columns and the height into nine rows. onDraw draws the
 * dashed guide lines and day labels, then stacks each day's segments downward as filled pills.
 * setMaxTime sets the time that the eight-row height represents, and startAnimation grows the bars
 * by scaling that height.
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

import androidx.core.content.ContextCompat;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.bean.SleepDate;

import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.MyLog;

public class BarChartMonthNew extends View {

    private Context mContext;

    private RectF mRectF;
    private int rowSpacing; /* 每个纵坐标的间隔*/
    private int dashedLineSpacing; /* 每个横坐标的间隔*/
    private List<List<SleepDate>> mData;
    private int mMaxHeight;

    private int mMaxBarChartWidth;
    private int mLeftTextMaxWidth;
    private float startX;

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
     * Time that the full eight-row height represents; a segment's pixel length is its time
     * multiplied by the height and divided by mMaxTime.
     */
    private int mMaxTime = 960;
    /**
     * Number of day columns, used for the column width and for the last day label.
     */
    private int mMaxDay = 30;

    private float startY;
    private float stopY;

    private List<String> timeLis;
    private float percent = 1f;

    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();

    public BarChartMonthNew(Context context) {
        super(context);
        init(context);
    }

    public BarChartMonthNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartMonthNew(Context context, AttributeSet attrs, int defStyleAttr) {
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
        mTextPaint.setColor(Color.parseColor("#605C93"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));

        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.rgb(0, 0, 0));
        mBorderPaint.setAlpha(120);

        mRectF = new RectF(0, 0, 0, 0);

        linePaint = new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#605c93"));
        pathEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 2);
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
        // Left margin for the time labels; the grid, bars and day labels are all shifted right by
        // it.
        mLeftTextMaxWidth = DensityUtil.dp2px(35);
        mMaxBarChartWidth = w - mLeftTextMaxWidth;
        rowSpacing = h / 9;
        dashedLineSpacing = mMaxBarChartWidth / mMaxDay;
        // Bars are half a column wide. Example: a 900 px chart width and 30 days give 30 px
        // columns and 15 px bars.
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
        // Eight rows of height, scaled by the animation progress, span mMaxTime.
        float height = rowSpacing * 8 * percent;
        for (int i = 0; i < mData.size(); i++) {
            // Each day starts at the top guide line, 4 dp down, so time zero lines up with it.
            startY = DensityUtil.dp2px(4);
            // Offsetting by a quarter column roughly centres the half-column bar. Example: with 30
            // px columns, column 0 runs from mLeftTextMaxWidth + 7 to mLeftTextMaxWidth + 22.
            startX = (dashedLineSpacing * i) + mLeftTextMaxWidth + (dashedLineSpacing / 4);
            for (SleepDate d : mData.get(i)) {
                mBarPaint.setColor(Color.parseColor(d.getShow_color()));
                if (d.getStartTimeDiff() != 0) {
                    // Skips the gap before the segment, converted to pixels by dividing by
                    // mMaxTime / height. Example: height 800 and mMaxTime 960 turn a 120-unit gap
                    // into 100 px.
                    startY = startY + d.getStartTimeDiff() / (mMaxTime / height);
                }
                stopY = startY + d.getTimeL() / (mMaxTime / height);
                mBarPaint.setShader(null);
                mRectF.set(startX, startY, startX + mBarWidth, stopY);
                // A corner radius of half the bar width rounds both ends into a pill.
                canvas.drawRoundRect(mRectF, mBarWidth / 2, mBarWidth / 2, mBarPaint);
                // The next segment starts where this one ends, so a day's segments stack downward
                // in list order.
                startY = stopY;
            }
        }
    }

    private void drawScaleLine(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            // timeLis needs at least nine entries. Labels are drawn at x 0 inside the left margin,
            // 4 dp below each line.
            canvas.drawText(timeLis.get(i), 0, DensityUtil.dp2px(4) + rowSpacing * i + DensityUtil.dp2px(4), mTextPaint);
            canvas.drawLine(mLeftTextMaxWidth, DensityUtil.dp2px(4) + rowSpacing * i, mMaxBarChartWidth + mLeftTextMaxWidth, DensityUtil.dp2px(4) + rowSpacing * i, linePaint);
        }
        String day = mContext.getString(R.string.day);
        // i takes the values 0, 6, 12, 18, 24 and 30. The first label reads 1, the last reads
        // mMaxDay right-aligned to the grid's edge, and the rest are centred over the column of
        // day i.
        for (int i = 0; i < 31; i += 6) {
            if (i == 0) {
                canvas.drawText("1" + day, mLeftTextMaxWidth, mTotalHeight - (rowSpacing / 3), mTextPaint);
            } else if (i > 24) {
                canvas.drawText(mMaxDay + day, mLeftTextMaxWidth + mMaxBarChartWidth - mTextPaint.measureText(mMaxDay + day), mTotalHeight - (rowSpacing / 3), mTextPaint);
            } else {
                canvas.drawText(i + day, mLeftTextMaxWidth + (dashedLineSpacing * (i - 1)) + (dashedLineSpacing - mTextPaint.measureText(i + day)) / 2, mTotalHeight - (rowSpacing / 3), mTextPaint);
            }
        }
    }

    public void setMaxTime(int maxTime) {
        mMaxTime = maxTime;
    }

    /**
     * Does not redraw or re-measure; the column width follows only on the next onSizeChanged.
     */
    public void setDays(int days) {
        mMaxDay = days;
    }

}
