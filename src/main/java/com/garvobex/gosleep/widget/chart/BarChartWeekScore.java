/*
 * Draws a weekly sleep-score bar chart, with a 0–100 scale of dashed lines and right-aligned
 * labels on the left and one column per entry to the right. onSizeChanged splits the area into a
 * left label strip, top and bottom margins and seven equal columns, and stores those sizes in
 * fields. onDraw reads those fields: drawScaleLine paints the grid and the day labels, then
 * drawBar paints one rounded bar per entry. When setData marks the data as the current week, the
 * column whose index matches today's Calendar day gets a white label and its score printed above
 * the bar.
 */
package com.garvobex.gosleep.widget.chart;

import android.animation.TimeInterpolator;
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

import com.garvobex.gosleep.UI.home.bean.LineChartEntity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.EmptyUtils;

/**
 * 每周睡眠评分柱状图（不使用渐变色）
 */
public class BarChartWeekScore extends View {

    private Paint mBarPaint;//矩形画笔
    private Paint mTextPaint;//文本画笔
    private Paint mTextValuePaint;//显示的值文本画笔
    private Paint linePaint;//虚线画笔
    private RectF mRectF;//矩形
    /**
     * Shared scratch coordinates: drawBar overwrites startX and startY for each bar, and stopY,
     * the common bottom edge of every bar, is set once per draw.
     */
    private float startX, startY, stopY;//下边作为BarChat的起始坐标,X坐标起点，Y坐标起点，Y坐标终点
    private int mTotalWidth, mTotalHeight;//总宽度,总高度
    private int mMaxHeight;//柱子的最大高度
    private int mMaxBarChartWidth;//表格的总宽
    private int mBarWidth;//柱子的宽度
    private List<LineChartEntity> mData;//数据
    /**
     * Every value is divided by this to get its share of the bar height, so scores are expected in
     * the 0 to 100 range of the scale labels.
     */
    private int mMaxValue = 100;//最大值
    private float percent = 1.0f;
    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();//动画执行的速率如加速器，匀速，先加速后减速等
    private int topHeight;//顶部留白高度
    private Context mContext;
    private int bottomHeight;//底部留白高度
    private PathEffect pathEffect;
    private int rowSpacing;//虚线行间距
    private int dashedLineSpacing;//虚线列间距
    private int rightTextWidth;//数值的宽度
    /**
     * Six labels from top to bottom, one for each of the six dashed lines produced by splitting
     * the bar height into five rows.
     */
    private List<String> timeLis = Arrays.asList("100", "80", "60", "40", "20", "0");//刻度数值集合
    private List<String> weekText;
    /**
     * Set through setData; when true, the column for today's weekday gets a white label and its
     * value is printed above its bar.
     */
    private boolean isWeek_curr;//是否本周

    public BarChartWeekScore(Context context) {
        super(context);
        init(context);
    }

    public BarChartWeekScore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartWeekScore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Must be set before any draw with data, because drawScaleLine loops over this list whenever
     * onDraw gets past its empty-data check.
     */
    public void setWeekText(List<String> weekText) {
        this.weekText = weekText;
    }

