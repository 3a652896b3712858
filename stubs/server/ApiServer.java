/*
 * Stand-in for the app's API server: the entry point. One in-process HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 serves all four of the app's hosts (UrlConfig):
 *   API host      BASE/api/...          (apiBaseUrl = BASE + "/")
 *   upload host   BASE/u                (udBaseUrl = BASE)
 *   static host   BASE/static/files/... (staticBaseUrl = BASE + "/static"; api/ready answers it too)
 *   web host      BASE/web/...          (webBaseUrl = BASE + "/web"; so is storyLinkBaseUrl, the web story host)
 * start(port) seeds a fresh store (and resets the chat service stand-in, ChatStore, attached to
 * it), starts listening (port 0 takes a free port), sets the system properties
 * fennotor.apiBaseUrl, fennotor.udBaseUrl, fennotor.staticBaseUrl, fennotor.webBaseUrl and fennotor.storyLinkBaseUrl to these
 * addresses, and answers BASE. stop() ends it.
 * From a shell: java -cp CLASSES:gson.jar server.ApiServer [port]
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    private static HttpServer http;
    private static ExecutorService pool;
    private static Store store;
    private static String baseUrl;
    private static final String RUNNING = "fennotor.server.running";

    private ApiServer() {
    }

    /** Starts a server with fresh seeded state (stopping a running one first); answers its base URL. */
    public static synchronized String start(int port) {
        stop();
        // A server started from another class loader (another Robolectric sandbox) of this JVM holds the port.
        Object other = System.getProperties().remove(RUNNING);
        if (other instanceof HttpServer) {
            ((HttpServer) other).stop(0);
        }
        System.setProperty("java.awt.headless", "true");
        Store st = new Store();
        ChatStore.get().reset();
        ChatStore.get().attach(st);
        Seed.fill(st);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new Router(st));
            pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            http = server;
            System.getProperties().put(RUNNING, server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store = st;
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("fennotor.apiBaseUrl", baseUrl + "/");
        System.setProperty("fennotor.udBaseUrl", baseUrl);
        System.setProperty("fennotor.staticBaseUrl", baseUrl + "/static");
        System.setProperty("fennotor.webBaseUrl", baseUrl + "/web");
        System.setProperty("fennotor.storyLinkBaseUrl", baseUrl + "/web"); // the web story host (WebRepo)
        System.setProperty("fennotor.weChatBaseUrl", baseUrl); // the WeChat web API (WeChatRoutes)
        System.setProperty("fennotor.internetCheckUrl", baseUrl + "/generate_204"); // the app's internet check
        return baseUrl;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
        http = null;
        pool = null;
        store = null;
        baseUrl = null;
    }

    /** The running server's base URL, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Ends every session token, as the server's session lifetime would; calls then answer code 401. */
    public static void expireSessions() {
        Store st = running();
        synchronized (st) {
            st.expireSessions();
        }
    }

    /**
     * Publishes a release: apps below minimumVersion are asked to update (forced when enforce) from
     * url, with this title and message, from their next ready call on.
     */
    public static void release(String minimumVersion, boolean enforce, String title, String message, String url) {
        Store st = running();
        synchronized (st) {
            st.release.minimumVersion = minimumVersion;
            st.release.enforce = enforce;
            st.release.title = title;
            st.release.message = message;
            st.release.url = url;
        }
    }

    /** The phone code last sent to this user (the text message the server would have sent), or null. */
    public static String verificationCode(long userSeq) {
        Store st = running();
        synchronized (st) {
            Store.Account a = st.account(userSeq);
            return a == null ? null : a.pendingCode;
        }
    }

    /**
     * What the server keeps of this user's sign-up: "pickStatus=1 picks=[romance] following=[Mina]
     * authenticated=false" (picks and followed authors by name), or null for no such user.
     */
    public static String account(long userSeq) {
        Store st = running();
        synchronized (st) {
            Store.Account a = st.account(userSeq);
            if (a == null) return null;
            List<String> picks = new ArrayList<>();
            for (Long id : a.picks) {
                Store.PickItem p = st.pickItems.get(id);
                picks.add(p == null ? String.valueOf(id) : p.name);
            }
            List<String> following = new ArrayList<>();
            for (Store.Author au : st.authorsOf(a)) {
                for (Store.Follow f : st.follows) {
                    Store.Author to = f.from == au.authorSeq ? st.author(f.to) : null;
                    if (to != null) following.add(to.name);
                }
            }
            return "pickStatus=" + a.pickStatus + " picks=" + picks + " following=" + following
                    + " authenticated=" + a.authenticated;
        }
    }

    /**
     * The chat service user of this account's first author ("userSeq@authorId", as the app connects
     * and as SocialRoutes hands authors to ChatStore), for a test that plays that user; or null.
     */
    public static String chatUserId(String snsUserId) {
        Store st = running();
        synchronized (st) {
            for (Store.Account a : st.accounts.values()) {
                if (a.snsUserId.equals(snsUserId)) return SocialRoutes.chatUserId(st.authorsOf(a).get(0));
            }
            return null;
        }
    }

    /** A counted stat, e.g. "share:5001" or "story:5001:type:1". */
    public static long stat(String key) {
        Store st = running();
        synchronized (st) {
            return st.stat(key);
        }
    }

    /** What the server holds of a story for checks: "likes" (count), "comments" (the live comments' texts, one a line), "referrers" (their referrers, one a line). */
    public static String story(long storyId, String what) {
        Store st = running();
        synchronized (st) {
            Store.Story s = st.story(storyId);
            if ("likes".equals(what)) return String.valueOf(s.likes.size());
            StringBuilder out = new StringBuilder();
            for (Store.Comment c : st.commentsOf(storyId)) out.append("referrers".equals(what) ? c.referrers : c.content).append('\n');
            return out.toString();
        }
    }

    /** The texts a moment was posted with (its card texts, in order). */
    public static java.util.List<String> momentTexts(long momentId) {
        Store st = running();
        synchronized (st) {
            return new java.util.ArrayList<>(st.moment(momentId).texts);
        }
    }

    /** The first author of an account (the one the app selects after sign-in). */
    public static long firstAuthor(long userSeq) {
        Store st = running();
        synchronized (st) {
            return st.authorsOf(st.account(userSeq)).get(0).authorSeq;
        }
    }

    private static synchronized Store running() {
        if (store == null) throw new IllegalStateException("ApiServer is not running");
        return store;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("fennotor.server.port", 8080);
        String base = start(port);
        System.out.println("API server at " + base);
        System.out.println("  -Dfennotor.apiBaseUrl=" + base + "/ -Dfennotor.udBaseUrl=" + base
                + " -Dfennotor.staticBaseUrl=" + base + "/static -Dfennotor.webBaseUrl=" + base + "/web"
                + " -Dfennotor.storyLinkBaseUrl=" + base + "/web");
    }
}
