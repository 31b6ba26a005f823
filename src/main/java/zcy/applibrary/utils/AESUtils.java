/*
 * Turns text into single-line Base64 cipher text and back: aesEncrypt goes from UTF-8 bytes to
 * cipher bytes to Base64, and aesDecrypt undoes each step in reverse. Each call builds and
 * initialises its own Cipher, so the methods share only the two constants and need no call order.
 */
package zcy.applibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5 with a fixed 128-bit key; cipher text travels as Base64. Both ends must share KEY.
 * Returns null when the text cannot be processed.
 */
public class AESUtils {

    /**
     * AES accepts only 16, 24 or 32 key bytes; any other UTF-8 length makes init throw, so every
     * call returns null.
     */
    private static final String KEY = "zcqPeoXnbDskFfs4";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String aesEncrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            MyLog.e("aesEncrypt " + e);
            return null;
        }
    }

    public static String aesDecrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // A null argument, or Base64 that does not decode to correctly padded whole blocks,
            // throws inside the try and yields null.
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            MyLog.e("aesDecrypt " + e);
            return null;
        }
    }
}
