// Stand-in for OkGo 3.x (com.lzy.okgo), not served here: an ordered header map.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {

    public static final String HEAD_KEY_USER_AGENT = "User-Agent";

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    /** A null key or value is skipped, so an unset value never reaches OkHttp. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
