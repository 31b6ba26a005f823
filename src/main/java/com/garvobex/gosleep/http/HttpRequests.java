/*
 * Sends the app's signed, encrypted POST requests and offers plain OkGo GET and POST helpers. Each
 * endpoint method reads one timestamp in seconds and wraps the caller's params in a common JSON
 * envelope via createBodyBuilder. RequestBodyBytesUtils encrypts that envelope with the path and
 * the timestamp, and POST sends it with createHeaders carrying the same timestamp. POST resolves
 * relative paths against the API host and shows the callback's loading dialog before sending. The
 * getRequets and postRequest overloads skip the envelope, the encryption and the default headers.
 */
package com.garvobex.gosleep.http;

import com.alibaba.fastjson.JSONObject;
import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.http.callback.JsonCallback;
import com.garvobex.gosleep.utils.SPUtils;
import com.garvobex.gosleep.utils.SignUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;

import zcy.applibrary.http.HttpBaseRequests;
import zcy.applibrary.utils.MyLog;
import zcy.applibrary.utils.SysUtils;

/**
 * @Describe 封装
 */
public class HttpRequests extends HttpBaseRequests {

    private static final String HEADER_VERSION = "version";
    public static final String HEADER_TIMESTAMP = "TIMESTAMP";
    private static final String HEADER_UID = "UID";
    private static final String HEADER_LANGUAGE = "LANGUAGE";
    private static final String TOKEN_NAME = "Authorization";

    public static void walletLogin(final Map<String,Object> params, HttpSimpleCallback callback) {
    }

    public static void getEmailCode(final Map<String,Object> params, HttpSimpleCallback callback) {
        // Read once so the encrypted body and the TIMESTAMP header carry the identical second; two
        // clock reads could straddle a second boundary.
        long timestamp = System.currentTimeMillis() / 1000;
        // The same path string goes to the body encryption and to POST.
        RequestBody requestBound = createBodyBuilder(params).builder("/login_api/email_reg_code", timestamp);
        POST("/login_api/email_reg_code", createHeaders(timestamp), requestBound, callback);
    }
    /**
     * 验证码登录/注册
     * @param params
     * @param callback
     */
    public static void login(final Map<String,Object> params, HttpSimpleCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000;
        RequestBody requestBound = createBodyBuilder(params).builder("/login_api/email_login", timestamp);
        POST("/login_api/email_login", createHeaders(timestamp), requestBound, callback);
    }
    public static void facebookLogin(final Map<String,Object> params, HttpSimpleCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000;
        RequestBody requestBound = createBodyBuilder(params).builder("/login_api/facebook_login", timestamp);
        POST("/login_api/facebook_login", createHeaders(timestamp), requestBound, callback);

    }
    public static void googleLogin(final Map<String,Object> params, HttpSimpleCallback callback) {
        long timestamp = System.currentTimeMillis() / 1000;
        RequestBody requestBound = createBodyBuilder(params).builder("/login_api/google_login", timestamp);
        POST("/login_api/google_login", createHeaders(timestamp), requestBound, callback);
    }

    /**
     * 通用POST请求
     * @param params
     * @param url
     * @param callback
     */
    public static void PostRequests(final Map<String,Object> params, String url, HttpSimpleCallback callback) {
        // Generic form of the endpoint methods: url may be a path or a full http address, since
        // URL() leaves the latter unchanged, and the same string feeds the body encryption.
        MyLog.i(">>>>>>>>>>>>>>>>>>url="+url);
        long timestamp = System.currentTimeMillis() / 1000;
        RequestBody requestBound = createBodyBuilder(params).builder(url, timestamp);
        POST(url, createHeaders(timestamp), requestBound, callback);
    }

    public static void uploadFile(Object tag, File file, HttpSimpleCallback callback) {
    }

    public static void getAppVersion(HttpSimpleCallback callback) {
        Map<String, Object> params = new HashMap<>();
        // Builds its own params, so the version name appears both here and in the outer envelope.
        params.put("client_os", "Android");
        params.put("version", MyApp.getVersionName());

        long timestamp = System.currentTimeMillis() / 1000;
        RequestBody requestBound = createBodyBuilder(params).builder("/app_version_update_api/app_update", timestamp);
        POST("/app_version_update_api/app_update", createHeaders(timestamp), requestBound, callback);

    }

