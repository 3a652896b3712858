/*
 * Stand-in for the SendBird chat service (the hosted side of the SendBird chat SDK), kept inside
 * the server replacement: users, group channels with their members, operators, bans, meta data,
 * push options and hidden state, messages (user and admin), read marks and unread counts, push
 * tokens, and the events that the SDK stand-in (stubs/com/sendbird/android) turns into
 * SendBird.ChannelHandler callbacks. One instance per JVM (get()); every method holds its lock,
 * and listeners are called after the lock is released.
 *
 * A chat user id is the app's "userSeq@authorId" (ChatUserMetaDataKt.encode); the nickname and
 * profile picture of a user are those of that author in the app server's Store (attach(store)),
 * read at the time they are asked for, so a renamed author shows under the new name.
 *
 * The app server's chat routes hand on what a real app server tells SendBird through its platform
 * API: join(url, userId) when an author joins a room, ban(url, userId) when an operator bans one,
 * leave(url, userId) when one leaves, deleteChannel(url) when a room is deleted. Tests play a
 * second user through the same public methods (sendUserMessage with no origin, markAsRead, ...).
 */
package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatStore {

    // ---- error codes, as the SDK reports them (SendBirdException.getCode()) ----
    public static final int ERR_INVALID_PARAMETER = 400111;
    public static final int ERR_NOT_FOUND = 400201;
    public static final int ERR_NOT_AUTHORIZED = 400108;
    public static final int ERR_BANNED = 900100;
    public static final int ERR_NOT_MEMBER = 900020;
    public static final int ERR_NOT_CONNECTED = 800101;

    public static final String TYPE_USER = "MESG";
    public static final String TYPE_ADMIN = "ADMM";

    public static final String PUSH_ALL = "ALL";
    public static final String PUSH_OFF = "OFF";

    /** A refused call: the SDK stand-in turns it into a SendBirdException with this code. */
    public static final class ChatError extends RuntimeException {
        public final int code;

        ChatError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- state records; the SDK reads them through the copies the methods below return ----

    public static final class UserRec {
        public String userId, nickname = "", profileUrl = "";
        final Set<String> pushTokens = new LinkedHashSet<>();
    }

    public static final class MemberRec {
        public String userId;
        public boolean operator;
        public String pushOption = PUSH_ALL;
        public boolean hidden;
        /** Messages created at or before this time count as read. */
        public long lastReadAt;
        /** Messages created before this time are not shown to this member (hide with hidePreviousMessages). */
        public long messageOffset;
        public long joinedAt;
        public String inviterId;
    }

    public static final class ChannelRec {
        public String url, name = "", coverUrl = "", data = "", customType = "";
        public boolean isPublic, distinct, deleted;
        public long createdAt;
        final LinkedHashMap<String, MemberRec> members = new LinkedHashMap<>();
        final Set<String> banned = new HashSet<>();
        final LinkedHashMap<String, String> meta = new LinkedHashMap<>();
        final List<MessageRec> messages = new ArrayList<>();
    }

    public static final class MessageRec {
        public long messageId, createdAt, updatedAt;
        public String type = TYPE_USER, requestId = "", channelUrl, senderId, message, data = "", customType = "";
    }

    /** A change that members of a channel hear about. */
    public static final class Event {
        public enum Kind {
            MESSAGE_RECEIVED, MESSAGE_UPDATED, MESSAGE_DELETED, META_CREATED, META_UPDATED, META_DELETED,
            USER_JOINED, USER_LEFT, USER_BANNED, USER_UNBANNED, CHANNEL_CHANGED, CHANNEL_DELETED, READ_RECEIPT
        }

        public final Kind kind;
        public final String channelUrl;
        public MessageRec message;
        public long messageId;
        public String userId;
        public Map<String, String> meta;
        public List<String> keys;

        Event(Kind kind, String channelUrl) {
            this.kind = kind;
            this.channelUrl = channelUrl;
        }
    }

    /** One connected SDK: it hears the events of the channels its user belongs to. */
    public interface Listener {
        String userId();

        void onEvent(Event event);
    }

    private static final ChatStore INSTANCE = new ChatStore();

    public static ChatStore get() {
        return INSTANCE;
    }

    private final Map<String, UserRec> users = new HashMap<>();
    private final LinkedHashMap<String, ChannelRec> channels = new LinkedHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Store appStore;
    private long nextMessageId;
    private long clock;

    /** The app server's state, where chat users find their author's name and picture. */
    void attach(Store store) {
        synchronized (this) {
            appStore = store;
        }
    }

    /** Clears every channel, message and user (a fresh server). */
    public synchronized void reset() {
        users.clear();
        channels.clear();
        nextMessageId = 0;
    }

    private long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    // ================= listeners and events =================

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    /** Sends the event to the listeners of these users, except the one that caused it. */
    private void deliver(Event e, Collection<String> userIds, Listener origin) {
        for (Listener l : listeners) {
            if (l != origin && userIds.contains(l.userId())) {
                l.onEvent(e);
            }
        }
    }

    // ================= users =================

    private UserRec user(String userId) {
        UserRec u = users.get(userId);
        if (u == null) {
            u = new UserRec();
            u.userId = userId;
            users.put(userId, u);
        }
        refreshProfile(u);
        return u;
    }

    /** Nickname and picture of "userSeq@authorId" from the author in the app server's state. */
    private void refreshProfile(UserRec u) {
        String authorId = u.userId.contains("@") ? u.userId.substring(u.userId.indexOf('@') + 1) : u.userId;
        Store s = appStore;
        if (s != null) {
            // Read without the Store's lock: the server's routes call in here while holding it.
            try {
                Store.Author a = s.authorById(authorId);
                if (a != null) {
                    u.nickname = a.name == null ? "" : a.name;
                    u.profileUrl = a.profilePath == null ? "" : a.profilePath;
                    return;
                }
            } catch (RuntimeException busy) {
                // the author list changed under the read: keep the name known so far
            }
        }
        if (u.nickname == null || u.nickname.isEmpty()) u.nickname = authorId;
    }

    /** The user as it is now (created on first sight, like a SendBird user on first connect). */
    public synchronized UserRec connectUser(String userId) {
        if (userId == null || userId.trim().isEmpty()) throw new ChatError(ERR_INVALID_PARAMETER, "userId is required");
        return copy(user(userId));
    }

    public synchronized UserRec userInfo(String userId) {
        return copy(user(userId));
    }

    private static UserRec copy(UserRec u) {
        UserRec c = new UserRec();
        c.userId = u.userId;
        c.nickname = u.nickname;
        c.profileUrl = u.profileUrl;
        return c;
    }

    public synchronized void registerPushToken(String userId, String token) {
        if (token == null || token.isEmpty()) throw new ChatError(ERR_INVALID_PARAMETER, "The push token is empty.");
        user(userId).pushTokens.add(token);
    }

    public synchronized void unregisterAllPushTokens(String userId) {
        user(userId).pushTokens.clear();
    }

    // ================= channels =================

    private ChannelRec channel(String url) {
        ChannelRec c = channels.get(url);
        if (c == null || c.deleted) throw new ChatError(ERR_NOT_FOUND, "Channel not found: " + url);
        return c;
    }

    /** The channel as this user may see it: members see theirs, anybody sees a public one. */
    public synchronized ChannelRec getChannel(String url, String asUser) {
        ChannelRec c = channel(url);
        if (!c.isPublic && !c.members.containsKey(asUser)) {
            throw new ChatError(ERR_NOT_AUTHORIZED, "Not a member of this channel.");
        }
        return c;
    }

    /** The channel record, deleted or not, or null (for reading fields of a channel once held). */
    public synchronized ChannelRec findChannel(String url) {
        return channels.get(url);
    }

    /**
     * Creates a group channel of the creator and userIds. A distinct channel with exactly the
     * same members is returned instead of a new one.
     */
    public ChannelRec createChannel(String creatorId, List<String> userIds, List<String> operatorIds, boolean isPublic,
            boolean distinct, String name, String coverUrl, String data, String customType, Listener origin) {
        ChannelRec c;
        List<String> all;
        synchronized (this) {
            LinkedHashSet<String> ids = new LinkedHashSet<>();
            if (creatorId != null) ids.add(creatorId);
            if (userIds != null) ids.addAll(userIds);
            ids.remove(null);
            if (ids.isEmpty()) throw new ChatError(ERR_INVALID_PARAMETER, "A channel needs members.");
            if (distinct) {
                for (ChannelRec old : channels.values()) {
                    if (!old.deleted && old.distinct && old.members.keySet().equals(ids)) {
                        return old;
                    }
                }
            }
            c = new ChannelRec();
            c.url = "sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            c.createdAt = now();
            c.isPublic = isPublic;
            c.distinct = distinct;
            c.name = name == null ? "" : name;
            c.coverUrl = coverUrl == null ? "" : coverUrl;
            c.data = data == null ? "" : data;
            c.customType = customType == null ? "" : customType;
            for (String id : ids) {
                user(id);
                MemberRec m = new MemberRec();
                m.userId = id;
                m.joinedAt = c.createdAt;
                m.lastReadAt = c.createdAt;
                m.inviterId = creatorId;
                m.operator = operatorIds != null && operatorIds.contains(id);
                c.members.put(id, m);
            }
            channels.put(c.url, c);
            all = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.CHANNEL_CHANGED, c.url);
        deliver(e, all, origin);
        return c;
    }

    /** Adds the user to the channel (a public channel's join, or the app server adding an author). */
    public void join(String url, String userId, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            if (c.banned.contains(userId)) throw new ChatError(ERR_BANNED, "You are banned from this channel.");
            if (c.members.containsKey(userId)) {
                c.members.get(userId).hidden = false;
                return;
            }
            user(userId);
            MemberRec m = new MemberRec();
            m.userId = userId;
            m.joinedAt = now();
            m.lastReadAt = m.joinedAt;
            c.members.put(userId, m);
            audience = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.USER_JOINED, url);
        e.userId = userId;
        deliver(e, audience, origin);
    }

    public void leave(String url, String userId, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            if (!c.members.containsKey(userId)) throw new ChatError(ERR_NOT_MEMBER, "Not a member of this channel.");
            audience = new ArrayList<>(c.members.keySet());
            c.members.remove(userId);
        }
        Event e = new Event(Event.Kind.USER_LEFT, url);
        e.userId = userId;
        deliver(e, audience, origin);
    }

    /** Removes the user from the channel and keeps them out (an operator's ban). */
    public void ban(String url, String userId, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            audience = new ArrayList<>(c.members.keySet());
            audience.add(userId);
            c.members.remove(userId);
            c.banned.add(userId);
        }
        Event e = new Event(Event.Kind.USER_BANNED, url);
        e.userId = userId;
        deliver(e, audience, origin);
    }

    public synchronized boolean isBanned(String url, String userId) {
        ChannelRec c = channels.get(url);
        return c != null && c.banned.contains(userId);
    }

    public void deleteChannel(String url, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            c.deleted = true;
            audience = new ArrayList<>(c.members.keySet());
        }
        deliver(new Event(Event.Kind.CHANNEL_DELETED, url), audience, origin);
    }

    /** Changes name, cover, data or custom type (null leaves a field as it is). */
    public void updateChannel(String url, String name, String coverUrl, String data, String customType, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            if (name != null) c.name = name;
            if (coverUrl != null) c.coverUrl = coverUrl;
            if (data != null) c.data = data;
            if (customType != null) c.customType = customType;
            audience = new ArrayList<>(c.members.keySet());
        }
        deliver(new Event(Event.Kind.CHANNEL_CHANGED, url), audience, origin);
    }

    public synchronized List<MemberRec> members(String url) {
        ChannelRec c = channels.get(url);
        List<MemberRec> out = new ArrayList<>();
        if (c == null) return out;
        for (MemberRec m : c.members.values()) {
            out.add(copy(m));
        }
        return out;
    }

    public synchronized MemberRec member(String url, String userId) {
        ChannelRec c = channels.get(url);
        MemberRec m = c == null ? null : c.members.get(userId);
        return m == null ? null : copy(m);
    }

    private static MemberRec copy(MemberRec m) {
        MemberRec c = new MemberRec();
        c.userId = m.userId;
        c.operator = m.operator;
        c.pushOption = m.pushOption;
        c.hidden = m.hidden;
        c.lastReadAt = m.lastReadAt;
        c.messageOffset = m.messageOffset;
        c.joinedAt = m.joinedAt;
        c.inviterId = m.inviterId;
        return c;
    }

    private MemberRec requireMember(ChannelRec c, String userId) {
        MemberRec m = c.members.get(userId);
        if (m == null) throw new ChatError(ERR_NOT_MEMBER, "Not a member of this channel.");
        return m;
    }

    public synchronized void setPushOption(String url, String userId, String option) {
        requireMember(channel(url), userId).pushOption = option;
    }

    /**
     * Hides the channel from the user's list until the next message (when allowAutoUnhide). With
     * hidePreviousMessages the earlier messages go out of the user's sight and count as read.
     */
    public synchronized void hide(String url, String userId, boolean hidePreviousMessages, boolean allowAutoUnhide) {
        ChannelRec c = channel(url);
        MemberRec m = requireMember(c, userId);
        m.hidden = true;
        if (hidePreviousMessages) {
            long t = now();
            m.messageOffset = t;
            m.lastReadAt = t;
        }
    }

    public void markAsRead(String url, String userId, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channels.get(url);
            if (c == null || c.deleted || !c.members.containsKey(userId)) return;
            c.members.get(userId).lastReadAt = now();
            audience = new ArrayList<>(c.members.keySet());
        }
        deliver(new Event(Event.Kind.READ_RECEIPT, url), audience, origin);
    }

    /** The user's channels, newest activity first (or newest created first when chronological). */
    public synchronized List<ChannelRec> myChannels(String userId, boolean includeEmpty, boolean byLastMessage,
            List<String> exactOtherIds) {
        List<ChannelRec> out = new ArrayList<>();
        for (ChannelRec c : channels.values()) {
            MemberRec m = c.members.get(userId);
            if (c.deleted || m == null || m.hidden) continue;
            if (!includeEmpty && lastMessage(c, userId) == null) continue;
            if (exactOtherIds != null) {
                Set<String> want = new HashSet<>(exactOtherIds);
                want.add(userId);
                if (!c.members.keySet().equals(want)) continue;
            }
            out.add(c);
        }
        out.sort(Comparator.comparingLong((ChannelRec c) -> {
            MessageRec last = byLastMessage ? lastMessage(c, userId) : null;
            return last != null ? last.createdAt : c.createdAt;
        }).reversed());
        return out;
    }

    public synchronized int unreadCount(String url, String userId) {
        ChannelRec c = channels.get(url);
        return c == null ? 0 : unread(c, userId);
    }

    private int unread(ChannelRec c, String userId) {
        MemberRec m = c.members.get(userId);
        if (m == null || c.deleted) return 0;
        int n = 0;
        for (MessageRec msg : c.messages) {
            if (msg.createdAt > m.lastReadAt && msg.createdAt >= m.messageOffset && !userId.equals(msg.senderId)) n++;
        }
        return n;
    }

    public synchronized int totalUnreadCount(String userId) {
        int n = 0;
        for (ChannelRec c : channels.values()) {
            n += unread(c, userId);
        }
        return n;
    }

    // ================= meta data =================

    public synchronized Map<String, String> metaData(String url, Collection<String> keys) {
        ChannelRec c = channel(url);
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : c.meta.entrySet()) {
            if (keys == null || keys.contains(e.getKey())) out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    /** Writes the values; keys that were new are reported as created, the others as updated. */
    public Map<String, String> updateMetaData(String url, Map<String, String> values, Listener origin) {
        Map<String, String> created = new LinkedHashMap<>(), updated = new LinkedHashMap<>();
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (e.getKey() == null) continue;
                String old = c.meta.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                if (old == null) {
                    created.put(e.getKey(), c.meta.get(e.getKey()));
                } else if (!old.equals(c.meta.get(e.getKey()))) {
                    updated.put(e.getKey(), c.meta.get(e.getKey()));
                }
            }
            audience = new ArrayList<>(c.members.keySet());
        }
        if (!created.isEmpty()) {
            Event e = new Event(Event.Kind.META_CREATED, url);
            e.meta = created;
            deliver(e, audience, null);
        }
        if (!updated.isEmpty()) {
            Event e = new Event(Event.Kind.META_UPDATED, url);
            e.meta = updated;
            deliver(e, audience, null);
        }
        Map<String, String> all = new LinkedHashMap<>(created);
        all.putAll(updated);
        return all;
    }

    public void deleteMetaData(String url, String key, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            if (c.meta.remove(key) == null) return;
            audience = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.META_DELETED, url);
        e.keys = Collections.singletonList(key);
        deliver(e, audience, null);
    }

    // ================= messages =================

    private MessageRec lastMessage(ChannelRec c, String userId) {
        MemberRec m = c.members.get(userId);
        long offset = m == null ? 0 : m.messageOffset;
        for (int i = c.messages.size() - 1; i >= 0; i--) {
            if (c.messages.get(i).createdAt >= offset) return c.messages.get(i);
        }
        return null;
    }

    public synchronized MessageRec lastMessage(String url, String userId) {
        ChannelRec c = channels.get(url);
        return c == null ? null : lastMessage(c, userId);
    }

    /**
     * A user message from a member. Every member sees the channel again (auto unhide), the
     * sender has read up to it, and the other members hear of it.
     */
    public MessageRec sendUserMessage(String url, String senderId, String message, String data, String customType,
            Listener origin) {
        if (message == null) throw new ChatError(ERR_INVALID_PARAMETER, "The message is empty.");
        return add(url, senderId, TYPE_USER, message, data, customType, origin);
    }

    private MessageRec add(String url, String senderId, String type, String message, String data, String customType,
            Listener origin) {
        MessageRec m;
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            if (senderId != null) requireMember(c, senderId);
            m = new MessageRec();
            m.messageId = ++nextMessageId;
            m.requestId = UUID.randomUUID().toString();
            m.type = type;
            m.channelUrl = url;
            m.senderId = senderId;
            m.message = message == null ? "" : message;
            m.data = data == null ? "" : data;
            m.customType = customType == null ? "" : customType;
            m.createdAt = now();
            c.messages.add(m);
            for (MemberRec mem : c.members.values()) {
                mem.hidden = false;
            }
            if (senderId != null) c.members.get(senderId).lastReadAt = m.createdAt;
            audience = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.MESSAGE_RECEIVED, url);
        e.message = m;
        deliver(e, audience, origin);
        return m;
    }

    /** Only the sender may change a user message; null leaves a field as it is. */
    public MessageRec updateUserMessage(String url, String userId, long messageId, String message, String data,
            String customType, Listener origin) {
        MessageRec m;
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            m = find(c, messageId);
            if (m == null) throw new ChatError(ERR_NOT_FOUND, "Message not found.");
            if (userId == null || !userId.equals(m.senderId)) throw new ChatError(ERR_NOT_AUTHORIZED, "Only the sender may edit a message.");
            if (message != null) m.message = message;
            if (data != null) m.data = data;
            if (customType != null) m.customType = customType;
            m.updatedAt = now();
            audience = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.MESSAGE_UPDATED, url);
        e.message = m;
        deliver(e, audience, origin);
        return m;
    }

    public void deleteMessage(String url, String userId, long messageId, Listener origin) {
        List<String> audience;
        synchronized (this) {
            ChannelRec c = channel(url);
            MessageRec m = find(c, messageId);
            if (m == null) throw new ChatError(ERR_NOT_FOUND, "Message not found.");
            MemberRec mem = c.members.get(userId);
            if (!(userId != null && userId.equals(m.senderId)) && (mem == null || !mem.operator)) {
                throw new ChatError(ERR_NOT_AUTHORIZED, "Only the sender or an operator may delete a message.");
            }
            c.messages.remove(m);
            audience = new ArrayList<>(c.members.keySet());
        }
        Event e = new Event(Event.Kind.MESSAGE_DELETED, url);
        e.messageId = messageId;
        deliver(e, audience, origin);
    }

    private static MessageRec find(ChannelRec c, long messageId) {
        for (MessageRec m : c.messages) {
            if (m.messageId == messageId) return m;
        }
        return null;
    }

    /**
     * Messages of the channel that the user may see, oldest first: those after (or, previous,
     * before) the message with this id, at most limit of them, nearest to it first taken.
     * inclusive keeps the message itself.
     */
    public synchronized List<MessageRec> messagesById(String url, String userId, long messageId, boolean inclusive,
            int limit, boolean previous, String customType) {
        List<MessageRec> seen = visible(url, userId, customType);
        List<MessageRec> out = new ArrayList<>();
        if (previous) {
            for (int i = seen.size() - 1; i >= 0 && out.size() < limit; i--) {
                MessageRec m = seen.get(i);
                if (m.messageId < messageId || (inclusive && m.messageId == messageId)) out.add(0, m);
            }
        } else {
            for (MessageRec m : seen) {
                if (out.size() >= limit) break;
                if (m.messageId > messageId || (inclusive && m.messageId == messageId)) out.add(m);
            }
        }
        return out;
    }

    /** The limit messages before the given time (Long.MAX_VALUE: the latest), oldest first. */
    public synchronized List<MessageRec> messagesBefore(String url, String userId, long beforeCreatedAt, int limit) {
        List<MessageRec> seen = visible(url, userId, null);
        List<MessageRec> out = new ArrayList<>();
        for (int i = seen.size() - 1; i >= 0 && out.size() < limit; i--) {
            if (seen.get(i).createdAt < beforeCreatedAt) out.add(0, seen.get(i));
        }
        return out;
    }

    private List<MessageRec> visible(String url, String userId, String customType) {
        ChannelRec c = channel(url);
        MemberRec mem = c.members.get(userId);
        if (mem == null && !c.isPublic) throw new ChatError(ERR_NOT_AUTHORIZED, "Not a member of this channel.");
        long offset = mem == null ? 0 : mem.messageOffset;
        List<MessageRec> out = new ArrayList<>();
        for (MessageRec m : c.messages) {
            if (m.createdAt >= offset && (customType == null || customType.equals(m.customType))) out.add(m);
        }
        return out;
    }
}
