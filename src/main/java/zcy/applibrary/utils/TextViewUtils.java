/*
 * Paints a TextView's text with a top-to-bottom two-colour linear gradient by setting a shader on
 * the view's Paint. Every overload fills in default colours or a CLAMP tile mode and then calls
 * the four-argument version, which returns the same view so calls can be chained.
 */
package zcy.applibrary.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class TextViewUtils {

    public final static int START_COLOR = Color.parseColor("#A0E5FC");
    public final static int END_COLOR = Color.parseColor("#5BADE7");

    /**
     * 为文字设置竖直方向的渐变色
     */
    public static TextView setTextViewStyle(TextView mTvBalanceAver, int startColor, int endColor, Shader.TileMode mode) {
        // The gradient runs from y 0 to the text size in pixels, so it spans about one line of
        // text; beyond that, the tile mode decides whether colours repeat or stay at the end
        // colour.
        LinearGradient textShader = new LinearGradient(0, 0, 0, mTvBalanceAver.getPaint().getTextSize(),
                startColor, endColor, mode);
        // The shader stays on this view's Paint for later draws until it is replaced.
        mTvBalanceAver.getPaint().setShader(textShader);
        return mTvBalanceAver;
    }


    /**
     * 为文字设置竖直方向的渐变色
     */
    public static TextView setTextViewStyle(TextView mTvBalanceAver, int startColor, int endColor) {
        return setTextViewStyle(mTvBalanceAver, startColor, endColor, Shader.TileMode.CLAMP);
    }


    /**
     * 为文字设置默认颜色的竖直渐变色
     */
    public static TextView setTextViewStyle(TextView mTvBalanceAver) {
        return setTextViewStyle(mTvBalanceAver, START_COLOR, END_COLOR);
    }

    /**
     * 为文字设置默认颜色的竖直渐变色
     */
    public static TextView setTextViewStyle(TextView mTvBalanceAver, Shader.TileMode mode) {
        return setTextViewStyle(mTvBalanceAver, START_COLOR, END_COLOR, mode);
    }

}
