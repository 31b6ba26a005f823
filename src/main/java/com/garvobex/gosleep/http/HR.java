/*
 * Holds a server reply as a numeric ret code, a message and a raw JSON data string, and turns data
 * into typed objects or lists with fastjson. HttpSimpleCallback builds it directly for local error
 * codes or by parsing reply JSON, and callers then check getRet and parse data.
 */
package com.garvobex.gosleep.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import zcy.applibrary.utils.EmptyUtils;
import zcy.applibrary.utils.MyLog;

public class HR {

    /**
     * 网络状态码
     */
    private long ret;

    /**
     * 返回提示 / 失败时，提示错误原因
     */
    @JSONField(name = "msg")
    private String msg;

    /**
     * 成功时的json数据
     */
    private String data;

    public HR(long ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public HR() {
    }

    public long getRet() {
        return ret;
    }

    public void setRet(long ret) {
        this.ret = ret;
    }

    public String getMsg() {
        // Falls back to the data string when msg is empty, so a reply that puts its text in data
        // still yields a message.
        return EmptyUtils.isEmpty(msg) ? data : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Any parse failure, including malformed data, returns null instead of throwing.
     */
    public <T> T parseObject(Class<T> clazz) {
        try {
            return JSON.parseObject(data, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T parseObject(Class<T> clazz, String data) {
        try {
            return JSON.parseObject(data, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> List<T> parseArray(Class<T> clazz) {
        try {
            return JSON.parseArray(data, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike the other parsers, a failure here yields an empty list, so callers can iterate
     * without a null check.
     */
    public <T> List<T> parseArray(Class<T> clazz, String data) {
        try {
            return JSON.parseArray(data, clazz);
        } catch (Exception e) {
           MyLog.i("888888888888"+e.getMessage());
            return new ArrayList<T>();
        }
    }

    public JSONObject dataToJson() {
        return JSON.parseObject(data);
    }

    @Override
    public String toString() {
        return "HR{code=" + ret + ", msg='" + msg + '\'' + ", data='" + data + '\'' + '}';
    }
}
