/*
 * Stand-in for the app's API server: story-side handlers. App start and home (api/ready, api/my,
 * api/my/activity, api/home/v3), boards, story lists and library lists, one story (meta, info,
 * likes, footer, reads, curation), the writer's own stories (api/mystory/*), talks, media
 * stories, comments, tags and search, in the forms of io.fennotor.data.{common,board,story,talk,
 * comment,tag,search}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Views.m;

final class StoryRoutes {

    static final int PAGE = 20;

    private StoryRoutes() {
    }

    static void register(Router r) {
        // ---- app start, my page, home ----
        r.post("api/ready", c -> {
            String token = "";
            if (c.session != null) {
                c.session.expiresAt = System.currentTimeMillis() + c.st.sessionTtlMs;
                token = c.session.token;
            }
            c.st.count("ready");
            String region = c.s("regionCode", "");
            return m("update", m("minimumVersion", c.st.release.minimumVersion, "enforce", c.st.release.enforce,
                    "title", c.st.release.title, "message", c.st.release.message, "url", c.st.release.url),
                    "imageDomain", c.staticBase(), "authToken", m("token", token), "bannerList", banners(c),
                    "review", c.st.release.review, "authorSaveTalkCountInterval", 10L, "uploadLimitMB", 100L,
                    "videoResolution", 540L, "regionCode", Store.blank(region) ? "US" : region);
        });
        r.post("api/my", c -> {
            Store.Account a = c.user();
            Views v = c.views();
            long acting = c.actingAuthor();
            List<Store.Story> mine = c.st.stories.values().stream()
                    .filter(s -> s.userSeq == a.userSeq && !s.deleted && (acting == 0 || s.authorSeq == acting))
                    .sorted(Comparator.comparingLong((Store.Story s) -> s.modifiedAt).reversed())
                    .collect(Collectors.toList());
            List<Object> stories = new ArrayList<>();
            for (Store.Story s : mine) stories.add(v.myStory(s));
            List<Store.Author> authors = c.st.authorsOf(a);
            long me = acting > 0 ? acting : authors.isEmpty() ? 0 : authors.get(0).authorSeq;
            return m("banner", c.st.banners.isEmpty() ? null : banner(c.st.banners.get(0)),
                    "authorList", authors.stream().map(v::author).collect(Collectors.toList()),
                    "myStoryList", stories, "punished", c.st.punished(a), "streakDay", streak(c.st, a),
                    "guideStoryId", 0L, "momentAuthorType", 0,
                    "authorMomentViewStatus", c.st.momentStatus(me, me));
        });
        r.post("api/my/activity", c -> {
            Store.Account a = c.user();
            List<Object> read = new ArrayList<>();
            a.read.forEach((id, at) -> read.add(m("storyId", id, "modifiedAt", at)));
            List<Object> liked = new ArrayList<>();
            for (Store.Story s : c.st.stories.values()) {
                Store.Like l = s.likes.get(a.userSeq);
                if (l != null && !s.deleted) liked.add(m("storyId", s.storyId, "modifiedAt", l.at));
            }
            return m("read", read, "liked", liked);
        });
        r.post("api/home/v3", StoryRoutes::home);

        // ---- boards and story lists ----
        r.get("api/board/list", c -> m("boardList", boards(c)));
        r.post("api/story/list/general", StoryRoutes::generalList);
        r.get("api/story/list/board", c -> {
            Long boardId = c.has("boardId") ? c.l("boardId") : null;
            if (boardId != null && !c.st.boards.containsKey(boardId)) throw Store.error(Store.NOT_FOUND, "No board " + boardId);
            int size = Math.max(1, Math.min(100, c.i("size", PAGE)));
            List<Store.Story> list = visible(c, s -> boardId == null || boardId.equals(s.boardId));
            return byPubSeq(c.views(), list, c.l("fromPubSeq", 0), size, List.of(), List.of());
        });
        r.post("api/v2/story/list/follow", c -> {
            Store.Account a = c.user();
            long acting = c.actingAuthor();
            List<Long> mine = acting > 0 ? List.of(acting)
                    : c.st.authorsOf(a).stream().map(x -> x.authorSeq).collect(Collectors.toList());
            List<Store.Story> list = visible(c, s -> mine.stream().anyMatch(x -> c.st.follows(x, s.authorSeq)));
            long from = c.l("fromPubSeq", 0);
            if ("PREV".equalsIgnoreCase(c.s("direction", "NEXT")) && from > 0) {
                list.removeIf(s -> s.pubSeq <= from);
                return byPubSeq(c.views(), list, 0, PAGE, List.of(), List.of());
            }
            return byPubSeq(c.views(), list, from, PAGE, List.of(), List.of());
        });
        r.post("api/story/list/tag", c -> {
            String tag = tagName(c.s("tagName"));
            return byPubSeq(c.views(), visible(c, s -> s.tags.contains(tag)), c.l("fromPubSeq", 0), PAGE, List.of(), List.of());
        });
        r.post("api/story/list/populartag", c -> {
            String tag = tagName(c.s("tagName"));
            Views v = c.views();
            List<Store.Story> list = visible(c, s -> s.tags.contains(tag));
            return m("popularTagStoryList", byOffset(v, byScore(c, list), 0, PAGE, List.of(), List.of()),
                    "recentTagStoryList", byPubSeq(v, list, 0, PAGE, List.of(), List.of()));
        });
        r.post("api/story/report", c -> {
            Store.Account a = c.user();
            Store.Story s = c.st.story(c.l("storyId"));
            if (s == null || s.deleted) throw Store.error(Store.NOT_FOUND, "No story " + c.l("storyId"));
            c.st.reportStory(a, s, c.i("reportType", 0), c.s("reason", ""));
            return null;
        });

        // ---- library ----
        r.post("api/library/list/read", c -> library(c, c.user().read));
        r.post("api/library/list/readLater", c -> library(c, c.user().readLater));
        r.post("api/library/list/liked", c -> {
            Store.Account a = c.user();
            LinkedHashMap<Long, Long> liked = new LinkedHashMap<>();
            c.st.stories.values().stream().filter(s -> s.likes.containsKey(a.userSeq))
                    .sorted(Comparator.comparingLong(s -> s.likes.get(a.userSeq).at))
                    .forEach(s -> liked.put(s.storyId, s.likes.get(a.userSeq).at));
            return library(c, liked);
        });
        r.post("api/library/list/my", c -> {
            Store.Account a = c.user();
            long acting = c.actingAuthor();
            List<Store.Story> list = c.st.stories.values().stream()
                    .filter(s -> s.userSeq == a.userSeq && c.st.listed(s) && (acting == 0 || s.authorSeq == acting))
                    .sorted(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed())
                    .collect(Collectors.toList());
            return m("allowMore", false, "last", list.isEmpty() ? 0L : list.get(list.size() - 1).pubSeq,
                    "storyList", c.views().feedStories(list));
        });
        r.post("api/library/add", c -> {
            c.st.addToLibrary(c.user(), c.readableStory(), c.i("libraryType", 0));
            return null;
        });
        r.post("api/library/remove", c -> {
            Store.Account a = c.user();
            c.st.removeFromLibrary(a, c.l("storyId"), c.i("libraryType", 0));
            return null;
        });

        // ---- one story ----
        r.post("api/story/meta", StoryRoutes::storyMeta);
        r.post("api/story/info", StoryRoutes::storyMeta);
        r.post("api/story/like", c -> {
            Store.Account a = c.user();
            Store.Story s = c.readableStory();
            c.st.like(a, actingOrFirst(c, a), s, c.b("like", true));
            return null;
        });
        r.post("api/story/like/list", c -> {
            Store.Story s = c.readableStory();
            long last = c.l("last", 0);
            List<Store.Like> likes = new ArrayList<>(s.likes.values());
            likes.sort(Comparator.comparingLong((Store.Like l) -> l.seq).reversed());
            likes.removeIf(l -> last > 0 && l.seq >= last || c.st.author(l.authorSeq) == null);
            List<Store.Like> page = likes.subList(0, Math.min(PAGE, likes.size()));
            Views v = c.views();
            List<Object> users = new ArrayList<>();
            for (Store.Like l : page) users.add(v.listUser(c.st.author(l.authorSeq)));
            return m("likeUserList", users, "allowMore", likes.size() > page.size(),
                    "last", page.isEmpty() ? 0L : page.get(page.size() - 1).seq);
        });
        r.post("api/story/footer", c -> {
            Store.Story s = c.readableStory();
            Views v = c.views();
            List<Store.Story> byAuthor = visible(c, x -> x.authorSeq == s.authorSeq && x.storyId != s.storyId);
            byAuthor.sort(Comparator.comparingLong((Store.Story x) -> x.pubSeq).reversed());
            List<Store.Story> featured = byScore(c, visible(c, x -> x.featured && x.storyId != s.storyId));
            if (featured.isEmpty()) featured = byScore(c, visible(c, x -> x.storyId != s.storyId && c.st.score(x) > 0));
            return m("commentList", v.recentComments(s, 3),
                    "authorStoryList", v.feedStories(byAuthor.subList(0, Math.min(6, byAuthor.size()))),
                    "featuredStoryList", v.feedStories(featured.subList(0, Math.min(6, featured.size()))));
        });
        r.post("api/story/read/finished", c -> {
            c.st.markRead(c.viewer(), c.readableStory());
            return null;
        });
        r.post("api/story/popular/include", c -> curate(c, 1, true));
        r.post("api/story/popular/exclude", c -> curate(c, 1, false));
        r.post("api/story/recommended/include", c -> curate(c, 2, true));
        r.post("api/story/recommended/exclude", c -> curate(c, 2, false));

        // ---- the writer's stories ----
        r.post("api/mystory/create", c -> {
            Store.Account a = c.user();
            c.st.requireNotPunished(a);
            return m("storyId", c.st.createStory(c.st.ownAuthor(a, c.l("authorSeq")), Store.STYLE_CHAT).storyId);
        });
        r.post("api/mystory/copy", c -> {
            Store.Account a = c.user();
            c.st.requireNotPunished(a);
            Store.Author au = c.st.ownAuthor(a, c.l("authorSeq"));
            return m("storyId", c.st.copyStory(au, c.st.ownStory(a, c.l("storyId"))).storyId);
        });
        r.post("api/mystory/edit", c -> editStory(c, true));
        r.post("api/mystory/blog/edit", c -> editStory(c, false));
        r.post("api/mystory/media/edit", StoryRoutes::editMediaStory);
        r.post("api/mystory/detail", c -> c.views().myStoryDetail(c.st.ownStory(c.user(), c.l("storyId"))));
        r.post("api/mystory/publish", c -> {
            Store.Account a = c.user();
            Store.Story s = c.st.ownStory(a, c.l("storyId"));
            if (!c.has("published")) throw Store.error(Store.BAD_REQUEST, "published is required");
            boolean published = c.b("published", false);
            if (published) c.st.requireNotPunished(a);
            long affected = s.published == published ? 0 : 1;
            c.st.setPublished(s, published);
            return m("affected", affected);
        });
        r.post("api/mystory/delete", c -> {
            c.st.deleteStory(c.st.ownStory(c.user(), c.l("storyId")));
            return m("affected", 1L);
        });

        // ---- talks ----
        r.post("api/talk", c -> {
            Store.Story s = c.readableStory();
            List<Object> talks = new ArrayList<>();
            for (Store.Talk t : s.talks) talks.add(Views.talk(t, s.storyId));
            List<Object> actors = new ArrayList<>();
            for (Store.Actor a : s.actors) actors.add(Views.actor(a, s.storyId));
            return m("talkList", talks, "actorList", actors);
        });
        r.post("api/talk/edit", c -> {
            Store.Story s = c.st.ownStory(c.user(), c.l("storyId"));
            JsonArray arr = c.arr("talks");
            if (arr == null) throw Store.error(Store.BAD_REQUEST, "talks is required");
            List<Store.Talk> talks = new ArrayList<>();
            for (JsonElement e : arr) {
                JsonObject o = e.getAsJsonObject();
                Store.Talk t = new Store.Talk();
                t.actorId = o.has("actorId") ? o.get("actorId").getAsLong() : 0;
                t.type = o.has("type") ? o.get("type").getAsInt() : 0;
                if (t.type < 1 || t.type > 6) throw Store.error(Store.BAD_REQUEST, "Unknown talk type " + t.type);
                JsonElement content = o.get("talkContent");
                if (content == null || !content.isJsonObject()) throw Store.error(Store.BAD_REQUEST, "talkContent is required");
                t.content = content.getAsJsonObject();
                talks.add(t);
            }
            c.st.setTalks(s, talks);
            return m("affected", (long) talks.size());
        });

        // ---- media stories ----
        r.post("api/story/media/info", c -> m("mediaList", List.of(c.views().storyMedia(opened(c)))));
        r.post("api/story/media/image/info", c -> m("mediaList", List.of(c.views().storyMedia(opened(c)))));
        r.post("api/story/media/video/info", c -> {
            Store.Story s = opened(c);
            if (s.media.isEmpty()) throw Store.error(Store.NOT_FOUND, "Story " + s.storyId + " has no video");
            Views v = c.views();
            return m("mediaList", List.of(m("storyId", s.storyId, "storyMeta", v.storyMeta(s), "contents", s.contents,
                    "media", s.media.get(0), "commentList", v.recentComments(s, 3),
                    "indexKey", String.valueOf(s.storyId), "thumbnail", s.coverPath)));
        });
        r.post("api/story/media/video/list", c -> {
            long id = c.l("storyId");
            int size = Math.max(1, Math.min(50, c.i("size", 10)));
            List<Store.Story> list = visible(c, s -> s.style == Store.STYLE_VIDEO && s.storyId != id);
            list.sort(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed());
            list.add(0, c.readableStory()); // the relay starts at the opened video
            List<Object> relays = new ArrayList<>();
            for (Store.Story s : list.subList(0, Math.min(size, list.size()))) {
                relays.add(m("storyId", s.storyId, "height", s.coverHeight, "width", s.coverWidth, "thumbnail", s.coverPath));
            }
            return m("relayList", relays);
        });

        // ---- comments ----
        r.post("api/comment/list", c -> comments(c, false));
        r.post("api/comment/list/recent", c -> comments(c, true));
        r.post("api/comment/create", c -> {
            Store.Account a = c.user();
            Store.Story s = c.st.commentable(c.l("storyId"), a);
            c.st.addComment(a, actingOrFirst(c, a), s, c.s("content", ""), c.arr("referrers"));
            long last = c.l("lastCommentSeq", 0);
            List<Store.Comment> list = c.st.commentsOf(s.storyId);
            list.removeIf(x -> x.commentSeq <= last);
            return commentList(c.views(), s, list);
        });
        r.post("api/comment/edit", c -> {
            Store.Account a = c.user();
            Store.Story s = c.st.commentable(c.l("storyId"), a);
            c.st.editComment(a, c.st.comment(s.storyId, c.l("commentSeq")), c.s("content", ""), c.arr("referrers"));
            return null;
        });
        r.post("api/comment/remove", c -> {
            Store.Account a = c.user();
            Store.Story s = c.st.commentable(c.l("storyId"), a);
            c.st.removeComment(a, c.st.comment(s.storyId, c.l("commentSeq")));
            return null;
        });
        r.post("api/comment/report", c -> {
            Store.Account a = c.user();
            Store.Comment cm = c.st.comment(c.l("storyId"), c.l("commentSeq"));
            c.st.report(a, cm.userSeq, "comment", cm.commentSeq, c.i("reportType", 0), c.s("reason", ""));
            return null;
        });

        // ---- tags ----
        r.post("api/tag/popular", c -> {
            List<Object> tags = new ArrayList<>();
            for (Map.Entry<String, Long> e : c.st.tagCounts().entrySet()) {
                if (tags.size() >= PAGE) break;
                tags.add(m("tagName", e.getKey(), "imagePath", c.st.tagImage(e.getKey()), "storyCount", e.getValue()));
            }
            return m("tagList", tags);
        });
        r.post("api/tag/recommend", c -> {
            String text = tagName(c.s("text", "")).toLowerCase(Locale.ROOT);
            List<String> names = new ArrayList<>(c.st.tagCounts().keySet());
            for (String t : c.st.tagIds.keySet()) if (!names.contains(t)) names.add(t);
            List<String> out = names.stream().filter(t -> t.toLowerCase(Locale.ROOT).startsWith(text)).collect(Collectors.toList());
            names.stream().filter(t -> !out.contains(t) && t.toLowerCase(Locale.ROOT).contains(text)).forEach(out::add);
            return m("recommended", out.subList(0, Math.min(10, out.size())));
        });

        // ---- search ----
        r.post("api/search/v2/author", StoryRoutes::searchAuthors);
        r.post("api/search/author", StoryRoutes::searchAuthors);
        r.post("api/search/v2/tag", c -> {
            String q = tagName(c.s("query")).toLowerCase(Locale.ROOT);
            List<Object> tags = new ArrayList<>();
            for (Map.Entry<String, Long> e : c.st.tagCounts().entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains(q)) {
                    tags.add(m("tagId", c.st.tagId(e.getKey()), "tagName", e.getKey(), "storyCount", e.getValue()));
                }
            }
            return m("tagList", tags);
        });
        r.post("api/search/v2/story", c -> {
            String q = c.s("query").trim().toLowerCase(Locale.ROOT);
            String tq = tagName(q);
            List<Store.Story> list = visible(c, s -> contains(s.title, q) || contains(s.synopsis, q)
                    || contains(s.contents, q) || contains(c.st.authors.get(s.authorSeq).name, q)
                    || s.tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(tq)));
            list.sort(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed());
            return m("storyList", c.views().feedStories(afterKey(list, c.s("lastKey", ""))));
        });
        r.post("api/search/recommend", c ->
                m("storyList", c.views().feedStories(afterKey(byScore(c, visible(c, s -> true)), c.s("lastKey", "")))));
        r.post("api/search/recommend/home", c -> {
            Views v = c.views();
            List<Object> tagStories = new ArrayList<>(), recommend = new ArrayList<>(), common = new ArrayList<>();
            int i = 0;
            for (Map.Entry<String, Long> e : c.st.tagCounts().entrySet()) {
                String tag = e.getKey();
                String image = c.st.tagImage(tag);
                List<Store.Story> list = byScore(c, visible(c, s -> s.tags.contains(tag)));
                if (tagStories.size() < 3 && list.size() >= 3) {
                    tagStories.add(m("tagName", tag, "storyList", v.feedStories(list.subList(0, Math.min(10, list.size())))));
                }
                if (i < 10) {
                    recommend.add(m("tagSeq", c.st.tagId(tag), "tagName", tag, "imgPath", image));
                    common.add(Views.feedTag(tag, c.st.tagId(tag), image, i));
                }
                i++;
            }
            return m("tagStoryList", tagStories, "recommendTagList", recommend, "commonTagList", common);
        });
        r.post("api/search/log", c -> {
            int type = c.i("type", 0);
            String target = c.has("tagId") ? c.s("tagId") : c.has("authorId") ? c.s("authorId") : c.s("storyId", "");
            c.st.logSearch(c.s("query", ""), type, target);
            return null;
        });
    }

    // ================= helpers =================

    static String tagName(String s) {
        String t = s == null ? "" : s.trim();
        return t.startsWith("#") ? t.substring(1) : t;
    }

    private static boolean contains(String text, String q) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(q);
    }

    /** The acting author named by the body, or the account's first author. */
    static Store.Author actingOrFirst(Router.Ctx c, Store.Account a) {
        if (c.l("authorSeq", 0) > 0) return c.st.ownAuthor(a, c.l("authorSeq"));
        List<Store.Author> mine = c.st.authorsOf(a);
        if (mine.isEmpty()) throw Store.error(Store.BAD_REQUEST, "Create an author first.");
        return mine.get(0);
    }

    /** Stories the viewer may see in lists, matching the filter, newest first. */
    static List<Store.Story> visible(Router.Ctx c, Predicate<Store.Story> filter) {
        Store.Account v = c.viewer();
        return c.st.stories.values().stream().filter(s -> c.st.visibleTo(s, v) && filter.test(s))
                .sorted(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed())
                .collect(Collectors.toCollection(ArrayList::new));
    }

    static List<Store.Story> byScore(Router.Ctx c, List<Store.Story> list) {
        List<Store.Story> out = new ArrayList<>(list);
        out.sort(Comparator.comparingLong((Store.Story s) -> c.st.score(s)).reversed()
                .thenComparing(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed()));
        return out;
    }

    /** A StoryAllowMoreListPubSeq page of stories older than the cursor pubSeq (0 or max: from the newest). */
    static Map<String, Object> byPubSeq(Views v, List<Store.Story> list, long from, int size,
            List<Store.Story> hot, List<Object> tags) {
        List<Store.Story> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingLong((Store.Story s) -> s.pubSeq).reversed());
        if (from > 0) sorted.removeIf(s -> s.pubSeq >= from);
        List<Store.Story> page = sorted.subList(0, Math.min(size, sorted.size()));
        return m("allowMore", sorted.size() > page.size(),
                "lastPubSeq", page.isEmpty() ? from : page.get(page.size() - 1).pubSeq,
                "storyList", v.feedStories(page), "hotStoryList", v.feedStories(hot), "popularTagList", tags);
    }

    /** The same form for ranked lists: the cursor is the offset of the next page. */
    static Map<String, Object> byOffset(Views v, List<Store.Story> ranked, long from, int size,
            List<Store.Story> hot, List<Object> tags) {
        int start = (int) Math.max(0, Math.min(ranked.size(), from));
        List<Store.Story> page = ranked.subList(start, Math.min(ranked.size(), start + size));
        return m("allowMore", start + page.size() < ranked.size(), "lastPubSeq", (long) (start + page.size()),
                "storyList", v.feedStories(page), "hotStoryList", v.feedStories(hot), "popularTagList", tags);
    }

    /** Stories after the one whose indexKey (storyId) is lastKey, one page. */
    static List<Store.Story> afterKey(List<Store.Story> list, String lastKey) {
        int start = 0;
        if (!Store.blank(lastKey)) {
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i).storyId).equals(lastKey.trim())) start = i + 1;
            }
        }
        return list.subList(Math.min(start, list.size()), Math.min(list.size(), start + PAGE));
    }

    /**
     * FeedStoryListRequest: storyType is a FragmentStoryType code. Ranked types page by offset,
     * the others by pubSeq.
     */
    static Object generalList(Router.Ctx c) {
        int type = c.i("storyType", 0);
        if (type < 1) throw Store.error(Store.BAD_REQUEST, "Unknown storyType " + type);
        String tag = tagName(c.s("tagName", ""));
        long from = c.l("fromPubSeq", 0);
        Store.Account v = c.viewer();
        Predicate<Store.Story> byTag = s -> tag.isEmpty() || s.tags.contains(tag);
        Views views = c.views();
        List<Store.Story> base;
        boolean ranked;
        switch (type) {
            case 1 -> { // recommended: curated first, then by score
                base = byScore(c, visible(c, byTag));
                base.sort(Comparator.comparing((Store.Story s) -> !s.recommended));
                ranked = true;
            }
            case 2 -> { base = byScore(c, visible(c, byTag)); ranked = true; }
            case 4 -> { base = visible(c, byTag.and(s -> s.featured)); ranked = false; }
            case 5 -> {
                Store.Account a = c.user();
                List<Long> mine = c.st.authorsOf(a).stream().map(x -> x.authorSeq).collect(Collectors.toList());
                base = visible(c, byTag.and(s -> mine.stream().anyMatch(x -> c.st.follows(x, s.authorSeq))));
                ranked = false;
            }
            case 6 -> { base = byScore(c, visible(c, byTag.and(s -> s.style == Store.STYLE_CHAT))); ranked = true; }
            case 7 -> { base = byScore(c, visible(c, byTag.and(s -> s.style == Store.STYLE_BLOG))); ranked = true; }
            case 8 -> {
                Store.Account a = c.user();
                base = visible(c, byTag.and(s -> s.userSeq == a.userSeq));
                ranked = false;
            }
            case 10 -> { Store.Account a = c.user(); base = visible(c, byTag.and(s -> a.read.containsKey(s.storyId))); ranked = false; }
            case 13 -> { Store.Account a = c.user(); base = visible(c, byTag.and(s -> a.readLater.containsKey(s.storyId))); ranked = false; }
            case 14 -> { Store.Account a = c.user(); base = visible(c, byTag.and(s -> s.likes.containsKey(a.userSeq))); ranked = false; }
            case 15 -> {
                long week = System.currentTimeMillis() - 7L * 86_400_000L;
                base = byScore(c, visible(c, byTag.and(s -> s.createdAt >= week)));
                ranked = true;
            }
            default -> { base = visible(c, byTag); ranked = false; }
        }
        List<Store.Story> hot = List.of();
        if (type == 1 || type == 3 || type == 6) {
            hot = byScore(c, base).stream().filter(s -> c.st.score(s) > 0).limit(3).collect(Collectors.toList());
        }
        List<Object> tags = type == 1 || type == 6 || type == 7 ? styleTags(c, base) : List.of();
        if (v != null) c.st.count("list:" + type);
        return ranked ? byOffset(views, base, from, PAGE, hot, tags) : byPubSeq(views, base, from, PAGE, hot, tags);
    }

    /** StoryAllowMoreList of a library list (storyId to time added), newest first, older than last. */
    static Object library(Router.Ctx c, LinkedHashMap<Long, Long> entries) {
        int size = (int) Math.max(1, Math.min(100, c.l("pageSize", PAGE)));
        Store.Account v = c.viewer();
        List<Map.Entry<Long, Long>> list = new ArrayList<>(entries.entrySet());
        java.util.Collections.reverse(list);
        list.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        list.removeIf(e -> c.st.story(e.getKey()) == null || !c.st.visibleTo(c.st.story(e.getKey()), v));
        List<Map.Entry<Long, Long>> older = Store.timePage(list, Map.Entry::getValue, c.l("last", 0), Integer.MAX_VALUE);
        List<Map.Entry<Long, Long>> page = Store.timePage(older, Map.Entry::getValue, 0, size);
        List<Store.Story> stories = page.stream().map(e -> c.st.story(e.getKey())).collect(Collectors.toList());
        return m("allowMore", older.size() > page.size(), "last", page.isEmpty() ? 0L : page.get(page.size() - 1).getValue(),
                "storyList", c.views().feedStories(stories));
    }

    static Object storyMeta(Router.Ctx c) {
        return c.views().storyMeta(opened(c));
    }

    /** The story being opened, counted with where it was opened from (referrer or refererChannel). */
    static Store.Story opened(Router.Ctx c) {
        Store.Story s = c.readableStory();
        String referrer = c.s("referrer", c.s("refererChannel", ""));
        c.st.count("story:" + s.storyId + ":opened");
        if (!Store.blank(referrer)) c.st.count("story:" + s.storyId + ":referrer:" + referrer);
        return s;
    }

    static Object curate(Router.Ctx c, int featuredType, boolean include) {
        Store.Account a = c.user();
        Store.Story s = c.st.story(c.l("storyId"));
        if (s == null || s.deleted) throw Store.error(Store.NOT_FOUND, "No story " + c.l("storyId"));
        c.st.curate(a, s, featuredType, include);
        return null;
    }

    /** StoryEditRequest (with actors) and StoryBlogEditRequest (without). */
    static Object editStory(Router.Ctx c, boolean withActors) {
        Store.Account a = c.user();
        Store.Story s = c.st.ownStory(a, c.l("storyId"));
        JsonObject story = c.obj("story");
        if (story == null) throw Store.error(Store.BAD_REQUEST, "story is required");
        int style = story.has("style") ? story.get("style").getAsInt() : withActors ? Store.STYLE_CHAT : Store.STYLE_BLOG;
        Long boardId = c.has("boardId") ? c.l("boardId") : null;
        c.st.setStoryText(s, Store.str(story, "title"), Store.str(story, "synopsis"),
                story.has("coverPath") && !story.get("coverPath").isJsonNull() ? story.get("coverPath").getAsString() : null,
                style, boardId);
        JsonArray actors = withActors ? c.arr("actors") : null;
        if (actors != null) {
            List<Store.Actor> list = new ArrayList<>();
            long t = c.st.now();
            for (JsonElement e : actors) {
                JsonObject o = e.getAsJsonObject();
                Store.Actor ac = new Store.Actor();
                ac.id = list.size() + 1;
                ac.actorId = o.has("actorId") ? o.get("actorId").getAsLong() : list.size() + 1;
                ac.actorType = o.has("actorType") ? o.get("actorType").getAsInt() : 2;
                ac.name = Store.str(o, "actorName");
                ac.profilePath = Store.str(o, "actorProfilePath");
                ac.createdAt = s.actors.stream().filter(x -> x.actorId == ac.actorId).map(x -> x.createdAt).findFirst().orElse(t);
                list.add(ac);
            }
            c.st.setActors(s, list);
        }
        boolean published = story.has("published") && story.get("published").getAsBoolean();
        if (published && !s.published) c.st.requireNotPunished(a);
        if (published != s.published) c.st.setPublished(s, published);
        return m("storyId", s.storyId);
    }

    /** StoryMediaEditRequest: a storyId of 0 or less makes a new media story. */
    static Object editMediaStory(Router.Ctx c) {
        Store.Account a = c.user();
        int style = c.i("style", Store.STYLE_IMAGE);
        if (style != Store.STYLE_IMAGE && style != Store.STYLE_VIDEO) {
            throw Store.error(Store.BAD_REQUEST, "A media story's style is 2 (image) or 3 (video)");
        }
        JsonObject contents = c.obj("mediaContents");
        if (contents == null) throw Store.error(Store.BAD_REQUEST, "mediaContents is required");
        JsonArray mediaArr = contents.has("mediaList") && contents.get("mediaList").isJsonArray()
                ? contents.getAsJsonArray("mediaList") : new JsonArray();
        List<JsonObject> media = new ArrayList<>();
        for (JsonElement e : mediaArr) media.add(e.getAsJsonObject());
        long id = c.l("storyId", 0);
        Store.Story s;
        if (id > 0) {
            s = c.st.ownStory(a, id);
        } else {
            c.st.requireNotPunished(a);
            s = c.st.createStory(actingOrFirst(c, a), style);
        }
        Long boardId = c.has("boardId") ? c.l("boardId") : null;
        c.st.setStoryText(s, null, null, null, style, boardId);
        c.st.setMedia(s, Store.str(contents, "title"), Store.str(contents, "contents"), Store.str(contents, "tags"), media);
        boolean published = c.b("published", false);
        if (published && !s.published) c.st.requireNotPunished(a);
        if (published != s.published) c.st.setPublished(s, published);
        return m("storyId", s.storyId);
    }

    /**
     * CommentListRequest: direction 2 reads comments newer than startCommentSeq, any other value
     * older ones (the first page asks from Long.MAX_VALUE). The recent form always ends at the newest.
     */
    static Object comments(Router.Ctx c, boolean recent) {
        Store.Story s = c.st.commentable(c.l("storyId"), c.viewer());
        long start = c.l("startCommentSeq", 0);
        int size = c.i("size", 0) > 0 ? Math.min(100, c.i("size", 0)) : PAGE;
        List<Store.Comment> all = c.st.commentsOf(s.storyId);
        List<Store.Comment> page;
        if (!recent && c.i("direction", 1) == 2) {
            List<Store.Comment> newer = all.stream().filter(x -> x.commentSeq > start).collect(Collectors.toList());
            page = newer.subList(0, Math.min(size, newer.size()));
        } else {
            long bound = recent || start <= 0 ? Long.MAX_VALUE : start;
            List<Store.Comment> older = all.stream().filter(x -> x.commentSeq < bound).collect(Collectors.toList());
            page = older.subList(Math.max(0, older.size() - size), older.size());
        }
        return commentList(c.views(), s, page);
    }

    static Map<String, Object> commentList(Views v, Store.Story s, List<Store.Comment> page) {
        List<Object> list = new ArrayList<>();
        for (Store.Comment x : page) list.add(v.comment(x));
        return m("commentList", list, "minCommentSeq", page.isEmpty() ? 0L : page.get(0).commentSeq,
                "maxCommentSeq", page.isEmpty() ? Long.MAX_VALUE : page.get(page.size() - 1).commentSeq,
                "commentCount", v.st.commentCount(s.storyId));
    }

    static Object searchAuthors(Router.Ctx c) {
        String q = c.s("query").trim().toLowerCase(Locale.ROOT);
        Store.Account v = c.viewer();
        List<Store.Author> list = c.st.authors.values().stream()
                .filter(a -> !a.removed && (v == null || !c.st.blockedBetween(v.userSeq, a.userSeq)))
                .filter(a -> contains(a.name, q) || contains(a.authorId, q))
                .sorted(Comparator.comparing((Store.Author a) -> !a.name.toLowerCase(Locale.ROOT).startsWith(q))
                        .thenComparing(Comparator.comparingLong((Store.Author a) -> c.st.followerCount(a.authorSeq)).reversed())
                        .thenComparingLong(a -> a.authorSeq))
                .limit(30).collect(Collectors.toList());
        Views views = c.views();
        return m("authorList", list.stream().map(views::searchAuthor).collect(Collectors.toList()));
    }

    static Object home(Router.Ctx c) {
        Store.Account v = c.viewer();
        Views views = c.views();
        List<Object> boards = boards(c);
        Store.Board first = c.st.boards.values().stream().min(Comparator.comparingInt(b -> b.order)).orElse(null);
        Map<String, Object> defaultList = first == null ? null
                : byPubSeq(views, visible(c, s -> Long.valueOf(first.boardId).equals(s.boardId)), 0, PAGE, List.of(), List.of());
        List<Store.Story> all = visible(c, s -> true);
        List<Store.Story> ranked = byScore(c, all);
        List<Store.Story> hot = ranked.stream().filter(s -> c.st.score(s) > 0).limit(3).collect(Collectors.toList());
        List<Object> tags = styleTags(c, all);
        long week = System.currentTimeMillis() - 7L * 86_400_000L;
        Map<String, Object> home = m(
                "authorList", v == null ? List.of() : c.st.authorsOf(v).stream().map(views::author).collect(Collectors.toList()),
                "boardList", boards, "authenticatedUser", v != null && v.authenticated,
                "defaultBoard", first == null ? null : Views.board(first), "defaultStoryList", defaultList,
                "notiCount", v == null ? 0L : c.st.unreadCount(v),
                "noticeIds", new ArrayList<>(c.st.notices.keySet()),
                "needAuthenticationPopup", v != null && !v.authenticated && System.currentTimeMillis() - v.createdAt > 7L * 86_400_000L,
                "needNpsPopup", v != null && v.npsScore == null && System.currentTimeMillis() - v.createdAt > 7L * 86_400_000L,
                "punished", c.st.punished(v), "userStatusString", c.st.punished(v) ? "restricted" : "",
                "homeLogoImagePath", "");
        home.put("recommendedStoryList", byOffset(views, ranked.stream().sorted(Comparator.comparing((Store.Story s) -> !s.recommended))
                .collect(Collectors.toList()), 0, PAGE, hot, tags));
        home.put("trendStoryList", byOffset(views, byScore(c, all.stream().filter(s -> s.createdAt >= week)
                .collect(Collectors.toList())), 0, PAGE, List.of(), List.of()));
        home.put("recentStoryList", byPubSeq(views, all, 0, PAGE, hot, List.of()));
        home.put("popularTagList", tags);
        List<Store.Story> blogs = byScore(c, visible(c, s -> s.style == Store.STYLE_BLOG));
        List<Store.Story> chats = byScore(c, visible(c, s -> s.style == Store.STYLE_CHAT));
        home.put("recommendedHotStoryList", views.feedStories(hot));
        home.put("recentHotStoryList", views.feedStories(all.stream().filter(hot::contains).collect(Collectors.toList())));
        home.put("popularHotStoryList", views.feedStories(hot));
        home.put("blogPopularList", byOffset(views, blogs, 0, PAGE, List.of(), List.of()));
        home.put("chatStoryPopularList", byOffset(views, chats, 0, PAGE, List.of(), List.of()));
        home.put("blogTagList", styleTags(c, blogs));
        home.put("chatStoryTagList", styleTags(c, chats));
        return home;
    }

    /** FeedTags of the most used tags among these stories. */
    static List<Object> styleTags(Router.Ctx c, List<Store.Story> stories) {
        List<Object> tags = new ArrayList<>();
        int i = 0;
        for (String t : c.st.tagCounts().keySet()) {
            if (i >= 10) break;
            if (stories.stream().anyMatch(s -> s.tags.contains(t))) tags.add(Views.feedTag(t, c.st.tagId(t), c.st.tagImage(t), i++));
        }
        return tags;
    }

    static List<Object> boards(Router.Ctx c) {
        return c.st.boards.values().stream().sorted(Comparator.comparingInt(b -> b.order)).map(Views::board)
                .collect(Collectors.toList());
    }

    static List<Object> banners(Router.Ctx c) {
        return c.st.banners.stream().map(StoryRoutes::banner).collect(Collectors.toList());
    }

    static Map<String, Object> banner(Store.Banner b) {
        return m("bannerSeq", b.seq, "bannerType", b.type, "bannerId", b.bannerId, "scheme", b.scheme,
                "bannerPath", b.path, "bgColor", b.bgColor);
    }

    /** Consecutive days, up to today, on which the account wrote or changed a story. */
    static long streak(Store st, Store.Account a) {
        java.util.Set<Long> days = st.stories.values().stream().filter(s -> s.userSeq == a.userSeq && !s.deleted)
                .flatMap(s -> java.util.stream.Stream.of(s.createdAt, s.modifiedAt))
                .map(t -> t / 86_400_000L).collect(Collectors.toSet());
        long day = System.currentTimeMillis() / 86_400_000L, n = 0;
        while (days.contains(day - n)) n++;
        return n;
    }
}
