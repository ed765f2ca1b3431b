/*
 * Stand-in for the shop's backend, which can't be had: a small HTTP server on 127.0.0.1 (a free
 * port) that answers the app's requests with the envelope its request classes parse
 * ({code, message, result or data}) and the token header. Its state is in memory, seeded from
 * stubs/data/shop.json; each area's endpoints live in stub/api. Tests and stubs/start run it
 * in-process and point the app at it through the system property helper.http.server.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

public class ShopServer {
    public static final String PREFIX = "/v2.0/";
    private static ShopServer instance;

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Random random = new Random();
    /** The shop's data; endpoints read and change it. */
    public JSONObject data;
    /** Session token to member id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Phone to the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Paths asked for, in order, for tests that check what the app sent. */
    public final List<Request> log = new ArrayList<>();

    /** Starts the server once and points the app at it; later calls reset its data. */
    public static synchronized ShopServer start() throws Exception {
        if (instance == null) {
            instance = new ShopServer();
        }
        instance.reset();
        System.setProperty("helper.http.server", instance.base());
        return instance;
    }

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        for (Api api : Api.ALL) {
            api.register(this);
        }
        http.start();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public synchronized void reset() throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile())), StandardCharsets.UTF_8));
        sessions.clear();
        smsCodes.clear();
        log.clear();
    }

    private static String dataFile() {
        String dir = System.getProperty("stub.data", "stubs/data/shop.json");
        return Paths.get(dir).toAbsolutePath().toString();
    }

    /** Adds an endpoint under the path that follows /v2.0/. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        Request request = null;
        String token = "";
        try {
            request = Request.read(exchange);
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            request.path = path;
            Endpoint endpoint = endpoints.get(path);
            synchronized (this) {
                log.add(request);
                request.member = sessions.get(request.token);
                if (endpoint == null) {
                    reply = fail(404, "no such endpoint: " + path);
                } else {
                    reply = endpoint.answer(request);
                }
                token = request.replyToken != null ? request.replyToken
                        : request.member != null ? request.token : "";
            }
        } catch (NeedLogin e) {
            reply = fail(-201, "请先登录");
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, String.valueOf(e));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().add("token", token);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- helpers for endpoints ----

    public static JSONObject ok(String message) {
        try {
            return new JSONObject().put("code", 0).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** code 0 with the given payload under "result". */
    public static JSONObject result(Object result) {
        try {
            return ok("获取成功").put("result", result);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject fail(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new session for the member; the reply carries its token. */
    public String login(Request request, String memberId) {
        String token = "t" + Long.toHexString(random.nextLong());
        sessions.put(token, memberId);
        request.replyToken = token;
        request.member = memberId;
        return token;
    }

    /** Makes an SMS code for the phone and writes it to the log, standing in for the message. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[shop-server] SMS to " + phone + ": " + code);
        return code;
    }

    /** The array under the key of the data, made empty when missing. */
    public JSONArray array(String key) {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            try {
                data.put(key, array);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }

    /** The first object of the array whose field equals the value, or null. */
    public static JSONObject find(JSONArray array, String field, String value) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null && value != null && value.equals(o.optString(field))) {
                return o;
            }
        }
        return null;
    }

    /** The signed-in member of the request (NeedLogin when there is none). */
    public JSONObject member(Request request) {
        return find(array("members"), "member_id", request.member());
    }

    /** One page of the array: {total, current_page, per_page, last_page, data}; last_page is 0 when empty. */
    public static JSONObject page(JSONArray all, int page, int perPage) {
        try {
            JSONArray data = new JSONArray();
            int from = (Math.max(page, 1) - 1) * perPage;
            for (int i = from; i < Math.min(all.length(), from + perPage); i++) {
                data.put(all.get(i));
            }
            return new JSONObject().put("total", all.length()).put("current_page", Math.max(page, 1))
                    .put("per_page", perPage).put("last_page", (all.length() + perPage - 1) / perPage).put("data", data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Endpoint {
        JSONObject answer(Request request) throws Exception;
    }

    /** Thrown by Request.member() when the request has no live session. */
    public static class NeedLogin extends RuntimeException {
    }

    /** One request: its path, parameters (query, form or multipart), files and token. */
    public static class Request {
        public String path;
        public String token = "";
        public String member;
        public String replyToken;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The member id of the session, or NeedLogin (answered with code -201). */
        public String member() {
            if (member == null) {
                throw new NeedLogin();
            }
            return member;
        }

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request();
            String token = exchange.getRequestHeaders().getFirst("token");
            request.token = token == null ? "" : token;
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                form(query, request.params);
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
            } else if (body.length > 0) {
                form(new String(body, StandardCharsets.UTF_8), request.params);
            }
            return request;
        }

        private static void form(String text, Map<String, String> params) throws IOException {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(key, value);
            }
        }

        private static void multipart(byte[] body, String boundary, Request request) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attribute(head, "name");
                if (name == null) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (attribute(head, "filename") != null) {
                    request.files.put(name, bytes);
                } else {
                    request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String name) {
            int at = head.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = head.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + name.length() + 3;
            return head.substring(from, head.indexOf('"', from));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
