/*
 * Draws a day-by-day line chart for one month. It draws six labelled grid rows and dashed dividers
 * with "nDay" captions at days 1, 6, 12, 18, 24 and the last day, then a polyline through one
 * point per data entry with a dot on each point. Horizontal spacing is the plot width divided by
 * mMaxDay, computed in onSizeChanged, so setDays must run before layout for the spacing to match
 * the day count. setData stores the list and redraws, and onDraw rebuilds the shared path and
 * point list and draws the grid, line and dots in that order.
 */
package com.garvobex.gosleep.widget.chart;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.home.bean.LineChartEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

public class LineChartMonth extends View {
    private Context mContext;

    private Paint mAxisPaint, mBarPaint;//坐标轴 表格背景
    private Paint mTextPaint;//文字画笔
    private Paint mLinePaint;//折线画笔
    private Paint mPointPaint;//圆圈画笔
    private Paint linePaint;//虚线

    private List<LineChartEntity> mData;//数据

    private float mMaxBarChartWidth;//图表最大宽度
    private int mTotalWidth, mTotalHeight;
    private int mStartY;//训练时长最大轴 距离顶部的起始坐标
    private int[] mBarColors;//柱子颜色渐变
    private float mStartX;//训练时长每列最大轴 距离左边的起始坐标

    private Paint mBorderPaint;//点击后柱形图显示内容边框画笔
    private RectF mDrawArea;
    private int mMaxHeight;//最大高度

    private int topHeight;
    private int rowSpacing;//行间隔
    private float dashedLineSpacing;//竖虚线间隔
    private int rightTextWidth;//右侧文字宽度
    private PathEffect pathEffect;
    private float pathLength;
    private float startX;
    private float startY;
    private float stopX;
    private float stopY;
    /**
     * Number of day slots. It divides the plot width in onSizeChanged and names the last caption
     * in drawScaleLine.
     */
    private int mMaxDay = 30;
    /**
     * Fixed y-axis captions, one per horizontal grid line, drawn top to bottom.
     */
    private List<String> timeLis = Arrays.asList("100", "80", "60", "40", "20", "0");
    private Rect mBarRect, mBarRectClick;

    public LineChartMonth(Context context) {
        super(context);
        init(context);
    }

