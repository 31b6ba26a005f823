// Stand-in for the game's backend, which cannot be had here: a plain in-process server on 127.0.0.1
// (MockWebServer) that speaks the app's protocol - encrypted JSON envelopes over HTTP POST and binary
// BrokerMsg frames over a websocket on /ws - and answers from an in-memory state seeded from
// backend-data.json. The endpoints live in classes that register their paths (LoginApi, ...).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.garvobex.gosleep.bean.BrokerMsgOuterClass.BrokerMsg;
import com.garvobex.gosleep.bean.EmptyOuterClass.Empty;
import com.garvobex.gosleep.bean.SCLoginMessageOuterClass.SCLoginMessage;
import com.garvobex.gosleep.bean.UserHeartBeatRspOuterClass.UserHeartBeatRsp;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Use: {@code s = new BackendStandIn(); s.start(); OkGo.getInstance().setOkHttpClient(s.redirect(base));}
 * The login replies carry server_list = {@link #wsUrl()}, so the app's websocket finds the stand-in too.
 * Area classes add their endpoints with {@link #on(String, Handler)} from a {@code register(BackendStandIn)}
 * method called in the constructor.
 */
public class BackendStandIn {

    /** The data file, relative to the working directory (the project root in tests and the start command). */
    public static final String DATA_FILE = "stubs/backend/backend-data.json";

    private static final int MAGIC = 2037952207;

    /** Answers one decrypted request with the reply's data (object, array or string); throws Fail for an error. */
    public interface Handler {
        Object handle(Call call);
    }

    /** An error reply: ret and the message, which goes into both msg and data. */
    public static class Fail extends RuntimeException {
        final int ret;

        public Fail(int ret, String message) {
            super(message);
            this.ret = ret;
        }
    }

    /** One decrypted request. */
    public static class Call {
        public final String path;
        /** The envelope's params (never null). */
        public final JSONObject params;
        public final JSONObject envelope;
        /** The Authorization header. */
        public final String token;
        /** The user whose current (or previous) token is the Authorization header, or null. */
        public final JSONObject user;

        Call(String path, JSONObject params, JSONObject envelope, String token, JSONObject user) {
            this.path = path;
            this.params = params;
            this.envelope = envelope;
            this.token = token;
            this.user = user;
        }

        public JSONObject requireUser() {
            if (user == null) throw new Fail(1, "not logged in");
            return user;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final JSONObject data;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> expiredTokens = new HashSet<>();
    /** The last code /login_api/email_reg_code issued per email. */
    final Map<String, String> emailCodes = new HashMap<>();
    private final Map<Integer, WebSocket> sockets = new HashMap<>();
    private final Map<Integer, Integer> framesReceived = new HashMap<>();
    final Random random = new Random();
    private int seq;

    public BackendStandIn() throws IOException {
        this(DATA_FILE);
    }

    public BackendStandIn(String dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8),
                Feature.OrderedField);
        new LoginApi().register(this);
        new AssetsApi().register(this);
        new HomeApi().register(this);
        new NftApi().register(this);
        new MarketApi().register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return BackendStandIn.this.dispatch(request);
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    /** base plus an interceptor that sends every request to the stand-in (scheme, host and port; path unchanged). */
    public OkHttpClient redirect(OkHttpClient base) {
        return base.newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder().scheme("http").host("127.0.0.1").port(server.getPort()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
    }

    /** Routes path to handler (a later registration of the same path replaces the earlier one). */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    // ---- state ----

    /** The whole state: one object with a key per collection, as in backend-data.json. */
    public JSONObject data() {
        return data;
    }

    /** The collection under key (created empty if the data file has none). */
    public synchronized JSONArray list(String key) {
        JSONArray list = data.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            data.put(key, list);
        }
        return list;
    }

    /** The name that config_info.quality_list gives a quality ("" for one it lacks). */
    public String qualityName(int quality) {
        for (Object o : data.getJSONObject("config_info").getJSONArray("quality_list")) {
            if (((JSONObject) o).getIntValue("quality") == quality) return ((JSONObject) o).getString("name");
        }
        return "";
    }

    /** {cost_list: [["1", ngt], ["2", zzz]]}: the price pair (NGT, ZZZ) times n. */
    public JSONObject costList(JSONArray price, long n) {
        JSONArray list = new JSONArray();
        list.add(JSONArray.parseArray("[\"1\", \"" + price.getLongValue(0) * n + "\"]"));
        list.add(JSONArray.parseArray("[\"2\", \"" + price.getLongValue(1) * n + "\"]"));
        JSONObject out = new JSONObject(true);
        out.put("cost_list", list);
        return out;
    }

    /** The first user whose field equals value (a null or empty value matches nobody). */
    public synchronized JSONObject userBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (int i = 0; i < list("users").size(); i++) {
            JSONObject user = list("users").getJSONObject(i);
            if (value.equals(user.getString(field))) return user;
        }
        return null;
    }

    public synchronized JSONObject user(int uid) {
        return userBy("uid", String.valueOf(uid));
    }

    /** The user whose current or previous (before the last cmd 300) token this is. */
    public synchronized JSONObject userByToken(String token) {
        JSONObject user = userBy("token", token);
        return user != null ? user : userBy("prev_token", token);
    }

    /** The code the last /login_api/email_reg_code for this email issued, or null. */
    public synchronized String emailCode(String email) {
        return emailCodes.get(email);
    }

    /** From now on, requests carrying this token get the response header Ret: 997 (token expired). */
    public synchronized void expireToken(String token) {
        expiredTokens.add(token);
    }

    public synchronized boolean isExpired(String token) {
        return expiredTokens.contains(token);
    }

    /** Websocket frames received from the app with this cmd (8 login, 7 heartbeat). */
    public synchronized int framesReceived(int cmd) {
        Integer n = framesReceived.get(cmd);
        return n == null ? 0 : n;
    }

    /** count random hex digits (tokens, keys). */
    public String randomHex(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    // ---- HTTP ----

    private synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(new WsListener());

        String ts = request.getHeader("TIMESTAMP");
        long timestamp = ts == null ? System.currentTimeMillis() / 1000 : Long.parseLong(ts.trim());
        String token = request.getHeader("Authorization");
        JSONObject caller = userByToken(token);
        // the keys are the caller's; after a logout the token is gone but the UID header stays
        JSONObject keyOwner = caller;
        if (keyOwner == null && request.getHeader("UID") != null) keyOwner = userBy("uid", request.getHeader("UID").trim());

        byte[] body = request.getBody().readByteArray();
        String[] key = null;
        JSONObject envelope = null;
        for (String[] candidate : candidateKeys(keyOwner)) {
            try {
                Object parsed = JSON.parse(new String(aes(Cipher.DECRYPT_MODE, candidate, path, timestamp, body),
                        StandardCharsets.UTF_8));
                if (parsed instanceof JSONObject) {
                    key = candidate;
                    envelope = (JSONObject) parsed;
                    break;
                }
            } catch (Exception ignored) {
                // not this key
            }
        }
        if (envelope == null) {
            System.err.println("BackendStandIn: cannot decrypt the body of " + path);
            return new MockResponse().setResponseCode(400).setBody("cannot decrypt the request body");
        }

        JSONObject reply = new JSONObject(true);
        String retHeader = null;
        if (token != null && expiredTokens.contains(token)) {
            retHeader = "997";
            reply.put("ret", 997);
            reply.put("msg", "token expired");
            reply.put("data", "token expired");
        } else {
            JSONObject params = envelope.getJSONObject("params");
            Handler handler = handlers.get(path);
            try {
                if (handler == null) throw new Fail(1, "unknown path " + path);
                Object out = handler.handle(new Call(path, params == null ? new JSONObject() : params, envelope, token, caller));
                reply.put("ret", 0);
                reply.put("msg", "");
                reply.put("data", out == null ? "" : out);
            } catch (Fail f) {
                reply.put("ret", f.ret);
                reply.put("msg", f.getMessage());
                reply.put("data", f.getMessage());
            }
        }
        byte[] plain = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        MockResponse response = new MockResponse().setHeader("timestamp", timestamp);
        if (retHeader != null) response.setHeader("Ret", retHeader);
        try {
            return response.setBody(new Buffer().write(aes(Cipher.ENCRYPT_MODE, key, path, timestamp, plain)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's current access_01/access_02, the pair before the last rotation, then ("",""). */
    private static List<String[]> candidateKeys(JSONObject user) {
        List<String[]> keys = new ArrayList<>();
        if (user != null) {
            keys.add(new String[]{str(user, "access_01"), str(user, "access_02")});
            if (user.containsKey("prev_access_01")) {
                keys.add(new String[]{str(user, "prev_access_01"), str(user, "prev_access_02")});
            }
        }
        keys.add(new String[]{"", ""});
        return keys;
    }

    /** The app's scheme: key = MD5(KEY + path + ts), iv = MD5(IV + path + ts), AES/CBC/PKCS5, raw bytes. */
    private static byte[] aes(int mode, String[] key, String path, long timestamp, byte[] in) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(md5(key[0] + path + timestamp), "AES"),
                new IvParameterSpec(md5(key[1] + path + timestamp)));
        return cipher.doFinal(in);
    }

    private static byte[] md5(String s) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    static String str(JSONObject o, String key) {
        String s = o.getString(key);
        return s == null ? "" : s;
    }

    /** A deep copy that keeps the keys' order. */
    static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o), Feature.OrderedField);
    }

    // ---- websocket ----

    /**
     * Sends cmd 300 (new token, key, iv; empty ones stay unchanged) to the user's socket and makes
     * the stand-in expect them: the old token and key pair stay accepted as the previous ones.
     * Returns false (and changes nothing) when the user has no open socket.
     */
    public synchronized boolean pushKeyRotation(int uid, String newToken, String newKey, String newIv) {
        JSONObject user = user(uid);
        WebSocket socket = sockets.get(uid);
        if (user == null || socket == null) return false;
        if (newToken != null && !newToken.isEmpty()) {
            user.put("prev_token", str(user, "token"));
            user.put("token", newToken);
        }
        if ((newKey != null && !newKey.isEmpty()) || (newIv != null && !newIv.isEmpty())) {
            user.put("prev_access_01", str(user, "access_01"));
            user.put("prev_access_02", str(user, "access_02"));
            if (newKey != null && !newKey.isEmpty()) user.put("access_01", newKey);
            if (newIv != null && !newIv.isEmpty()) user.put("access_02", newIv);
        }
        UserHeartBeatRsp rsp = UserHeartBeatRsp.newBuilder().setNewToken(nullToEmpty(newToken))
                .setNewKey(nullToEmpty(newKey)).setNewIv(nullToEmpty(newIv)).build();
        return socket.send(frame(300, user, rsp));
    }

    /** Sends cmd 110 (kicked out, log in again) to the user's socket; false if none is open. */
    public synchronized boolean pushKick(int uid) {
        WebSocket socket = sockets.get(uid);
        return socket != null && socket.send(frame(110, user(uid), Empty.getDefaultInstance()));
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** 24-byte big-endian header (magic, version, 2, length, cmd, 0, seq), then the BrokerMsg holding body. */
    private ByteString frame(int cmd, JSONObject user, Message body) {
        BrokerMsg.Builder msg = BrokerMsg.newBuilder().setTime(System.currentTimeMillis() / 1000).setBody(body.toByteString());
        if (user != null) msg.setUid(user.getIntValue("uid")).setToken(str(user, "token"));
        byte[] bytes = msg.build().toByteArray();
        ByteBuffer frame = ByteBuffer.allocate(24 + bytes.length);
        frame.putInt(MAGIC).putShort((short) 0).putShort((short) 2).putInt(24 + bytes.length)
                .putInt(cmd).putInt(0).putInt(seq++).put(bytes);
        return ByteString.of(frame.array());
    }

    private class WsListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (bytes.size() < 24) return;
            int cmd = bytes.substring(12, 16).asByteBuffer().getInt();
            synchronized (BackendStandIn.this) {
                framesReceived.put(cmd, framesReceived(cmd) + 1);
                BrokerMsg msg;
                try {
                    msg = BrokerMsg.parseFrom(bytes.substring(24, bytes.size()).toByteArray());
                } catch (InvalidProtocolBufferException e) {
                    return;
                }
                JSONObject user = userByToken(msg.getToken());
                if (user == null) return;
                if (cmd == 8) {
                    sockets.put(user.getIntValue("uid"), webSocket);
                    webSocket.send(frame(8, user, SCLoginMessage.newBuilder().setGold(user.getLongValue("gold"))
                            .setGoldDeposit(user.getLongValue("gold_deposit")).setTicket(user.getLongValue("ticket")).build()));
                } else if (cmd == 7) {
                    JSONObject conf = data.getJSONObject("server_conf");
                    String review = conf == null ? "" : JSON.toJSONString(conf.get("module_review"));
                    webSocket.send(frame(7, user, UserHeartBeatRsp.newBuilder().setModuleReview(review).build()));
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            forget(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            forget(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            forget(webSocket);
        }

        private void forget(WebSocket webSocket) {
            synchronized (BackendStandIn.this) {
                sockets.values().remove(webSocket);
            }
        }
    }
}
