package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's backend server: a small HTTP server on this machine (the JDK's
 * com.sun.net.httpserver). Its data is seeded from the JSON files beside it and kept in memory
 * ({@link Db}); every answer is computed from the request and that data and sent in the envelope
 * {"code":200,"msg":"...","data":...}. Each area of the app registers its endpoints from its own
 * *Routes class.
 */
public class StubServer {

    /** One endpoint: returns the envelope's data, or throws {@link Fail}. */
    public interface Route {
        Object handle(Req req) throws Fail;
    }

    /** An answer with a code other than 200. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A parsed request: query, form and multipart fields in params, uploaded files in files. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        String token;

        Req(String path) {
            this.path = path;
        }

        public String param(String key) {
            return params.get(key);
        }

        public int intParam(String key, int def) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user of the request's token, or null when there is no valid token. */
        public JsonObject user() {
            String id = token == null ? null : TOKENS.get(token);
            return id == null ? null : Db.find("users", "id", id);
        }

        /** The logged-in user; without one the request is refused. */
        public JsonObject needUser() throws Fail {
            JsonObject user = user();
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }

        public String uid() throws Fail {
            return needUser().get("id").getAsString();
        }
    }

    static final Gson GSON = new Gson();
    static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static HttpServer sServer;

    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Serves bytes under a path (uploaded pictures, pages). */
    public static void putFile(String path, byte[] bytes) {
        FILES.put(path, bytes);
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 takes a free one) with freshly seeded data, and returns
     * its base URL, ending in "/".
     */
    public static synchronized String start(int port) throws IOException {
        if (sServer == null) {
            sServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            sServer.createContext("/", StubServer::serve);
            sServer.start();
            CoreRoutes.register();
            AccountRoutes.register();
            PointsRoutes.register();
            OrderRoutes.register();
            VideoRoutes.register();
            HomeRoutes.register();
            GoodsRoutes.register();
            MineRoutes.register();
        }
        reset();
        return baseUrl();
    }

    /** The server's base URL, ending in "/". */
    public static String baseUrl() {
        return "http://127.0.0.1:" + sServer.getAddress().getPort() + "/";
    }

    /** Forgets every change: reloads the seed data and drops tokens and uploads. */
    public static synchronized void reset() {
        Db.reset();
        TOKENS.clear();
        FILES.clear();
    }

    /** A page of items: {"records":[...],"total":n} for the pageNo (from 1) and pageSize params. */
    public static JsonObject page(List<?> items, Req req) {
        int size = req.intParam("pageSize", 10);
        int from = Math.max(0, (req.intParam("pageNo", 1) - 1) * size);
        JsonObject page = new JsonObject();
        page.add("records", GSON.toJsonTree(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()))));
        page.addProperty("total", items.size());
        return page;
    }

    private static synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] file = FILES.containsKey(path) ? FILES.get(path) : resource("files/" + path);
        if (file != null) {
            String type = path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
            send(ex, type, file);
            return;
        }
        Req req = new Req(path);
        req.token = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery(), req);
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req);
        }
        JsonObject envelope = new JsonObject();
        Route route = ROUTES.get(path);
        try {
            if (route == null) {
                throw new Fail(404, "接口不存在：" + path);
            }
            JsonElement data = GSON.toJsonTree(route.handle(req));
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "操作成功");
            envelope.add("data", data);
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("msg", fail.getMessage());
        }
        send(ex, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    static byte[] resource(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(name);
        return in == null ? null : readAll(in);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void parseForm(String form, Req req) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = between(headers, "name=\"");
            String fileName = between(headers, "filename=\"");
            if (fileName == null) {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String key = req.files.containsKey(name) ? name + req.files.size() : name;
                req.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                req.fileNames.put(key, fileName);
            }
        }
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start);
        return from < 0 ? null : text.substring(from + start.length(), text.indexOf('"', from + start.length()));
    }
}
