/*
 * Draws a week of sleep as seven columns of stacked rounded segments over nine dashed rows, with
 * row labels in a 35 dp left margin and day names below. setData supplies per-day SleepDate lists,
 * the nine row labels and whether the week is the current one, then redraws. onSizeChanged derives
 * the column and row sizes, and onDraw draws the grid and then the bars only when there is data.
 * In the current week, today's day name gets its own colour. startAnimation scales the bars up
 * from zero by driving percent.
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

import java.util.Calendar;
import java.util.List;

import zcy.applibrary.utils.DensityUtil;

public class BarChartWeekNew extends View {
    private Context mContext;
    private Paint mTextPaint;
    private Paint mAxisPaint;           // 坐标轴
    private Paint mBarPaint;            // bar画笔
    /**
     * The outer index is the day column. Each inner list holds that day's segments, stacked top to
     * bottom in list order.
     */
    private List<List<SleepDate>> mData;     // 数据
    private int mBarWidth;                    // 单个bar的宽度

    private int mTotalWidth;                  // 总宽度
    private int mTotalHeight;                 // 总高度

    private int mMaxHeight;                   // 所有bar的最终高度
    /**
     * Time span covered by the eight grid rows. Segment gaps and lengths must use the same unit,
     * since both are divided by it.
     */
    private int mMaxTime = 960;              // 这周最长睡觉时间

    // 画笔和画板相关
    private Paint mBorderPaint;
    private int mMaxBarChartWidth;            // bar的图能够绘制的的最大宽度
    private int mLeftTextMaxWidth;            // 垂直文字的最大宽度
    private Paint linePaint;
    private PathEffect pathEffect;
    private int rowSpacing;                   //水平短虚线之间的间距
    private float startY; //初始y 坐标
    private float stopY; //结束坐标
    private float startX; //起始X坐标
    private float stopX;
    /**
     * Row labels from top to bottom. drawScaleLine reads indexes 0 to 8, so at least nine are
     * needed.
     */
    private List<String> timeLis;
    private int dashedLineSpacing;            //垂直虚线之间的间距
    /**
     * Read with no null check in drawScaleLine, so it must be set before data is drawn. Index 0
     * must be Sunday for the today highlight to land on the right name.
     */
    private List<String> weekText;   //一周7天的名称
    private boolean isWeek_curr; //是否本周，是本周，就把今天的星期文字改为白色，方便用户辨认

    /**
     * Starts at 1, so bars are drawn at full scale unless an animation is running.
     */
    private float percent = 1f;//动画执行进度

    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();
    /**
     * Reused for every segment instead of allocating a new rectangle in onDraw.
     */
    private RectF mRectF;

    public BarChartWeekNew(Context context) {
        super(context);
        init(context);
    }

    public BarChartWeekNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartWeekNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setWeekText(List<String> weekText) {
        this.weekText = weekText;
    }

    /**
     * Stores the value without redrawing; drawBar uses it from the next draw on.
     */
    public void setmMaxTime(int mMaxTime) {
        this.mMaxTime = mMaxTime;
    }

    private void init(Context mContext) {
        this.mContext = mContext;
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
        linePaint.setStrokeWidth(2F);
        linePaint.setColor(Color.parseColor("#605C93"));
        pathEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 2);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * Keeps the lists by reference and redraws; the flag is read when drawScaleLine draws the day
     * names.
     */
    public void setData(List<List<SleepDate>> data, List<String> timeLis, boolean isWeek_curr) {
        mData = data;
        this.timeLis = timeLis;
        this.isWeek_curr = isWeek_curr;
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
        mMaxHeight = h - getPaddingTop() - getPaddingBottom();
        mLeftTextMaxWidth = DensityUtil.dp2px(35);
        // The plot starts after the 35 dp label margin and runs to the right edge.
        mMaxBarChartWidth = w - mLeftTextMaxWidth;
        // For example, 1080 - 105 = 975 px gives columns of 139 px, with the remainder dropped by
        // integer division.
        dashedLineSpacing = mMaxBarChartWidth / 7;
        // Nine equal bands: rows 0 to 8 sit one band apart below a 4 dp offset, and the last band
        // holds the day names.
        rowSpacing = h / 9;
        // A bar is half a column wide; with the quarter inset in drawBar, it sits centred in the
        // column.
        mBarWidth = dashedLineSpacing / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mData == null || mData.isEmpty())
            return;
        drawScaleLine(canvas);
        drawBar(canvas);

    }

    /**
     * Each call animates percent from 0 to 1 over 2000 ms with a decelerating curve, redrawing
     * every frame so the bars grow down from the top row.
     */
    public void startAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(pointInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                percent = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * 绘制bar
     *
     * @param canvas
     */
    private void drawBar(Canvas canvas) {
        // Eight rows of height at full progress. With 40 px rows this is 320 px, so an mMaxTime of
        // 960 gives 3 units per pixel.
        float barHeight = rowSpacing * 8 * percent; //点点格子移动的最大高度
        for (int i = 0; i < mData.size(); i++) {
            // Each column restarts at the 4 dp offset of the top grid line.
            startY = DensityUtil.dp2px(4);
            // With 139 px columns, the inset is 34 px and the 69 px bar spans 34 to 103 px inside
            // its column.
            startX = mLeftTextMaxWidth + dashedLineSpacing * i + dashedLineSpacing / 4;

            for (SleepDate sleepDate : mData.get(i)) {

                mBarPaint.setColor(Color.parseColor(sleepDate.getShow_color()));
                // A nonzero diff leaves a gap before this segment; a diff of 0 joins it to the
                // previous one.
                if (sleepDate.getStartTimeDiff() != 0) {//开始时间的补差，第一条睡眠数据，就没有
                    // Float division gives units per pixel. At percent 0 it is infinite, so gaps
                    // and segments shrink to 0 px.
                    startY += sleepDate.getStartTimeDiff() / (mMaxTime / barHeight);
                }
                stopY = startY + sleepDate.getTimeL() / (mMaxTime / barHeight);
                mBarPaint.setShader(null);
                mRectF.set(startX, startY , startX + mBarWidth, stopY);
                // Half-width corner radii round each segment's ends; a segment shorter than the
                // bar width shows as a small rounded blob.
                canvas.drawRoundRect(mRectF, mBarWidth / 2, mBarWidth / 2, mBarPaint);
                // The next segment, and its gap, begin where this one ends.
                startY = stopY;
            }
        }
    }

    /**
     * 绘制刻度线
     *
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            // Labels are drawn from x 0 inside the left margin, each with its baseline 4 dp below
            // its row line.
            canvas.drawText(timeLis.get(i), 0, DensityUtil.dp2px(4) + rowSpacing * i + DensityUtil.dp2px(4), mTextPaint);
            //横
            canvas.drawLine(mLeftTextMaxWidth, DensityUtil.dp2px(4) + rowSpacing * i, mMaxBarChartWidth + mLeftTextMaxWidth, DensityUtil.dp2px(4) + rowSpacing * i, linePaint);
        }

        int day_curr = 0;//默认不上用
        if (isWeek_curr) {
            Calendar curr =Calendar.getInstance();
            // Calendar numbers Sunday as 1 through Saturday as 7, so Wednesday gives 4 and
            // highlights weekText index 3.
            day_curr = curr.get(Calendar.DAY_OF_WEEK);//1-7
        }

        //7个星期名称
        for (int i = 0; i < weekText.size(); i++) {
            String week = weekText.get(i);
            // Outside the current week day_curr stays 0, which no i + 1 can equal.
            if (isWeek_curr&&day_curr==(i+1)) {//本周，并且是今天
                mTextPaint.setColor(Color.parseColor("#FFFFFF"));
            }else {
                // The shared text paint is reset for each name, so only today's name keeps the
                // other colour.
                mTextPaint.setColor(Color.parseColor("#605C93"));
            }
            // The name is centred in its column after the margin by half of the leftover width;
            // the baseline is a third of a band above the bottom.
            canvas.drawText(week, mLeftTextMaxWidth+dashedLineSpacing * i + (dashedLineSpacing - mTextPaint.measureText(week)) / 2F, mTotalHeight - rowSpacing / 3, mTextPaint);
        }
    }

}
