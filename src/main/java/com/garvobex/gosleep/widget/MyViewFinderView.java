/*
 * Replaces the base ViewfinderView drawing for the scan screen. On every onDraw it reads
 * framingRect and previewSize after refreshSizes, then paints the mask and eight corner bars. When
 * laserVisibility is set, it also advances the scanning line and schedules the next frame.
 */
package com.garvobex.gosleep.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Viewfinder of the scan screen (barcode_scan_layout): the area outside the framing rectangle is
 * masked, its corners are marked, and a line sweeps down through it.
 */
public class MyViewFinderView extends ViewfinderView {
    private static final long FRAME_DELAY = 16L;
    private final float mCornerLength;
    private final float mCornerWidth;
    private int mLineOffset;

    public MyViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mCornerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Until the camera preview has sizes there is no frame, so nothing is drawn.
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        paint.setColor(maskColor);
        // Four rectangles cover the areas above, left of, right of and below the frame; the +1
        // keeps the frame's right and bottom pixel rows unmasked.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(Color.parseColor("#822FF6"));
        float l = frame.left, t = frame.top, r = frame.right, b = frame.bottom;
        // Each corner gets two bars inside the frame, one horizontal and one vertical, each 20 dp
        // long and 4 dp thick.
        canvas.drawRect(l, t, l + mCornerLength, t + mCornerWidth, paint);
        canvas.drawRect(l, t, l + mCornerWidth, t + mCornerLength, paint);
        canvas.drawRect(r - mCornerLength, t, r, t + mCornerWidth, paint);
        canvas.drawRect(r - mCornerWidth, t, r, t + mCornerLength, paint);
        canvas.drawRect(l, b - mCornerWidth, l + mCornerLength, b, paint);
        canvas.drawRect(l, b - mCornerLength, l + mCornerWidth, b, paint);
        canvas.drawRect(r - mCornerLength, b - mCornerWidth, r, b, paint);
        canvas.drawRect(r - mCornerWidth, b - mCornerLength, r, b, paint);

        if (laserVisibility) {
            paint.setColor(laserColor);
            // Moves the line by a 120th of the frame height per frame, at least 1 px, and wraps it
            // to the top. A 600 px frame steps 5 px and is crossed in 120 frames, about 2 s at 16
            // ms each.
            mLineOffset = (mLineOffset + Math.max(1, frame.height() / 120)) % Math.max(1, frame.height());
            float y = frame.top + mLineOffset;
            canvas.drawRect(frame.left + mCornerWidth, y, frame.right - mCornerWidth, y + 2, paint);
            // Only the frame area is redrawn, about every 16 ms, while the line is shown.
            postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
