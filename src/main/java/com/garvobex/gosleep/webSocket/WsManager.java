/*
 * Wraps one OkHttp websocket and reports its life cycle to a single WsStatusListener on the main
 * thread. startConnect and the retry Runnable both go through connect, which opens a socket only
 * when none is connecting or open. OkHttp calls webSocketListener on its own thread; each callback
 * updates currentStatus under the object lock and posts the event to mainHandler. onFailure leads
 * to tryReconnect, which schedules the next connect with a growing delay. stopConnect cancels that
 * retry and drops the socket, so its later events are ignored. Build an instance with Builder, set
 * the listener, then call startConnect.
 */
package com.garvobex.gosleep.webSocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * One websocket connection over OkHttp. Every listener callback is delivered on the main thread;
 * events of a socket closed by stopConnect are not passed on.
 * With needReconnect, a failed connection is retried after 10 s, 20 s, ... up to 60 s between
 * tries, until stopConnect.
 */
public class WsManager implements IWsManager {

    /**
     * Set from the login response's server_list; empty until then.
     */
    public static String WS_URL = "";

    /**
     * States of currentStatus. connect opens a new socket only from DISCONNECTED or RECONNECT.
     * RECONNECT marks a retry that tryReconnect has scheduled but not yet started.
     */
    public static final int CONNECTED = 1;
    public static final int CONNECTING = 0;
    public static final int RECONNECT = 2;
    public static final int DISCONNECTED = -1;

    /**
     * Step of the retry delay. The n-th retry in a row waits n times this, capped at
     * RECONNECT_MAX_TIME, so tries 1 to 6 wait 10 to 60 s and the seventh and later wait 60 s.
     */
    private static final long RECONNECT_INTERVAL = 10 * 1000;
    private static final long RECONNECT_MAX_TIME = 60 * 1000;

    private final OkHttpClient client;
    private final String wsUrl;
    private final boolean needReconnect;
    /**
     * Bound to the main looper, so every Runnable given to post or postDelayed runs on the UI
     * thread, whatever thread OkHttp calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Socket in use; null before the first connect and after stopConnect. Listener callbacks
     * compare their socket with it by identity to drop events of replaced or stopped sockets. It,
     * currentStatus, isManualClose and reconnectCount are read and written under this object's
     * lock.
     */
    private WebSocket webSocket;
    private WsStatusListener wsStatusListener;
    private int currentStatus = DISCONNECTED;
    private boolean isManualClose;
    /**
     * Retries since the last successful open; onOpen resets it and tryReconnect raises it to grow
     * the delay.
     */
    private int reconnectCount;

