// Stand-in for com.sendbird.android.SendBird (SendBird chat SDK, not served): the client's
// connection as one chat user, the registered channel and connection handlers, push-token
// registration and the total unread count. Its state lives in the chat service of the server
// replacement (server.ChatStore), so what one user sends another reads; channel events of the
// connected user's channels reach the handlers. Every callback runs on the main looper, as the
// SDK's do.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ChatStore;

public class SendBird {

    public enum ConnectionState {
        CONNECTING, OPEN, CLOSED
    }

    public enum PushTokenRegistrationStatus {
        SUCCESS, PENDING, ERROR
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface GetTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    /** Channel events of the connected user's channels; only onMessageReceived must be written. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserBanned(BaseChannel channel, User user) {
        }

        public void onUserUnbanned(BaseChannel channel, User user) {
        }

        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
        }
    }

    private static Context appContext;
    private static volatile ConnectionState state = ConnectionState.CLOSED;
    private static volatile User currentUser;
    /** The user of the last connect, for reconnect(). */
    private static volatile String lastUserId;
    private static String pendingPushToken;
    private static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static Session session;
    private static Handler mainHandler;

    /** The connected user's ear in the chat service; its events go to the channel handlers. */
    static final class Session implements ChatStore.Listener {
        final String userId;

        Session(String userId) {
            this.userId = userId;
        }

        @Override
        public String userId() {
            return userId;
        }

        @Override
        public void onEvent(ChatStore.Event e) {
            post(() -> dispatch(this, e));
        }
    }

