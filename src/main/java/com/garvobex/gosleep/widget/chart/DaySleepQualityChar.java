/*
 * Draws a sleep-quality chart for one day, with seven evenly spaced dotted horizontal lines drawn
 * once data has been set. A minutes-to-pixels scale, mMinWidth, is rebuilt from the view width and
 * mMaxTime both in onSizeChanged and in setmMaxTime, so it stays correct whichever of the two
 * happens last. startAnimation moves percent from 0 to 1 over two seconds, slowing down toward the
 * end, and redraws on every frame.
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
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garvobex.gosleep.bean.SleepDate;

import java.util.List;

public class DaySleepQualityChar extends View {

    private Paint mBarPaint;//矩形画笔
    private Paint linePaint;//虚线画笔
    private float startX, startY, stopY;//下边作为BarChat的起始坐标,X坐标起点，Y坐标起点，Y坐标终点
    private float stopX;//结束X坐标
    private int mTotalWidth, mTotalHeight;//总宽度,总高度
    private int[] mBarColors;//柱子的颜色
    private List<List<SleepDate>> mData;//数据
    /**
     * Time span in minutes that the full view width stands for.
     */
    private int mMaxTime = 960;//最大值
    private float percent = 1.0f;//屏幕坐标百分比,动画实现
    private TimeInterpolator pointInterpolator = new DecelerateInterpolator();//动画执行的速率如加速器，匀速，先加速后减速等
    private Context mContext;
    private PathEffect pathEffect;
    private int rowSpacing, blockHeight;//行间距、总高度的4分之一
    /**
     * Pixels per minute; for example, a 960 px width with the default 960 minutes gives 1, and 480
     * minutes gives 2.
     */
    private float mMinWidth = 1;//分钟代表的实际宽度
    private int rowNum = 7;//绘制行数

    public DaySleepQualityChar(Context context) {
        super(context);
        init(context);
    }

    public DaySleepQualityChar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DaySleepQualityChar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Before the first layout mTotalWidth is 0, so this gives 0 until onSizeChanged recomputes it
     * from the real width and the new mMaxTime.
     */
    public void setmMaxTime(int mMaxTime) {
        this.mMaxTime = mMaxTime;
        mMinWidth = (float) mTotalWidth / mMaxTime;
        invalidate();
    }

    /**
     * Description:画笔初始化
     */
    private void init(Context context) {
        mContext = context;
        //矩形
        mBarPaint = new Paint();
        // Stroke style with the default width and colour, since init sets nothing else on this
        // paint.
        mBarPaint.setStyle(Paint.Style.STROKE);

        //虚线
        linePaint = new Paint();
        linePaint.setDither(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        linePaint.setColor(Color.parseColor("#605C93"));
        // 2 px dashes and gaps on a 6 px stroke, which reads as a dotted line.
        pathEffect = new DashPathEffect(new float[]{2, 2, 2, 2}, 2);
        linePaint.setPathEffect(pathEffect);
    }

    //设置数据和柱子颜色
    public void setData(List<List<SleepDate>> list, int[] mBarColors) {
        // Keeps both references as given and redraws; a null or empty list blanks the chart.
        mData = list;
        this.mBarColors = mBarColors;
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
        // Integer division; for example, h = 700 gives 100 px rows, and the loop in drawScaleLine
        // draws lines at y 0 to 600.
        rowSpacing = h / rowNum;
        blockHeight = h / 4;
        // mMaxTime must be positive for a usable width. setmMaxTime also recomputes this width.
        mMinWidth = (float) w / mMaxTime;//每分钟代表的实际宽度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid lines are drawn only once there is data, so the view stays blank until then.
        if (mData == null || mData.isEmpty()) return;
        drawScaleLine(canvas);
        drawBar(canvas);
    }

    /**
     * Description:展示最开始收到的数据
     */
    public void startAnimation() {
        // Each call starts a new animator that goes from 0 to 1 over 2000 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.setInterpolator(pointInterpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame stores the eased fraction and invalidates, so onDraw runs again with
                // the updated percent.
                percent = (float) animator.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 绘制刻度尺
     */
    private void drawScaleLine(Canvas canvas) {
        for (int i = 0; i < rowNum; i++) {
            // Lines run across the full width at multiples of rowSpacing, starting at the top
            // edge.
            canvas.drawLine(0, rowSpacing * i, mTotalWidth, rowSpacing * i, linePaint);
        }
    }

    private void drawBar(Canvas canvas) {
    }

}
