/*
 * Collects request parameters into one OkGo HttpParams through chained addParam calls. builder()
 * returns that same instance, not a copy.
 */
package zcy.applibrary.http;

import com.lzy.okgo.model.HttpParams;

public class HttpParamsUtils {

    //---------------------------------- HttpParams --------------------------------

    public static class Builder {
        private final HttpParams params = new HttpParams();

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public HttpParams builder() {
            return params;
        }
    }
}
