// Stand-in for the DanMu barrage library (com.anbetter.danmuku), not served here: a plain view that scrolls added text items from right to left in rows.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.view.IDanMuParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanMuView extends View implements IDanMuParent {

    /** Told with false when the last item has left the view. */
    public interface OnDetectHasCanTouchedDanMusListener {
        void hasNoCanTouchedDanMus(boolean hasDanMus);
    }

    private static final class Item {
        final DanMuModel model;
        final int row;
        final RectF bounds = new RectF();

        Item(DanMuModel model, int row) {
            this.model = model;
            this.row = row;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private final int rowGap;
    private OnDetectHasCanTouchedDanMusListener existListener;
    private long lastFrame;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        speed = 80 * density;
        rowGap = (int) (8 * density);
    }

    public void prepare() {
        lastFrame = 0;
        invalidate();
    }

    public void setOnDanMuExistListener(OnDetectHasCanTouchedDanMusListener listener) {
        existListener = listener;
    }

    @Override
    public void add(DanMuModel model) {
        int rowHeight = (int) itemHeight(model) + rowGap;
        int rows = Math.max(1, getHeight() / Math.max(1, rowHeight));
        // The row whose last item ends furthest left has the most room.
        float[] rowEnd = new float[rows];
        for (Item item : items) {
            if (item.row < rows) rowEnd[item.row] = Math.max(rowEnd[item.row], item.bounds.right);
        }
        int row = 0;
        for (int i = 1; i < rows; i++) {
            if (rowEnd[i] < rowEnd[row]) row = i;
        }
        Item item = new Item(model, row);
        float left = Math.max(getWidth(), rowEnd[row]) + model.marginLeft;
        float top = row * rowHeight;
        item.bounds.set(left, top, itemRight(model, left), top + itemHeight(model));
        items.add(item);
        invalidate();
    }

    @Override
    public void clear() {
        items.clear();
        invalidate();
    }

    @Override
    public void release() {
        items.clear();
        existListener = null;
        invalidate();
    }

    private float textWidth(DanMuModel model) {
        paint.setTextSize(model.textSize);
        return model.text == null ? 0 : paint.measureText(model.text, 0, model.text.length());
    }

    private float itemHeight(DanMuModel model) {
        paint.setTextSize(model.textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return model.textBackgroundPaddingTop + (fm.descent - fm.ascent) + model.textBackgroundPaddingBottom;
    }

    private float itemRight(DanMuModel model, float left) {
        return left + model.textBackgroundMarginLeft + model.textMarginLeft + textWidth(model) + model.textBackgroundPaddingRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float dx = lastFrame == 0 ? 0 : speed * Math.min(100, now - lastFrame) / 1000f;
        lastFrame = now;
        boolean hadItems = !items.isEmpty();
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            item.bounds.offset(-dx, 0);
            if (item.bounds.right < 0) {
                iterator.remove();
                continue;
            }
            drawItem(canvas, item);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        } else {
            lastFrame = 0;
            if (hadItems && existListener != null) existListener.hasNoCanTouchedDanMus(false);
        }
    }

    private void drawItem(Canvas canvas, Item item) {
        DanMuModel model = item.model;
        if (model.textBackground != null) {
            model.textBackground.setBounds((int) item.bounds.left, (int) item.bounds.top, (int) item.bounds.right, (int) item.bounds.bottom);
            model.textBackground.draw(canvas);
        }
        if (model.text == null) return;
        paint.setTextSize(model.textSize);
        paint.setColor(model.textColor);
        float baseline = item.bounds.top + model.textBackgroundPaddingTop - paint.getFontMetrics().ascent;
        canvas.drawText(model.text, 0, model.text.length(), item.bounds.left + model.textBackgroundMarginLeft + model.textMarginLeft, baseline, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (Item item : items) {
            if (item.model.isTouchEnabled() && item.bounds.contains(event.getX(), event.getY())) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && item.model.getOnTouchCallBackListener() != null) {
                    item.model.getOnTouchCallBackListener().callBack(item.model);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
