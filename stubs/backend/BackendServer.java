/** Local stand-in for the app's backend (the real server cannot be had): JSON API answers from a data file, request log, OSS object store. */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.ByteString;

/**
 * Local replacement for the app's backend (the real server cannot be had): a JDK HttpServer on
 * 127.0.0.1 (any free port) that answers the app's API calls from a JSON data file, records what the
 * app sent, and stores OSS uploads.
 *
 * <p>Routes:
 * <ul>
 * <li>POST /prod-api/online/executor with the app's body {identifier, params, token, timestamp, sign}:
 *     answered for that identifier.</li>
 * <li>GET or POST /prod-api/&lt;identifier&gt; (e.g. /prod-api/captchaImage): answered for that
 *     identifier; params are the query parameters plus a JSON-object or form body.</li>
 * <li>PUT /oss/&lt;bucket&gt;/&lt;key&gt;: stores the body (409 FileAlreadyExists when the key exists
 *     and x-oss-forbid-overwrite is true, 400 InvalidDigest when Content-MD5 does not match), answers
 *     with an x-oss-request-id header.</li>
 * </ul>
 *
 * <p>Data format (the text "{base}" anywhere in it is first replaced by {@link #base()}):
 * <pre>
 * {"&lt;identifier&gt;": ANSWER or [ANSWER, ...],
 *  "$stores": {"&lt;name&gt;": &lt;initial object or list&gt;}}          (optional)
 * ANSWER = {"when":   {"&lt;param&gt;": value, ...},   params that must match, compared as strings
 *           "code":   0,          inner code (newHttpData.code), default 0
 *           "msg":    "ok",       inner msg, default "ok"
 *           "info":   &lt;any JSON&gt;, newHttpData.info; a string "$name" in it becomes store "name"
 *           "top":    {...},      top-level fields instead of newHttpData (e.g. img, uuid, or code/msg)
 *           "http":   200,        HTTP status, default 200
 *           "save":   "name",     merge the request's params into stored object "name"
 *           "append": "name",     append the params (plus "id" 1, 2, ... if absent) to stored list "name"
 *           "with":   {...}}      fields the server adds to what "save"/"append" store (e.g. names of chosen ids)
 * </pre>
 * The first ANSWER whose "when" matches wins (no "when" matches anything). The reply is
 * {"code":200,"msg":"ok","newHttpData":{"code":..,"msg":..,"info":..}}, or {"code":200,"msg":"ok"}
 * overlaid with "top". Save/append happen before "$name" is resolved, so a reply can show what was
 * just written; a store never written resolves to null. An identifier missing from the data (or with
 * no matching answer) gets {"code":200,"msg":"ok","newHttpData":{"code":0,"msg":"ok","info":null}}.
 */
public final class BackendServer {

    /** One request the server received. */
    public static final class Recorded {
        public final String method;
        /** URL path, e.g. /prod-api/online/executor or /oss/bucket/key. */
        public final String path;
        /** API identifier; null for /oss requests. */
        public final String identifier;
        /** The request's params (never null; empty for /oss). */
        public final JSONObject params;
        /** The top-level "token" of an API call, or the x-oss-security-token of an OSS request. */
        public final String token;

        Recorded(String method, String path, String identifier, JSONObject params, String token) {
            this.method = method;
            this.path = path;
            this.identifier = identifier;
            this.params = params;
            this.token = token;
        }

        @Override
        public String toString() {
            return method + " " + path + (identifier == null ? "" : " " + identifier + " " + params)
                    + (token == null ? "" : " token=" + token);
        }
    }

    private static final String API = "/prod-api/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private JSONObject data;
    private final Map<String, Object> stores = new HashMap<>();
    private final List<Recorded> requests = new ArrayList<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private int requestIds;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server answering from the data file (UTF-8). */
    public static BackendServer start(File dataFile) throws IOException {
        String dataJson = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        BackendServer s = new BackendServer();
        try {
            s.data = JSON.parseObject(dataJson.replace("{base}", s.base), Feature.OrderedField);
        } catch (RuntimeException e) {
            throw new IOException("bad backend data: " + e.getMessage(), e);
        }
        if (s.data == null) s.data = new JSONObject(true);
        JSONObject seeds = s.data.getJSONObject("$stores");
        if (seeds != null) {
            for (Map.Entry<String, Object> e : seeds.entrySet()) s.stores.put(e.getKey(), copy(e.getValue()));
        }
        s.server.start();
        return s;
    }

    /** http://127.0.0.1:PORT */
    public String base() {
        return base;
    }

