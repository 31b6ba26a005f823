/*
 * Static helpers for styling TextViews and a few other UI tasks. Most of the span methods build a
 * SpannableStringBuilder over the whole text, attach ForegroundColorSpan and AbsoluteSizeSpan
 * objects to chosen ranges and pass the result to setText. The two gradient methods instead put a
 * LinearGradient shader on the TextView's own Paint. The rest load a Drawable with its bounds set,
 * split a list into fixed-size groups and check whether the app's process is in the foreground.
 * The class has no fields, so nothing is shared between calls.
 */
package zcy.applibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class UIUtils {
    /**
     * @param context 上下文
     * @param imgRsID 图片资源
     * @return 返回一个Drawable, 大小与图片宽、高一致；资源为0或不存在时返回null
     */
    public static Drawable getCompoundDrawables(Context context, int imgRsID) {
        if (imgRsID == 0) return null;
        Drawable drawable = ContextCompat.getDrawable(context, imgRsID);
        if (drawable == null) return null;
        // TextView.setCompoundDrawables uses a drawable's existing bounds, so they are set here to
        // the image's own minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * @param textView 要设置字体颜色的TextView
     * @param allStr 字符串
     * @param colorStr 要设置字体颜色的部分字符串
     */
    public static void setColorSpan(TextView textView, String allStr, String colorStr) {
        // Only the first occurrence is colored, because indexOf returns the first match. If the
        // substring is absent, the plain text is shown with no span. Example: "Total 3" with
        // colorStr "3" gives start 6 and end 7.
        if (!allStr.contains(colorStr)) {
            textView.setText(allStr);
            return;
        }
        //记录 要变化 字体的开始位置
        int c_start = allStr.indexOf(colorStr);
        //记录 要变化 字体的结束位置
        int c_end = c_start + colorStr.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        //将 要变化 的字符替换上颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff761a")), c_start, c_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * @param dataList 要分组的数据
     * @param fixedNum 每组允许显示的个数
     * 获得分组的list
     */
    public static <T> List<List<T>> fixedGroup(List<T> dataList, int fixedNum) {
        // Null or empty input, or a group size of zero or less, returns null rather than an empty
        // list, so callers must check for null.
        if (dataList == null || dataList.size() == 0 || fixedNum <= 0) {
            return null;
        }
        List<List<T>> results = new ArrayList<>();

        List<T> listTemp;
        int count = dataList.size();
        // The full groups plus one more only when a partial tail is left. Example: 7 items by 3
        // gives groups of 3, 3 and 1; when the size divides evenly, as 6 by 3, there are 2 groups
        // of 3.
        int cycleNum = dataList.size() / fixedNum + (dataList.size() % fixedNum == 0 ? 0 : 1);
        for (int i = 0; i < cycleNum; i++) {
            listTemp = new ArrayList<>();
            // Group i covers indexes from i*fixedNum up to, but not including, (i+1)*fixedNum. The
            // j < count test trims the last group, so for 7 items in groups of 3 the third pass
            // reads only index 6.
            for (int j = i * fixedNum; j < (i + 1) * fixedNum; j++) {
                if (j < count) {
                    listTemp.add(dataList.get(j));
                }
            }
            // Each group is a new ArrayList that holds the same element references as dataList.
            // Later adds to or removals from dataList therefore do not change the groups.
            results.add(listTemp);
        }
        return results;
    }

    /**
     * @param textView 要设置字体颜色的TextView
     * @param allStr 字符串
     * @param colorStr 要设置字体颜色的部分字符串
     */
    public static void setColorSpanAtColor(TextView textView, String allStr, String colorStr,int color) {
        // Works like setColorSpan, but takes an already resolved color int instead of parsing a
        // fixed hex string.
        if (!allStr.contains(colorStr)) {
            textView.setText(allStr);
            return;
        }
        //记录 要变化 字体的开始位置
        int c_start = allStr.indexOf(colorStr);
        //记录 要变化 字体的结束位置
        int c_end = c_start + colorStr.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        //将 要变化 的字符替换上颜色
        spannableString.setSpan(new ForegroundColorSpan(color), c_start, c_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * @param textView 要设置字体颜色的TextView
     * @param allStr 字符串
     */
    public static void setPriceSpanAtColor(TextView textView, String allStr) {
        // Styles two parts independently: the first "¥" sign, and the tail from the first "." to
        // the end. Example: "¥128.50" gets spans on indexes 0 to 1 and 4 to 7, while "128" keeps
        // the TextView's own size and color. When a mark is missing, indexOf gives -1 and the
        // matching check below skips that span.
        int color = Color.parseColor("#F06674");
        int dollarIndex = allStr.indexOf("¥");
        int dollarEnd = dollarIndex + 1;
        int point = allStr.indexOf(".");
        int pointEnd = allStr.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        //将 要变化 的字符替换上颜色、将 要变化 的字符放大
        if (dollarIndex != -1){
            spannableString.setSpan(new ForegroundColorSpan(color), dollarIndex, dollarEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AbsoluteSizeSpan(int) reads its size in pixels; the value given is whatever
            // DensityUtil.dp2px returns for 12.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12)), dollarIndex, dollarEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (point != -1){
            spannableString.setSpan(new ForegroundColorSpan(color), point, pointEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12)), point, pointEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * @param textView 要设置字体颜色的TextView
     * @param allStr 字符串
     */
    public static void setChangeSpanAtColor(TextView textView, String allStr) {
        // Uses the same ranges and sizes as setPriceSpanAtColor; only the color differs.
        int color = Color.parseColor("#1BADD1");
        int dollarIndex = allStr.indexOf("¥");
        int dollarEnd = dollarIndex + 1;
        int point = allStr.indexOf(".");
        int pointEnd = allStr.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        //将 要变化 的字符替换上颜色、将 要变化 的字符放大
        if (dollarIndex != -1){
            spannableString.setSpan(new ForegroundColorSpan(color), dollarIndex, dollarEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12)), dollarIndex, dollarEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (point != -1){
            spannableString.setSpan(new ForegroundColorSpan(color), point, pointEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12)), point, pointEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * @param textView 要设置字体颜色的TextView
     * @param allStr 字符串
     * @param colorStr 要设置字体颜色的部分字符串
     */
    public static void setColorSizeSpan(TextView textView, String allStr, String colorStr,int color,int size) {
        // Matches the same way as setColorSpan. The size goes through DensityUtil.dp2px before it
        // reaches AbsoluteSizeSpan, and both spans cover the same first match.
        if (!allStr.contains(colorStr)) {
            textView.setText(allStr);
            return;
        }
        //记录 要变化 字体的开始位置
        int c_start = allStr.indexOf(colorStr);
        //记录 要变化 字体的结束位置
        int c_end = c_start + colorStr.length();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(allStr);
        //将 要变化 的字符替换上颜色、将 要变化 的字符放大
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(size)), c_start, c_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), c_start, c_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /***
     * 判断程序在前台还是后台
     * @param context
     * @return  true为后台，false为前台
     */
    public static boolean isBackground(Context context) {
        // Finds this app's entry by comparing each processName with the package name, so a process
        // running under a different name never matches. Only IMPORTANCE_FOREGROUND counts as
        // foreground; any other importance, IMPORTANCE_VISIBLE included, returns true.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        // If no process carries the package name, the result is false, the same as foreground.
        return false;
    }

    /**
     * 设置字体渐变
     * @param textView 文字控件
     * @param startColor 起始颜色
     * @param endColor 结束颜色
     * @param vertical true表示垂直渐变，false表示水平渐变
     */
    public static void setTextViewStyles(TextView textView,String startColor,String endColor,boolean vertical) {
        //第一parafloat：起点x坐标；

        //第二parafloat：起点y坐标；

        //第三parafloat：终点x坐标；

        //第四parafloat：终点y坐标；

        //第五parafloat：渐变色开始的颜色；

        //第六parafloat：渐变色结束的颜色；

        //第七parafloat：取值有三种：

        //CLAMP TileMode——如果需要绘制的形状大于给定的着色器，则会按照着色器边界颜色来填充剩下的区域。

        //REPEAT TileMode——在横向或纵向上重复位图来填充绘制形状。

        //MIRROR TileMode——在横向或纵向上重复位图，但是会重复利用之前的像素来做镜面翻转。


        float width = textView.getPaint().measureText(textView.getText().toString());

        // The gradient fits the text as it is now: its width comes from measuring the current text
        // and its height from the text size. Call this after setText; a later text change keeps
        // the old gradient length.
        float textHeight = textView.getPaint().getTextSize();

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // arguments must be in a form such as "#RRGGBB".
        int startC = Color.parseColor(startColor);
        int entC = Color.parseColor(endColor);

        // Both shaders are built but only one is applied. Each runs from 0 to the measured width
        // along x, or from 0 to the text size along y.
        Shader mShaderHengxiang = new LinearGradient(0, 0,width, 0,
                startC, entC, Shader.TileMode.CLAMP);

        Shader mShaderShuxiang = new LinearGradient(0, 0, 0, textHeight,
                startC, entC, Shader.TileMode.CLAMP);  //构造一个颜色渐变的Shader

        if (vertical){
            // The shader stays on the TextView's Paint after this call, so it applies to all later
            // drawing of that view until another shader replaces it.
            textView.getPaint().setShader(mShaderShuxiang);
        }else {
            textView.getPaint().setShader(mShaderHengxiang);  //为画笔设置Shader
        }
        textView.invalidate();  //重画TextView
    }

    /**
     * @param vertical true代表竖向渐变  否则横向渐变
     */
    public static void setTextViewStyles(TextView textView,String startColor,String centerColor,String endColor,boolean vertical) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        float textHeight = textView.getPaint().getTextSize();
        int startC = Color.parseColor(startColor);
        int entC = Color.parseColor(endColor);
        int centerC = Color.parseColor(centerColor);
        // With null positions the three colors are spaced evenly, so centerColor falls at the
        // midpoint: width / 2 for a horizontal gradient, textHeight / 2 for a vertical one.
        int[] color = {startC, centerC, entC};
        Shader mShaderHengxiang = new LinearGradient(0, 0,width, 0,
                color, null, Shader.TileMode.CLAMP);

        Shader mShaderShuxiang = new LinearGradient(0, 0, 0, textHeight,
                color, null, Shader.TileMode.CLAMP);  //构造一个颜色渐变的Shader

        if (vertical){
            textView.getPaint().setShader(mShaderShuxiang);
        }else {
            textView.getPaint().setShader(mShaderHengxiang);  //为画笔设置Shader
        }
        textView.invalidate();  //重画TextView
    }
}
