/*
 * Draws a monthly score chart: score labels with dashed grid lines, one rounded bar per day whose
 * height is its value out of mMaxValue, and day labels along the bottom. onSizeChanged derives
 * every layout size from the view size and mMaxDay, and onDraw reads those sizes. setData stores
 * the list and invalidates. Nothing is drawn while the list is null or empty. The list index picks
 * the day column, so entry 0 sits in the first column.
 */
package com.garvobex.gosleep.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.bean.LineChartEntity;

import java.util.Arrays;
import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.EmptyUtils;

public class BarChartMonthScore extends View {
    private Context     mContext;
    private Paint       mTextPaint;
    private Paint       mBarPaint;            // bar画笔
    private List<LineChartEntity>  mData;     // 数据
    private int mBarWidth;                    // 单个bar的宽度

    private int mTotalWidth;                  // 总宽度
    private int mTotalHeight;                 // 总高度

    /**
     * Height of the plot band between the top and bottom margins; a value equal to mMaxValue gets
     * a bar this tall.
     */
    private int mMaxHeight;                   // 所有bar的最终高度
    /**
     * Divisor that maps a value onto mMaxHeight; it matches the top entry of timeLis.
     */
    private int mMaxValue = 100;              // 分数最大值
    /**
     * Number of day columns the plot width is split into. onSizeChanged uses it for the column
     * width and drawScaleLine uses it for the last bottom label.
     */
    private int mMaxDay = 30;
    private float startY; //起始y坐标
    private float stopY; //结束坐标
    private float startX; //起始X坐标

    private int topHeight;
    private int bottomHeight;
    private int rowSpacing;
    private int dashedLineSpacing;

    private int rightTextWidth;
    private int mMaxBarChartWidth;
    private Paint linePaint;
    private PathEffect pathEffect;
    /**
     * Score labels from top to bottom, one rowSpacing apart, so the six labels fill the five rows
     * that onSizeChanged cuts mMaxHeight into.
     */
    private List<String> timeLis = Arrays.asList("100", "80", "60", "40", "20", "0");

    public BarChartMonthScore(Context context) {
        super(context);
        init(context);
    }

    public BarChartMonthScore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartMonthScore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext=mContext;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#605c93"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));

        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);
        mRectF = new RectF(0, 0, 0, 0);

        linePaint=new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2F);
        linePaint.setColor(Color.parseColor("#605c93"));
        // Dashes and gaps of 8 px each, with a phase of 2 px.
        pathEffect=new DashPathEffect(new float[]{8,8,8,8},2);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * Keeps the caller's list by reference and schedules a redraw.
     */
    public void setData(List<LineChartEntity> data) {
        mData = data;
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
        //顶部预留
        topHeight=DensityUtil.dp2px(20);
        //底部预留
        bottomHeight=DensityUtil.dp2px(15);
        // For example, with h 300 px and margins of 40 px and 30 px at the current density, the
        // band is 230 px and rowSpacing is 46 px.
        mMaxHeight= h- topHeight-bottomHeight;
        rowSpacing=mMaxHeight/5;
        //左侧刻度文字预留
         rightTextWidth=DensityUtil.dp2px(35);
        mMaxBarChartWidth = w - rightTextWidth;
        // Integer division drops the remainder; for example, w 1080 with a 105 px label margin
        // gives 975 / 30 = 32 px per day.
        dashedLineSpacing= mMaxBarChartWidth / mMaxDay;
        // The bar takes half its column, such as 16 px of 32, and drawBar adds a quarter-column
        // inset on each side.
        mBarWidth = dashedLineSpacing / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the grid and labels are skipped too, so an empty list leaves the view
        // blank.
        if (mData == null || mData.isEmpty())
            return;
        drawScaleLine(canvas);
        drawBar(canvas);

    }

    /**
     * 绘制刻度线
     *
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {

        //文字
        mTextPaint.setColor(Color.parseColor("#605C93"));
        for (int i = 0; i <timeLis.size() ; i++) {
            // Each label ends 12 dp left of the grid, so labels of different lengths right-align.
            // The 4 dp baseline drop lines the text up with its grid line.
            canvas.drawText(timeLis.get(i),rightTextWidth-mTextPaint.measureText(timeLis.get(i))-DensityUtil.dp2px(12),topHeight+rowSpacing*i+DensityUtil.dp2px(4),mTextPaint);
            //虚线
            canvas.drawLine(rightTextWidth,topHeight+rowSpacing*i,rightTextWidth+mMaxBarChartWidth,topHeight+rowSpacing*i,linePaint);

        }

        //底部文字
        String dayStr=mContext.getString(R.string.day);
        // i takes 0, 6, 12, 18, 24 and 30. Index 0 is shown as day 1, 30 is shown as mMaxDay, and
        // the rest keep their own number.
        for (int i = 0; i < 31; i+=6) {
            if (i==0){
                canvas.drawText(1+dayStr,rightTextWidth,mTotalHeight-DensityUtil.dp2px(2),mTextPaint);
            }else if (i>24){
                // The last label is right-aligned to the plot edge by subtracting its measured
                // width, so a shorter month still ends at the edge.
                String day = mMaxDay+dayStr;
                canvas.drawText(day,rightTextWidth+mMaxBarChartWidth-mTextPaint.measureText(day),mTotalHeight-DensityUtil.dp2px(2),mTextPaint);
            }else {
                // Day n's column starts at dashedLineSpacing * (n - 1); for example, day 6 is
                // placed 5 * 32 = 160 px into the plot.
                canvas.drawText(i+dayStr,rightTextWidth+dashedLineSpacing*(i-1),mTotalHeight-DensityUtil.dp2px(2),mTextPaint);
            }
        }



    }

    /**
     * Only stores the count without redrawing. Column width uses it only at the next
     * onSizeChanged, while the last bottom label uses it at the next draw.
     */
    public void setDays(int mMaxDay) {
      this.mMaxDay=mMaxDay;
    }


    private RectF mRectF;


    /**
     * 绘制bar
     *
     * @param canvas
     */
    private void drawBar(Canvas canvas) {
        // Every bar shares the same base, the bottom of the plot band.
        stopY = (topHeight + mMaxHeight);
        if (EmptyUtils.isEmpty(mData)) return;
        for (int i = 0; i < mData.size(); i++) {
            // The value is mapped upward from the base: a value of mMaxValue gives startY =
            // topHeight, and 0 gives startY = stopY.
            startY = mMaxHeight - (mData.get(i).getyValue() / mMaxValue) * mMaxHeight+ topHeight;//绘制点的起点的高度


            // The quarter-column inset centres the half-column bar; with 32 px columns, bar i
            // spans 8 to 24 px inside its column.
            startX=rightTextWidth+ dashedLineSpacing * i+dashedLineSpacing/4;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the draw.
            mBarPaint.setColor(Color.parseColor(mData.get(i).getBarColor()));
            mBarPaint.setShader(null);
            mRectF.set(startX, startY, startX+mBarWidth, stopY);
            // A corner radius of half the width rounds the bar's ends.
            canvas.drawRoundRect(mRectF, mBarWidth / 2, mBarWidth / 2, mBarPaint);
        }
    }



}