    /**
     * Scheduled by tryReconnect and cancelled by stopConnect. It goes through connect, so it does
     * nothing after stopConnect or when another connect has already started.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    private final WebSocketListener webSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, final Response response) {
            // Sets CONNECTED under the lock only while ws is still the current socket, then hands
            // the event to the main thread outside the lock.
            synchronized (WsManager.this) {
                if (ws != webSocket) {
                    return;
                }
                currentStatus = CONNECTED;
                reconnectCount = 0;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the Runnable runs, so a listener set or cleared in
                    // the meantime decides who gets the event.
                    if (wsStatusListener != null) {
                        wsStatusListener.onOpen(response);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final String text) {
            if (!isCurrent(ws)) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onMessage(text);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final ByteString bytes) {
            if (!isCurrent(ws)) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onMessage(bytes);
                    }
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, final int code, final String reason) {
            if (!isCurrent(ws)) {
                return;
            }
            // Answers the server's close frame. 1005 means the peer sent no status code, and the
            // WebSocket standard forbids sending it in a close frame, so 1000 is sent instead; any
            // other code is echoed.
            ws.close(code == 1005 ? 1000 : code, reason);
            post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onClosing(code, reason);
                    }
                }
            });
        }

        @Override
        public void onClosed(WebSocket ws, final int code, final String reason) {
            synchronized (WsManager.this) {
                if (ws != webSocket) {
                    return;
                }
                currentStatus = DISCONNECTED;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onClosed(code, reason);
                    }
                }
            });
        }

        @Override
        public void onFailure(WebSocket ws, final Throwable t, final Response response) {
            synchronized (WsManager.this) {
                if (ws != webSocket) {
                    return;
                }
                currentStatus = DISCONNECTED;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onFailure(t, response);
                    }
                    // Runs after the listener's onFailure on the main thread, so onFailure is
                    // delivered before any onReconnect.
                    tryReconnect();
                }
            });
        }
    };

    private WsManager(Builder builder) {
        // Without a client from the Builder, a new OkHttpClient with default settings is made for
        // this manager alone.
        client = builder.client != null ? builder.client : new OkHttpClient();
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public synchronized void startConnect() {
        // Clears an earlier stopConnect so that connect and later retries may run again. A retry
        // that is still pending stays scheduled, but it returns at once while this connection is
        // CONNECTING or CONNECTED.
        isManualClose = false;
        connect();
    }

    @Override
    public synchronized void stopConnect() {
        isManualClose = true;
        // Cancels a pending retry first. Clearing webSocket afterwards makes the listener ignore
        // the closed socket's onClosing, onClosed and onFailure, so no further event and no new
        // retry follow.
        mainHandler.removeCallbacks(reconnectRunnable);
        if (webSocket != null) {
            webSocket.close(1000, "normal close");
            webSocket = null;
        }
        currentStatus = DISCONNECTED;
    }

    private synchronized void connect() {
        // Prevents a second socket: while CONNECTED or CONNECTING the call is ignored, and after
        // stopConnect no socket is opened.
        if (isManualClose || currentStatus == CONNECTED || currentStatus == CONNECTING) {
            return;
        }
        currentStatus = CONNECTING;
        Request request = new Request.Builder().url(wsUrl).build();
        // newWebSocket returns at once; the outcome arrives later in webSocketListener on an
        // OkHttp thread.
        webSocket = client.newWebSocket(request, webSocketListener);
    }

    /**
     * Runs on the main thread after a failure.
     */
    private void tryReconnect() {
        synchronized (this) {
            // With needReconnect off, or after stopConnect, the status stays DISCONNECTED.
            // Otherwise the third failure in a row, for example, sets reconnectCount to 3 and
            // waits min(30 s, 60 s) = 30 s. Removing the old callback first keeps at most one
            // retry queued.
            if (!needReconnect || isManualClose) {
                return;
            }
            currentStatus = RECONNECT;
            reconnectCount++;
            long delay = Math.min(reconnectCount * RECONNECT_INTERVAL, RECONNECT_MAX_TIME);
            mainHandler.removeCallbacks(reconnectRunnable);
            mainHandler.postDelayed(reconnectRunnable, delay);
        }
        // onReconnect is called outside the lock and directly, since tryReconnect already runs on
        // the main thread.
        if (wsStatusListener != null) {
            wsStatusListener.onReconnect();
        }
    }

    private synchronized boolean isCurrent(WebSocket ws) {
        return ws == webSocket;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    public synchronized boolean isWsConnected() {
        return currentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return currentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public synchronized boolean sendMessage(String msg) {
        // Returns false without sending unless a socket exists and onOpen has marked it CONNECTED;
        // otherwise OkHttp's send result is returned.
        return webSocket != null && currentStatus == CONNECTED && webSocket.send(msg);
    }

    @Override
    public synchronized boolean sendMessage(ByteString byteString) {
        return webSocket != null && currentStatus == CONNECTED && webSocket.send(byteString);
    }

    @Override
    public synchronized WebSocket getWebSocket() {
        return webSocket;
    }

    public static final class Builder {

        private OkHttpClient client;
        private String wsUrl;
        /**
         * Retries are on unless needReconnect(false) is called.
         */
        private boolean needReconnect = true;

        public Builder(Context context) {
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
