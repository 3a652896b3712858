/*
 * Stand-in for the app's API server: the router. It maps "METHOD path" to the area handlers,
 * reads the JSON body and the session token ("Authorization: Bearer ..."), runs each request under
 * the store's lock, and writes the app's Response envelope {code, message, result} (code 0 is
 * success; a failed request gets HTTP 200 with a non-zero code, which RxCallAdapterFactory turns
 * into ApiException2). "/u" (uploads), "/static/..." (the static-file host) and "/web/..." (the
 * web host's pages) go to FileRoutes.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class Router implements HttpHandler {

    interface Route {
        Object handle(Ctx c);
    }

    /** Routes that work with a stale or missing token (they are how a client gets a fresh one). */
    private static final Set<String> OPEN = Set.of("POST api/user/login", "POST api/user/token", "POST api/ready");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    /** The WeChat web API stand-in (its tokens live as long as this server). */
    private final WeChatRoutes weChat = new WeChatRoutes();

    Router(Store store) {
        this.store = store;
        UserRoutes.register(this);
        StoryRoutes.register(this);
        SocialRoutes.register(this);
    }

    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    void post(String path, Route route) {
        on("POST", path, route);
    }

    void get(String path, Route route) {
        on("GET", path, route);
    }

    /** Every "METHOD path" served under the API host. */
    Set<String> paths() {
        return routes.keySet();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.equals("/u") || path.startsWith("/static/") || path.equals("/web") || path.startsWith("/web/")) {
                synchronized (store) {
                    FileRoutes.handle(new Ctx(this, ex, path, raw, new JsonObject()));
                }
                return;
            }
            if (path.equals("/generate_204")) {
                // the internet check the app's network stand-in (d.f.a.a.a.a.b_2) makes: answered as reachable
                ex.sendResponseHeaders(204, -1);
                return;
            }
            if (path.startsWith("/sns/")) {
                weChat.handle(ex, path);
                return;
            }
            handleApi(ex, path.replaceFirst("^/+", ""), raw);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String path, byte[] raw) throws IOException {
        String key = ex.getRequestMethod() + " " + path;
        Route route = routes.get(key);
        if (route == null) {
            boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
            int status = otherMethod ? 405 : 404;
            sendJson(ex, status, envelope(status, (otherMethod ? "Method not allowed: " : "Unknown path: ") + key, null));
            return;
        }
        JsonObject body;
        try {
            body = parseBody(raw);
        } catch (RuntimeException e) {
            sendJson(ex, 200, envelope(Store.BAD_REQUEST, "The body is not a JSON object: " + e.getMessage(), null));
            return;
        }
        Object answer;
        synchronized (store) {
            Ctx c = new Ctx(this, ex, path, raw, body);
            try {
                if (c.token != null && c.session == null && !OPEN.contains(key)) {
                    throw Store.error(Store.UNAUTHORIZED, "The session has expired.");
                }
                Object result = route.handle(c);
                answer = envelope(0, "success", result);
            } catch (Store.ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException
                     | ClassCastException e) {
                answer = envelope(Store.BAD_REQUEST, "Bad value in the request: " + e.getMessage(), null);
            }
        }
        sendJson(ex, 200, answer);
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonNull()) return new JsonObject();
        if (!e.isJsonObject()) throw new IllegalStateException("expected an object");
        return e.getAsJsonObject();
    }

    static Map<String, Object> envelope(int code, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        if (result != null) m.put("result", result);
        return m;
    }

    static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** One request: its body and query values, its session, and the store. */
    static final class Ctx {
        final Router router;
        final Store st;
        final HttpExchange ex;
        final String method, path;
        final byte[] raw;
        final JsonObject body;
        final Map<String, String> query = new LinkedHashMap<>();
        final String token;
        final Store.Session session;

        Ctx(Router router, HttpExchange ex, String path, byte[] raw, JsonObject body) {
            this.router = router;
            this.st = router.store;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.raw = raw;
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                    query.put(k, v);
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String t = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            this.token = t == null || t.isEmpty() ? null : t;
            this.session = st.session(token);
        }

        Headers headers() {
            return ex.getRequestHeaders();
        }

        /** scheme://host[:port] as the client addressed this server. */
        String base() {
            String host = headers().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            return "http://" + host;
        }

        String staticBase() {
            return base() + "/static";
        }

        /** The signed-in account; 401 without a (live) session token. */
        Store.Account user() {
            if (token == null) throw Store.error(Store.UNAUTHORIZED, "Sign in first.");
            Store.Account a = session == null ? null : st.account(session.userSeq);
            if (a == null) throw Store.error(Store.UNAUTHORIZED, "The session has expired.");
            return a;
        }

        /** The signed-in account, or null for a guest. */
        Store.Account viewer() {
            return session == null ? null : st.account(session.userSeq);
        }

        /** The body's authorSeq when it is one of the viewer's authors, else 0. */
        long actingAuthor() {
            Store.Account v = viewer();
            if (v == null || !has("authorSeq")) return 0;
            Store.Author au = st.author(l("authorSeq", 0));
            return au != null && au.userSeq == v.userSeq ? au.authorSeq : 0;
        }

        Views views() {
            return new Views(st, viewer(), actingAuthor(), staticBase());
        }

        private JsonElement value(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e;
            String q = query.get(name);
            return q == null ? null : new com.google.gson.JsonPrimitive(q);
        }

        boolean has(String name) {
            return value(name) != null;
        }

        long l(String name) {
            JsonElement e = value(name);
            if (e == null) throw Store.error(Store.BAD_REQUEST, name + " is required");
            return e.getAsLong();
        }

        long l(String name, long def) {
            JsonElement e = value(name);
            return e == null || e.getAsString().isEmpty() ? def : e.getAsLong();
        }

        int i(String name, int def) {
            JsonElement e = value(name);
            return e == null || e.getAsString().isEmpty() ? def : e.getAsInt();
        }

        boolean b(String name, boolean def) {
            JsonElement e = value(name);
            return e == null ? def : e.getAsBoolean();
        }

        String s(String name) {
            JsonElement e = value(name);
            if (e == null || e.getAsString().trim().isEmpty()) throw Store.error(Store.BAD_REQUEST, name + " is required");
            return e.getAsString();
        }

        String s(String name, String def) {
            JsonElement e = value(name);
            return e == null ? def : e.getAsString();
        }

        JsonArray arr(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsJsonArray();
        }

        JsonObject obj(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsJsonObject();
        }

        /** The story named by the body's storyId, for reading. */
        Store.Story readableStory() {
            return st.readable(l("storyId"), viewer());
        }
    }
}
