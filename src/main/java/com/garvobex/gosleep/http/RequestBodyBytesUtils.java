/*
 * Collects request fields into a JSON object and turns it into an encrypted application/json
 * OkHttp body; HttpRequests adds the envelope fields with addParam, then calls builder once with
 * the same path and timestamp it sends.
 */
package com.garvobex.gosleep.http;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.utils.AESCBCUtils;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zcy.applibrary.utils.MyLog;

/**
 * @Describe RequestBodyBytesUtils
 */
public class RequestBodyBytesUtils {

    /**
     * Holds the last plaintext body built by any Builder and is overwritten on each builder call.
     */
    public static  String hbody ;

    private final static String MEDIA_TYPE = "application/json; charset=utf-8";

    public static class Builder {

        private JSONObject params ;

        public Builder() {
            this.params = new JSONObject();
        }

        /**
         * 添加参数
         *
         * @param key
         * @param value
         * @return
         */
        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * 生成RequestBound
         * @param url
         * @param timestamp
         * @return
         */
        public RequestBody builder(String url,long timestamp) {
            // If encryption throws or returns null, the request still goes out with an empty body
            // instead of failing here.
            byte[] entry = new byte[0] ;
            try {
                hbody = params.toString() ;
                MyLog.i("=============="+"hbody="+hbody);
                String data = params.toString();
                entry = AESCBCUtils.encrypts(data.getBytes(StandardCharsets.UTF_8) ,url ,timestamp);
            } catch (Exception e) {
                e.printStackTrace() ;
            }
            return RequestBody.create(MediaType.parse(MEDIA_TYPE), entry == null ? new byte[0] : entry);
        }
    }
}
