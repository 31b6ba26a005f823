/*
 * Adds file decoding to the camera scanner. The file is read and decoded on a new thread. The text
 * is then posted back through the view's post and delivered by onScanResult, just like a camera
 * result. decodeFile turns every failure into null.
 */
package zcy.applibrary.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import zcy.applibrary.qrcode.core.QRCodeView;

/**
 * QRCodeView that can also decode a code from an image file.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes the image at path off the main thread and reports the text, or null when no code
     * is found, to the Delegate on the main thread.
     */
    public void decodeQRCode(String path) {
        // Each call starts its own thread, so several calls can overlap and finish in any order.
        new Thread(() -> {
            String text = decodeFile(path);
            // post queues the delivery on the main thread, where the delegate is called.
            post(() -> onScanResult(text));
        }).start();
    }

    private static String decodeFile(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // The sample size doubles until the longer side is at most 1024. For example, a
            // 4000x3000 image gives 2000 and then 1000, so the sample is 4 and the bitmap is about
            // 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / sample > 1024) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // Null when the file is missing or cannot be decoded as an image.
            if (bitmap == null) return null;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER spends more time in exchange for a better chance of finding a code.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
