/*
 * Builds JSON request bodies: Builder collects key-value pairs in a fastjson JSONObject and
 * serializes them with a UTF-8 JSON content type.
 */
package zcy.applibrary.http;

import com.alibaba.fastjson.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    private static final String MEDIA_TYPE = "application/json; charset=utf-8";

    //---------------------------------- RequestBody --------------------------------

    public static class Builder {
        private JSONObject params = new JSONObject();

        public Builder addParam(String key, Object object) {
            // A repeated key replaces the earlier value.
            params.put(key, object);
            return this;
        }

        public RequestBody builder() {
            MediaType mediaType = MediaType.parse(MEDIA_TYPE);
            // params is never reassigned, so a builder with no pairs sends "{}", and addParam("a",
            // 1) gives {"a":1}.
            return RequestBody.create(mediaType, params == null ? "" : params.toString());
        }
    }


}
