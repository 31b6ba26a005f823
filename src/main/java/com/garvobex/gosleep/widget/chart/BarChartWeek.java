/*
 * Draws a week of sleep as seven stacked vertical bars over a nine-row time grid, with row labels
 * on the right and day names at the bottom. setData supplies per-day lists of SleepDate segments
 * and the row labels, setWeekText supplies the day names, and onSizeChanged derives column and row
 * sizes. drawBar stacks each day's segments from the top, advancing by each segment's start gap
 * and length scaled against mMaxTime. startAnimation grows the bars from zero to full scale by
 * driving percent and redrawing each frame.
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

public class BarChartWeek extends View {
    private Context     mContext;
    private Paint       mTextPaint;
    private Paint       mAxisPaint;           // 坐标轴
    private Paint       mBarPaint;            // bar画笔
    /**
     * The outer index is the day column. Each inner list holds that day's segments in the order
     * they are stacked, top to bottom.
     */
    private List<List<SleepDate>>  mData;     // 数据
    private int[] mBarColors;                 // 对应bar颜色列表
    private int mBarWidth;                    // 单个bar的宽度

    private int mTotalWidth;                  // 总宽度
    private int mTotalHeight;                 // 总高度

    private int mMaxHeight;                   // 所有bar的最终高度
    /**
     * Time span covered by the eight grid rows. Segment gaps and lengths are divided by it, so
     * they must be in the same unit.
     */
    private int mMaxTime = 960;              // 这周最长睡觉时间

    // 画笔和画板相关
    private Paint mBorderPaint;
    private Rect mBarRect;                    // bar矩形区域
    private Rect mBarRectClick;               // bar点击时的矩形区域
    private RectF mDrawArea;                  // 画面积
    private int mMaxRight;                    // 控件的右顶边
    private int mMinRight;                    // 控件的左顶边
    private int mStartY;
    private float mLastPointX;
    private Paint linePaint;
    private PathEffect pathEffect;
    private int rowSpacing;
    private float startY; //初始y 坐标
    private float stopY; //结束坐标
    private float startX; //起始X坐标
    private float stopX;
    /**
     * Row labels from top to bottom. drawScaleLine reads indexes 0 to 8, so the list needs at
     * least nine entries.
     */
    private List<String> timeLis;
    private int dashedLineSpacing;
    private List<String> weekText;
    private int mMaxBarChartWidth;


    private float mStartX;
    private String mUnitY;
    private String mUnitX;
    private float mMaxYValue;
    private float mMaxYDivisionValue;
    /**
     * Starts at 1, so bars are drawn at full scale unless an animation is running.
     */
    private float percent = 1f;                                                      // 动画执行进度

    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();

    public BarChartWeek(Context context) {
        super(context);
        init(context);
    }

    public BarChartWeek(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartWeek(Context context, AttributeSet attrs, int defStyleAttr) {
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
        this.mContext=mContext;
        mBarWidth = DensityUtil.dp2px(20);
        mAxisPaint = new Paint();
        mAxisPaint.setColor(ContextCompat.getColor(mContext, R.color.axis));
        mAxisPaint.setStrokeWidth(1);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#9CA7C4"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));

        mBarPaint = new Paint();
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
        linePaint.setStrokeWidth(2F);
        linePaint.setColor(Color.parseColor("#48567D"));
        pathEffect=new DashPathEffect(new float[]{4,4,4,4},2);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * Keeps all three by reference and redraws. The redraw reads weekText with no null check, so
     * setWeekText must be called before this.
     */
    public void setData(List<List<SleepDate>> data, int[] barColors, List<String> timeLis) {
        mData = data;
        mBarColors = barColors;
        this.timeLis = timeLis;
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
        mMaxHeight= h - getPaddingTop() - getPaddingBottom();
       // 40 dp is kept on the right for the row labels, which start 5 dp past mMaxBarChartWidth.
       mMaxBarChartWidth=w-DensityUtil.dp2px(40);
       // For example, 1080 - 120 = 960 px gives columns of 137 px, with the remainder dropped by
       // integer division.
       dashedLineSpacing=mMaxBarChartWidth/7;
        // The full height is split into nine bands. Rows 0 to 8 sit one band apart below a 4 dp
        // offset, and the day names go in the last band.
        rowSpacing=h/9;
        // Half a column becomes the stroke width of each bar line.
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
     * Each call animates percent from 0 to 1 over 2000 ms with a decelerating curve, so the bars
     * grow from the top grid line down to full length.
     */
    public void startAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(pointInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame stores the eased progress and invalidates, so drawBar rescales every
                // segment from the new value.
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
        // Bars are thick lines: with the STROKE style, a line of width mBarWidth centred on startX
        // forms the bar.
        mBarPaint.setStrokeWidth(mBarWidth);
        // At full progress the eight grid rows span mMaxTime, and percent scales them while animating.
        // With mMaxTime 960 and rows of 40 px, this is 320 px,
        // or 3 time units per pixel, so a segment of 120 is 40 px tall.
        float barHeight = rowSpacing * 8 * percent; //点点格子移动的最大高度
        for (int i = 0; i < mData.size(); i++) {
            // Each column restarts at the 4 dp offset where the top grid line is drawn, so times
            // are measured from the first row.
            startY = DensityUtil.dp2px(4);
            // Half a column centres the line; with 137 px columns, column i is centred at 137 * i
            // + 68.
            startX=dashedLineSpacing*i+dashedLineSpacing/2;
            for (SleepDate sleepDate:mData.get(i)){
                mBarPaint.setColor(Color.parseColor(sleepDate.getShow_color()));
                // A nonzero diff leaves an empty gap before the segment; a diff of 0 joins the
                // segment to the previous one.
                if (sleepDate.getStartTimeDiff()!=0){//开始时间的补差，第一条睡眠数据，就没有
                    // mMaxTime / barHeight is float division giving time units per pixel. At
                    // percent 0 the result is infinite, so every gap and segment shrinks to 0 px.
                    startY+=sleepDate.getStartTimeDiff()/(mMaxTime/barHeight);
                }
                stopY=startY + sleepDate.getTimeL()/(mMaxTime/barHeight);
                canvas.drawLine(startX, startY, startX, stopY , mBarPaint);
                // The next segment, and its gap, start where this one ended, so segments stack in
                // list order.
                startY=stopY;

            }
        }
    }

    /**
     * 绘制刻度线
     *
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {
        //绘制的刻度
        for (int i = 0; i <9 ; i++) {
            // Labels sit right of the grid; the baseline is 4 dp below row i's line.
            canvas.drawText(timeLis.get(i),mMaxBarChartWidth+DensityUtil.dp2px(5),DensityUtil.dp2px(4)+rowSpacing*i+DensityUtil.dp2px(4),mTextPaint);
            //横
            canvas.drawLine(0,DensityUtil.dp2px(4)+rowSpacing*i,mMaxBarChartWidth,DensityUtil.dp2px(4)+rowSpacing*i,mAxisPaint);
        }

        //8个虚线格子
        for (int i = 0; i <8 ; i++) {
            // i from 0 to 7 gives the eight edges of seven columns; they run from the top grid
            // line to the bottom of the view.
            canvas.drawLine(dashedLineSpacing*i,DensityUtil.dp2px(4),dashedLineSpacing*i,mTotalHeight,linePaint);
        }


        //7个星期名称
        for (int i = 0; i <weekText.size() ; i++) {
            String week = weekText.get(i);
            // The name is centred in its column by half of the leftover width; the baseline is a
            // third of a band above the bottom.
            canvas.drawText(week, dashedLineSpacing * i+(dashedLineSpacing-mTextPaint.measureText(week))/2F, mTotalHeight - rowSpacing/3, mTextPaint);
        }


    }



}