    /** The URL the app posts to: http://127.0.0.1:PORT/prod-api/online/executor */
    public String baseUrl() {
        return base + API + "online/executor";
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests for one API identifier, oldest first. */
    public synchronized List<Recorded> requests(String identifier) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests) if (identifier.equals(r.identifier)) out.add(r);
        return out;
    }

    /** The latest request for identifier, or null. */
    public synchronized Recorded last(String identifier) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (identifier.equals(requests.get(i).identifier)) return requests.get(i);
        }
        return null;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                handleApi(ex, path, body);
            } else if (path.startsWith("/oss/")) {
                handleOss(ex, path, body);
            } else {
                send(ex, 404, "text/plain", "no route for " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path, byte[] body) throws IOException {
        String rest = path.substring(API.length());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String identifier;
        String token = null;
        JSONObject params = new JSONObject(true);
        if ("online/executor".equals(rest)) {
            JSONObject req = text.isEmpty() ? new JSONObject() : JSON.parseObject(text, Feature.OrderedField);
            identifier = req.getString("identifier");
            token = req.getString("token");
            if (req.getJSONObject("params") != null) params = req.getJSONObject("params");
        } else {
            identifier = rest;
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if (text.startsWith("{")) {
                params.putAll(JSON.parseObject(text, Feature.OrderedField));
            } else if (!text.isEmpty()) {
                parseForm(text, params);
            }
        }
        record(new Recorded(ex.getRequestMethod(), path, identifier, params, token));

        int http;
        JSONObject reply;
        synchronized (this) {
            JSONObject answer = pick(identifier, params);
            if (answer == null) {
                http = 200;
                reply = envelope(0, "ok", null);
            } else {
                String save = answer.getString("save");
                if (save != null) {
                    Object old = stores.get(save);
                    JSONObject obj = old instanceof JSONObject ? (JSONObject) old : new JSONObject(true);
                    obj.putAll((JSONObject) copy(params));
                    if (answer.containsKey("with")) obj.putAll((JSONObject) copy(answer.getJSONObject("with")));
                    stores.put(save, obj);
                }
                String append = answer.getString("append");
                if (append != null) {
                    Object old = stores.get(append);
                    JSONArray list = old instanceof JSONArray ? (JSONArray) old : new JSONArray();
                    JSONObject item = (JSONObject) copy(params);
                    if (answer.containsKey("with")) item.putAll((JSONObject) copy(answer.getJSONObject("with")));
                    if (!item.containsKey("id")) item.put("id", list.size() + 1);
                    list.add(item);
                    stores.put(append, list);
                }
                http = answer.containsKey("http") ? answer.getIntValue("http") : 200;
                if (answer.containsKey("top")) {
                    reply = new JSONObject(true);
                    reply.put("code", 200);
                    reply.put("msg", "ok");
                    reply.putAll((JSONObject) resolve(answer.getJSONObject("top")));
                } else {
                    reply = envelope(answer.containsKey("code") ? answer.getIntValue("code") : 0,
                            answer.containsKey("msg") ? answer.getString("msg") : "ok",
                            resolve(answer.get("info")));
                }
            }
        }
        send(ex, http, "application/json;charset=utf-8",
                JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** The first answer for identifier whose "when" matches params, or null. */
    private JSONObject pick(String identifier, JSONObject params) {
        Object entry = identifier == null || identifier.startsWith("$") ? null : data.get(identifier);
        List<Object> answers = entry instanceof JSONArray ? (JSONArray) entry
                : entry == null ? Collections.emptyList() : Collections.singletonList(entry);
        for (Object a : answers) {
            if (!(a instanceof JSONObject)) continue;
            JSONObject when = ((JSONObject) a).getJSONObject("when");
            boolean ok = true;
            if (when != null) {
                for (Map.Entry<String, Object> w : when.entrySet()) {
                    Object have = params.get(w.getKey());
                    Object want = w.getValue();
                    if (want == null ? have != null : have == null || !String.valueOf(have).equals(String.valueOf(want))) {
                        ok = false;
                        break;
                    }
                }
            }
            if (ok) return (JSONObject) a;
        }
        return null;
    }

    private static JSONObject envelope(int code, String msg, Object info) {
        JSONObject inner = new JSONObject(true);
        inner.put("code", code);
        inner.put("msg", msg);
        inner.put("info", info);
        JSONObject outer = new JSONObject(true);
        outer.put("code", 200);
        outer.put("msg", "ok");
        outer.put("newHttpData", inner);
        return outer;
    }

    /** A copy of value with every string "$name" replaced by a copy of store "name". */
    private Object resolve(Object value) {
        if (value instanceof String && ((String) value).startsWith("$")) {
            return copy(stores.get(((String) value).substring(1)));
        }
        if (value instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) out.put(e.getKey(), resolve(e.getValue()));
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) value) out.add(resolve(o));
            return out;
        }
        return value;
    }

    private static Object copy(Object value) {
        if (value == null) return null;
        return JSON.parse(JSON.toJSONString(value, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect), Feature.OrderedField);
    }

    private void handleOss(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = path.substring("/oss/".length());
        String method = ex.getRequestMethod();
        // The security token is only recorded and no Authorization signature is checked, while OSS
        // verifies signed requests and rejects bad signatures with 403.
        record(new Recorded(method, path, null, new JSONObject(), ex.getRequestHeaders().getFirst("x-oss-security-token")));
        if ("PUT".equals(method)) {
            String requestId;
            synchronized (this) {
                if ("true".equalsIgnoreCase(ex.getRequestHeaders().getFirst("x-oss-forbid-overwrite")) && objects.containsKey(key)) {
                    ossError(ex, 409, "FileAlreadyExists", "The object you specified already exists and can not be overwritten.");
                    return;
                }
                String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
                if (md5 != null && !md5.equals(ByteString.of(body).md5().base64())) {
                    ossError(ex, 400, "InvalidDigest", "The Content-MD5 you specified is not valid.");
                    return;
                }
                objects.put(key, body);
                requestId = "local-" + (++requestIds);
            }
            ex.getResponseHeaders().set("x-oss-request-id", requestId);
            ex.getResponseHeaders().set("ETag", "\"" + ByteString.of(body).md5().hex() + "\"");
            send(ex, 200, "text/plain", "");
        } else {
            // Only PUT is served here; OSS also answers GET, HEAD and DELETE on objects, which get
            // 405.
            send(ex, 405, "text/plain", method + " not supported");
        }
    }

    private void ossError(HttpExchange ex, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>local-error</RequestId><HostId>127.0.0.1</HostId></Error>";
        send(ex, status, "application/xml", xml);
    }

    // ---- helpers ----

    private synchronized void record(Recorded r) {
        requests.add(r);
    }

    private static void parseForm(String raw, JSONObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
