/*
 * Turns a string into a lowercase hex MD5 digest, where what gets hashed is the string that
 * SHA256Util.getSHA256StrJava returns for the input; one static helper with no shared state.
 */
package com.garvobex.gosleep.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import zcy.applibrary.utils.MyLog;

public class Md5Utils {

    public static String md5(String plainText) {
        //定义一个字节数组
        byte[] secretBytes = null;

        try {
            //对字符串进行MD5加密
            MessageDigest md = MessageDigest.getInstance("MD5");
            //先计算SHA-256摘要，再对其结果做MD5
            secretBytes = md.digest(SHA256Util.getSHA256StrJava(plainText).getBytes());
        } catch (NoSuchAlgorithmException e) {
            MyLog.i("没有md5这个算法！");
        }
        StringBuilder md5code = new StringBuilder();
        for (byte secretByte : secretBytes) {
            String s = Integer.toHexString(0xFF & secretByte);

            // toHexString drops leading zeros, so a byte like 0x0a gives "a" and is padded to
            // "0a"; every byte then adds two characters and the 16-byte MD5 digest becomes 32 hex
            // characters.
            if (s.length() == 1) {
                s = "0" + s;
            }
            md5code.append(s);
        }
        return md5code.toString();
    }
}
