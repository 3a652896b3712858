/*
 * Stand-in for the app's API server: the upload host, the static-file host and the web host.
 * POST /u takes the app's multipart upload (text parts storyId and type, file parts "files") and
 * answers {code, message, result: {fileName: {path, width, height, msduration}}}; GET
 * /static{path} serves an uploaded file back at that path (UrlConfig.resolveStaticUrl appends the
 * path to the static base, and "?type=" size hints are ignored); GET /web/... renders the web
 * host's pages (story, profile, export, terms, agreement, signup) as plain HTML from the store.
 */
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Views.m;

final class FileRoutes {

    private FileRoutes() {
    }

    static void handle(Router.Ctx c) throws IOException {
        if (c.path.equals("/u")) {
            upload(c);
        } else if (c.path.startsWith("/static/")) {
            serve(c);
        } else {
            page(c);
        }
    }

    // ---- upload host ----

    private static void upload(Router.Ctx c) throws IOException {
        Object answer;
        try {
            if (!"POST".equals(c.method)) throw Store.error(Store.BAD_REQUEST, "Uploads are POST /u");
            Store.Account a = c.user();
            String type = c.headers().getFirst("Content-Type");
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                throw Store.error(Store.BAD_REQUEST, "An upload is a multipart body");
            }
            List<Part> parts = parse(c.raw, boundary(type));
            Map<String, String> meta = new LinkedHashMap<>();
            for (Part p : parts) {
                if (p.fileName == null) meta.put(p.name, new String(p.data, StandardCharsets.UTF_8));
            }
            String storyId = meta.getOrDefault("storyId", "");
            if (!Store.blank(storyId) && Long.parseLong(storyId.trim()) > 0) c.st.ownStory(a, Long.parseLong(storyId.trim()));
            Map<String, Object> result = new LinkedHashMap<>();
            for (Part p : parts) {
                if (p.fileName == null) continue;
                Store.FileRec f = c.st.putFile(a.userSeq, meta.getOrDefault("type", "file"), p.fileName, p.contentType, p.data);
                result.put(p.fileName, m("path", f.path, "width", f.width, "height", f.height, "msduration", f.msduration));
            }
            if (result.isEmpty()) throw Store.error(Store.BAD_REQUEST, "No file part in the upload");
            answer = Router.envelope(0, "success", result);
        } catch (Store.ApiError e) {
            answer = Router.envelope(e.code, e.getMessage(), null);
        } catch (NumberFormatException e) {
            answer = Router.envelope(Store.BAD_REQUEST, "Bad value in the upload: " + e.getMessage(), null);
        }
        Router.sendJson(c.ex, 200, answer);
    }

    record Part(String name, String fileName, String contentType, byte[] data) {
    }

    private static String boundary(String contentType) {
        for (String p : contentType.split(";")) {
            String t = p.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) return t.substring(9).replace("\"", "");
        }
        throw Store.error(Store.BAD_REQUEST, "The multipart body has no boundary");
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> parse(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw Store.error(Store.BAD_REQUEST, "The multipart body is malformed");
        while (true) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) throw Store.error(Store.BAD_REQUEST, "The multipart body is malformed");
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = null, fileName = null, type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            parts.add(new Part(name, fileName, type, data));
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- static-file host ----

    private static void serve(Router.Ctx c) throws IOException {
        Store.FileRec f = c.st.files.get(c.path.substring("/static".length()));
        if (f == null || !("GET".equals(c.method) || "HEAD".equals(c.method))) {
            Router.send(c.ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Router.send(c.ex, 200, f.contentType, f.data);
    }

    // ---- web host ----

    private static void page(Router.Ctx c) throws IOException {
        String p = c.path.replaceFirst("^/web/?", "");
        String[] seg = p.split("/");
        String html;
        int status = 200;
        try {
            html = switch (seg[0]) {
                case "story", "export" -> seg.length > 1 ? storyPage(c, Long.parseLong(seg[1]), seg[0].equals("export")) : null;
                case "profile" -> seg.length > 1 ? profilePage(c, Long.parseLong(seg[1])) : null;
                case "terms" -> doc("Terms of service", "<p>By using the service you agree to post only what you may share, "
                        + "to respect other people, and to let reports about your content be reviewed. Accounts reported "
                        + "by " + Store.REPORTS_TO_PUNISH + " people are restricted for " + (Store.PUNISH_MS / 86_400_000L)
                        + " days.</p>");
                case "agreement" -> doc("Privacy agreement", "<p>The service keeps your sign-in profile, your authors, "
                        + "stories, comments, follows and settings to run your account. Deleting the account removes them.</p>");
                case "signup" -> {
                    Store.Account a = c.viewer();
                    yield doc("Sign up", a == null ? "<p>Sign in with a social account in the app to create your account.</p>"
                            : "<p>Signed in as user " + a.userSeq + " with " + c.st.authorsOf(a).size() + " author(s).</p>");
                }
                default -> null;
            };
        } catch (NumberFormatException | Store.ApiError e) {
            html = null;
        }
        if (html == null) {
            status = 404;
            html = doc("Not found", "<p>There is no page here.</p>");
        }
        Router.send(c.ex, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String storyPage(Router.Ctx c, long storyId, boolean export) {
        Store.Story s = c.st.readable(storyId, c.viewer());
        Store.Author au = c.st.author(s.authorSeq);
        StringBuilder b = new StringBuilder();
        b.append("<p class=\"author\">by <a href=\"/web/profile/").append(au.authorSeq).append("\">").append(esc(au.name))
                .append("</a></p><p class=\"synopsis\">").append(esc(s.synopsis)).append("</p>");
        if (export) {
            b.append("<p class=\"export\">theme=").append(esc(c.query.getOrDefault("theme", ""))).append(" showAuthor=")
                    .append(esc(c.query.getOrDefault("showAuthor", ""))).append("</p>");
        }
        if (!s.coverPath.isEmpty()) b.append("<img src=\"").append(c.staticBase()).append(esc(s.coverPath)).append("\">");
        if (!s.contents.isEmpty()) b.append("<p>").append(esc(s.contents)).append("</p>");
        for (com.google.gson.JsonObject m : s.media) {
            b.append("<img src=\"").append(c.staticBase()).append(esc(Store.str(m, "mediaPath"))).append("\">");
        }
        for (Store.Talk t : s.talks) {
            String who = s.actors.stream().filter(a -> a.actorId == t.actorId).map(a -> a.name).findFirst().orElse("");
            String text = Store.str(t.content, "text");
            String media = Store.str(t.content, "mediaPath");
            b.append("<div class=\"talk\"><b>").append(esc(who)).append("</b> ").append(esc(text));
            if (!media.isEmpty()) b.append(" <img src=\"").append(c.staticBase()).append(esc(media)).append("\">");
            b.append("</div>");
        }
        b.append("<p class=\"counts\">").append(s.viewCount).append(" views, ").append(s.likes.size()).append(" likes, ")
                .append(c.st.commentCount(s.storyId)).append(" comments</p>");
        return doc(s.title, b.toString());
    }

    private static String profilePage(Router.Ctx c, long authorSeq) {
        Store.Author au = c.st.requireAuthor(authorSeq);
        StringBuilder b = new StringBuilder();
        b.append("<p>").append(esc(au.bio)).append("</p><p>").append(c.st.followerCount(au.authorSeq)).append(" followers, ")
                .append(c.st.followingCount(au.authorSeq)).append(" following</p><ul>");
        for (Store.Story s : c.st.stories.values()) {
            if (s.authorSeq == au.authorSeq && c.st.visibleTo(s, c.viewer())) {
                b.append("<li><a href=\"/web/story/").append(s.storyId).append("\">").append(esc(s.title)).append("</a></li>");
            }
        }
        return doc(au.name, b.append("</ul>").toString());
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
