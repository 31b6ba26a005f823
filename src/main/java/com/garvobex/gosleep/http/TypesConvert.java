package com.garvobex.gosleep.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the whole (encrypted) response body as bytes; TypesCallback closes the response after.
 */
public class TypesConvert {

    public TypesConvert() {
    }

    /**
     * The body bytes, fully read; null when the response has no body.
     */
    public byte[] convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.bytes();
    }
}
