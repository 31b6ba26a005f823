/*
 * Draws a horizontal timeline bar in the top half of the view and a row of text labels along its
 * bottom edge. initDate stores the segments, labels and total span, sums the segments' end
 * position into endTimeDiff, then invalidates. onSizeChanged records the size that onDraw and the
 * two path builders use to turn time values into pixels. onDraw paints a faint rounded track, then
 * each segment in list order. Segments advance a shared x position, and only the first and last
 * may get rounded ends.
 */
package com.garvobex.gosleep.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvobex.gosleep.bean.SleepDate;

import java.util.List;

import zcy.applibrary.utils.DensityUtil;
import zcy.applibrary.utils.EmptyUtils;

public class PercentViewNew extends View {

    private float mWidth = 0;

    private float mHeight = 0;
    /**
     * Set to h / 2, which is the height of the bar, since the bar fills only the top half.
     */
    private int mRadius;

    private Path mPathLeft = new Path();

    private Path mPathRight = new Path();

    private Paint mPaint;

    List<SleepDate> dates;

    List<String> textS;

    /**
     * The span mapped to the full width: a time t becomes t / (totalTime / mWidth) pixels, e.g. 60
     * of 480 on a 960 px view gives 120 px.
     */
    private int totalTime = 480;//总时间

    private int endTimeDiff = 0;//最后一段的结束时间（接近总时间时绘制右侧圆弧），通过dates中数据计算获得

    private Paint mTextPaint;

    public PercentViewNew(Context context) {
        this(context, null);
    }

    public PercentViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private RectF mRectBg;

    public PercentViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), 12F));
        mTextPaint.setColor(Color.parseColor("#859AFF"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        mRadius = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // setLadderLeftDraw and setLadderRightDraw append to these paths, so without the reset the
        // rounded shapes from earlier frames would pile up.
        mPathLeft.reset();
        mPathRight.reset();

        mRectBg = new RectF(0, 0, mWidth, mHeight / 2f);
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor("#06FFFFFF"));
        canvas.drawRoundRect(mRectBg, mRadius, mRadius, mPaint);

        if (EmptyUtils.isNotEmpty(textS)) {
            // Labels sit at x = i * width / 4, so five labels run from 0 to the right edge. The
            // first is left-aligned at 0, the last ends at its slot, and the middle ones are
            // shifted left by a third of their width.
            for (int i = 0; i < textS.size(); i++) {
                if (i == 0) {
                    canvas.drawText(textS.get(i), 0, mHeight, mTextPaint);
                } else if (i == (textS.size() - 1)) {
                    canvas.drawText(textS.get(i), (mWidth / 4F * i - mTextPaint.measureText(textS.get(i))), mHeight, mTextPaint);
                } else {
                    canvas.drawText(textS.get(i), mWidth / 4F * i - mTextPaint.measureText(textS.get(i)) / 3, mHeight, mTextPaint);
                }
            }
        }

        float left = 0f;
        if (EmptyUtils.isNotEmpty(dates)) {
            for (int i = 0; i < dates.size(); i++) {
                mPaint.setColor(Color.parseColor(dates.get(i).getShow_color()));
                //设置Path里面绘制的值，才会出来效果
                if (i == 0 && dates.get(i).getStartTimeDiff() == 0) {//第一个画左侧圆弧
                    setLadderLeftDraw(dates.get(i).getRatio());
                    canvas.drawPath(mPathLeft, mPaint);
                    mPathLeft.close();
                    left += dates.get(i).getTimeL() / ((float) totalTime / mWidth);
                } else if (i == (dates.size() - 1) && (endTimeDiff > (totalTime - 10))) {//最后一个画右侧圆弧
                    setLadderRightDraw(dates.get(i).getRatio());
                    mPathRight.close();
                    canvas.drawPath(mPathRight, mPaint);
                } else {
                    // startTimeDiff is added as a gap before the segment. The drawn width comes
                    // from the ratio, but left advances by the scaled timeL.
                    left += dates.get(i).getStartTimeDiff() / ((float) totalTime / mWidth);
                    canvas.drawRect(new RectF(left, 0, mWidth * dates.get(i).getRatio() + left, mHeight / 2f), mPaint);
                    left += dates.get(i).getTimeL() / ((float) totalTime / mWidth);
                }
            }
        }

    }


    /**
     * 左半圆弧
     */
    public void setLadderLeftDraw(float ratio) {
        float mRx = mHeight / 2f;
        float mRy = mRx;

        RectF rectF = new RectF(0, 0, mWidth * ratio, mHeight / 2f);

        // 依次为左上、右上、右下、左下角的x/y半径，为0表示直角
        float[] radii = {mRx, mRy, 0, 0, 0, 0, mRx, mRy};

        mPathLeft.addRoundRect(rectF, radii, Path.Direction.CCW);
    }

    /**
     * 右半圆弧
     */
    public void setLadderRightDraw(float ratio) {
        float mRx = mHeight / 2f;
        float mRy = mRx;
        RectF rectF = new RectF(mWidth - mWidth * ratio, 0, mWidth, mHeight / 2f);

        // 依次为左上、右上、右下、左下角的x/y半径，为0表示直角
        float[] radii = {0, 0, mRx, mRy, mRx, mRy, 0, 0};

        mPathRight.addRoundRect(rectF, radii, Path.Direction.CCW);
    }

    /**
     * dates must not be null because the loop iterates it, while onDraw tolerates empty lists.
     */
    public void initDate(List<SleepDate> dates, List<String> textS, int totalTime) {
        this.dates = dates;
        this.textS = textS;
        this.totalTime = totalTime;
        // Reset first so repeated calls don't add onto the previous sum.
        this.endTimeDiff = 0;
        for (SleepDate sleepDate : dates) {
            endTimeDiff = endTimeDiff + sleepDate.getTimeL() + sleepDate.getStartTimeDiff();
        }
        invalidate();
    }

}
