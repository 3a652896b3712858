/*
 * Stand-in for the app's API server: handlers between people. Follows (api/follow/*),
 * notifications (api/noti/*), moments (api/moment*), chat rooms (api/chat*, api/v2/chat/report)
 * and the YouTube picker's video search over stored entries (api/youtube/*), in the forms of
 * io.fennotor.data.{follow,noti,moment,chat,youtube}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static server.Views.m;

final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(Router r) {
        // ---- follows ----
        r.post("api/follow/add", c -> {
            Store.Account a = c.user();
            Store.Author from = StoryRoutes.actingOrFirst(c, a), to = target(c, c.body);
            c.st.follow(from, to);
            return status(c.st, from, to);
        });
        r.post("api/follow/remove", c -> {
            Store.Account a = c.user();
            Store.Author from = StoryRoutes.actingOrFirst(c, a), to = target(c, c.body);
            c.st.unfollow(from, to);
            return status(c.st, from, to);
        });
        r.post("api/follow/add/list", c -> {
            Store.Account a = c.user();
            Store.Author from = StoryRoutes.actingOrFirst(c, a);
            JsonArray list = c.arr("targetAuthorList");
            if (list == null) throw Store.error(Store.BAD_REQUEST, "targetAuthorList is required");
            List<Store.Author> targets = new ArrayList<>();
            for (JsonElement e : list) targets.add(target(c, e.getAsJsonObject()));
            for (Store.Author to : targets) c.st.follow(from, to);
            return null;
        });
        r.post("api/follow/status", c -> {
            Store.Account a = c.user();
            return status(c.st, StoryRoutes.actingOrFirst(c, a), target(c, c.body));
        });
        r.post("api/follow/following/list", c -> followList(c, true));
        r.post("api/follow/follower/list", c -> followList(c, false));

        // ---- notifications ----
        r.post("api/noti/list", c -> {
            Store.Account a = c.user();
            List<Store.Noti> all = c.st.notis.stream().filter(n -> n.toUserSeq == a.userSeq)
                    .sorted(Comparator.comparingLong((Store.Noti n) -> n.modifiedAt).thenComparingLong(n -> n.notiSeq).reversed())
                    .collect(Collectors.toList());
            List<Store.Noti> mine = Store.timePage(all, n -> n.modifiedAt, c.l("last", 0), Integer.MAX_VALUE);
            List<Store.Noti> page = Store.timePage(mine, n -> n.modifiedAt, 0, StoryRoutes.PAGE);
            Views v = c.views();
            List<Object> list = new ArrayList<>();
            for (Store.Noti n : page) list.add(v.noti(n));
            List<Object> notices = new ArrayList<>();
            if (c.b("notice", false)) {
                List<Store.Notice> byDate = new ArrayList<>(c.st.notices.values());
                byDate.sort(Comparator.comparingLong((Store.Notice n) -> n.createdAt).reversed());
                for (int i = 0; i < byDate.size(); i++) notices.add(v.notice(byDate.get(i), i == byDate.size() - 1));
            }
            for (Store.Noti n : page) n.read = true;
            return m("last", page.isEmpty() ? 0L : page.get(page.size() - 1).modifiedAt,
                    "allowMore", mine.size() > page.size(), "notificationList", list, "noticeList", notices);
        });
        r.post("api/noti/delete", c -> {
            c.st.deleteNoti(c.user(), c.l("notiSeq"));
            return null;
        });

        // ---- moments ----
        r.post("api/moment", c -> {
            Store.Account a = c.user();
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            List<String> texts = new ArrayList<>();
            JsonArray t = c.arr("textContentList");
            if (t != null) for (JsonElement e : t) if (!e.isJsonNull() && !e.getAsString().isBlank()) texts.add(e.getAsString());
            List<JsonObject> media = new ArrayList<>();
            JsonArray md = c.arr("mediaInfoList");
            if (md != null) for (JsonElement e : md) media.add(e.getAsJsonObject().deepCopy());
            return m("momentId", c.st.createMoment(a, au, c.i("momentType", 0), texts, media).momentId);
        });
        r.on("DELETE", "api/moment", c -> {
            Store.Account a = c.user();
            Store.Moment mo = c.st.moment(c.l("momentId"));
            if (mo.userSeq != a.userSeq) throw Store.error(Store.FORBIDDEN, "Only the writer deletes a moment.");
            mo.deleted = true;
            return null;
        });
        r.post("api/moment/conceal", c -> {
            Store.Account a = c.user();
            Store.Moment mo = c.st.moment(c.l("momentId"));
            mo.concealedBy.add(a.userSeq);
            return null;
        });
        r.post("api/moment/view", c -> {
            Store.Account a = c.user();
            Store.Moment mo = c.st.moment(c.l("momentId"));
            c.st.viewMoment(StoryRoutes.actingOrFirst(c, a), mo);
            if (!Store.blank(c.s("referrerChannel", ""))) c.st.count("moment:referrer:" + c.s("referrerChannel"));
            return null;
        });
        r.on("PUT", "api/moment/view/emotion", c -> {
            Store.Account a = c.user();
            Store.Moment mo = c.st.moment(c.l("momentId"));
            c.st.viewMoment(StoryRoutes.actingOrFirst(c, a), mo).emotion = c.s("emotionString", null);
            return null;
        });
        r.post("api/moment/following/author", c -> {
            Store.Account a = c.user();
            Store.Author me = StoryRoutes.actingOrFirst(c, a);
            long from = c.l("fromMomentId", 0);
            int size = Math.max(1, Math.min(100, c.i("size", StoryRoutes.PAGE)));
            Views v = new Views(c.st, a, me.authorSeq, c.staticBase());
            List<long[]> active = new ArrayList<>();
            for (Store.Follow f : c.st.follows) {
                if (f.from != me.authorSeq) continue;
                Store.Author au = c.st.author(f.to);
                if (au == null || c.st.blockedBetween(a.userSeq, au.userSeq)) continue;
                long lastId = c.st.liveMoments(au.authorSeq).stream().filter(x -> !x.concealedBy.contains(a.userSeq)).mapToLong(x -> x.momentId).max().orElse(0);
                if (lastId > 0 && (from <= 0 || lastId < from)) active.add(new long[]{au.authorSeq, lastId});
            }
            active.sort((x, y) -> Long.compare(y[1], x[1]));
            List<long[]> page = active.subList(0, Math.min(size, active.size()));
            List<Object> authors = new ArrayList<>();
            for (long[] x : page) authors.add(v.momentAuthor(c.st.author(x[0]), x[1]));
            return m("allowMore", active.size() > page.size(), "lastMomentId", page.isEmpty() ? 0L : page.get(page.size() - 1)[1],
                    "myMomentViewStatus", c.st.momentStatus(me.authorSeq, me.authorSeq),
                    "authorList", authors);
        });
        r.post("api/moment/author/moment", c -> {
            Store.Account a = c.user();
            Store.Author target = target(c, c.body);
            if (c.st.blockedBetween(a.userSeq, target.userSeq)) throw Store.error(Store.BLOCKED, "You can't see this author's moments.");
            Views v = c.views();
            List<Object> list = new ArrayList<>();
            for (Store.Moment mo : c.st.liveMoments(target.authorSeq)) if (!mo.concealedBy.contains(a.userSeq)) list.add(v.moment(mo));
            return m("userSeq", target.userSeq, "authorSeq", target.authorSeq, "authorId", target.authorId,
                    "authorName", target.name, "authorProfilePath", target.profilePath,
                    "authorMomentViewStatus", c.st.momentStatus(target.authorSeq, v.me()), "momentAuthorType", 0,
                    "following", v.following(target.authorSeq), "momentList", list);
        });
        r.post("api/moment/viewer", c -> {
            Store.Account a = c.user();
            Store.Moment mo = c.st.moment(c.l("momentId"));
            if (mo.userSeq != a.userSeq) throw Store.error(Store.FORBIDDEN, "Only the writer sees who viewed a moment.");
            long from = c.l("fromSeq", 0);
            int size = Math.max(1, Math.min(200, c.i("size", 50)));
            List<Store.MomentView> views = mo.views.values().stream()
                    .filter(x -> x.authorSeq != mo.authorSeq && c.st.author(x.authorSeq) != null && (from <= 0 || x.seq < from))
                    .sorted(Comparator.comparingLong((Store.MomentView x) -> x.seq).reversed())
                    .collect(Collectors.toList());
            List<Store.MomentView> page = views.subList(0, Math.min(size, views.size()));
            List<Object> list = new ArrayList<>();
            for (Store.MomentView x : page) {
                Store.Author au = c.st.author(x.authorSeq);
                list.add(m("userSeq", au.userSeq, "authorSeq", au.authorSeq, "authorName", au.name, "authorId", au.authorId,
                        "authorProfilePath", au.profilePath, "emotionString", x.emotion));
            }
            return m("lastSeq", page.isEmpty() ? 0L : page.get(page.size() - 1).seq, "allowMore", views.size() > page.size(),
                    "viewerList", list);
        });

        // ---- chat rooms ----
        r.post("api/chat", c -> {
            Store.Account a = c.user();
            c.st.requireNotPunished(a);
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            Store.Chat ch = c.st.createChat(au, c.s("chatTitle", ""), c.i("chatType", 0), c.s("chatExplain", ""),
                    c.s("chatBackgroundImagePath", ""), c.s("sendbirdKey"));
            toChatService(ch, cs -> cs.updateChannel(ch.sendbirdKey, null, ch.background, null, null, null));
            return Views.chat(ch);
        });
        r.on("PUT", "api/chat", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            c.st.requireChatOwner(a, ch);
            int status = c.i("chatStatus", ch.status);
            if (status != Store.CHAT_OPEN && status != Store.CHAT_CLOSED) throw Store.error(Store.BAD_REQUEST, "chatStatus is 0 or 1");
            ch.status = status;
            if (c.has("chatTitle")) ch.title = c.s("chatTitle");
            if (c.has("chatExplain")) ch.explain = c.s("chatExplain");
            if (c.body.has("chatBackgroundImagePath")) ch.background = c.s("chatBackgroundImagePath", "");
            toChatService(ch, cs -> cs.updateChannel(ch.sendbirdKey, ch.title, ch.background, null, null, null));
            return Views.chat(ch);
        });
        r.get("api/chat", c -> {
            // the room's meta for any signed-in reader (door, room, editor and leave screens)
            c.user();
            return Views.chat(c.st.chatByKey(c.s("sendbirdKey")));
        });
        r.post("api/chat/join", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            c.st.joinChat(au, ch);
            toChatService(ch, cs -> cs.join(ch.sendbirdKey, chatUserId(au), null));
            return Views.chat(ch);
        });
        r.post("api/chat/leave", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            c.st.leaveChat(au, ch);
            toChatService(ch, cs -> cs.leave(ch.sendbirdKey, chatUserId(au), null));
            return Views.chat(ch);
        });
        r.post("api/chat/leave/sendbird", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chatByKey(c.s("sendbirdKey"));
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            c.st.leaveChat(au, ch);
            toChatService(ch, cs -> cs.leave(ch.sendbirdKey, chatUserId(au), null));
            return Views.chat(ch);
        });
        r.post("api/chat/ban", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            c.st.requireChatOwner(a, ch);
            Store.Author t = c.st.authorById(c.s("targetAuthorId"));
            if (t == null) throw Store.error(Store.NOT_FOUND, "No author " + c.s("targetAuthorId"));
            if (t.authorSeq == ch.ownerAuthorSeq) throw Store.error(Store.BAD_REQUEST, "The owner can't be removed.");
            ch.banned.add(t.authorSeq);
            ch.members.remove(t.authorSeq);
            toChatService(ch, cs -> cs.ban(ch.sendbirdKey, chatUserId(t), null));
            return Views.chat(ch);
        });
        r.post("api/chat/report", c -> {
            Store.Account a = c.user();
            long target = c.l("targetUserSeq");
            Store.Author au = c.st.author(target);
            long targetUser = c.st.account(target) != null ? target : au != null ? au.userSeq : 0;
            if (targetUser == 0) throw Store.error(Store.NOT_FOUND, "No user " + target);
            c.st.report(a, targetUser, "chat-message:" + c.s("channelUrl", ""), c.l("messageId", 0),
                    c.i("reportType", 0), c.s("reason", ""));
            return null;
        });
        r.post("api/v2/chat/report", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chatByKey(c.s("sendbirdKey"));
            Store.Author owner = c.st.author(ch.ownerAuthorSeq);
            if (owner == null) throw Store.error(Store.NOT_FOUND, "The room has no owner any more.");
            c.st.report(a, owner.userSeq, "chat-room", ch.chatId, c.i("reportType", 0), c.s("reason", ""));
            return null;
        });
        r.post("api/chat/notice", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            c.st.requireChatOwner(a, ch);
            ch.notice = c.s("noticeContent");
            return m("chatId", ch.chatId, "noticeContent", ch.notice);
        });
        r.on("DELETE", "api/chat/notice", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            c.st.requireChatOwner(a, ch);
            if (ch.notice == null) throw Store.error(Store.NOT_FOUND, "The room has no notice.");
            String old = ch.notice;
            ch.notice = null;
            return m("chatId", ch.chatId, "noticeContent", old);
        });
        r.post("api/chat/message/archive", c -> {
            Store.Account a = c.user();
            Store.Chat ch = c.st.chat(c.l("chatId"));
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            JsonObject o = new JsonObject();
            o.addProperty("authorSeq", au.authorSeq);
            o.addProperty("chatData", c.s("chatData", ""));
            o.addProperty("message", c.s("message", ""));
            o.addProperty("at", c.st.now());
            ch.archive.add(o);
            return null;
        });

        // ---- YouTube picker ----
        r.get("api/youtube/popular", c -> {
            List<Store.Video> list = new ArrayList<>(c.st.videos.values());
            list.sort(Comparator.comparingLong((Store.Video v) -> v.viewCount).reversed());
            return videoPage(c, list, "id");
        });
        r.get("api/youtube/search", c -> {
            String q = c.s("q").trim().toLowerCase(Locale.ROOT);
            List<Store.Video> list = c.st.videos.values().stream()
                    .filter(v -> (v.title + " " + v.description + " " + v.channelTitle).toLowerCase(Locale.ROOT).contains(q))
                    .sorted(Comparator.comparingLong((Store.Video v) -> v.viewCount).reversed())
                    .collect(Collectors.toList());
            return videoPage(c, list, "videoId");
        });
        r.get("api/youtube/video", c -> {
            List<Object> items = new ArrayList<>();
            Views v = c.views();
            for (String id : c.s("id").split(",")) {
                Store.Video video = c.st.videos.get(id.trim());
                // One unknown id fails the whole request with NOT_FOUND here, whereas YouTube's
                // videos.list leaves ids it cannot find out of items and still answers with the
                // rest.
                if (video == null) throw Store.error(Store.NOT_FOUND, "No video " + id.trim());
                items.add(v.video(video, "id"));
            }
            return m("items", items, "nextPageToken", "");
        });
    }

    /** The chat service's user id of an author ("userSeq@authorId", as the app's chat screens use). */
    static String chatUserId(Store.Author a) {
        return a.userSeq + "@" + a.authorId;
    }

    /**
     * Hands a room change on to the chat service (ChatStore, the SendBird stand-in), as the real
     * server tells SendBird, when that service holds the room's channel. Its own refusals (a ban
     * there, an unknown member) don't undo what this server decided.
     */
    static void toChatService(Store.Chat ch, java.util.function.Consumer<ChatStore> change) {
        ChatStore cs = ChatStore.get();
        if (cs.findChannel(ch.sendbirdKey) == null) return;
        try {
            change.accept(cs);
        } catch (ChatStore.ChatError ignored) {
            // the service's state already differs; the app server's answer stands
        }
    }

    /** The author a body names by targetAuthorSeq, or the first author of targetUserSeq. */
    static Store.Author target(Router.Ctx c, JsonObject o) {
        long seq = o.has("targetAuthorSeq") ? o.get("targetAuthorSeq").getAsLong() : 0;
        if (seq > 0) return c.st.requireAuthor(seq);
        long user = o.has("targetUserSeq") ? o.get("targetUserSeq").getAsLong() : 0;
        Store.Account u = user > 0 ? c.st.account(user) : null;
        if (u == null || c.st.authorsOf(u).isEmpty()) throw Store.error(Store.BAD_REQUEST, "targetAuthorSeq is required");
        return c.st.authorsOf(u).get(0);
    }

    static Map<String, Object> status(Store st, Store.Author from, Store.Author to) {
        return m("following", st.follows(from.authorSeq, to.authorSeq), "followMe", st.follows(to.authorSeq, from.authorSeq),
                "followerCount", st.followerCount(to.authorSeq), "followingCount", st.followingCount(to.authorSeq));
    }

    /** FollowAllowMoreList, newest follow first, paged by followSeq and narrowed by query. */
    static Object followList(Router.Ctx c, boolean followings) {
        Store.Author target = target(c, c.body);
        long last = c.l("last", 0);
        String q = c.s("query", "").trim().toLowerCase(Locale.ROOT);
        Store.Account v = c.viewer();
        List<Store.Follow> list = c.st.follows.stream()
                .filter(f -> (followings ? f.from : f.to) == target.authorSeq && (last <= 0 || f.followSeq < last))
                .filter(f -> {
                    Store.Author other = c.st.author(followings ? f.to : f.from);
                    return other != null && (q.isEmpty() || other.name.toLowerCase(Locale.ROOT).contains(q))
                            && (v == null || !c.st.blockedBetween(v.userSeq, other.userSeq));
                })
                .sorted(Comparator.comparingLong((Store.Follow f) -> f.followSeq).reversed())
                .collect(Collectors.toList());
        List<Store.Follow> page = list.subList(0, Math.min(30, list.size()));
        Views views = c.views();
        List<Object> users = new ArrayList<>();
        for (Store.Follow f : page) users.add(views.listUser(c.st.author(followings ? f.to : f.from)));
        return m("followList", users, "allowMore", list.size() > page.size(),
                "last", page.isEmpty() ? 0L : page.get(page.size() - 1).followSeq);
    }

    static Object videoPage(Router.Ctx c, List<Store.Video> list, String idField) {
        int start;
        try {
            // The page token here is a plain decimal offset into the sorted list, read with
            // Integer.parseInt, and the page size is fixed at 10 whatever the client asks, whereas
            // the YouTube Data API hands out opaque page tokens and sizes its pages by maxResults.
            start = Store.blank(c.s("pageToken", "")) ? 0 : Integer.parseInt(c.s("pageToken", "").trim());
        } catch (NumberFormatException e) {
            throw Store.error(Store.BAD_REQUEST, "Unknown pageToken");
        }
        start = Math.max(0, Math.min(start, list.size()));
        int end = Math.min(list.size(), start + 10);
        Views v = c.views();
        List<Object> items = new ArrayList<>();
        for (Store.Video video : list.subList(start, end)) items.add(v.video(video, idField));
        // as YouTube: a page with items names the next one; the end is the empty page after the last
        return m("items", items, "nextPageToken", items.isEmpty() ? "" : String.valueOf(end));
    }
}
