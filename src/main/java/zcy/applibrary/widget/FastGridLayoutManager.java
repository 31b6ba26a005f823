/*
 * A GridLayoutManager whose smooth scrolls run at an adjustable pace. Each smoothScrollToPosition
 * call builds a new LinearSmoothScroller. The scroller takes its direction from the grid and its
 * time per pixel from MILLISECONDS_PER_INCH, a field that the two speed setters overwrite.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastGridLayoutManager extends GridLayoutManager {

    private Context mContext;
    /**
     * 修改这个值可以改变滑动速度
     */
    private float MILLISECONDS_PER_INCH = 0.03f;

    public FastGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        mContext = context;
    }

    public void setSpeedSlow() {
        //自己在这里用density去乘，希望不同分辨率设备上滑动速度相同
        //0.3是稍微降低滑动速度
        MILLISECONDS_PER_INCH = mContext.getResources().getDisplayMetrics().density * 0.3f;
    }

    public void setSpeedFast() {
        //自己在这里用density去乘，希望不同分辨率设备上滑动速度相同
        MILLISECONDS_PER_INCH = mContext.getResources().getDisplayMetrics().density * 0.02f;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        return FastGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Dividing by density turns the stored value into milliseconds per pixel.
                        // After a setter runs, the density cancels out: setSpeedSlow gives 0.3 ms
                        // per pixel and setSpeedFast 0.02 ms on any screen. The default 0.03 gives
                        // 0.01 ms per pixel at density 3. Smaller values scroll faster.
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                        //返回滑动一个pixel需要多少毫秒
                    }

                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


}