    /**
     * Description:画笔初始化
     */
    private void init(Context context) {
        mContext = context;
        //数值
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#605c93"));
        mTextPaint.setTextSize(DensityUtil.dp2px(10));
        //显示的值
        mTextValuePaint = new Paint();
        mTextValuePaint.setAntiAlias(true);
        mTextValuePaint.setColor(Color.parseColor("#FFFFFF"));
        mTextValuePaint.setTextSize(DensityUtil.dp2px(13));
        //矩形
        mBarPaint = new Paint();
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);
        mRectF = new RectF(0, 0, 0, 0);
        //虚线
        linePaint = new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#605C93"));
        // Dashes and gaps of 8 px each with a phase of 2, so each grid line is evenly dashed.
        pathEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 2);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * Stores the list reference as given and requests a redraw; an empty or null list makes onDraw
     * draw nothing at all.
     */
    public void setData(List<LineChartEntity> list, boolean isWeek) {
        mData = list;
        this.isWeek_curr = isWeek;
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
        topHeight = DensityUtil.dp2px(20);
        bottomHeight = DensityUtil.dp2px(15);
        // The bar area is the view height minus the 20dp top and 15dp bottom margins; for example,
        // 300 px minus 60 and 45 leaves 195 px.
        mMaxHeight = mTotalHeight - topHeight - bottomHeight;
        rightTextWidth = DensityUtil.dp2px(35);//数字的宽度
        mMaxBarChartWidth = mTotalWidth - rightTextWidth; //表格总宽度
        // Integer division, so for example 735 px minus a 105 px label strip gives 630 px and 90
        // px columns; any remainder stays unused at the right edge.
        dashedLineSpacing = mMaxBarChartWidth / 7;//算出每一列的距离
        rowSpacing = mMaxHeight / 5;//算出每一行的距离
        // Bars take half a column; drawBar offsets each one by a quarter column, which centres it
        // in its column.
        mBarWidth = dashedLineSpacing / 2; //柱子宽度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the grid and labels are skipped too, leaving the view blank.
        if (mData == null || mData.isEmpty()) return;
        drawScaleLine(canvas);
        drawBar(canvas);
    }

    /**
     * 绘制刻度尺
     */
    private void drawScaleLine(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor("#605C93"));
        //画虚线和数值
        for (int i = 0; i < timeLis.size(); i++) {
            // Each label ends 12dp left of the grid's left edge and sits 4dp below its line, so
            // its baseline falls just under the dashed line it belongs to.
            canvas.drawText(timeLis.get(i), rightTextWidth - mTextPaint.measureText(timeLis.get(i))-DensityUtil.dp2px(12), topHeight + rowSpacing * i + DensityUtil.dp2px(4), mTextPaint);
            // Lines run from the end of the label strip to rightTextWidth + mMaxBarChartWidth,
            // which equals the full view width.
            canvas.drawLine(rightTextWidth, topHeight + rowSpacing * i, rightTextWidth + mMaxBarChartWidth, topHeight + rowSpacing * i, linePaint);
        }

        int mCurrent = 0;
        if (isWeek_curr) {
            Calendar calendar = Calendar.getInstance();
            // Calendar numbers days from 1 (Sunday) to 7 (Saturday), so list index i matches day i
            // + 1, and index 0 pairs with Sunday.
            mCurrent = calendar.get(Calendar.DAY_OF_WEEK); // 1-7 对应 周日-周六
        }
        //画时间
        for (int i = 0; i < weekText.size(); i++) {
            String rl = weekText.get(i);
            if (isWeek_curr && mCurrent == i + 1) {
                mTextPaint.setColor(Color.parseColor("#FFFFFF"));
            } else {
                mTextPaint.setColor(Color.parseColor("#605C93"));
            }
            // Centres the label in its column from the text's measured width, with the baseline
            // 2dp above the view's bottom edge.
            canvas.drawText(rl, rightTextWidth + dashedLineSpacing * i + (dashedLineSpacing - mTextPaint.measureText(rl)) / 2, mTotalHeight - DensityUtil.dp2px(2), mTextPaint);
        }

    }

    /**
     * Description:处理并绘制矩形
     */
    private void drawBar(Canvas canvas) {
        //bar底部
        stopY = topHeight + mMaxHeight;

        if (EmptyUtils.isEmpty(mData)) return;

        int mCurrent = 0;
        if (isWeek_curr) {
            Calendar calendar = Calendar.getInstance();
            mCurrent = calendar.get(Calendar.DAY_OF_WEEK); // 1-7 对应 周日-周六
        }

        for (int i = 0; i < mData.size(); i++) {
            //根据数值大小,算出高度
            startY = mMaxHeight - (mData.get(i).getyValue()) / mMaxValue * mMaxHeight + topHeight;
            // The column start plus a quarter column (integer division) centres the half-column
            // bar; for example, with 90 px columns, bar 2 starts at 105 + 180 + 22.
            startX = rightTextWidth + dashedLineSpacing * i + dashedLineSpacing / 4;//起始X坐标
            // Each entry supplies its own colour string; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            mBarPaint.setColor(Color.parseColor(mData.get(i).getBarColor()));
            // Removing any shader makes the bar use the plain colour just set.
            mBarPaint.setShader(null);
            mRectF.set(startX, startY, startX + mBarWidth, stopY);//x方向的两个坐标和Y方向的两个坐标
            //绘制的矩形,x、y轴半径，画笔
            canvas.drawRoundRect(mRectF, mBarWidth / 2, mBarWidth / 2, mBarPaint);

            // Only today's bar in the current week is labelled; the value is truncated to an int.
            if (isWeek_curr && mCurrent == i + 1) {
                String val = (mData.get(i).getyValue().intValue()) + "";
                // Centred in the column like the day label, with the baseline 5dp above the top of
                // the bar.
                canvas.drawText(val, rightTextWidth + dashedLineSpacing * i + (dashedLineSpacing - mTextValuePaint.measureText(val)) / 2, startY - DensityUtil.dp2px(5), mTextValuePaint);
            }

        }
    }

}
