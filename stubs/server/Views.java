/*
 * Stand-in for the app's API server: the answer forms. Each method turns stored state into the
 * JSON shape one of the app's response classes reads (field names as in io.fennotor.data.*),
 * seen by one viewer: the signed-in account and, when the request names one of its authors, that
 * author (for following, liked, read and moment-seen flags).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class Views {

    final Store st;
    final Store.Account viewer;
    /** The acting author of the viewer, 0 when the request names none. */
    final long actor;
    final String staticBase;
    private Set<Long> hot;

    Views(Store st, Store.Account viewer, long actor, String staticBase) {
        this.st = st;
        this.viewer = viewer;
        this.actor = actor;
        this.staticBase = staticBase;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    // ---- the viewer's relations ----

    private List<Long> viewerAuthors() {
        if (viewer == null) return List.of();
        if (actor > 0) return List.of(actor);
        return st.authorsOf(viewer).stream().map(a -> a.authorSeq).collect(Collectors.toList());
    }

    /** The author seen as "me" for moment-seen flags: the acting author or the first one. */
    long me() {
        List<Long> mine = viewerAuthors();
        return mine.isEmpty() ? 0 : mine.get(0);
    }

    boolean following(long target) {
        return viewerAuthors().stream().anyMatch(a -> st.follows(a, target));
    }

    boolean followMe(long target) {
        return viewerAuthors().stream().anyMatch(a -> st.follows(target, a));
    }

    long followSeq(long target) {
        for (long a : viewerAuthors()) {
            Store.Follow f = st.findFollow(a, target);
            if (f != null) return f.followSeq;
        }
        return 0;
    }

    boolean hot(Store.Story s) {
        if (hot == null) hot = st.hotIds();
        return hot.contains(s.storyId);
    }

    // ---- authors and users ----

    Map<String, Object> searchAuthor(Store.Author a) {
        return m("userSeq", a.userSeq, "authorSeq", a.authorSeq, "authorId", a.authorId,
                "authorName", a.name, "authorProfilePath", a.profilePath, "authorBio", a.bio,
                "authorBadgeType", a.badgeType, "authorOrder", a.order, "storyCount", st.storyCount(a),
                "followerCount", st.followerCount(a.authorSeq), "followingCount", st.followingCount(a.authorSeq),
                "chatEnabled", a.chatEnabled, "followMe", followMe(a.authorSeq), "followSeq", followSeq(a.authorSeq),
                "createdAt", a.createdAt, "modifiedAt", a.modifiedAt,
                "authorMomentViewStatus", st.momentStatus(a.authorSeq, me()), "momentAuthorType", 0);
    }

    /** io.fennotor.data.author.Author: the search form plus the app's own extras. */
    Map<String, Object> author(Store.Author a) {
        Map<String, Object> m = searchAuthor(a);
        m.put("mutualFollowCount", st.mutualCount(a.authorSeq));
        m.put("witAge", (System.currentTimeMillis() - a.createdAt) / 86_400_000L + 1);
        m.put("authorBadge", badge(a));
        return m;
    }

    Map<String, Object> otherAuthor(Store.Author a) {
        Map<String, Object> m = author(a);
        m.put("following", following(a.authorSeq));
        m.put("blocked", viewer != null && st.blocked(viewer.userSeq, a.userSeq));
        m.put("targetBlocked", viewer != null && st.blocked(a.userSeq, viewer.userSeq));
        return m;
    }

    static Map<String, Object> badge(Store.Author a) {
        return m("authorId", a.authorId, "badgeImagePath", "", "badgeType", a.badgeType,
                "badgeWidth", 0, "badgeHeight", 0);
    }

    /** io.fennotor.data.userlist.User */
    Map<String, Object> listUser(Store.Author a) {
        return m("userSeq", a.userSeq, "authorSeq", a.authorSeq, "authorId", a.authorId, "userName", a.name,
                "profilePath", a.profilePath, "following", following(a.authorSeq), "chatEnabled", a.chatEnabled,
                "followMe", followMe(a.authorSeq), "followSeq", followSeq(a.authorSeq),
                "authorMomentViewStatus", st.momentStatus(a.authorSeq, me()), "momentAuthorType", 0);
    }

    /** io.fennotor.data.noti.User */
    Map<String, Object> notiUser(long authorSeq) {
        Store.Author a = st.authors.get(authorSeq);
        if (a == null) return m("userSeq", 0, "authorSeq", authorSeq, "userName", "", "profilePath", "");
        return m("userSeq", a.userSeq, "authorSeq", a.authorSeq, "authorId", a.authorId, "userName", a.name, "profilePath", a.profilePath,
                "authorMomentViewStatus", st.momentStatus(a.authorSeq, me()));
    }

    // ---- stories ----

    Map<String, Object> feedStory(Store.Story s) {
        Store.Author a = st.authors.get(s.authorSeq);
        boolean read = viewer != null && viewer.read.containsKey(s.storyId);
        boolean like = viewer != null && s.likes.containsKey(viewer.userSeq);
        return m("storyId", s.storyId, "userSeq", s.userSeq, "authorSeq", s.authorSeq, "style", s.style,
                "contentsType", s.contentsType, "authorId", a.authorId, "userName", a.name,
                "userProfilePath", a.profilePath, "userBadgeType", a.badgeType, "authorBadge", badge(a),
                "coverGifPath", s.coverGifPath, "coverPath", s.coverPath, "coverWidth", s.coverWidth,
                "coverHeight", s.coverHeight, "title", s.title, "synopsis", s.synopsis, "read", read,
                "featured", s.featured, "hot", hot(s), "recommended", s.recommended, "createdAt", s.createdAt,
                "like", like, "commentCount", st.commentCount(s.storyId), "viewCount", s.viewCount,
                "likeCount", (long) s.likes.size(), "indexKey", String.valueOf(s.storyId), "pubSeq", s.pubSeq);
    }

    List<Object> feedStories(List<Store.Story> list) {
        List<Object> out = new ArrayList<>();
        for (Store.Story s : list) out.add(feedStory(s));
        return out;
    }

    Map<String, Object> storyMeta(Store.Story s) {
        Store.Author a = st.authors.get(s.authorSeq);
        // a story without a board has the "none" board (type 0), which the details show as "Choose a board"
        Store.Board b = s.boardId == null ? new Store.Board() : st.boards.get(s.boardId);
        return m("storyId", s.storyId, "title", s.title, "synopsis", s.synopsis, "userSeq", s.userSeq,
                "authorSeq", s.authorSeq, "authorId", a.authorId, "authorName", a.name,
                "profilePath", a.profilePath, "authorBio", a.bio, "authorBadgeType", a.badgeType,
                "authorMomentViewStatus", st.momentStatus(a.authorSeq, me()), "momentAuthorType", 0,
                "style", s.style, "contentsType", s.contentsType, "createdAt", s.createdAt,
                "viewCount", s.viewCount, "likeCount", (long) s.likes.size(),
                "commentCount", st.commentCount(s.storyId),
                "liked", viewer != null && s.likes.containsKey(viewer.userSeq),
                "readLater", viewer != null && viewer.readLater.containsKey(s.storyId),
                "following", following(s.authorSeq), "isFeatured", s.featured, "isPopular", s.popular,
                "isRecommended", s.recommended, "height", s.coverHeight, "width", s.coverWidth,
                "board", b == null ? null : board(b));
    }

    Map<String, Object> myStory(Store.Story s) {
        Store.Author a = st.authors.get(s.authorSeq);
        return m("storyId", s.storyId, "userSeq", s.userSeq, "authorSeq", s.authorSeq, "coverPath", s.coverPath,
                "title", s.title, "synopsis", s.synopsis, "userName", a.name, "viewCount", s.viewCount,
                "likeCount", (long) s.likes.size(), "commentCount", st.commentCount(s.storyId),
                "createdAt", s.createdAt, "contentsType", s.contentsType, "modifiedAt", s.modifiedAt,
                "publishedSeq", s.pubSeq, "published", s.published, "punished", s.punished,
                "talkCount", s.talks.size(), "recommended", s.recommended, "featured", s.featured,
                "hot", hot(s), "style", s.style, "boardId", s.boardId);
    }

    Map<String, Object> myStoryDetail(Store.Story s) {
        Map<String, Object> m = myStory(s);
        List<Object> actors = new ArrayList<>();
        for (Store.Actor a : s.actors) actors.add(actor(a, s.storyId));
        m.put("actorList", actors);
        m.put("spokeActorIdList", s.talks.stream().map(t -> t.actorId).distinct().collect(Collectors.toList()));
        m.put("tagList", new ArrayList<>(s.tags));
        return m;
    }

    static Map<String, Object> actor(Store.Actor a, long storyId) {
        return m("id", a.id, "storyId", storyId, "actorId", a.actorId, "actorType", a.actorType,
                "actorName", a.name, "actorProfilePath", a.profilePath, "createdAt", a.createdAt);
    }

    static Map<String, Object> talk(Store.Talk t, long storyId) {
        return m("id", t.id, "storyId", storyId, "actorId", t.actorId, "type", t.type, "modifiedAt", t.modifiedAt,
                "talkContent", t.content);
    }

    /** io.fennotor.data.story.media.StoryMedia, with the story's whole media list. */
    Map<String, Object> storyMedia(Store.Story s) {
        return m("storyId", s.storyId, "storyMeta", storyMeta(s), "contents", s.contents,
                "mediaList", new ArrayList<>(s.media), "commentList", recentComments(s, 3),
                "indexKey", String.valueOf(s.storyId), "thumbnail", s.coverPath);
    }

    List<Object> recentComments(Store.Story s, int n) {
        List<Store.Comment> all = st.commentsOf(s.storyId);
        List<Object> out = new ArrayList<>();
        for (Store.Comment c : all.subList(Math.max(0, all.size() - n), all.size())) out.add(comment(c));
        return out;
    }

    Map<String, Object> comment(Store.Comment c) {
        Store.Author a = st.authors.get(c.authorSeq);
        return m("commentSeq", c.commentSeq, "userSeq", c.userSeq, "authorSeq", c.authorSeq, "content", c.content,
                "createdAt", c.createdAt, "modifiedAt", c.modifiedAt, "authorId", a.authorId, "userName", a.name,
                "userProfilePath", a.profilePath, "deleted", c.deleted,
                "blocked", viewer != null && st.blocked(viewer.userSeq, c.userSeq), "referrers", c.referrers);
    }

    static Map<String, Object> board(Store.Board b) {
        return m("boardId", b.boardId, "boardType", b.type, "boardName", b.name, "boardDescription", b.description,
                "boardNameEmoji", b.emoji, "boardOrder", b.order, "boardViewType", b.viewType);
    }

    static Map<String, Object> feedTag(String tag, long seq, String imagePath, int order) {
        return m("sortOrder", order, "popularTagSeq", seq, "tagName", tag, "imagePath", imagePath, "type", 0);
    }

    // ---- notifications ----

    Map<String, Object> noti(Store.Noti n) {
        Map<String, Object> m = m("notiType", n.type, "notiSeq", n.notiSeq, "read", n.read, "modifiedAt", n.modifiedAt);
        Store.Story s = n.storyId == 0 ? null : st.stories.get(n.storyId);
        if (s != null) {
            m.put("storyId", s.storyId);
            m.put("storyTitle", s.title);
            m.put("storyCoverPath", s.coverPath);
        }
        switch (n.type) {
            case Store.NOTI_LIKE -> {
                List<Object> users = new ArrayList<>();
                List<Long> likers = n.likers;
                for (int i = likers.size() - 1; i >= 0 && users.size() < 3; i--) users.add(notiUser(likers.get(i)));
                m.put("likeUserList", users);
                m.put("likeCount", s == null ? n.likers.size() : s.likes.size());
            }
            case Store.NOTI_COMMENT, Store.NOTI_MENTION -> {
                m.put("commentUser", notiUser(n.actorAuthorSeq));
                m.put("commentSeq", n.commentSeq);
                m.put("commentContent", n.commentContent);
                m.put("referrerUserList", n.referrers);
            }
            case Store.NOTI_VIEW -> m.put("viewCount", n.viewCount);
            case Store.NOTI_FOLLOW -> {
                m.put("followUser", notiUser(n.actorAuthorSeq));
                Store.Account to = st.account(n.toUserSeq);
                m.put("following", to != null && st.authorsOf(to).stream()
                        .anyMatch(a -> st.follows(a.authorSeq, n.actorAuthorSeq)));
            }
            case Store.NOTI_FEATURED -> m.put("featuredType", n.featuredType);
            case Store.NOTI_PUBLISH -> m.put("publishUser", notiUser(n.actorAuthorSeq));
            default -> {
            }
        }
        return m;
    }

    Map<String, Object> notice(Store.Notice n, boolean last) {
        return m("notiType", Store.NOTI_NOTICE, "notiSeq", n.id, "read", false, "modifiedAt", n.createdAt,
                "id", n.id, "title", n.title, "contents", n.contents, "storyCoverPath", n.coverPath,
                "adminUser", notiUser(n.adminAuthorSeq), "last", last);
    }

    // ---- moments and chats ----

    Map<String, Object> momentAuthor(Store.Author a, long lastMomentId) {
        return m("userSeq", a.userSeq, "authorSeq", a.authorSeq, "authorId", a.authorId, "authorName", a.name,
                "authorProfilePath", a.profilePath, "authorMomentViewStatus", st.momentStatus(a.authorSeq, me()),
                "momentAuthorType", 0, "following", following(a.authorSeq), "authorLastMomentId", lastMomentId);
    }

    Map<String, Object> moment(Store.Moment mo) {
        boolean seen = mo.views.containsKey(me()) || mo.authorSeq == me();
        return m("momentId", mo.momentId, "momentType", mo.type,
                "momentViewStatus", seen ? 1 : 0, // the app's MomentReadState: UNREAD 0, READ 1
                "viewCount", st.momentViewCount(mo), "createUnixTs", mo.createdAt / 1000,
                "expireUnixTx", mo.expireAt / 1000, "mediaInfoList", new ArrayList<JsonElement>(mo.media));
    }

    static Map<String, Object> chat(Store.Chat c) {
        return m("chatId", c.chatId, "chatTitle", c.title, "chatExplain", c.explain,
                "chatBackgroundImagePath", c.background, "chatStatus", c.status, "chatType", c.type,
                "sendbirdKey", c.sendbirdKey,
                "chatNotice", c.notice == null ? null : m("chatId", c.chatId, "noticeContent", c.notice));
    }

    // ---- videos ----

    Map<String, Object> video(Store.Video v, String idField) {
        String url = v.thumbnailPath.isEmpty() || v.thumbnailPath.startsWith("http") ? v.thumbnailPath
                : staticBase + v.thumbnailPath;
        Store.FileRec f = st.files.get(v.thumbnailPath);
        return m(idField, v.id, "title", v.title, "description", v.description, "channelTitle", v.channelTitle,
                "publishedAt", v.publishedAt, "viewCount", String.valueOf(v.viewCount), "duration", v.duration,
                "thumbnails", m("medium", m("url", url, "width", String.valueOf(f == null ? 320 : f.width),
                        "height", String.valueOf(f == null ? 180 : f.height))));
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }
}
