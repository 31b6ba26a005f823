/*
 * Collects key/value pairs into a fastjson JSONObject, returning it directly or encrypting its
 * JSON string via AESUtils.
 */
package zcy.applibrary.utils;

import com.alibaba.fastjson.JSONObject;

public class JSONUtils {
    public static class Builder {
        private JSONObject params = new JSONObject();

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * Returns the same object held by the builder, so later addParam calls still change it.
         */
        public JSONObject builder() {
            return params;
        }

        public String aesEncrypt() {
            return AESUtils.aesEncrypt(params.toJSONString());
        }
    }
}
