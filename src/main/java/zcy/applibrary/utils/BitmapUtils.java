/*
 * Builds new bitmaps that composite a background with smaller images for sharing. editBitmapShare
 * stretches the background to the screen size taken from BaseApp and places two images
 * horizontally centered at dp distances above the bottom edge. editBitmap keeps the background's
 * own size and places the code image at positions scaled by DENSITY. init must run before
 * editBitmap; otherwise DENSITY stays 0 and the target rectangle has zero size.
 */
package zcy.applibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zcy.applibrary.BaseApp;

public class BitmapUtils {
    /**
     * Multiplier for editBitmap's fixed coordinates, set only through init.
     */
    private static float DENSITY;

    public static void init(float density) {
        DENSITY = density;
    }

    // Draws the background at screen size, then b2 and the code image centered near the bottom
    public static Bitmap editBitmapShare(Bitmap b1, Bitmap b2, Bitmap code) {
        int bWidth = b1.getWidth();
        int bHeight = b1.getHeight();
        float width = BaseApp.getWidth();
        float height = BaseApp.getHeight();
        // The output takes the screen size rather than b1's size, so the null source rectangle
        // below stretches b1 to fill it, keeping b1's pixel config.
        Bitmap b = Bitmap.createBitmap((int) width, (int) height, b1.getConfig());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(b);
        RectF dst = new RectF(0, 0, width, height);
        canvas.drawBitmap(b1, null, dst, paint);
        float b2bb = BaseApp.dp2px(58.0f);
        float codebb = BaseApp.dp2px(160.0f);
        int b2W = b2.getWidth();
        int b2H = b2.getHeight();
        // b2 keeps its own pixel size, centered, with its bottom 58dp above the canvas bottom;
        // e.g. width 1080 and b2W 400 give left 340 and right 740.
        dst.set(width / 2 - b2W / 2.0f, height - b2bb - b2H, width / 2 + b2W / 2.0f, height - b2bb);
        canvas.drawBitmap(b2, null, dst, paint);

        float codeW = BaseApp.dp2px(120.0f);
        float codeH = BaseApp.dp2px(120.0f);
        // The code image is forced into a 120dp square whatever its own size, with its bottom
        // 160dp above the canvas bottom.
        dst.set(width / 2 - codeW / 2.0f, height - codebb - codeH, width / 2 + codeW / 2.0f, height - codebb);
        canvas.drawBitmap(code, null, dst, paint);
        return b;
    }

    // Draws the code image onto a copy of the background at a density-scaled position
    public static Bitmap editBitmap(Bitmap b1, Bitmap code) {
        int bWidth = b1.getWidth();
        int bHeight = b1.getHeight();
        Bitmap b = Bitmap.createBitmap(bWidth, bHeight, b1.getConfig());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(b);
        RectF dst = new RectF(0, 0, bWidth, bHeight);
        canvas.drawBitmap(b1, 0f, 0f, paint);
        paint.setColor(0xffffffff);
        // Gives a square 136*DENSITY wide spanning 358*DENSITY to 494*DENSITY vertically; with
        // DENSITY 3 that is 408px, top 1074, bottom 1482, centered horizontally.
        dst.set(bWidth / 2.0f - 68 * DENSITY, 358 * DENSITY, bWidth / 2.0f + 68 * DENSITY, 494 * DENSITY);
        canvas.drawBitmap(code, null, dst, paint);
        return b;
    }
}
