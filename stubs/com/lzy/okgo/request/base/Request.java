// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: builds an OkHttp request and runs it asynchronously.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * R is the concrete request type, so the chained setters keep it.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) this.params.urlParamsMap.putAll(params.urlParamsMap);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    /** Method, URL and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequestBuilder();

    /**
     * Takes any callback: the type of a request made without a type argument is only inferred, so
     * the callback's type is trusted. The OkHttp client is read from OkGo now, at execution time.
     */
    public void execute(Callback<?> cb) {
        final Callback<T> callback = (Callback<T>) cb;
        OkGo okGo = OkGo.getInstance();
        okhttp3.Request.Builder builder = generateRequestBuilder();
        HttpHeaders common = okGo.getCommonHeaders();
        if (common != null) {
            for (Map.Entry<String, String> entry : common.headersMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (tag != null) builder.tag(tag);
        okGo.getDelivery().post(() -> callback.onStart(Request.this));
        enqueue(okGo.getOkHttpClient().newCall(builder.build()), callback, okGo.getRetryCount());
    }

    private void enqueue(Call call, final Callback<T> callback, final int retriesLeft) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A cancelled call reports nothing.
                if (c.isCanceled()) return;
                if (retriesLeft > 0) {
                    enqueue(c.clone(), callback, retriesLeft - 1);
                    return;
                }
                deliverError(callback, Response.<T>error(c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                int code = raw.code();
                // 404 and server errors go to onError with the body unread.
                if (code == 404 || code >= 500) {
                    deliverError(callback, Response.<T>error(c, raw, new IOException("HTTP " + code + " " + raw.message())));
                    return;
                }
                T body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable t) {
                    deliverError(callback, Response.<T>error(c, raw, t));
                    return;
                }
                final Response<T> response = Response.success(body, c, raw);
                delivery().post(() -> {
                    callback.onSuccess(response);
                    callback.onFinish();
                });
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> response) {
        delivery().post(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }

    private static Handler delivery() {
        return OkGo.getInstance().getDelivery();
    }
}
