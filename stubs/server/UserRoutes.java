/*
 * Stand-in for the app's API server: account-side handlers. Sign-in and sessions (api/user/*),
 * authors (api/author/*), settings and push toggles (api/settings*), blocks (api/block/user/*),
 * punishment checks (api/punish/*), NPS answers (api/nps), counted stats (api/stat/*) and picks
 * (api/pick/*), in the request and response forms of io.fennotor.data.{user,author,settings,block,
 * punish,nps,stat,pick}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.Views.m;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(Router r) {
        // ---- sign-in and session ----
        r.post("api/user/login", c -> {
            Store.Login l = c.st.login(c.s("snsType"), c.s("snsUserId"), c.s("email", ""), c.s("name", ""),
                    c.s("imageUrl", ""), c.i("gender", 0), c.s("deviceId", ""), c.s("pushToken", ""));
            Store.Account a = l.account();
            return m("loginToken", l.session().loginToken, "authToken", m("token", l.session().token),
                    "userSeq", a.userSeq, "userRole", a.role, "authenticatedUser", a.authenticated,
                    "newUser", l.newUser());
        });
        r.post("api/user/token", c -> m("token", c.st.renew(c.s("loginToken"), c.s("deviceId", "")).token));
        r.post("api/user/logout", c -> {
            c.user();
            c.st.logout(c.session);
            return null;
        });
        r.post("api/user/delete", c -> {
            c.st.deleteAccount(c.user());
            return null;
        });
        r.post("api/user/report", c -> {
            Store.Account a = c.user();
            long target = c.l("chatSeq");
            Store.Author au = c.st.author(target);
            long targetUser = au != null ? au.userSeq : target;
            if (c.st.account(targetUser) == null) throw Store.error(Store.NOT_FOUND, "No user " + target);
            long room = c.l("roomSeq", 0);
            // From an author page the second seq is the reported user's author, not a chat room.
            Store.Author roomAuthor = c.st.author(room);
            if (roomAuthor != null && roomAuthor.userSeq == targetUser) room = 0;
            if (room > 0) c.st.chat(room);
            c.st.report(a, targetUser, "user", room, c.i("reasonCode", 0), c.s("content", ""));
            return null;
        });
        r.post("api/user/punish", c -> {
            Store.Account a = c.user();
            boolean p = c.st.punished(a);
            return m("punished", p, "endAt", p ? a.punishedUntil : 0L);
        });
        r.post("api/user/verify/code", c -> {
            c.st.requestCode(c.user(), c.s("phoneNumber"));
            return null;
        });
        r.post("api/user/verify", c -> m("authenticatedUser", c.st.verify(c.user(), c.s("passcode"))));

        // ---- authors ----
        r.post("api/author/add", c -> c.views().author(
                c.st.addAuthor(c.user(), c.s("authorName"), c.s("authorProfilePath", ""), c.s("authorBio", ""))));
        r.post("api/author/edit", c -> {
            c.st.editAuthor(c.user(), c.l("authorSeq"), c.s("authorName"), c.s("authorProfilePath", null),
                    c.s("authorBio", null), c.b("chatEnabled", true));
            return null;
        });
        r.post("api/author/isAdd", c -> m("authorAdd", c.st.canAddAuthor(c.user())));
        r.post("api/author/remove", c -> {
            c.st.removeAuthor(c.user(), c.l("authorSeq"));
            return null;
        });
        r.post("api/author/check/name", c -> m("exist", c.st.nameTaken(c.s("authorName"), 0)));
        r.post("api/author/end", UserRoutes::authorEnd);

        // ---- settings ----
        r.post("api/settings", c -> settings(c.user()));
        r.post("api/settings/push", c -> {
            Store.Account a = c.user();
            String type = c.s("type").toLowerCase(Locale.ROOT);
            if (!a.push.containsKey(type)) throw Store.error(Store.BAD_REQUEST, "Unknown push type " + type);
            if (!c.has("enabled")) throw Store.error(Store.BAD_REQUEST, "enabled is required");
            boolean enabled = c.b("enabled", true);
            boolean before = a.push.put(type, enabled);
            return m("affected", before != enabled ? 1L : 0L);
        });
        r.post("api/settings/email", c -> {
            Store.Account a = c.user();
            String email = c.s("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Store.error(Store.BAD_REQUEST, "Enter a valid email.");
            long affected = email.equals(a.contactEmail) ? 0 : 1;
            a.contactEmail = email;
            return m("affected", affected);
        });

        // ---- blocks ----
        r.post("api/block/user/add", c -> {
            c.st.block(c.user(), blockTarget(c));
            return null;
        });
        r.post("api/block/user/remove", c -> {
            Store.Account a = c.user();
            Store.Author t = findTarget(c);
            c.st.unblock(a, t != null ? t.userSeq : c.l("targetUserSeq"));
            return null;
        });
        r.post("api/block/user/list", c -> {
            Store.Account a = c.user();
            List<Object> users = new ArrayList<>();
            List<Store.Block> blocks = new ArrayList<>(a.blocks.values());
            for (int i = blocks.size() - 1; i >= 0; i--) {
                Store.Block b = blocks.get(i);
                Store.Author au = c.st.authors.get(b.authorSeq);
                users.add(m("userSeq", b.userSeq, "authorSeq", b.authorSeq, "authorName", au == null ? "" : au.name,
                        "authorProfilePath", au == null ? "" : au.profilePath, "authorId", b.authorId));
            }
            return m("blockCount", users.size(), "blockedUserList", users);
        });
        r.get("api/block/user/status", c -> {
            Store.Account a = c.user();
            Store.Author t = c.st.authorById(c.s("targetAuthorId"));
            if (t == null) throw Store.error(Store.NOT_FOUND, "No author " + c.s("targetAuthorId"));
            return m("blocked", c.st.blocked(a.userSeq, t.userSeq), "targetBlocked", c.st.blocked(t.userSeq, a.userSeq));
        });

        // ---- punishments: none unless reported ----
        r.post("api/punish/check", c -> {
            c.st.requireNotPunished(c.user());
            return null;
        });
        r.post("api/punish/check/boolean", c -> m("isPunished", c.st.punished(c.user())));

        // ---- NPS ----
        r.post("api/nps", c -> {
            Store.Account a = c.user();
            int score = c.i("score", -1);
            if (score < 0 || score > 10) throw Store.error(Store.BAD_REQUEST, "score must be 0 to 10");
            if (c.l("authorSeq", 0) > 0) c.st.ownAuthor(a, c.l("authorSeq"));
            a.npsScore = score;
            a.npsReason = c.s("reason", "");
            c.st.count("nps:score:" + score);
            return null;
        });

        // ---- stats ----
        r.post("api/stat/story", c -> {
            long id = existingStory(c);
            c.st.count("story:" + id + ":type:" + c.i("type", 0));
            return null;
        });
        r.post("api/stat/share", c -> {
            long id = existingStory(c);
            c.st.count("share:" + id);
            c.st.count("share:" + id + ":target:" + c.i("target", 0) + ":filter:" + c.i("filter", 0));
            return null;
        });
        r.post("api/stat/channel", c -> {
            String url = c.s("channelUrl");
            c.st.count("channel:" + url);
            c.st.count("channel:" + url + ":type:" + c.s("channelType", ""));
            return null;
        });

        // ---- picks ----
        r.post("api/pick/getPickList", c -> {
            Store.Account v = c.viewer();
            return m("pickStatus", v == null ? 0L : v.pickStatus, "pickList", pickItems(c, new ArrayList<>(c.st.pickItems.keySet())));
        });
        r.post("api/pick/setUserPick", c -> {
            Store.Account a = c.user();
            List<Long> ids = pickIds(c);
            a.picks.clear();
            a.picks.addAll(ids);
            a.pickStatus = c.l("pickStatus", 1);
            return null;
        });
        r.post("api/pick/getUserPickList", c -> {
            Store.Account a = c.user();
            return m("pickStatus", a.pickStatus, "pickList", pickItems(c, a.picks));
        });
        r.post("api/pick/recommend/author", UserRoutes::recommendAuthors);
    }

    static Map<String, Object> settings(Store.Account a) {
        return m("likePush", a.push.get("like"), "commentPush", a.push.get("comment"), "followPush", a.push.get("follow"),
                "publishPush", a.push.get("publish"), "chatPush", a.push.get("chat"), "email", a.contactEmail);
    }

    private static long existingStory(Router.Ctx c) {
        long id = c.l("storyId");
        Store.Story s = c.st.story(id);
        if (s == null || s.deleted) throw Store.error(Store.NOT_FOUND, "No story " + id);
        return id;
    }

    /** The author a block request names, by authorId, authorSeq or (first author of) userSeq. */
    private static Store.Author findTarget(Router.Ctx c) {
        Store.Author t = c.st.authorById(c.s("targetAuthorId", ""));
        if (t == null && c.l("targetAuthorSeq", 0) > 0) t = c.st.author(c.l("targetAuthorSeq"));
        if (t == null && c.l("targetUserSeq", 0) > 0) {
            Store.Account u = c.st.account(c.l("targetUserSeq"));
            if (u != null && !c.st.authorsOf(u).isEmpty()) t = c.st.authorsOf(u).get(0);
        }
        return t;
    }

    private static Store.Author blockTarget(Router.Ctx c) {
        Store.Author t = findTarget(c);
        if (t == null) throw Store.error(Store.NOT_FOUND, "No such user to block");
        return t;
    }

    static Object authorEnd(Router.Ctx c) {
        Store.Author target = c.st.authorById(c.s("targetAuthorId", ""));
        if (target == null && c.l("targetAuthorSeq", 0) > 0) target = c.st.author(c.l("targetAuthorSeq"));
        if (target == null) throw Store.error(Store.NOT_FOUND, "No author " + c.s("targetAuthorId", ""));
        Store.Account v = c.viewer();
        boolean blocked = v != null && c.st.blocked(v.userSeq, target.userSeq);
        boolean targetBlocked = v != null && c.st.blocked(target.userSeq, v.userSeq);
        // cursorToken carries the sort option (RECENT, POPULAR, VIEW) and type the 1-based page.
        String sort = c.s("cursorToken", "RECENT");
        sort = sort == null ? "RECENT" : sort.toUpperCase(Locale.ROOT);
        if (!Set.of("RECENT", "POPULAR", "VIEW").contains(sort)) sort = "RECENT";
        int page = Math.max(1, c.i("type", 1));
        long targetSeq = target.authorSeq;
        List<Store.Story> list = blocked || targetBlocked ? List.of()
                : c.st.stories.values().stream().filter(s -> s.authorSeq == targetSeq && c.st.listed(s))
                .collect(Collectors.toList());
        Comparator<Store.Story> order = switch (sort) {
            case "POPULAR" -> Comparator.comparingLong((Store.Story s) -> c.st.score(s)).reversed();
            case "VIEW" -> Comparator.comparingLong((Store.Story s) -> s.viewCount).reversed();
            default -> Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed();
        };
        list = new ArrayList<>(list);
        list.sort(order.thenComparing(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed()));
        int size = 20, from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        c.st.count("author:" + target.authorSeq + ":opened");
        Views views = c.views();
        return m("author", views.otherAuthor(target), "storyList", views.feedStories(list.subList(from, to)),
                "blocked", blocked, "targetBlocked", targetBlocked, "allowMore", to < list.size(), "cursorToken", sort);
    }

    private static List<Object> pickItems(Router.Ctx c, List<Long> ids) {
        List<Object> out = new ArrayList<>();
        for (long id : ids) {
            Store.PickItem p = c.st.pickItems.get(id);
            if (p != null) out.add(m("pickId", p.id, "pickName", p.name));
        }
        return out;
    }

    /** The pick ids of the body's pickList (items with a pickId, or a pickName); unknown ones are refused. */
    private static List<Long> pickIds(Router.Ctx c) {
        JsonArray list = c.arr("pickList");
        if (list == null) throw Store.error(Store.BAD_REQUEST, "pickList is required");
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : list) {
            long id = e.isJsonObject() && e.getAsJsonObject().has("pickId") ? e.getAsJsonObject().get("pickId").getAsLong() : 0;
            String name = e.isJsonObject() ? Store.str(e.getAsJsonObject(), "pickName") : "";
            Store.PickItem p = c.st.pickItems.get(id);
            if (p == null) {
                p = c.st.pickItems.values().stream().filter(x -> x.name.equalsIgnoreCase(name)).findFirst().orElse(null);
            }
            if (p == null) throw Store.error(Store.NOT_FOUND, "No pick " + (id > 0 ? id : name));
            if (!ids.contains(p.id)) ids.add(p.id);
        }
        return ids;
    }

    /** Authors whose stories carry the picked topics as tags, best matches first. */
    static Object recommendAuthors(Router.Ctx c) {
        Store.Account v = c.viewer();
        List<Long> ids = c.arr("pickList") != null && c.arr("pickList").size() > 0 ? pickIds(c)
                : v == null ? List.of() : v.picks;
        Set<String> topics = new HashSet<>();
        for (long id : ids) {
            Store.PickItem p = c.st.pickItems.get(id);
            if (p != null) topics.add(p.name.toLowerCase(Locale.ROOT));
        }
        Views views = c.views();
        List<Store.Author> candidates = c.st.authors.values().stream()
                .filter(a -> !a.removed && (v == null || a.userSeq != v.userSeq && !c.st.blockedBetween(v.userSeq, a.userSeq)))
                .filter(a -> !views.following(a.authorSeq))
                .collect(Collectors.toList());
        Map<Long, Long> matches = new java.util.HashMap<>();
        for (Store.Story s : c.st.stories.values()) {
            if (!c.st.listed(s)) continue;
            long n = s.tags.stream().filter(t -> topics.contains(t.toLowerCase(Locale.ROOT))).count();
            if (n > 0) matches.merge(s.authorSeq, n, Long::sum);
        }
        if (!matches.isEmpty()) candidates.removeIf(a -> !matches.containsKey(a.authorSeq));
        candidates.sort(Comparator.comparingLong((Store.Author a) -> matches.getOrDefault(a.authorSeq, 0L)).reversed()
                .thenComparing(Comparator.comparingLong((Store.Author a) -> c.st.followerCount(a.authorSeq)).reversed())
                .thenComparingLong(a -> a.authorSeq));
        List<Object> out = new ArrayList<>();
        for (Store.Author a : candidates.subList(0, Math.min(10, candidates.size()))) {
            out.add(m("userSeq", a.userSeq, "authorSeq", a.authorSeq, "authorId", a.authorId, "authorName", a.name,
                    "authorProfilePath", a.profilePath));
        }
        return m("authorList", out);
    }
}
