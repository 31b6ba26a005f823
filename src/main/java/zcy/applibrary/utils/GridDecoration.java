/*
 * Spaces grid items evenly. Half of the dp offset becomes horizontal padding on the RecyclerView
 * and also the left and right inset of each item. Neighbours are therefore a full offset apart,
 * and so are the edge items from the list border. Every item gets a full bottom inset; only the
 * first row also gets a top inset. An optional header at position 0 receives no insets.
 */
package zcy.applibrary.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {
    /**
     * Items per row; used only to decide which positions form the first row.
     */
    public int num;
    public int offset;
    public boolean hasHeader;

    public GridDecoration(boolean hasHeader, int offset, int num) {
        this.hasHeader = hasHeader;
        this.offset = offset;
        this.num = num;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Half the offset in pixels; e.g. offset 10dp at 3x density gives 30px, so p is 15.
        int p = DensityUtil.dp2px(offset) / 2;
        // Runs for every item, re-applying the same padding; an edge item's p of padding plus its
        // own p inset equals the 2p gap between neighbours.
        parent.setPadding(p, 0, p, 0);

        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int layoutPosition = parent.getChildLayoutPosition(view);
        // The header is left without any insets set here and does not count toward the first row.
        if (hasHeader && layoutPosition == 0) {
            return;
        }

        outRect.right = p;
        outRect.left = p;
        outRect.bottom = DensityUtil.dp2px(offset);
        // Only the first row (after the header, if any) gets a top offset
        if (layoutPosition < (hasHeader ? num + 1 : num)) {
            outRect.top = DensityUtil.dp2px(offset);
        } else {
            outRect.top = 0;
        }
    }
}
