/*
 * Contract for a WebSocket manager: connect and disconnect, read or set the status, send text or
 * binary messages, and expose the socket.
 */
package com.garvobex.gosleep.webSocket;

import okhttp3.WebSocket;

import okio.ByteString;

interface IWsManager {
    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();

    void setCurrentStatus(int currentStatus);

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    WebSocket getWebSocket();
}
