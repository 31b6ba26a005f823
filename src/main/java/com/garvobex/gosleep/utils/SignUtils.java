package com.garvobex.gosleep.utils;

public class SignUtils {

    /**
     * Request signature: Md5Utils.md5 (MD5 of the SHA-256 hex) of the uid followed by the JSON of
     * the request params.
     */
    public static String signData(int uid, String json) {
        return Md5Utils.md5(uid + json);
    }
}
