// Stand-in for the app's own backend (the server behind net/ApiService.kt), which can't be had
// here. A small HTTP server on 127.0.0.1 that keeps its data in memory, seeded from
// stubs/server/data.json, and answers in the app's envelope {code, msg, token, total, data}:
// code 200 = success, 401 = logged out. The token travels in the "Authorization" request header.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> routes = new HashMap<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        UserApi.register(routes, store);
        VenueApi.register(routes, store);
        OrderApi.register(routes, store);
        FeedApi.register(routes, store);
        MessageApi.register(routes, store);
        ApplyApi.register(routes, store);
        CommonApi.register(routes, store);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data file from -Dbackend.data. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            Store store = new Store();
            BackendServer server = new BackendServer(http, store);
            store.load(System.getProperty("backend.data", "stubs/server/data.json"),
                    "http://127.0.0.1:" + http.getAddress().getPort() + "/");
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with a trailing slash; ApiService paths are relative ("user/info"). */
    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone (null if none): for tests. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** Marks an order paid as the payment provider's notice would: for tests. */
    public void confirmPaid(String orderId) {
        synchronized (store) {
            OrderApi.markPaid(store, orderId);
        }
    }

    /** Passes a pending coach/assistant application, as the platform's review would: for tests. */
    public void approveApply(int userId, String sportType) {
        synchronized (store) {
            ApplyApi.approve(store, userId, sportType);
        }
    }

    /** Turns down a pending application with the reviewer's reason, as the platform's review would: for tests. */
    public void rejectApply(int userId, String sportType, String reason) {
        synchronized (store) {
            ApplyApi.reject(store, userId, sportType, reason);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/")) {
                sendFiles(ex, path.substring("files/".length()));
                return;
            }
            Req req = Req.read(ex, store);
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, "application/json", envelope(404, "接口不存在: " + path, null, null).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body;
            int status = 200;
            try {
                Object data;
                synchronized (store) {
                    data = api.call(req);
                }
                body = envelope(200, "操作成功", data, req);
            } catch (ApiError e) {
                body = envelope(e.code, e.getMessage(), null, null);
                // The upload is read by its HTTP status (as Qiniu's is); the app's API by the envelope.
                if (path.equals("upload")) status = e.code;
            }
            send(ex, status, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, "服务器错误: " + e, null, null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int code, String msg, Object data, Req req) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (req != null && req.tokenOut != null) o.addProperty("token", req.tokenOut);
        if (data instanceof java.util.Collection) o.addProperty("total", req != null && req.total >= 0 ? req.total : ((java.util.Collection<?>) data).size());
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    /** Uploaded files, seed images (generated) and the generated app package. */
    private void sendFiles(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        String type;
        synchronized (store) {
            bytes = store.files.get(key);
        }
        if (bytes != null) {
            type = key.endsWith(".png") ? "image/png" : key.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        } else if (key.startsWith("seed/")) {
            bytes = Store.seedImage(key);
            type = "image/png";
        } else if (key.endsWith(".apk")) {
            bytes = Store.appPackage(key);
            type = "application/vnd.android.package-archive";
        } else {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, -1);
            return;
        }
        send(ex, 200, type, bytes);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