    public static boolean init(String applicationId, Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        return true;
    }

    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
            return;
        }
        synchronized (SendBird.class) {
            if (mainHandler == null) mainHandler = new Handler(main);
        }
        mainHandler.post(r);
    }

    /** The session of the connected user, the origin of what this client does in the service. */
    static synchronized Session session() {
        return session;
    }

    static String currentUserId() throws SendBirdException {
        User u = currentUser;
        if (u == null || state != ConnectionState.OPEN) {
            throw new SendBirdException("Connection must be made before you use the chat.", ChatStore.ERR_NOT_CONNECTED);
        }
        return u.getUserId();
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        User user;
        String token;
        try {
            synchronized (SendBird.class) {
                if (state == ConnectionState.OPEN && currentUser != null && currentUser.getUserId().equals(userId)) {
                    user = currentUser;
                } else {
                    closeSession();
                    state = ConnectionState.CONNECTING;
                    ChatStore.UserRec rec = ChatStore.get().connectUser(userId);
                    user = new User(rec.userId, rec.nickname, rec.profileUrl);
                    session = new Session(userId);
                    ChatStore.get().addListener(session);
                    currentUser = user;
                    lastUserId = userId;
                    state = ConnectionState.OPEN;
                }
                token = pendingPushToken;
                pendingPushToken = null;
            }
            if (token != null) ChatStore.get().registerPushToken(user.getUserId(), token);
        } catch (RuntimeException e) {
            synchronized (SendBird.class) {
                state = ConnectionState.CLOSED;
            }
            SendBirdException error = SendBirdException.from(e);
            if (handler != null) post(() -> handler.onConnected(null, error));
            return;
        }
        if (handler != null) post(() -> handler.onConnected(user, null));
    }

    private static void closeSession() {
        if (session != null) {
            ChatStore.get().removeListener(session);
            session = null;
        }
        currentUser = null;
    }

    /**
     * Connects again as the last connected user; the connection handlers hear the start and the
     * outcome. False when nobody was connected before.
     */
    public static boolean reconnect() {
        String userId = lastUserId;
        if (userId == null) return false;
        List<ConnectionHandler> handlers = connectionHandlerList();
        post(() -> {
            for (ConnectionHandler h : handlers) h.onReconnectStarted();
        });
        connect(userId, (user, e) -> {
            for (ConnectionHandler h : connectionHandlerList()) {
                if (e == null) {
                    h.onReconnectSucceeded();
                } else {
                    h.onReconnectFailed();
                }
            }
        });
        return true;
    }

    public static void disconnect(DisconnectHandler handler) {
        synchronized (SendBird.class) {
            closeSession();
            state = ConnectionState.CLOSED;
        }
        if (handler != null) post(handler::onDisconnected);
    }

    public static ConnectionState getConnectionState() {
        return state;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        if (identifier == null || handler == null) return;
        channelHandlers.put(identifier, handler);
    }

    public static synchronized ChannelHandler removeChannelHandler(String identifier) {
        return channelHandlers.remove(identifier);
    }

    public static synchronized void removeAllChannelHandlers() {
        channelHandlers.clear();
    }

    public static synchronized void addConnectionHandler(String identifier, ConnectionHandler handler) {
        if (identifier == null || handler == null) return;
        connectionHandlers.put(identifier, handler);
    }

    public static synchronized ConnectionHandler removeConnectionHandler(String identifier) {
        return connectionHandlers.remove(identifier);
    }

    private static synchronized List<ConnectionHandler> connectionHandlerList() {
        return new ArrayList<>(connectionHandlers.values());
    }

    private static synchronized List<ChannelHandler> channelHandlerList() {
        return new ArrayList<>(channelHandlers.values());
    }

    /**
     * Registers this device's token for the current user; before a connection the token waits
     * (PENDING) and is registered by the next connect.
     */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        if (token == null || token.isEmpty()) {
            SendBirdException e = new SendBirdException("The push token is empty.", ChatStore.ERR_INVALID_PARAMETER);
            if (handler != null) post(() -> handler.onRegistered(PushTokenRegistrationStatus.ERROR, e));
            return;
        }
        User user = currentUser;
        if (user == null || state != ConnectionState.OPEN) {
            synchronized (SendBird.class) {
                pendingPushToken = token;
            }
            if (handler != null) post(() -> handler.onRegistered(PushTokenRegistrationStatus.PENDING, null));
            return;
        }
        try {
            ChatStore.get().registerPushToken(user.getUserId(), token);
        } catch (RuntimeException ex) {
            SendBirdException e = SendBirdException.from(ex);
            if (handler != null) post(() -> handler.onRegistered(PushTokenRegistrationStatus.ERROR, e));
            return;
        }
        if (handler != null) post(() -> handler.onRegistered(PushTokenRegistrationStatus.SUCCESS, null));
    }

    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        SendBirdException error = null;
        try {
            ChatStore.get().unregisterAllPushTokens(currentUserId());
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        SendBirdException e = error;
        if (handler != null) post(() -> handler.onUnregistered(e));
    }

    /** Unread messages of all the current user's channels. */
    public static void getTotalUnreadMessageCount(GetTotalUnreadMessageCountHandler handler) {
        int count = 0;
        SendBirdException error = null;
        try {
            count = ChatStore.get().totalUnreadCount(currentUserId());
        } catch (SendBirdException e) {
            error = e;
        }
        int c = count;
        SendBirdException e = error;
        if (handler != null) post(() -> handler.onResult(c, e));
    }

    /** One event of the chat service, told to every channel handler (on the main looper). */
    private static void dispatch(Session from, ChatStore.Event e) {
        if (from != session()) return;
        List<ChannelHandler> handlers = channelHandlerList();
        if (e.kind == ChatStore.Event.Kind.CHANNEL_DELETED) {
            GroupChannel.forget(e.channelUrl);
            for (ChannelHandler h : handlers) h.onChannelDeleted(e.channelUrl, BaseChannel.ChannelType.GROUP);
            return;
        }
        GroupChannel channel = GroupChannel.cached(e.channelUrl);
        for (ChannelHandler h : handlers) {
            switch (e.kind) {
                case MESSAGE_RECEIVED:
                    h.onMessageReceived(channel, BaseMessage.of(e.message));
                    h.onChannelChanged(channel);
                    break;
                case MESSAGE_UPDATED:
                    h.onMessageUpdated(channel, BaseMessage.of(e.message));
                    break;
                case MESSAGE_DELETED:
                    h.onMessageDeleted(channel, e.messageId);
                    break;
                case META_CREATED:
                    h.onMetaDataCreated(channel, new LinkedHashMap<>(e.meta));
                    break;
                case META_UPDATED:
                    h.onMetaDataUpdated(channel, new LinkedHashMap<>(e.meta));
                    break;
                case META_DELETED:
                    h.onMetaDataDeleted(channel, new ArrayList<>(e.keys));
                    break;
                case USER_JOINED:
                    h.onUserJoined(channel, User.of(e.userId));
                    break;
                case USER_LEFT:
                    h.onUserLeft(channel, User.of(e.userId));
                    break;
                case USER_BANNED:
                    h.onUserBanned(channel, User.of(e.userId));
                    break;
                case USER_UNBANNED:
                    h.onUserUnbanned(channel, User.of(e.userId));
                    break;
                case CHANNEL_CHANGED:
                    h.onChannelChanged(channel);
                    break;
                case READ_RECEIPT:
                    h.onReadReceiptUpdated(channel);
                    break;
                default:
                    break;
            }
        }
    }
}
