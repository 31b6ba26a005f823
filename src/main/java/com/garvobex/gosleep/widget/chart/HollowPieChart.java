/*
 * Keeps its own copy of the entries given to setDataList and repaints from that copy. onDraw first
 * sums the non-negative values. It then either paints the empty track or walks the list again,
 * starting each slice where the previous one ended. Negative values count as zero in both passes,
 * so they add no visible slice.
 */
package com.garvobex.gosleep.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.garvobex.gosleep.bean.PieDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring (hollow pie) chart: one arc per entry, clockwise from 12 o'clock, each sized by its share
 * of the sum of all values. With no data or a zero sum only the empty track is drawn.
 */
public class HollowPieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final List<PieDataEntity> mData = new ArrayList<>();

    public HollowPieChart(Context context) {
        this(context, null);
    }

    public HollowPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Entries are copied into mData, so adding to or removing from the caller's list afterwards
     * changes nothing until the next call. A null list empties the chart.
     */
    public void setDataList(List<PieDataEntity> dataList) {
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the 12dp ring stays inside the square.
        float half = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        float sum = 0;
        for (PieDataEntity entity : mData) {
            sum += Math.max(0, entity.getValue());
        }
        // Covers both an empty list and one whose values are all zero or negative, which would
        // otherwise divide by zero below.
        if (sum <= 0) {
            mPaint.setColor(Color.parseColor("#1AFFFFFF"));
            canvas.drawArc(mRect, 0, 360, false, mPaint);
            return;
        }
        float start = -90;
        for (PieDataEntity entity : mData) {
            // Each sweep is its value's share of 360 degrees. For example, values 1 and 3 give a
            // sum of 4 and sweeps of 90 and 270; the first slice starts at -90 and the second at
            // 0.
            float sweep = 360 * Math.max(0, entity.getValue()) / sum;
            mPaint.setColor(entity.getColor());
            canvas.drawArc(mRect, start, sweep, false, mPaint);
            start += sweep;
        }
    }
}
