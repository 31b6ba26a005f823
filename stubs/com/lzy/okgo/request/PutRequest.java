// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: PUT request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequestBuilder() {
        return new okhttp3.Request.Builder().url(url).put(generateRequestBody());
    }
}
