package com.garvobex.gosleep.webSocket;

import okhttp3.Response;

import okio.ByteString;

/**
 * Every callback is an empty no-op, so subclasses override only what they need. The two onMessage
 * overloads separate binary frames from text frames.
 */
public abstract class WsStatusListener {
    /**
     * 收到消息（字节数组）
     *
     * @param bytes
     */
    public void onMessage(ByteString bytes) {
    }

    /**
     * 收到消息(String)
     *
     * @param text
     */
    public void onMessage(String text) {
    }

    /**
     * webSocket连接打开
     */
    public void onOpen(Response response) {
    }
    /**
     * webSocket重新连接中
     */
    public void onReconnect() {
    }

    /**
     * webSocket连接错误
     */
    public void onFailure(Throwable t, Response response) {
    }

    /**
     * 关闭
     *
     * @param code
     * @param reason
     */
    public void onClosing(int code, String reason) {
    }

    /**
     * webSocket 连接关闭
     */
    public void onClosed(int code, String reason) {
    }
}
