package com.garvobex.gosleep.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for the HTTP bodies. Key and IV are derived per request:
 * key = MD5(KEY + path + timestamp), iv = MD5(IV + path + timestamp), so "" (the state before
 * login, and after a language change) works as well as the access_01/access_02 values of the
 * login response or the ones a websocket cmd 300 sends.
 */
public class AESCBCUtils {

    public static String ENCRYPT_OR_DECRYPT_KEY = "";
    public static String ENCRYPT_OR_DECRYPT_IV = "";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Encrypts the plaintext bytes for the request path url and the seconds timestamp sent in the
     * TIMESTAMP header; returns the raw ciphertext.
     */
    public static byte[] encrypts(byte[] content, String url, long timestamp) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, url, timestamp).doFinal(content);
    }

    /**
     * Decrypts a response body for its path and the timestamp of the response; an empty body
     * gives "".
     */
    public static String decrypt(byte[] content, String url, long timestamp) throws Exception {
        if (content == null || content.length == 0) {
            return "";
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE, url, timestamp).doFinal(content);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String url, long timestamp) throws Exception {
        byte[] key = md5(nullToEmpty(ENCRYPT_OR_DECRYPT_KEY) + url + timestamp);
        byte[] iv = md5(nullToEmpty(ENCRYPT_OR_DECRYPT_IV) + url + timestamp);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static byte[] md5(String s) throws Exception {
        return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
