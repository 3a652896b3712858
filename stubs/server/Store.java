/*
 * Stand-in for the app's API server: the in-memory state of the replacement server (accounts and
 * sessions, authors, follows, blocks, stories with their actors, talks and media, likes, comments,
 * library lists, notifications, moments, chat rooms, uploaded files, boards, picks, videos,
 * reports, punishments and counted stats) and every operation that changes it. The router holds
 * the store's lock around each request, so the methods here are not synchronized themselves.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {

    // ---- answer codes (Response.code); 0 is success ----
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED = 401;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int CONFLICT = 409;
    /** A comment call on a story that is gone: the comment screen closes itself on this code. */
    static final int COMMENT_STORY_GONE = 606;
    /** Codes whose message the app shows as it is (ErrorCodes.isMessageCode). */
    static final int STORY_GONE = 637;
    static final int STORY_PRIVATE = 638;
    static final int BLOCKED = 639;

    // ---- rules ----
    static final int MAX_AUTHORS = 5;
    static final int REPORTS_TO_PUNISH = 3;
    static final long PUNISH_MS = 7L * 24 * 3600_000L;
    static final long MOMENT_TTL_MS = 24L * 3600_000L;
    static final int ROLE_ADMIN = 9;
    static final int ACTOR_ME = 1;
    static final int LIBRARY_READ = 1;
    static final int LIBRARY_READ_LATER = 2;
    static final int STYLE_CHAT = 0, STYLE_BLOG = 1, STYLE_IMAGE = 2, STYLE_VIDEO = 3;
    static final int NOTI_LIKE = 1, NOTI_COMMENT = 2, NOTI_MENTION = 3, NOTI_VIEW = 4, NOTI_FOLLOW = 5,
            NOTI_FEATURED = 6, NOTI_PUBLISH = 7, NOTI_NOTICE = 100;
    static final int MOMENT_NONE = 0, MOMENT_INCOMPLETE = 1, MOMENT_COMPLETE = 2;
    static final int CHAT_CLOSED = 0, CHAT_OPEN = 1;
    static final int CHAT_DIRECT = 0;
    static final String[] PUSH_TYPES = {"like", "comment", "follow", "publish", "chat"};
    private static final long[] VIEW_MILESTONES = {10, 100, 1000, 10000, 100000};
    static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    /** A failed request: the code and message go into the Response envelope. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError error(int code, String message) {
        return new ApiError(code, message);
    }

    // ---- entities ----
    static final class Account {
        long userSeq;
        String snsType = "", snsUserId = "", email = "", name = "", imageUrl = "";
        int gender;
        String deviceId = "", pushToken = "";
        int role;
        boolean authenticated;
        String phone = "", pendingCode;
        long createdAt;
        boolean deleted;
        final Map<String, Boolean> push = new LinkedHashMap<>();
        String contactEmail = "";
        long pickStatus;
        final List<Long> picks = new ArrayList<>();
        Integer npsScore;
        String npsReason = "";
        /** storyId to the time it was added, oldest first. */
        final LinkedHashMap<Long, Long> read = new LinkedHashMap<>();
        final LinkedHashMap<Long, Long> readLater = new LinkedHashMap<>();
        /** Blocked users by their userSeq. */
        final LinkedHashMap<Long, Block> blocks = new LinkedHashMap<>();
        final Set<Long> reportedBy = new HashSet<>();
        long punishedUntil;
    }

    static final class Session {
        String token, loginToken;
        long userSeq, expiresAt;
    }

    static final class Author {
        long authorSeq, userSeq, order, createdAt, modifiedAt;
        String authorId = "", name = "", profilePath = "", bio = "";
        int badgeType;
        boolean chatEnabled = true, removed;
    }

    static final class Follow {
        long followSeq, from, to, at;
    }

    static final class Block {
        long userSeq, authorSeq, at;
        String authorId = "";
    }

    static final class Actor {
        long id, actorId, createdAt;
        int actorType;
        String name = "", profilePath = "";
    }

    static final class Talk {
        long id, actorId, modifiedAt;
        int type;
        JsonObject content = new JsonObject();
    }

    static final class Like {
        long userSeq, authorSeq, at, seq;
    }

    static final class Story {
        long storyId, authorSeq, userSeq, pubSeq, createdAt, modifiedAt, viewCount;
        int style, contentsType, coverWidth, coverHeight;
        String title = "", synopsis = "", coverPath = "", coverGifPath = "", contents = "", mediaTags = "";
        boolean published, featured, recommended, popular, deleted, punished;
        Long boardId;
        final List<String> tags = new ArrayList<>();
        final List<Actor> actors = new ArrayList<>();
        final List<Talk> talks = new ArrayList<>();
        final List<JsonObject> media = new ArrayList<>();
        /** By the liking user's userSeq. */
        final LinkedHashMap<Long, Like> likes = new LinkedHashMap<>();
        final Set<Long> reportedBy = new HashSet<>();
    }

    static final class Comment {
        long commentSeq, storyId, authorSeq, userSeq, createdAt, modifiedAt;
        String content = "";
        JsonArray referrers = new JsonArray();
        boolean deleted;
    }

    static final class Noti {
        long notiSeq, toUserSeq, storyId, actorAuthorSeq, commentSeq, viewCount, modifiedAt;
        int type, featuredType;
        String commentContent = "";
        JsonArray referrers = new JsonArray();
        /** authorSeqs of the likers, latest last. */
        final List<Long> likers = new ArrayList<>();
        boolean read;
    }

    static final class Notice {
        long id, createdAt;
        String title = "", contents = "", coverPath = "";
        long adminAuthorSeq;
    }

    static final class Moment {
        long momentId, authorSeq, userSeq, createdAt, expireAt;
        int type;
        final List<String> texts = new ArrayList<>();
        final List<JsonObject> media = new ArrayList<>();
        boolean deleted;
        /** The users who hid it: it leaves their lists only. */
        final Set<Long> concealedBy = new HashSet<>();
        /** By the viewing authorSeq. */
        final LinkedHashMap<Long, MomentView> views = new LinkedHashMap<>();
    }

    static final class MomentView {
        long seq, authorSeq, at;
        String emotion;
    }

    static final class Chat {
        long chatId, ownerAuthorSeq, createdAt;
        String sendbirdKey = "", title = "", explain = "", background = "", notice;
        int status = CHAT_OPEN, type;
        final LinkedHashSet<Long> members = new LinkedHashSet<>();
        final Set<Long> banned = new HashSet<>();
        final List<JsonObject> archive = new ArrayList<>();
        boolean deleted;
    }

    static final class Board {
        long boardId;
        int type, order, viewType;
        String name = "", description = "", emoji = "";
    }

    static final class Release {
        String minimumVersion = "0.0.0", title = "", message = "", url = "";
        boolean enforce;
        /** Whether apps ask their users for a store review. */
        boolean review;
    }

    static final class Banner {
        long seq;
        int type;
        String bannerId = "", scheme = "", path = "", bgColor = "";
    }

    static final class FileRec {
        String path, name, contentType;
        byte[] data;
        int width, height;
        long msduration, userSeq;
    }

    static final class Video {
        String id, title = "", description = "", channelTitle = "", publishedAt = "", duration = "",
                thumbnailPath = "";
        long viewCount;
    }

    static final class PickItem {
        long id;
        String name;
    }

    static final class Report {
        long seq, reporterUserSeq, targetUserSeq, targetId, at;
        String kind, text;
        int reason;
    }

    record Login(Account account, Session session, boolean newUser) {
    }

    // ---- state ----
    long sessionTtlMs = 24L * 3600_000L;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Login token to userSeq; one login token per sign-in. */
    final Map<String, Long> loginTokens = new HashMap<>();
    final Map<Long, Author> authors = new LinkedHashMap<>();
    final List<Follow> follows = new ArrayList<>();
    final Map<Long, Story> stories = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Noti> notis = new ArrayList<>();
    final Map<Long, Notice> notices = new LinkedHashMap<>();
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Chat> chats = new LinkedHashMap<>();
    final Map<Long, Board> boards = new LinkedHashMap<>();
    final List<Banner> banners = new ArrayList<>();
    /** The app release the ready call announces: below minimumVersion the app asks to update (url). */
    final Release release = new Release();
    final Map<String, FileRec> files = new HashMap<>();
    final Map<String, Video> videos = new LinkedHashMap<>();
    final Map<Long, PickItem> pickItems = new LinkedHashMap<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Long> stats = new TreeMap<>();
    final Map<String, Long> searchCounts = new HashMap<>();
    /** Every tag name ever seen, with its id. */
    final Map<String, Long> tagIds = new LinkedHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextUser = 1000, nextAuthor = 2000, nextStory = 5000, nextPub, nextComment, nextNoti,
            nextFollow, nextMoment, nextChat, nextFile, nextSeq, nextTag;

    /** Wall-clock milliseconds, the clock the app's time cursors come from. */
    long now() {
        return System.currentTimeMillis();
    }

    /**
     * Items older than a time cursor (newest first). A cursor of 0 or not in the past (the app's
     * first page sends its current time) starts from the newest. A page never ends inside a group
     * of equal times, so the next page's "older than the last time" loses nothing.
     */
    static <T> List<T> timePage(List<T> newestFirst, java.util.function.ToLongFunction<T> time, long last, int size) {
        long bound = last <= 0 || last >= System.currentTimeMillis() ? Long.MAX_VALUE : last;
        List<T> older = newestFirst.stream().filter(x -> time.applyAsLong(x) < bound).collect(Collectors.toList());
        int end = Math.min(size, older.size());
        while (end > 0 && end < older.size() && time.applyAsLong(older.get(end)) == time.applyAsLong(older.get(end - 1))) {
            end++;
        }
        return older.subList(0, end);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ================= accounts and sessions =================

    /** Finds the account of this sign-in profile or creates it (with a first author). */
    Login login(String snsType, String snsUserId, String email, String name, String imageUrl, int gender,
            String deviceId, String pushToken) {
        if (blank(snsType) || blank(snsUserId)) {
            throw error(BAD_REQUEST, "snsType and snsUserId are required");
        }
        Account a = accounts.values().stream()
                .filter(x -> !x.deleted && x.snsType.equals(snsType) && x.snsUserId.equals(snsUserId))
                .findFirst().orElse(null);
        boolean created = a == null;
        if (created) {
            a = new Account();
            a.userSeq = ++nextUser;
            a.snsType = snsType;
            a.snsUserId = snsUserId;
            a.createdAt = now();
            for (String t : PUSH_TYPES) {
                a.push.put(t, true);
            }
            accounts.put(a.userSeq, a);
        }
        if (email != null) a.email = email;
        if (!blank(name)) a.name = name.trim();
        if (imageUrl != null) a.imageUrl = imageUrl;
        a.gender = gender;
        if (deviceId != null) a.deviceId = deviceId;
        if (pushToken != null) a.pushToken = pushToken;
        if (created) {
            if (a.contactEmail.isEmpty() && a.email != null) a.contactEmail = a.email;
            addAuthor(a, uniqueName(blank(a.name) ? "writer" : a.name), "", "");
        }
        String loginToken = newToken();
        loginTokens.put(loginToken, a.userSeq);
        return new Login(a, newSession(a, loginToken), created);
    }

    Session newSession(Account a, String loginToken) {
        Session s = new Session();
        s.token = newToken();
        s.loginToken = loginToken;
        s.userSeq = a.userSeq;
        s.expiresAt = System.currentTimeMillis() + sessionTtlMs;
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of this token, or null when it is unknown or expired. */
    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        Account a = accounts.get(s.userSeq);
        if (s.expiresAt <= System.currentTimeMillis() || a == null || a.deleted) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    Account account(long userSeq) {
        Account a = accounts.get(userSeq);
        return a == null || a.deleted ? null : a;
    }

    /** A new session token for a login token; FORBIDDEN when the login token is not (any longer) valid. */
    Session renew(String loginToken, String deviceId) {
        Long userSeq = loginToken == null ? null : loginTokens.get(loginToken);
        Account a = userSeq == null ? null : account(userSeq);
        if (a == null) {
            throw error(FORBIDDEN, "The sign-in has ended. Please sign in again.");
        }
        if (!blank(deviceId)) a.deviceId = deviceId;
        return newSession(a, loginToken);
    }

    void logout(Session s) {
        sessions.remove(s.token);
        if (s.loginToken != null) {
            loginTokens.remove(s.loginToken);
            sessions.values().removeIf(x -> s.loginToken.equals(x.loginToken));
        }
    }

    /** Makes every session token stale, as after the server's session lifetime. */
    void expireSessions() {
        sessions.clear();
    }

    void deleteAccount(Account a) {
        a.deleted = true;
        sessions.values().removeIf(s -> s.userSeq == a.userSeq);
        loginTokens.values().removeIf(u -> u == a.userSeq);
        for (Author au : authorsOf(a)) {
            dropAuthor(au);
        }
    }

    boolean punished(Account a) {
        return a != null && a.punishedUntil > System.currentTimeMillis();
    }

    void requireNotPunished(Account a) {
        if (punished(a)) {
            throw error(STORY_GONE, "You can't post while your account is restricted after reports.");
        }
    }

    /** Sends a new code to the phone (the server log stands in for the text message). */
    String requestCode(Account a, String phone) {
        if (blank(phone) || !phone.replaceAll("[\\s+()-]", "").matches("\\d{6,15}")) {
            throw error(BAD_REQUEST, "Enter a valid phone number.");
        }
        a.phone = phone.trim();
        a.pendingCode = String.format("%06d", random.nextInt(1_000_000));
        System.err.println("[api-server] verification code for " + a.phone + ": " + a.pendingCode);
        return a.pendingCode;
    }

    boolean verify(Account a, String passcode) {
        if (a.pendingCode == null) {
            throw error(BAD_REQUEST, "Ask for a verification code first.");
        }
        if (!a.pendingCode.equals(passcode == null ? "" : passcode.trim())) {
            throw error(BAD_REQUEST, "The verification code is wrong.");
        }
        a.pendingCode = null;
        a.authenticated = true;
        return true;
    }

    // ================= authors =================

    List<Author> authorsOf(Account a) {
        return authors.values().stream().filter(x -> !x.removed && x.userSeq == a.userSeq)
                .collect(Collectors.toList());
    }

    Author author(long authorSeq) {
        Author a = authors.get(authorSeq);
        return a == null || a.removed ? null : a;
    }

    Author requireAuthor(long authorSeq) {
        Author a = author(authorSeq);
        if (a == null) throw error(NOT_FOUND, "No author " + authorSeq);
        return a;
    }

    Author authorById(String authorId) {
        if (blank(authorId)) return null;
        return authors.values().stream().filter(x -> !x.removed && x.authorId.equals(authorId)).findFirst()
                .orElse(null);
    }

    /** The author authorSeq when it belongs to the account, else FORBIDDEN (or NOT_FOUND). */
    Author ownAuthor(Account a, long authorSeq) {
        Author au = requireAuthor(authorSeq);
        if (au.userSeq != a.userSeq) throw error(FORBIDDEN, "Author " + authorSeq + " is not yours");
        return au;
    }

    boolean nameTaken(String name, long exceptAuthorSeq) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        return authors.values().stream().anyMatch(x -> !x.removed && x.authorSeq != exceptAuthorSeq
                && x.name.toLowerCase(Locale.ROOT).equals(n));
    }

    String uniqueName(String base) {
        String name = base.trim();
        for (int i = 2; nameTaken(name, 0); i++) {
            name = base.trim() + i;
        }
        return name;
    }

    boolean canAddAuthor(Account a) {
        return authorsOf(a).size() < MAX_AUTHORS;
    }

    Author addAuthor(Account a, String name, String profilePath, String bio) {
        if (blank(name)) throw error(BAD_REQUEST, "An author name is required.");
        if (!canAddAuthor(a)) throw error(FORBIDDEN, "No more authors can be added.");
        if (nameTaken(name, 0)) throw error(CONFLICT, "The author name \"" + name.trim() + "\" is taken.");
        Author au = new Author();
        au.authorSeq = ++nextAuthor;
        au.userSeq = a.userSeq;
        au.authorId = "a" + au.authorSeq;
        au.name = name.trim();
        au.profilePath = profilePath == null ? "" : profilePath;
        au.bio = bio == null ? "" : bio;
        au.order = authorsOf(a).size();
        au.createdAt = au.modifiedAt = now();
        authors.put(au.authorSeq, au);
        return au;
    }

    void editAuthor(Account a, long authorSeq, String name, String profilePath, String bio, boolean chatEnabled) {
        Author au = ownAuthor(a, authorSeq);
        if (blank(name)) throw error(BAD_REQUEST, "An author name is required.");
        if (nameTaken(name, authorSeq)) throw error(CONFLICT, "The author name \"" + name.trim() + "\" is taken.");
        au.name = name.trim();
        if (profilePath != null) au.profilePath = profilePath;
        if (bio != null) au.bio = bio;
        au.chatEnabled = chatEnabled;
        au.modifiedAt = now();
    }

    void removeAuthor(Account a, long authorSeq) {
        Author au = ownAuthor(a, authorSeq);
        if (authorsOf(a).size() <= 1) throw error(BAD_REQUEST, "An account keeps at least one author.");
        dropAuthor(au);
    }

    private void dropAuthor(Author au) {
        au.removed = true;
        au.modifiedAt = now();
        follows.removeIf(f -> f.from == au.authorSeq || f.to == au.authorSeq);
        for (Story s : stories.values()) {
            if (s.authorSeq == au.authorSeq) s.deleted = true;
        }
        for (Moment m : moments.values()) {
            if (m.authorSeq == au.authorSeq) m.deleted = true;
        }
        for (Chat c : chats.values()) {
            c.members.remove(au.authorSeq);
            if (c.ownerAuthorSeq == au.authorSeq) c.deleted = true;
        }
    }

    long storyCount(Author au) {
        return stories.values().stream().filter(s -> s.authorSeq == au.authorSeq && listed(s)).count();
    }

    // ================= follows =================

    Follow findFollow(long from, long to) {
        for (Follow f : follows) {
            if (f.from == from && f.to == to) return f;
        }
        return null;
    }

    boolean follows(long from, long to) {
        return findFollow(from, to) != null;
    }

    long followerCount(long authorSeq) {
        return follows.stream().filter(f -> f.to == authorSeq && author(f.from) != null).count();
    }

    long followingCount(long authorSeq) {
        return follows.stream().filter(f -> f.from == authorSeq && author(f.to) != null).count();
    }

    long mutualCount(long authorSeq) {
        return follows.stream().filter(f -> f.from == authorSeq && follows(f.to, authorSeq)).count();
    }

    Follow follow(Author from, Author to) {
        if (from.authorSeq == to.authorSeq) throw error(BAD_REQUEST, "An author can't follow itself.");
        if (blockedBetween(from.userSeq, to.userSeq)) {
            throw error(BLOCKED, "You can't follow this author.");
        }
        Follow f = findFollow(from.authorSeq, to.authorSeq);
        if (f != null) return f;
        f = new Follow();
        f.followSeq = ++nextFollow;
        f.from = from.authorSeq;
        f.to = to.authorSeq;
        f.at = now();
        follows.add(f);
        if (from.userSeq != to.userSeq) {
            Noti n = newNoti(to.userSeq, NOTI_FOLLOW);
            n.actorAuthorSeq = from.authorSeq;
        }
        return f;
    }

    void unfollow(Author from, Author to) {
        follows.removeIf(f -> f.from == from.authorSeq && f.to == to.authorSeq);
    }

    // ================= blocks =================

    boolean blocked(long byUser, long targetUser) {
        Account a = accounts.get(byUser);
        return a != null && a.blocks.containsKey(targetUser);
    }

    boolean blockedBetween(long userA, long userB) {
        return blocked(userA, userB) || blocked(userB, userA);
    }

    void block(Account a, Author target) {
        if (target.userSeq == a.userSeq) throw error(BAD_REQUEST, "You can't block yourself.");
        if (a.blocks.containsKey(target.userSeq)) return;
        Block b = new Block();
        b.userSeq = target.userSeq;
        b.authorSeq = target.authorSeq;
        b.authorId = target.authorId;
        b.at = now();
        a.blocks.put(target.userSeq, b);
        Set<Long> mine = authorsOf(a).stream().map(x -> x.authorSeq).collect(Collectors.toSet());
        Set<Long> theirs = authors.values().stream().filter(x -> x.userSeq == target.userSeq)
                .map(x -> x.authorSeq).collect(Collectors.toSet());
        follows.removeIf(f -> mine.contains(f.from) && theirs.contains(f.to)
                || theirs.contains(f.from) && mine.contains(f.to));
    }

    void unblock(Account a, long targetUserSeq) {
        if (a.blocks.remove(targetUserSeq) == null) throw error(NOT_FOUND, "That user is not blocked.");
    }

    // ================= reports and punishments =================

    /** Records a report; the third distinct reporter against a user restricts that user for a week. */
    Report report(Account reporter, long targetUserSeq, String kind, long targetId, int reason, String text) {
        if (targetUserSeq == reporter.userSeq) throw error(BAD_REQUEST, "You can't report yourself.");
        Report r = new Report();
        r.seq = ++nextSeq;
        r.reporterUserSeq = reporter.userSeq;
        r.targetUserSeq = targetUserSeq;
        r.kind = kind;
        r.targetId = targetId;
        r.reason = reason;
        r.text = text == null ? "" : text;
        r.at = now();
        reports.add(r);
        Account target = account(targetUserSeq);
        if (target != null) {
            target.reportedBy.add(reporter.userSeq);
            if (target.reportedBy.size() >= REPORTS_TO_PUNISH) {
                target.punishedUntil = System.currentTimeMillis() + PUNISH_MS;
                target.reportedBy.clear();
            }
        }
        return r;
    }

    void reportStory(Account reporter, Story s, int reason, String text) {
        report(reporter, s.userSeq, "story", s.storyId, reason, text);
        s.reportedBy.add(reporter.userSeq);
        if (s.reportedBy.size() >= REPORTS_TO_PUNISH) s.punished = true;
    }

    // ================= stories =================

    /** Published, not deleted or hidden by reports, by a live author. */
    boolean listed(Story s) {
        return s.published && !s.deleted && !s.punished && author(s.authorSeq) != null;
    }

    /** listed, and neither side blocked the other. */
    boolean visibleTo(Story s, Account viewer) {
        return listed(s) && (viewer == null || !blockedBetween(viewer.userSeq, s.userSeq));
    }

    Story story(long storyId) {
        return stories.get(storyId);
    }

    /** The story for reading: gone, private and blocked stories answer the codes the viewer shows. */
    Story readable(long storyId, Account viewer) {
        Story s = stories.get(storyId);
        if (s == null) throw error(NOT_FOUND, "No story " + storyId);
        if (s.deleted || author(s.authorSeq) == null) throw error(STORY_GONE, "This story has been deleted.");
        boolean own = viewer != null && viewer.userSeq == s.userSeq;
        if (s.punished && !own) throw error(STORY_GONE, "This story was hidden after reports.");
        if (!s.published && !own) throw error(STORY_PRIVATE, "This story is not public.");
        if (viewer != null && blockedBetween(viewer.userSeq, s.userSeq)) {
            throw error(BLOCKED, "You can't see this author's stories.");
        }
        return s;
    }

    Story ownStory(Account a, long storyId) {
        Story s = stories.get(storyId);
        if (s == null || s.deleted) throw error(NOT_FOUND, "No story " + storyId);
        if (s.userSeq != a.userSeq) throw error(FORBIDDEN, "Story " + storyId + " is not yours");
        return s;
    }

    Story createStory(Author au, int style) {
        Story s = new Story();
        s.storyId = ++nextStory;
        s.authorSeq = au.authorSeq;
        s.userSeq = au.userSeq;
        s.style = style;
        s.createdAt = s.modifiedAt = now();
        Actor me = new Actor();
        me.id = ++nextSeq;
        me.actorId = 1;
        me.actorType = ACTOR_ME;
        me.name = au.name;
        me.profilePath = au.profilePath;
        me.createdAt = s.createdAt;
        s.actors.add(me);
        stories.put(s.storyId, s);
        return s;
    }

    void setStoryText(Story s, String title, String synopsis, String coverPath, int style, Long boardId) {
        if (boardId != null && boardId > 0 && !boards.containsKey(boardId)) {
            throw error(NOT_FOUND, "No board " + boardId);
        }
        if (title != null) s.title = title;
        if (synopsis != null) s.synopsis = synopsis;
        if (coverPath != null) setCover(s, coverPath);
        s.style = style;
        s.boardId = boardId != null && boardId > 0 ? boardId : null;
        s.modifiedAt = now();
        retag(s);
    }

    private void setCover(Story s, String path) {
        s.coverPath = path;
        FileRec f = files.get(path);
        s.coverWidth = f == null ? 0 : f.width;
        s.coverHeight = f == null ? 0 : f.height;
        s.coverGifPath = f != null && "image/gif".equals(f.contentType) ? path : "";
    }

    void setActors(Story s, List<Actor> actors) {
        s.actors.clear();
        s.actors.addAll(actors);
        s.modifiedAt = now();
    }

    void setMedia(Story s, String title, String contents, String tags, List<JsonObject> media) {
        if (media.isEmpty()) throw error(BAD_REQUEST, "A media story needs at least one image or video.");
        if (title != null) s.title = title;
        s.contents = contents == null ? "" : contents;
        s.mediaTags = tags == null ? "" : tags;
        s.media.clear();
        for (JsonObject m : media) {
            JsonObject n = m.deepCopy();
            fill(n, "playTime", 0.0);
            fill(n, "height", 0);
            fill(n, "width", 0);
            fill(n, "thumbnailPath", "");
            fill(n, "mediaPath", "");
            fill(n, "gifPath", "");
            fill(n, "type", s.style == STYLE_VIDEO ? 5 : 2);
            s.media.add(n);
        }
        JsonObject first = s.media.get(0);
        String cover = s.style == STYLE_VIDEO ? str(first, "thumbnailPath") : str(first, "mediaPath");
        setCover(s, cover.isEmpty() ? str(first, "mediaPath") : cover);
        if (s.coverWidth == 0) {
            s.coverWidth = first.has("width") ? first.get("width").getAsInt() : 0;
            s.coverHeight = first.has("height") ? first.get("height").getAsInt() : 0;
        }
        s.modifiedAt = now();
        retag(s);
    }

    /** Gives o the key with this default when it lacks it (or holds null). */
    static void fill(JsonObject o, String key, Object def) {
        if (o.has(key) && !o.get(key).isJsonNull()) return;
        if (def instanceof Number n) o.addProperty(key, n);
        else o.addProperty(key, String.valueOf(def));
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void retag(Story s) {
        LinkedHashSet<String> t = new LinkedHashSet<>();
        for (String src : new String[]{s.synopsis, s.mediaTags, s.contents}) {
            Matcher m = HASHTAG.matcher(src == null ? "" : src);
            while (m.find()) t.add(m.group(1));
        }
        s.tags.clear();
        s.tags.addAll(t);
        for (String tag : t) tagId(tag);
    }

    long tagId(String tag) {
        return tagIds.computeIfAbsent(tag, k -> ++nextTag);
    }

    void setTalks(Story s, List<Talk> talks) {
        s.talks.clear();
        long t = now();
        for (Talk k : talks) {
            k.id = ++nextSeq;
            // the app's TalkContent carries every kind's fields; a talk sends only its own kind's
            for (String key : new String[]{"thumbnailPath", "mediaPath", "text"}) fill(k.content, key, "");
            for (String key : new String[]{"playTime", "width", "height", "textAlign"}) fill(k.content, key, 0);
            fill(k.content, "textType", "b1");
            k.modifiedAt = t;
            s.talks.add(k);
            if (k.type == 6) rememberVideo(k.content);
        }
        s.modifiedAt = t;
    }

    /** A YouTube talk makes its video findable in the video search. */
    private void rememberVideo(JsonObject c) {
        String path = str(c, "mediaPath");
        Matcher m = Pattern.compile("(?:v=|youtu\\.be/|/embed/)([\\w-]{6,})").matcher(path);
        String id = m.find() ? m.group(1) : path.matches("[\\w-]{6,}") ? path : null;
        if (id == null || videos.containsKey(id)) return;
        putVideo(id, str(c, "text"), "", "", "", "", str(c, "thumbnailPath"), 0);
    }

    void setPublished(Story s, boolean published) {
        if (published && s.style <= STYLE_BLOG && blank(s.title)) {
            throw error(BAD_REQUEST, "A story needs a title before it is published.");
        }
        s.published = published;
        s.modifiedAt = now();
        if (published && s.pubSeq == 0) {
            s.pubSeq = ++nextPub;
            for (Follow f : follows) {
                Author follower = f.to == s.authorSeq ? author(f.from) : null;
                if (follower != null && follower.userSeq != s.userSeq) {
                    Noti n = newNoti(follower.userSeq, NOTI_PUBLISH);
                    n.storyId = s.storyId;
                    n.actorAuthorSeq = s.authorSeq;
                }
            }
        }
    }

    void deleteStory(Story s) {
        s.deleted = true;
        s.modifiedAt = now();
        notis.removeIf(n -> n.storyId == s.storyId);
    }

    Story copyStory(Author au, Story src) {
        Story s = createStory(au, src.style);
        s.actors.clear();
        for (Actor a : src.actors) {
            Actor c = new Actor();
            c.id = ++nextSeq;
            c.actorId = a.actorId;
            c.actorType = a.actorType;
            c.name = a.name;
            c.profilePath = a.profilePath;
            c.createdAt = s.createdAt;
            s.actors.add(c);
        }
        s.title = src.title;
        s.synopsis = src.synopsis;
        s.contents = src.contents;
        s.mediaTags = src.mediaTags;
        s.boardId = src.boardId;
        s.contentsType = src.contentsType;
        setCover(s, src.coverPath);
        for (JsonObject m : src.media) s.media.add(m.deepCopy());
        List<Talk> talks = new ArrayList<>();
        for (Talk t : src.talks) {
            Talk c = new Talk();
            c.actorId = t.actorId;
            c.type = t.type;
            c.content = t.content.deepCopy();
            talks.add(c);
        }
        setTalks(s, talks);
        retag(s);
        return s;
    }

    long score(Story s) {
        return s.likes.size() * 3L + commentCount(s.storyId) * 2L + s.viewCount;
    }

    /** The top five listed stories with any score. */
    Set<Long> hotIds() {
        return stories.values().stream().filter(this::listed).filter(s -> score(s) > 0)
                .sorted(Comparator.comparingLong(this::score).reversed().thenComparing(s -> -s.pubSeq))
                .limit(5).map(s -> s.storyId).collect(Collectors.toSet());
    }

    void like(Account a, Author au, Story s, boolean like) {
        if (like) {
            if (s.likes.containsKey(a.userSeq)) return;
            Like l = new Like();
            l.userSeq = a.userSeq;
            l.authorSeq = au.authorSeq;
            l.at = now();
            l.seq = ++nextSeq;
            s.likes.put(a.userSeq, l);
            if (s.userSeq != a.userSeq) {
                Noti n = notis.stream().filter(x -> x.type == NOTI_LIKE && x.storyId == s.storyId
                        && x.toUserSeq == s.userSeq).findFirst().orElse(null);
                if (n == null) {
                    n = newNoti(s.userSeq, NOTI_LIKE);
                    n.storyId = s.storyId;
                }
                n.likers.remove(au.authorSeq);
                n.likers.add(au.authorSeq);
                n.read = false;
                n.modifiedAt = now();
            }
        } else {
            Like l = s.likes.remove(a.userSeq);
            if (l == null) return;
            for (Noti n : notis) {
                if (n.type == NOTI_LIKE && n.storyId == s.storyId) n.likers.remove(l.authorSeq);
            }
            notis.removeIf(n -> n.type == NOTI_LIKE && n.storyId == s.storyId && n.likers.isEmpty());
        }
    }

    /** A finished read: one more view, and the story goes to the reader's read list. */
    void markRead(Account viewer, Story s) {
        s.viewCount++;
        if (viewer != null) {
            viewer.read.remove(s.storyId);
            viewer.read.put(s.storyId, now());
        }
        for (long m : VIEW_MILESTONES) {
            if (s.viewCount == m) {
                Noti n = newNoti(s.userSeq, NOTI_VIEW);
                n.storyId = s.storyId;
                n.viewCount = m;
            }
        }
    }

    void addToLibrary(Account a, Story s, int type) {
        LinkedHashMap<Long, Long> list = library(a, type);
        list.remove(s.storyId);
        list.put(s.storyId, now());
    }

    void removeFromLibrary(Account a, long storyId, int type) {
        library(a, type).remove(storyId);
    }

    private LinkedHashMap<Long, Long> library(Account a, int type) {
        if (type == LIBRARY_READ) return a.read;
        if (type == LIBRARY_READ_LATER) return a.readLater;
        throw error(BAD_REQUEST, "Unknown libraryType " + type);
    }

    /** Admin curation: featuredType 1 is the popular list, 2 the recommended list. */
    void curate(Account admin, Story s, int featuredType, boolean include) {
        if (admin.role != ROLE_ADMIN) throw error(FORBIDDEN, "Only admins curate the lists.");
        if (featuredType == 1) s.popular = include;
        else s.recommended = include;
        s.featured = s.popular || s.recommended;
        if (include) {
            Noti n = newNoti(s.userSeq, NOTI_FEATURED);
            n.storyId = s.storyId;
            n.featuredType = featuredType;
        }
    }

    // ================= comments =================

    long commentCount(long storyId) {
        return comments.values().stream().filter(c -> c.storyId == storyId && !c.deleted).count();
    }

    List<Comment> commentsOf(long storyId) {
        return comments.values().stream().filter(c -> c.storyId == storyId && !c.deleted)
                .sorted(Comparator.comparingLong(c -> c.commentSeq)).collect(Collectors.toList());
    }

    /** The story a comment call is about; a gone story answers COMMENT_STORY_GONE. */
    Story commentable(long storyId, Account viewer) {
        try {
            return readable(storyId, viewer);
        } catch (ApiError e) {
            throw error(COMMENT_STORY_GONE, e.getMessage());
        }
    }

    Comment addComment(Account a, Author au, Story s, String content, JsonArray referrers) {
        if (blank(content)) throw error(BAD_REQUEST, "A comment can't be empty.");
        requireNotPunished(a);
        Comment c = new Comment();
        c.commentSeq = ++nextComment;
        c.storyId = s.storyId;
        c.authorSeq = au.authorSeq;
        c.userSeq = a.userSeq;
        c.content = content;
        c.referrers = referrers == null ? new JsonArray() : referrers;
        c.createdAt = c.modifiedAt = now();
        comments.put(c.commentSeq, c);
        if (s.userSeq != a.userSeq) {
            Noti n = newNoti(s.userSeq, NOTI_COMMENT);
            fillCommentNoti(n, c);
        }
        Set<Long> told = new HashSet<>();
        told.add(a.userSeq);
        told.add(s.userSeq);
        for (JsonElement e : c.referrers) {
            if (!e.isJsonObject()) continue;
            JsonObject r = e.getAsJsonObject();
            Author target = r.has("authorSeq") ? author(r.get("authorSeq").getAsLong()) : null;
            if (target == null) target = authorById(str(r, "authorId"));
            if (target != null && told.add(target.userSeq)) {
                Noti n = newNoti(target.userSeq, NOTI_MENTION);
                fillCommentNoti(n, c);
            }
        }
        return c;
    }

    private void fillCommentNoti(Noti n, Comment c) {
        n.storyId = c.storyId;
        n.actorAuthorSeq = c.authorSeq;
        n.commentSeq = c.commentSeq;
        n.commentContent = c.content;
        n.referrers = c.referrers;
    }

    Comment comment(long storyId, long commentSeq) {
        Comment c = comments.get(commentSeq);
        if (c == null || c.deleted || c.storyId != storyId) {
            throw error(NOT_FOUND, "No comment " + commentSeq + " on story " + storyId);
        }
        return c;
    }

    void editComment(Account a, Comment c, String content, JsonArray referrers) {
        if (c.userSeq != a.userSeq) throw error(FORBIDDEN, "Only the writer edits a comment.");
        if (blank(content)) throw error(BAD_REQUEST, "A comment can't be empty.");
        c.content = content;
        if (referrers != null) c.referrers = referrers;
        c.modifiedAt = now();
    }

    void removeComment(Account a, Comment c) {
        Story s = stories.get(c.storyId);
        if (c.userSeq != a.userSeq && (s == null || s.userSeq != a.userSeq)) {
            throw error(FORBIDDEN, "Only the writer or the story's author removes a comment.");
        }
        c.deleted = true;
        c.modifiedAt = now();
        notis.removeIf(n -> n.commentSeq == c.commentSeq && (n.type == NOTI_COMMENT || n.type == NOTI_MENTION));
    }

    // ================= notifications =================

    Noti newNoti(long toUserSeq, int type) {
        Noti n = new Noti();
        n.notiSeq = ++nextNoti;
        n.toUserSeq = toUserSeq;
        n.type = type;
        n.modifiedAt = now();
        notis.add(n);
        return n;
    }

    long unreadCount(Account a) {
        return notis.stream().filter(n -> n.toUserSeq == a.userSeq && !n.read).count();
    }

    void deleteNoti(Account a, long notiSeq) {
        if (!notis.removeIf(n -> n.notiSeq == notiSeq && n.toUserSeq == a.userSeq)) {
            throw error(NOT_FOUND, "No notification " + notiSeq);
        }
    }

    Notice addNotice(String title, String contents, String coverPath, long adminAuthorSeq) {
        Notice n = new Notice();
        n.id = ++nextSeq;
        n.title = title;
        n.contents = contents;
        n.coverPath = coverPath == null ? "" : coverPath;
        n.adminAuthorSeq = adminAuthorSeq;
        n.createdAt = now();
        notices.put(n.id, n);
        return n;
    }

    // ================= moments =================

    Moment createMoment(Account a, Author au, int type, List<String> texts, List<JsonObject> media) {
        requireNotPunished(a);
        if (texts.isEmpty() && media.isEmpty()) throw error(BAD_REQUEST, "A moment needs a text or a media.");
        Moment m = new Moment();
        m.momentId = ++nextMoment;
        m.authorSeq = au.authorSeq;
        m.userSeq = au.userSeq;
        m.type = type;
        m.texts.addAll(texts);
        for (JsonObject o : media) {
            o.addProperty("momentId", m.momentId);
            fill(o, "mediaPath", "");
            fill(o, "mediaType", -1);
            fill(o, "thumbnailPath", "");
            fill(o, "height", 0);
            fill(o, "width", 0);
            m.media.add(o);
        }
        m.createdAt = now();
        m.expireAt = m.createdAt + MOMENT_TTL_MS;
        moments.put(m.momentId, m);
        return m;
    }

    boolean live(Moment m) {
        return !m.deleted && m.expireAt > System.currentTimeMillis()
                && author(m.authorSeq) != null;
    }

    List<Moment> liveMoments(long authorSeq) {
        return moments.values().stream().filter(m -> m.authorSeq == authorSeq && live(m))
                .collect(Collectors.toList());
    }

    Moment moment(long momentId) {
        Moment m = moments.get(momentId);
        if (m == null || m.deleted) throw error(NOT_FOUND, "No moment " + momentId);
        return m;
    }

    /** NONE without live moments, COMPLETE when the viewer saw all of them, else INCOMPLETE. */
    int momentStatus(long authorSeq, long viewerAuthorSeq) {
        List<Moment> live = liveMoments(authorSeq);
        if (live.isEmpty()) return MOMENT_NONE;
        return live.stream().allMatch(m -> m.views.containsKey(viewerAuthorSeq)) ? MOMENT_COMPLETE
                : MOMENT_INCOMPLETE;
    }

    MomentView viewMoment(Author viewer, Moment m) {
        if (!live(m)) throw error(NOT_FOUND, "The moment has ended.");
        if (blockedBetween(viewer.userSeq, m.userSeq)) throw error(BLOCKED, "You can't see this moment.");
        MomentView v = m.views.get(viewer.authorSeq);
        if (v == null) {
            v = new MomentView();
            v.seq = ++nextSeq;
            v.authorSeq = viewer.authorSeq;
            v.at = now();
            m.views.put(viewer.authorSeq, v);
        }
        return v;
    }

    long momentViewCount(Moment m) {
        return m.views.values().stream().filter(v -> v.authorSeq != m.authorSeq).count();
    }

    // ================= chats =================

    Chat chat(long chatId) {
        Chat c = chats.get(chatId);
        if (c == null || c.deleted) throw error(NOT_FOUND, "No chat room " + chatId);
        return c;
    }

    Chat chatByKey(String sendbirdKey) {
        return chats.values().stream().filter(c -> !c.deleted && c.sendbirdKey.equals(sendbirdKey)).findFirst()
                .orElseThrow(() -> error(NOT_FOUND, "No chat room " + sendbirdKey));
    }

    Chat createChat(Author owner, String title, int type, String explain, String background, String sendbirdKey) {
        if (blank(sendbirdKey)) throw error(BAD_REQUEST, "sendbirdKey is required");
        if (chats.values().stream().anyMatch(c -> !c.deleted && c.sendbirdKey.equals(sendbirdKey))) {
            throw error(CONFLICT, "A room with this key exists.");
        }
        if (!owner.chatEnabled) throw error(FORBIDDEN, "Chat is turned off for this author.");
        Chat c = new Chat();
        c.chatId = ++nextChat;
        c.ownerAuthorSeq = owner.authorSeq;
        c.title = title == null ? "" : title;
        c.type = type;
        c.explain = explain == null ? "" : explain;
        c.background = background == null ? "" : background;
        c.sendbirdKey = sendbirdKey;
        c.createdAt = now();
        c.members.add(owner.authorSeq);
        chats.put(c.chatId, c);
        return c;
    }

    void requireChatOwner(Account a, Chat c) {
        Author owner = author(c.ownerAuthorSeq);
        if (owner == null || owner.userSeq != a.userSeq) throw error(FORBIDDEN, "Only the room's owner may do this.");
    }

    void joinChat(Author au, Chat c) {
        if (c.banned.contains(au.authorSeq)) throw error(BLOCKED, "You were removed from this room.");
        if (c.status != CHAT_OPEN) throw error(FORBIDDEN, "This room is closed.");
        Author owner = author(c.ownerAuthorSeq);
        if (owner != null && blockedBetween(owner.userSeq, au.userSeq)) throw error(BLOCKED, "You can't join this room.");
        if (c.type == CHAT_DIRECT && !c.members.contains(au.authorSeq) && c.members.size() >= 2) {
            throw error(CONFLICT, "This room is full.");
        }
        c.members.add(au.authorSeq);
    }

    void leaveChat(Author au, Chat c) {
        if (!c.members.remove(au.authorSeq)) throw error(NOT_FOUND, "You are not in this room.");
    }

    // ================= files =================

    FileRec putFile(long userSeq, String type, String fileName, String contentType, byte[] data) {
        if (data == null || data.length == 0) throw error(BAD_REQUEST, "The file is empty.");
        String safeType = blank(type) ? "file" : type.replaceAll("[^A-Za-z0-9_-]", "");
        String safeName = blank(fileName) ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        FileRec f = new FileRec();
        f.path = "/files/" + safeType + "/" + (++nextFile) + "-" + safeName;
        f.name = fileName;
        f.contentType = blank(contentType) ? guessType(safeName) : contentType;
        f.data = data;
        f.userSeq = userSeq;
        if (f.contentType.startsWith("image/")) {
            try {
                java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
                if (img != null) {
                    f.width = img.getWidth();
                    f.height = img.getHeight();
                }
            } catch (Exception | Error ignored) {
                // an image the JDK can't read keeps 0 x 0
            }
        } else if (f.contentType.startsWith("video/")) {
            readMp4(f);
        }
        files.put(f.path, f);
        return f;
    }

    static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** Duration (mvhd) and picture size (tkhd of a video track) from an MP4's boxes. */
    private static void readMp4(FileRec f) {
        byte[] d = f.data;
        for (int i = 4; i + 32 < d.length; i++) {
            if (d[i] == 'm' && d[i + 1] == 'v' && d[i + 2] == 'h' && d[i + 3] == 'd' && f.msduration == 0) {
                int v = d[i + 4];
                long scale = v == 1 ? u32(d, i + 24) : u32(d, i + 16);
                long dur = v == 1 ? (u32(d, i + 28) << 32 | u32(d, i + 32)) : u32(d, i + 20);
                if (scale > 0) f.msduration = dur * 1000 / scale;
            }
            if (d[i] == 't' && d[i + 1] == 'k' && d[i + 2] == 'h' && d[i + 3] == 'd') {
                int end = i + 4 + (d[i + 4] == 1 ? 96 : 84);
                if (end <= d.length) {
                    int w = (int) (u32(d, end - 8) >> 16), h = (int) (u32(d, end - 4) >> 16);
                    if (w > 0 && h > 0) {
                        f.width = w;
                        f.height = h;
                    }
                }
            }
        }
    }

    private static long u32(byte[] d, int o) {
        if (o + 4 > d.length) return 0;
        return ((d[o] & 0xffL) << 24) | ((d[o + 1] & 0xffL) << 16) | ((d[o + 2] & 0xffL) << 8) | (d[o + 3] & 0xffL);
    }

    // ================= catalogue: boards, banners, picks, videos =================

    Board addBoard(long boardId, int type, String name, String description, String emoji, int viewType) {
        Board b = new Board();
        b.boardId = boardId;
        b.type = type;
        b.name = name;
        b.description = description;
        b.emoji = emoji;
        b.order = boards.size();
        b.viewType = viewType;
        boards.put(boardId, b);
        return b;
    }

    Banner addBanner(int type, String bannerId, String scheme, String path, String bgColor) {
        Banner b = new Banner();
        b.seq = ++nextSeq;
        b.type = type;
        b.bannerId = bannerId;
        b.scheme = scheme;
        b.path = path;
        b.bgColor = bgColor;
        banners.add(b);
        return b;
    }

    PickItem addPickItem(String name) {
        PickItem p = new PickItem();
        p.id = pickItems.size() + 1;
        p.name = name;
        pickItems.put(p.id, p);
        return p;
    }

    Video putVideo(String id, String title, String description, String channel, String publishedAt,
            String duration, String thumbnailPath, long viewCount) {
        Video v = new Video();
        v.id = id;
        v.title = title == null ? "" : title;
        v.description = description == null ? "" : description;
        v.channelTitle = channel == null ? "" : channel;
        v.publishedAt = publishedAt == null ? "" : publishedAt;
        v.duration = duration == null ? "" : duration;
        v.thumbnailPath = thumbnailPath == null ? "" : thumbnailPath;
        v.viewCount = viewCount;
        videos.put(id, v);
        return v;
    }

    // ================= stats and search logs =================

    void count(String key) {
        stats.merge(key, 1L, Long::sum);
    }

    long stat(String key) {
        return stats.getOrDefault(key, 0L);
    }

    void logSearch(String query, int type, String target) {
        String q = query == null ? "" : query.trim().replaceFirst("^#", "").toLowerCase(Locale.ROOT);
        if (!q.isEmpty()) searchCounts.merge(q, 1L, Long::sum);
        count("search:" + type + ":" + (target == null ? "" : target));
    }

    /** Tags of listed stories with how many stories carry each, most used first. */
    LinkedHashMap<String, Long> tagCounts() {
        Map<String, Long> counts = new HashMap<>();
        for (Story s : stories.values()) {
            if (!listed(s)) continue;
            for (String t : s.tags) counts.merge(t, 1L, Long::sum);
        }
        LinkedHashMap<String, Long> out = new LinkedHashMap<>();
        counts.entrySet().stream()
                .sorted((x, y) -> {
                    long sx = x.getValue() * 10 + searchCounts.getOrDefault(x.getKey().toLowerCase(Locale.ROOT), 0L);
                    long sy = y.getValue() * 10 + searchCounts.getOrDefault(y.getKey().toLowerCase(Locale.ROOT), 0L);
                    return sx != sy ? Long.compare(sy, sx) : x.getKey().compareTo(y.getKey());
                })
                .forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    /** The cover of the best-scored listed story with this tag, or "". */
    String tagImage(String tag) {
        return stories.values().stream().filter(s -> listed(s) && s.tags.contains(tag) && !s.coverPath.isEmpty())
                .max(Comparator.comparingLong(this::score)).map(s -> s.coverPath).orElse("");
    }
}