    public LineChartMonth(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChartMonth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds every paint and rectangle once, so drawing allocates no paints; text size and the
     * line stroke are converted from dp, while the other sizes are raw pixels.
     */
    private void init(Context context) {
        mContext = context;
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

        //每个单位柱子的边界
        mBarRect = new Rect(0, 0, 0, 0);
        mBarRectClick = new Rect(0, 0, 0, 0);

        mDrawArea = new RectF(0, 0, 0, 0);

        linePaint = new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        //画笔宽度
        linePaint.setStrokeWidth(2);
        //画笔颜色为蓝色
        linePaint.setColor(Color.parseColor("#48567D"));
        // Dashes 4 px on and 4 px off, starting 2 px into the pattern, for the vertical dividers.
        pathEffect = new DashPathEffect(new float[]{4, 4, 4, 4}, 2);
        linePaint.setPathEffect(pathEffect);
        //折线路径
        mLinePath = new Path();
        mLinePaint = new Paint();
        //抗锯齿
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(DensityUtil.dp2px(1));
        mLinePaint.setColor(Color.parseColor("#7A8EEC"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        //圆圈画笔
        mPointPaint = new Paint();
        //抗锯齿
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);

    }


    /**
     * Keeps the caller's list itself and schedules onDraw.
     */
    public void setData(List<LineChartEntity> list) {
        this.mData = list;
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
        rowSpacing = h / 6;
        topHeight = DensityUtil.dp2px(10);
        rightTextWidth = DensityUtil.dp2px(30);
        mMaxBarChartWidth = w - rightTextWidth;
        // Only computed here, so a later setDays leaves the spacing unchanged until the size
        // changes again.
        dashedLineSpacing = mMaxBarChartWidth / mMaxDay;

        mStartX = rightTextWidth;
        //最大轴高度 表示100% 距离顶部的距离-增加的view 的高度
        mStartY = topHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn, not even the grid.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // Rebuilt on every draw; without clearing, each frame would extend the previous polyline.
        mLinePoints.clear();
        mLinePath.reset();
        mLinePath.incReserve(mData.size());
        //画坐标轴
        drawScaleLine(canvas);
        //画折线
        drawLines(canvas);
        //画圆圈
        drawCircles(canvas);
    }

    /**
     * 画对齐线
     *
     * @param canvas
     */
    private void drawScaleLine(Canvas canvas) {
        //绘制横向的line
        //Y坐标
        for (int i = 0; i < timeLis.size(); i++) {
            // Caption is right-aligned 4 dp left of the plot, with its baseline 4 dp below its
            // grid line.
            canvas.drawText(timeLis.get(i), rightTextWidth - mTextPaint.measureText(timeLis.get(i)) - DensityUtil.dp2px(4),
                    topHeight + (rowSpacing * i) + DensityUtil.dp2px(4),
                    mTextPaint);
            // Grid line i lies at topHeight + i × rowSpacing and spans to the view's right edge.
            canvas.drawLine(rightTextWidth, (rowSpacing * i) + (topHeight),
                    rightTextWidth + mMaxBarChartWidth, (rowSpacing * i) + (topHeight),
                    mAxisPaint);
        }
        //绘制竖线

        for (int i = 0; i < 31; i += 6) {
            // i takes 0, 6, 12, 18, 24 and 30. Day 1 is data index 0 at the plot's left edge, so
            // both ends of its line share that x.
            if (i == 0) {
                canvas.drawText("1Day", rightTextWidth, mTotalHeight - topHeight / 2, mTextPaint);
                canvas.drawLine(rightTextWidth, DensityUtil.dp2px(4),
                        rightTextWidth + dashedLineSpacing * i, mTotalHeight, linePaint);

            } else if (i > 24) {
                // Only i = 30 reaches this branch; the caption uses mMaxDay rather than i, so it
                // follows setDays.
                MyLog.i("----------1=" + mMaxDay);
                String text = mMaxDay + "Day";
                // rightTextWidth + mMaxBarChartWidth equals the view width, so the last-day label
                // ends at the right edge. Its line is drawn at the last data point, (mMaxDay-1) spacings.
                canvas.drawText(text, rightTextWidth + mMaxBarChartWidth - mTextPaint.measureText(text), mTotalHeight - topHeight / 2, mTextPaint);
                canvas.drawLine(rightTextWidth + dashedLineSpacing * (mMaxDay - 1), DensityUtil.dp2px(4),
                        rightTextWidth + dashedLineSpacing * (mMaxDay - 1), mTotalHeight, linePaint);
            } else {
                // Day i is data index i − 1, so with spacing 33 day 6 lands at 90 + 5 × 33 = 255
                // and day 24 at 849; the caption starts on its line.
                String text = i + "Day";
                canvas.drawText(text, rightTextWidth + dashedLineSpacing * (i - 1), mTotalHeight - topHeight / 2, mTextPaint);
                canvas.drawLine(rightTextWidth + dashedLineSpacing * (i - 1), DensityUtil.dp2px(4),
                        rightTextWidth + dashedLineSpacing * (i - 1), mTotalHeight, linePaint);
            }
        }

    }

    /**
     * Only stores the value and does not redraw. The last caption and line use it on the next
     * draw, and the spacing uses it at the next onSizeChanged.
     */
    public void setDays(int days) {
        mMaxDay = days;
    }


    //折线路径
    Path mLinePath;
    //折线的所有点的坐标
    private List<Point> mLinePoints = new ArrayList<>();

    /**
     * Fills mLinePath and mLinePoints for drawCircles, so it runs before it.
     */
    private void drawLines(Canvas canvas) {
        //单位间隔宽度
        float unitWidth = mStartX;
        if (EmptyUtils.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            //当前X坐标 unitWidth+间隔*i
            float currentX = unitWidth + dashedLineSpacing * (i);

            // Same mapping as the weekly chart: with mMaxHeight 600, rowSpacing 100 and topHeight
            // 30, a value of 60 gives 600 − 300 − 70 = 230.
            float over50 = mMaxHeight - (float) mData.get(i).getyValue() / 120 * mMaxHeight - (rowSpacing - topHeight);
            //绘制折线
            if (i == 0) {
                mLinePath.moveTo(currentX, over50);
            } else {
                //绘制当前点
                mLinePath.lineTo(currentX, over50);
            }
            // Truncated to whole pixels for the dots.
            mLinePoints.add(new Point((int) currentX, (int) over50));
        }
        //获得折线的长度
        PathMeasure pathMeasure = new PathMeasure(mLinePath, false);
        // Total polyline length, kept in pathLength.
        pathLength = pathMeasure.getLength();
        canvas.drawPath(mLinePath, mLinePaint);
    }

    /**
     * 动画
     */
    private float percent = 1;

    private static final float RADIUS = 8;

    /**
     * A dot of RADIUS pixels goes on each stored point; percent is 1, so y is unchanged.
     */
    private void drawCircles(Canvas canvas) {
        mPointPaint.setColor(Color.parseColor("#7A8EEC"));
        if (EmptyUtils.isEmpty(mLinePoints)) return;
        for (int i = 0; i < mLinePoints.size(); i++) {
            canvas.drawCircle(mLinePoints.get(i).x, mLinePoints.get(i).y * percent, RADIUS, mPointPaint);
        }
    }


    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();

}
