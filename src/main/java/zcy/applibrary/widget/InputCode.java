/*
 * An EditText for entering codes that paints its own layout: the width is split into maxLength
 * equal cells, each typed character is centred in its cell, and every cell gets an underline. The
 * underline of the next empty cell is drawn in a highlight colour. The cell count comes from the
 * first LengthFilter in the filters, so a max length must be set for anything beyond the white
 * background to appear. onSelectionChanged keeps the cursor at the end, so input is always
 * appended.
 */
package zcy.applibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import zcy.applibrary.BaseApp;

/**
 * 验证码输入框
 */

public class InputCode extends EditText {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintBottomLine = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InputCode(Context context) {
        super(context);
        init(context, null);
    }

    public InputCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InputCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setSingleLine();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Painting white over the output of super.onDraw hides the standard text rendering, so
        // only the custom cells remain visible.
        canvas.drawColor(Color.WHITE);
        paintBottomLine.setStyle(Paint.Style.STROKE);
        paintBottomLine.setStrokeWidth(BaseApp.dp2px(2));
        int maxLength = getMaxLength();
        if (maxLength <= 0) return;

        final float itemWidth = (float) getWidth() / maxLength;

        final char[] chars = getText().toString().toCharArray();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getTextSize());
        paint.setColor(Color.BLACK);
        for (int i = 0; i < maxLength; i++) {

            // For example, width 400 and maxLength 4 give itemWidth 100, so the character centres
            // are at 50, 150, 250 and 350.
            final float itemCenterX = itemWidth * (i + 0.5f);
            if (i < chars.length) {
                // getHeight() / 2 is the text baseline, so the glyphs sit just above the vertical
                // middle.
                canvas.drawText(String.valueOf(chars[i]), itemCenterX, getHeight() / 2f, paint);
            }
            // Only the cell at index chars.length, the next one to fill, gets the highlight. Once
            // the text reaches maxLength, no index matches and every line is grey.
            paintBottomLine.setColor(Color.parseColor(i == chars.length ? "#5871FF" : "#333333"));
            // Each underline spans 10% to 90% of its cell at 90% of the view height. With
            // itemWidth 100, cell 1 runs from x 110 to 190.
            canvas.drawLine(itemWidth * (i + 0.1f), getHeight() * 0.9f, itemWidth * (i + 0.9f), getHeight() * 0.9f, paintBottomLine);
        }
    }

    public int getMaxLength() {
        // Returns the max of the first LengthFilter found; 0 means no length limit is set and
        // onDraw draws no cells.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed cursor is always moved to the end of the text, so characters cannot be
        // inserted mid-code. Ranged selections are left unchanged.
        if (selStart == selEnd) {
            if (getText() == null) {
                setSelection(0);
            } else {
                setSelection(getText().length());
            }
        }
    }
}
