/*
 * Turns a string into hex digest text with the JDK MessageDigest, in one static method with no
 * state.
 */
package com.garvobex.gosleep.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Util {

    /**
     * SHA-256 of the UTF-8 bytes of str, as 64 lowercase hex characters.
     */
    public static String getSHA256StrJava(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xFF treats the byte as unsigned, so byte -1 gives "ff" and not a
                // sign-extended "ffffffff".
                String s = Integer.toHexString(0xFF & b);
                if (s.length() == 1) {
                    // Pads one-digit values such as 0x0a ("a") to "0a", so every byte takes
                    // exactly two characters.
                    sb.append('0');
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Turned into an unchecked error because every Java platform must supply SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
