/*
 * Draws a seven-column line chart. It first draws six labelled horizontal grid lines, then eight
 * dashed column dividers with one caption per column, then a polyline through one point per data
 * entry with a filled dot on each point. onSizeChanged derives every layout value from the view
 * size, and setData stores the list and requests a redraw. onDraw then runs three drawing steps in
 * a fixed order, and these steps share mLinePath and mLinePoints. Nothing is drawn until a
 * non-empty list has been given.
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

public class LineChart extends View {
    private Context mContext;

    private Paint mAxisPaint, mBarPaint;//坐标轴 表格背景
    private Paint mTextPaint;//文字画笔
    private Paint mLinePaint;//折线画笔
    private Paint mPointPaint;//圆圈画笔
    private Paint linePaint;//虚线

    /**
     * Entry i is placed on dashed divider i, so the eight dividers line up with at most eight
     * entries.
     */
    private List<LineChartEntity> mData;//数据

    private int mMaxBarChartWidth;//图表最大宽度
    private int mBarWidth;//每个柱子的宽度
    private int mTotalWidth, mTotalHeight;
    private int mStartY;//训练时长最大轴 距离顶部的起始坐标
    private int[] mBarColors;//柱子颜色渐变
    private float mStartX;//训练时长每列最大轴 距离左边的起始坐标
    private String mUnitX;//单位X
    private String mUnitY;//单位Y
    private float mMaxYValue;//Y轴的最大值
    private float mMaxYDivisionValue;//分为3份Y轴平均值
    private int mMinRight;//右侧文字范围固定值
    private int mMaxRight;//右侧文字范围上限值

    private Paint mBorderPaint;//点击后柱形图显示内容边框画笔
    private RectF mDrawArea;
    private int mMaxHeight;//最大高度
    private float mLastPointX;

    private int topHeight;
    private int rowSpacing;//行间隔
    private int dashedLineSpacing;//竖虚线间隔
    private int rightTextWidth;//右侧文字宽度
    private PathEffect pathEffect;
    private float pathLength;
    private float startX;
    private float startY;
    private float stopX;
    private float stopY;

    private int mMaxTime = 100;

    /**
     * Fixed y-axis captions, drawn top to bottom, one per horizontal grid line; six entries give
     * six lines.
     */
    private List<String> timeLis = Arrays.asList("100", "80", "60", "40", "20", "0");
    private List<String> weekText;

    /**
     * drawScaleLine iterates this list on every draw that has data, so it needs to be set before
     * setData; caption i is centred in column i.
     */
    public void setWeekText(List<String> weekText) {
        this.weekText = weekText;
    }

    public void setmMaxTime(int mMaxTime) {
        this.mMaxTime = mMaxTime;
    }

    public LineChart(Context context) {
        super(context);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Creates each paint once; text size and the line stroke go through DensityUtil.dp2px, while
     * the dash pattern, the axis and divider stroke widths and the dot radius are raw pixels.
     */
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
        mBarPaint.setStyle(Paint.Style.STROKE);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(Color.rgb(0, 0, 0));
        mBorderPaint.setAlpha(120);


        linePaint = new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        //画笔宽度
        linePaint.setStrokeWidth(2);
        //画笔颜色为蓝色
        linePaint.setColor(Color.parseColor("#48567D"));
        // Dashes 4 px on and 4 px off, starting 2 px into the pattern, used for the vertical
        // dividers.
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
     * Keeps the caller's list itself, so later changes to it show on the next redraw; invalidate
     * schedules onDraw.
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
        mTotalWidth = w;
        mTotalHeight = h;
        topHeight = DensityUtil.dp2px(10);

        mMaxHeight = h - getPaddingTop() - getPaddingBottom();
        rightTextWidth = DensityUtil.dp2px(30);

        mMaxBarChartWidth = w - rightTextWidth;
        // Integer division drops the remainder, so the last divider at 90 + 7 × 141 = 1077 can sit
        // a few pixels left of the edge.
        dashedLineSpacing = mMaxBarChartWidth / 7;

        rowSpacing = h / 6;

        mBarWidth = dashedLineSpacing / 2;
        mStartX = rightTextWidth;
        //最大轴高度 表示100% 距离顶部的距离-增加的view 的高度
        mStartY = topHeight;


    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // Points and path are rebuilt on every draw; without clearing them, each frame would
        // append to the previous polyline.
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
            // Caption is right-aligned 4 dp left of the plot's left edge, with its baseline 4 dp
            // below its grid line.
            canvas.drawText(timeLis.get(i), rightTextWidth - mTextPaint.measureText(timeLis.get(i)) - DensityUtil.dp2px(4),
                    topHeight + (rowSpacing * i) + DensityUtil.dp2px(4),
                    mTextPaint);
            // Grid line i lies at topHeight + i × rowSpacing and runs to the view's right edge,
            // since rightTextWidth + mMaxBarChartWidth equals w.
            canvas.drawLine(rightTextWidth, (rowSpacing * i) + (topHeight),
                    rightTextWidth + mMaxBarChartWidth, (rowSpacing * i) + (topHeight),
                    mAxisPaint);
        }
        //绘制竖线
        for (int i = 0; i < 8; i++) {
            // Eight dividers, i = 0..7, from 4 dp below the top down to the bottom edge.
            canvas.drawLine(rightTextWidth + dashedLineSpacing * i, DensityUtil.dp2px(4),
                    rightTextWidth + dashedLineSpacing * i, mTotalHeight, linePaint);
        }

        for (int i = 0; i < weekText.size(); i++) {
            //x坐标
            String  text = weekText.get(i);
            // Centred in column i by half the leftover space (spacing minus text width); baseline
            // half of topHeight above the bottom.
            canvas.drawText(text, rightTextWidth + (dashedLineSpacing) * i+(dashedLineSpacing-mTextPaint.measureText(text))/2, mTotalHeight - topHeight / 2, mTextPaint);
        }

    }

    //折线路径
    Path mLinePath;
    //折线的所有点的坐标
    private List<Point> mLinePoints = new ArrayList<>();

    /**
     * Fills mLinePath and mLinePoints, which drawCircles reads afterwards, so this has to run
     * first.
     */
    private void drawLines(Canvas canvas) {
        //单位间隔宽度
        float unitWidth = mStartX;

        if (EmptyUtils.isEmpty(mData)) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            //当前X坐标 unitWidth+间隔*i
            float currentX = unitWidth + dashedLineSpacing * i;

            // Float cast makes the division fractional. With mMaxHeight 600, rowSpacing 100 and
            // topHeight 30, a value of 60 gives 600 − 300 − 70 = 230, and 0 gives 530.
            float over50 = mMaxHeight - (float) mData.get(i).getyValue() / 120 * mMaxHeight - (rowSpacing - topHeight);
            //绘制折线
            if (i == 0) {
                // The first point starts the path; each later point is joined to the previous one
                // by a straight segment.
                mLinePath.moveTo(currentX, over50);
            } else {
                //绘制当前点
                mLinePath.lineTo(currentX, over50);
            }
            // Stored truncated to whole pixels, so a dot can sit up to a pixel off the line.
            mLinePoints.add(new Point((int) currentX, (int) over50));
        }
        //获得折线的长度
        PathMeasure pathMeasure = new PathMeasure(mLinePath, false);
        pathLength = pathMeasure.getLength();

        canvas.drawPath(mLinePath, mLinePaint);
    }

    private static final float RADIUS = 8;

    /**
     * 动画
     */
    private float percent = 1;

    /**
     * Draws a filled dot of RADIUS pixels on every point drawLines stored; y is scaled by percent,
     * which stays 1 here, so the dots sit on the points.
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