    /**
     * 总的RequestBody
     */
    protected static RequestBodyBytesUtils.Builder createBodyBuilder(Map<String, Object> params) {
        // Read once so the uid field and the signature use the same value.
        int uid = SPUtils.getUserId();
        // SignUtils computes the signature from the uid and the inner params serialized alone, so
        // the envelope fields around them are not covered by it.
        return new RequestBodyBytesUtils.Builder()
                .addParam("channel", "GPID_And_001")
                .addParam("device_id", SysUtils.deviceId())
                .addParam("main_version", MyApp.getVersionCode())
                .addParam("version", MyApp.getVersionName())
                .addParam("os", "Android")
                .addParam("unity_version", 0)
                .addParam("params", params)
                .addParam("uid", uid)
                .addParam("time_zone", TimeZone.getDefault().getID())
                .addParam("language", SPUtils.getLanguage())
                .addParam("machine", SysUtils.getMachine())
                .addParam("platform", SysUtils.getSystemVersion())
                .addParam("sign", SignUtils.signData(uid, JSONObject.toJSONString(params)));
    }

    /**
     * baseheader
     */
    private static HttpHeaders createHeaders(long timestamp) {
        // Values are read from SPUtils on every call, so a new token or language applies to the
        // next request.
        HttpHeaders headers = new HttpHeaders();
        headers.put(TOKEN_NAME, SPUtils.getToken());  //token
        headers.put(HEADER_VERSION, MyApp.getVersionCode() + "");       //版本号
        headers.put(HttpHeaders.HEAD_KEY_USER_AGENT, "Android");
        headers.put(HEADER_TIMESTAMP, String.valueOf(timestamp));
        headers.put(HEADER_UID, SPUtils.getUserId() + "");// 用户id
        headers.put(HEADER_LANGUAGE, SPUtils.getLanguage());//语言
        return headers;
    }

    /**
     * The GET variants resolve the path through URL() like POST but never show a loading dialog.
     */
    private static void GET(String url, HttpHeaders headers, HttpParams params, HttpSimpleCallback callback) {
        requestGET(URL(url), headers, params, callback);
    }

    private static void GET(String url, HttpHeaders headers, StringCallback callback) {
        requestGET(URL(url), headers, null, callback);
    }

    private static void POST(String url, HttpHeaders headers, RequestBody requestBody, HttpSimpleCallback callback) {
        // showDialog returns the same callback after displaying its loading dialog, if any, so the
        // dialog is up before the request is queued.
        requestPOST(URL(url), headers, requestBody, callback.showDialog());
    }

    private static void PUT(String url, HttpHeaders headers, RequestBody requestBody, HttpSimpleCallback callback) {
        requestPUT(URL(url), headers, requestBody, callback.showDialog());
    }

    private static String URL(String url) {
        // Anything starting with http, including https, is used as is; anything else is treated as
        // a path on the fixed API host. Example: /login_api/email_login is prefixed, a full https
        // address is not.
        return url.startsWith("http") ? url : "https://app.api-host.example" + url;
    }

    /**
     * Plain OkGo helpers: the URL is not passed through URL(), so callers supply a full address,
     * and nothing adds the token, the envelope or a dialog; the tag lets OkGo cancel the request
     * later.
     */
    public static <T> void getRequets(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }
    public static <T> void getRequets(String url, Object tag, HttpParams params, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }
    public static <T> void getRequets(String url, Object tag, HttpHeaders headers, JsonCallback<T> callback) {
        OkGo.<T>get(url)
                .tag(tag)
                .headers(headers)
                .execute(callback);
    }

    public static <T> void postRequest(String url, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .params(params)
                .execute(callback);
    }

    /**
     * upJson sends the string as a JSON request body rather than as form params.
     */
    public static <T> void postRequest(String url, Object tag, String parms, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .upJson(parms)
                .execute(callback);
    }

    /**
     * Only the headers given here are sent; createHeaders is not applied.
     */
    public static <T> void postRequest(String url, HttpHeaders headers, Object tag, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .execute(callback);
    }


    public static <T> void postRequest(String url, HttpHeaders headers, Object tag, String parms, JsonCallback<T> callback) {
        OkGo.<T>post(url)
                .tag(tag)
                .headers(headers)
                .upJson(parms)
                .execute(callback);
    }


}
