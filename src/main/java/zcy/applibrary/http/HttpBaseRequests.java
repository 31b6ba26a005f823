/*
 * Static helpers that send PUT, POST and GET requests through OkGo, attaching headers and either a
 * raw RequestBody or HttpParams, and handing the outcome to the caller's callback. The builder
 * factories supply JSON bodies and params for these calls, and loaderHttpsIcon fetches an image
 * straight into an ImageView.
 */
package zcy.applibrary.http;

import android.widget.ImageView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import okhttp3.RequestBody;

import zcy.applibrary.utils.JSONUtils;

public class HttpBaseRequests {

    /**
     * Sends the body as given, for example a JSON body from createBodyBuilder; its media type sets
     * the content type.
     */
    protected static <T> void requestPUT(String url, HttpHeaders headers, RequestBody body, Callback<T> callback) {
        OkGo.<T>put(url)
                .headers(headers)
                .upRequestBody(body)
                .execute(callback);
    }

    protected static <T> void requestPOST(String url, HttpHeaders headers, RequestBody body, Callback<T> callback) {
        OkGo.<T>post(url)
                .headers(headers)
                .upRequestBody(body)
                .execute(callback);
    }

    /**
     * With HttpParams instead of a body, OkGo sends the params as form fields.
     */
    protected static <T> void requestPOST(String url, HttpHeaders headers, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url)
                .headers(headers)
                .params(params)
                .execute(callback);
    }

    /**
     * OkGo appends GET params to the URL as a query string.
     */
    protected static <T> void requestGET(String url, HttpHeaders headers, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(url)
                .headers(headers)
                .params(params)
                .execute(callback);
    }

    //---------------------------------- add params --------------------------------

    protected static RequestBodyUtils.Builder createBodyBuilder() {
        return new RequestBodyUtils.Builder();
    }

    protected static HttpParamsUtils.Builder createParamBuilder() {
        return new HttpParamsUtils.Builder();
    }

    protected static JSONUtils.Builder createJsonBuilder() {
        return new JSONUtils.Builder();
    }

    //---------------------------------- http picture --------------------------------

    public static void loaderHttpsIcon(ImageView imageView, String url) {
        // Sends no headers or params; BitmapCallback sets the result on the view when it succeeds.
        OkGo.get(url).execute(new BitmapCallback(imageView));
    }

    @Deprecated
    private static HttpHeaders createHeaders() {
        return new HttpHeaders();
    }
}
