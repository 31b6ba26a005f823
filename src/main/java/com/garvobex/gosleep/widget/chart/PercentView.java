/*
 * Draws a horizontal timeline bar. A translucent rounded track fills the top half of the view,
 * time captions run along the bottom, and coloured segments are scaled from time units to pixels.
 * initDate supplies the segments, captions and total span, precomputes endTimeDiff and redraws.
 * onDraw walks the segments left to right with a running x position. A first segment that starts
 * at 0 gets rounded left corners, and the last one gets rounded right corners when the bar ends
 * within 10 px of the right edge.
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

public class PercentView extends View {
    private Path mPathLeft = new Path();
    private Path mPathRight = new Path();
    private float mWidth = 0f;
    private float mHeight = 0f;
    /*圆角半径*/
    private int mRadius;

    /*画笔*/
    private Paint mPaint;
    private Paint mTextPaint;
    /*矩形区域*/
    private RectF mRectBg;
    /*总持续时间*/
    private int totalTime = 480;
    /*结束的偏差时间*/
    private int endTimeDiff = 0;

    List<SleepDate> dates;
    List<String> textS;

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);//实心
        mPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);//实心
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(),12));
        mTextPaint.setColor(Color.parseColor("#859AFF"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        // Corner radius for the track, taken from the full view height.
        mRadius = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPathLeft.reset();
        mPathRight.reset();
        // The track fills the top half; captions use the lower half, with their baseline at the
        // bottom edge.
        mRectBg = new RectF(0, 0, mWidth, mHeight / 2);
        mPaint.setShader(null);
        mPaint.setColor(Color.parseColor("#06FFFFFF"));
        canvas.drawRoundRect(mRectBg, mRadius, mRadius, mPaint);
        // Caption i is aimed at i quarters of the width. The first starts at 0, the last ends at
        // its mark, and the middle ones shift left by a third of their width; with five captions
        // on 1000 px, the last ends at 1000.
        if (EmptyUtils.isNotEmpty(textS)) {
            for (int i = 0; i < textS.size(); i++) {
                if (i == 0) {
                    canvas.drawText(textS.get(i), 0, mHeight, mTextPaint);
                } else if (i == textS.size() - 1) {
                    canvas.drawText(textS.get(i), mWidth / 4f * i - mTextPaint.measureText(textS.get(i)), mHeight, mTextPaint);
                } else {
                    canvas.drawText(textS.get(i), mWidth / 4f * i - mTextPaint.measureText(textS.get(i)) / 3, mHeight, mTextPaint);
                }
            }
        }
        if (EmptyUtils.isNotEmpty(dates)) {
            // A zero span returns before the unit width is computed, so no segments are drawn.
            if (totalTime==0){
                return;
            }
            // Pixels per time unit: 960 px over 480 gives 2, so a 60-unit segment is 120 px wide.
            float width = mWidth / totalTime;
            float left = 0;
            for (int i = 0; i < dates.size(); i++) {
                mPaint.setColor(Color.parseColor(dates.get(i).getShow_color()));
                // A first segment starting at the axis origin becomes a path with rounded left
                // corners from x = 0.
                if (i == 0 && dates.get(i).getStartTimeDiff() == 0) {
                    setLadderLeftDraw(dates.get(i).getTimeL() * width);
                    //每一次都会在之前 画过的路径上 再新开始一个 这样重新设置了 attr 也不会影响 上一次的颜色
                    canvas.drawPath(mPathLeft, mPaint);
                    mPathLeft.close();
                    left += dates.get(i).getStartTimeDiff() * width;
                } else if (i == dates.size() - 1 && endTimeDiff * width > mWidth - 10) {//结束位置距右端10像素以内时画右侧圆角
                    setLadderRightDraw(dates.get(i).getTimeL() * width);
                    mPathRight.close();
                    canvas.drawPath(mPathRight, mPaint);
                } else {
                    // startTimeDiff is the gap before this segment (from the axis start for the first).
                    left += dates.get(i).getStartTimeDiff() * width;
                    canvas.drawRect(new RectF(left, 0, left + dates.get(i).getTimeL() * width, mHeight / 2), mPaint);
                }
                // Runs after all three branches, so the next gap is measured from this segment's
                // end.
                left += dates.get(i).getTimeL() * width;
            }
        }
    }

    /**
     * 左侧圆角
     *
     * @param width
     */
    public void setLadderLeftDraw(float width) {
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // left corners are rounded.
        float r = mHeight / 2f;
        RectF rectangle = new RectF(0, 0, width, mHeight / 2);
        float[] rad = {r, r, 0, 0, 0, 0, r, r};
        mPathLeft.addRoundRect(rectangle, rad, Path.Direction.CCW);

    }

    /**
     * 右侧圆角
     *
     * @param width
     */
    public void setLadderRightDraw(float width) {
        // Only the right corners are rounded, and the rectangle ends exactly at mWidth.
        float r = mHeight / 2f;
        RectF rectangle = new RectF(mWidth - width, 0, mWidth, mHeight / 2);
        float[] rad = {0, 0, r, r, r, r, 0, 0};
        mPathRight.addRoundRect(rectangle, rad, Path.Direction.CCW);
    }

    /**
     * Keeps the list references and iterates dates at once, so dates must not be null; each
     * show_color must be a string Color.parseColor accepts.
     */
    public void initDate(List<SleepDate> dates, List<String> textS, int totalTime) {
        this.dates = dates;
        this.textS = textS;
        this.totalTime = totalTime;
        endTimeDiff = 0;
        // Segments (gap 0, length 120) and (gap 30, length 200) give 0 + 120 + 30 + 200 = 350.
        for (SleepDate date : dates) {
            endTimeDiff = date.getStartTimeDiff() + date.getTimeL() + endTimeDiff;
        }
        invalidate();
    }
}
