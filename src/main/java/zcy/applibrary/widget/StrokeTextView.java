/*
 * Draws outlined text with a private, never-attached TextView whose paint strokes instead of
 * filling. On each onDraw the copy takes this view's text, size, typeface, gravity and padding. It
 * is then measured and laid out at exactly this view's size and drawn onto the same canvas, and
 * the normal fill is painted over it.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text has a dark outline: an unattached copy of the text, drawn stroked, is laid
 * out like this view and painted under this view's own text.
 */
public class StrokeTextView extends AppCompatTextView {
    private final TextView mStrokeView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokeView = new TextView(context);
        Paint paint = mStrokeView.getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp in pixels, so at density 3 it is 6 px; half of it lies outside each
        // glyph edge.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mStrokeView.setTextColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sets the text only when it differs, so the copy is not given the same text again on
        // every frame.
        if (!TextUtils.equals(getText(), mStrokeView.getText())) {
            mStrokeView.setText(getText());
        }
        mStrokeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        mStrokeView.setTypeface(getTypeface());
        mStrokeView.setGravity(getGravity());
        mStrokeView.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Exact specs force the copy to this view's size, so its gravity places the glyphs where
        // this view's own glyphs land.
        mStrokeView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        mStrokeView.layout(0, 0, getWidth(), getHeight());
        mStrokeView.draw(canvas);
        // Runs last so the fill covers the inner half of the stroke, leaving only the outer half
        // as the outline.
        super.onDraw(canvas);
    }
}
