/*
 * Draws one icon per row of iconArray, each in an equal-width slot across the view, as a 20dp
 * square centred vertically. The slot at currPosition uses the row's second drawable and is lifted
 * 15dp. All other slots use the first drawable. Bitmaps are decoded once per resource id and kept
 * in a static SparseArray that every instance shares.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import zcy.applibrary.R;

public class NBNavView extends View {
    public NBNavView(Context context) {
        super(context);
    }

    public NBNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NBNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each row holds {normal icon, selected icon}; column 0 is drawn for unselected slots and
     * column 1 for the slot at currPosition.
     */
    private int[][] iconArray = {
            {R.drawable.icon_test_normal, R.drawable.icon_test_light},
            {R.drawable.icon_test_normal, R.drawable.icon_test_light},
            {R.drawable.icon_test_normal, R.drawable.icon_test_light},
            {R.drawable.icon_test_normal, R.drawable.icon_test_light},
            {R.drawable.icon_test_normal, R.drawable.icon_test_light},
    };

    private int currPosition;

    private RectF rectF = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    @Override
    protected void onDraw(Canvas canvas) {

        final int len = iconArray.length;

        final float itemWidth = (float) getWidth() / len;

        // The rect starts half a slot left of the view, so the first offset in the loop centres it
        // at itemWidth / 2. With width 500 and 5 icons, the centres are 50, 150, 250, 350 and 450.
        rectF.set(-itemWidth/2 - dp2px(10), getHeight() / 2f - dp2px(10), -itemWidth/2 + dp2px(10), getHeight() / 2f + dp2px(10));

        upBgPath();

        for (int i = 0; i < len; i++) {

            rectF.offset(itemWidth, 0);

            if (i == currPosition) {
                // The rect is reused across iterations, so the 15dp lift is undone straight after
                // drawing, leaving later slots at the baseline.
                rectF.offset(0, dp2px(-15));
                // A null source rect scales the whole bitmap into rectF, whatever its pixel size.
                canvas.drawBitmap(findBmpById(getContext(), iconArray[i][1]), null, rectF, paint);
                rectF.offset(0, dp2px(15));
            } else {
                canvas.drawBitmap(findBmpById(getContext(), iconArray[i][0]), null, rectF, paint);
            }
        }
    }

    private void upBgPath() {

    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Keyed by drawable resource id; nothing in this class removes entries, so decoded bitmaps
     * stay cached for all instances.
     */
    public static final SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    public static Bitmap findBmpById(Context context, int id) {
        Bitmap bmp = bitmapCache.get(id);
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(context.getResources(), id);
            bitmapCache.put(id, bmp);
        }
        return bmp;
    }
}
