/*
 * Draws a row of dots centred in the view, one per page of an attached ViewPager, plus one marker
 * dot in its own colour and radius for the current page. setupWithViewPager registers a page
 * listener and an adapter listener on the pager. Those listeners write count, position and
 * positionOffset and then request a redraw. onDraw reads the same fields. With offset mode on, the
 * marker slides between dots while the pager scrolls; with it off, it jumps only when a page is
 * selected.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zcy.applibrary.BaseApp;
import zcy.applibrary.R;

public class IndicatorView extends View {
    private int count;
    private int pointColor;
    private int pointSelectedColor;
    private float pointRadius;
    private float pointSelectedRadius;
    //指示点间距,圆心间距离
    private float spacingHorizontal;
    //是否跟随滚动偏移:默认值为false
    private boolean isOffset;


    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // This 20dp spacing applies only when attrs is null; with attrs it is replaced by the
        // attribute or the 15dip resource. Without attrs, the radii and colours keep their zero
        // defaults.
        spacingHorizontal = BaseApp.dp2px(20);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The round cap makes drawPoint render a filled circle whose diameter is the stroke width,
        // which is why onDraw sets the width to radius * 2.
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            spacingHorizontal = typedArray.getDimension(R.styleable.IndicatorView_indicator_spacing_horizontal, getResources().getDimension(R.dimen._15dip));
            pointRadius = typedArray.getDimension(R.styleable.IndicatorView_indicator_point_radius, getResources().getDimension(R.dimen._5dip));
            pointSelectedRadius = typedArray.getDimension(R.styleable.IndicatorView_indicator_point_selected_radius, getResources().getDimension(R.dimen._5dip));
            pointColor = typedArray.getColor(R.styleable.IndicatorView_indicator_point_color, getResources().getColor(R.color.indicator_point_color_default));
            pointSelectedColor = typedArray.getColor(R.styleable.IndicatorView_indicator_point_selected_color, getResources().getColor(R.color.indicator_point_color_selected_default));
            typedArray.recycle();
        }
    }

    private Paint paint;

    //viewPager
    private ViewPager viewPager;
    private OnPageChangeListener pageChangeListener;
    private OnAdapterChangeListener adapterChangeListener;

    /**
     * Removes the listeners from the previously bound pager first, so an old pager can no longer
     * change this view's state. The two listener objects are created once and reused across
     * pagers. Passing null resets count and position, so onDraw draws nothing.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            if (pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }

        if (viewPager != null) {
            this.viewPager = viewPager;

            if (pageChangeListener == null) {
                pageChangeListener = new OnPageChangeListener();
            }
            viewPager.addOnPageChangeListener(pageChangeListener);

            PagerAdapter adapter = viewPager.getAdapter();
            // count is refreshed only here and in onAdapterChanged, so it reflects the adapter's
            // size at those moments.
            count = adapter != null ? adapter.getCount() : 0;

            if (adapterChangeListener == null) {
                adapterChangeListener = new OnAdapterChangeListener();
            }
            viewPager.addOnAdapterChangeListener(adapterChangeListener);
            position = viewPager.getCurrentItem();
        } else {
            this.viewPager = null;
            count = 0;
            position = 0;
        }
        // postInvalidate may be called from any thread, unlike invalidate.
        postInvalidate();
    }

    private class OnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // When offset mode is off, scroll callbacks are ignored and the marker moves only
            // through onPageSelected.
            if (!IndicatorView.this.isOffset) return;
            // While swiping, ViewPager reports the left visible page as position and a fraction in
            // [0,1) as positionOffset. Dragging halfway from page 1 to page 2 gives 1 and 0.5.
            IndicatorView.this.position = position;
            IndicatorView.this.positionOffset = positionOffset;
            postInvalidate();
        }

        @Override
        public void onPageSelected(int position) {
            IndicatorView.this.position = position;
            postInvalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class OnAdapterChangeListener implements ViewPager.OnAdapterChangeListener {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            IndicatorView.this.count = newAdapter == null ? 0 : newAdapter.getCount();
            IndicatorView.this.position = viewPager.getCurrentItem();
            postInvalidate();
        }
    }

    /**
     * 设置为支持偏移
     * @param isOffset true:说明指示器需要滑动
     */
    public void setOffset(boolean isOffset) {
        this.isOffset = isOffset;
    }

    private int position;
    private float positionOffset;

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) return;

        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;

        // Centre of the leftmost dot, chosen so the row, spanning spacing * (count - 1), is
        // centred. For example, width 300, spacing 30 and count 5 give startX = 150 - 60 = 90, so
        // dots sit at 90, 120, 150, 180 and 210.
        final float startX = centerX - spacingHorizontal / 2f * (count - 1);

        paint.setColor(pointColor);
        paint.setStrokeWidth(pointRadius * 2);
        for (int i = 0; i < count; i++) {
            canvas.drawPoint(startX + spacingHorizontal * i, centerY, paint);
        }

        // The marker is drawn after the plain dots so it covers the dot underneath it.
        paint.setColor(pointSelectedColor);
        paint.setStrokeWidth(pointSelectedRadius * 2);
        canvas.drawPoint(startX + calcOffset(), centerY, paint);
    }

    private float calcOffset() {
        // With spacing 30, position 1 and offset 0.5, the result is 45, halfway between dot 1 and
        // dot 2. When offset mode is off, the offset is dropped and the marker lands exactly on a
        // dot.
        return spacingHorizontal * (position + (isOffset ?  positionOffset : 0));
    }

}
