// Stand-in for com.sendbird.android.BaseChannel (SendBird chat SDK, not served): a channel of the
// chat service (server.ChatStore) by its url: its name and custom type, sending and updating user
// messages, paging messages around a message id, and the channel's meta data. Results come back
// on the main looper.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.ChatStore;

public abstract class BaseChannel {

    public enum ChannelType {
        OPEN, GROUP
    }

    public enum MessageTypeFilter {
        ALL, USER, FILE, ADMIN
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage userMessage, SendBirdException e);
    }

    public interface UpdateUserMessageHandler {
        void onUpdated(UserMessage userMessage, SendBirdException e);
    }

    public interface DeleteMessageHandler {
        void onResult(SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaDataMap, SendBirdException e);
    }

    public interface DeleteMetaDataHandler {
        void onResult(SendBirdException e);
    }

    final String url;

    BaseChannel(String url) {
        this.url = url;
    }

    /** The channel's record (kept after a delete, so a held channel still reads). */
    ChatStore.ChannelRec rec() {
        ChatStore.ChannelRec c = ChatStore.get().findChannel(url);
        if (c == null) {
            c = new ChatStore.ChannelRec();
            c.url = url;
        }
        return c;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return rec().name;
    }

    public String getCoverUrl() {
        return rec().coverUrl;
    }

    public String getData() {
        return rec().data;
    }

    public String getCustomType() {
        return rec().customType;
    }

    public long getCreatedAt() {
        return rec().createdAt;
    }

    /**
     * This base method always gives false. The SendBird SDK's isOpenChannel() gives true when the
     * channel is an open channel.
     */
    public boolean isOpenChannel() {
        return false;
    }

    // ---- messages ----

    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        return sendUserMessage(new UserMessageParams().setMessage(message), handler);
    }

    /**
     * Sends the message as the connected user. On failure the handler gets a message with no
     * server id (0) and its request id, as the SDK's failed messages are.
     */
    public UserMessage sendUserMessage(UserMessageParams params, SendUserMessageHandler handler) {
        String requestId = UUID.randomUUID().toString();
        User me = SendBird.getCurrentUser();
        UserMessage pending = new UserMessage(requestId, url, me, params);
        UserMessage sent = null;
        SendBirdException error = null;
        // The chat-store call runs at once on the calling thread, and only the handler is posted
        // to the main looper. The SDK sends the message over the network in the background
        // instead.
        try {
            String userId = SendBird.currentUserId();
            ChatStore.MessageRec rec = ChatStore.get().sendUserMessage(url, userId, params.message, params.data,
                    params.customType, SendBird.session());
            sent = new UserMessage(rec);
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        UserMessage result = error == null ? sent : pending;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onSent(result, e));
        return pending;
    }

    /** Changes the connected user's own message; null fields of params stay as they were. */
    public UserMessage updateUserMessage(long messageId, UserMessageParams params, UpdateUserMessageHandler handler) {
        UserMessage updated = null;
        SendBirdException error = null;
        try {
            ChatStore.MessageRec rec = ChatStore.get().updateUserMessage(url, SendBird.currentUserId(), messageId,
                    params.message, params.data, params.customType, SendBird.session());
            updated = new UserMessage(rec);
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        UserMessage result = updated;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onUpdated(result, e));
        return result;
    }

    public void deleteMessage(BaseMessage message, DeleteMessageHandler handler) {
        SendBirdException error = null;
        try {
            ChatStore.get().deleteMessage(url, SendBird.currentUserId(), message.getMessageId(), SendBird.session());
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(e));
    }

    public void getNextMessagesById(long messageId, boolean isInclusive, int nextResultSize, boolean shouldReverse,
            MessageTypeFilter messageType, String customType, GetMessagesHandler handler) {
        getMessagesById(messageId, isInclusive, nextResultSize, shouldReverse, messageType, customType, false, handler);
    }

    public void getPreviousMessagesById(long messageId, boolean isInclusive, int prevResultSize, boolean shouldReverse,
            MessageTypeFilter messageType, String customType, GetMessagesHandler handler) {
        getMessagesById(messageId, isInclusive, prevResultSize, shouldReverse, messageType, customType, true, handler);
    }

    /** Oldest first, or newest first when shouldReverse. */
    private void getMessagesById(long messageId, boolean inclusive, int size, boolean reverse, MessageTypeFilter type,
            String customType, boolean previous, GetMessagesHandler handler) {
        List<BaseMessage> out = new ArrayList<>();
        SendBirdException error = null;
        try {
            for (ChatStore.MessageRec m : ChatStore.get().messagesById(url, SendBird.currentUserId(), messageId,
                    inclusive, size, previous, customType)) {
                BaseMessage msg = BaseMessage.of(m);
                if (matches(msg, type)) {
                    if (reverse) {
                        out.add(0, msg);
                    } else {
                        out.add(msg);
                    }
                }
            }
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        List<BaseMessage> result = error == null ? out : null;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }

    static boolean matches(BaseMessage message, MessageTypeFilter type) {
        if (type == null || type == MessageTypeFilter.ALL) return true;
        if (type == MessageTypeFilter.USER) return message instanceof UserMessage;
        if (type == MessageTypeFilter.ADMIN) return message instanceof AdminMessage;
        // MessageTypeFilter.FILE matches no message in this stub, so such a query returns an empty
        // list. The SDK's FILE filter returns the channel's file messages.
        return false;
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }

    // ---- meta data ----

    public void getMetaData(Collection<String> keys, MetaDataHandler handler) {
        Map<String, String> map = null;
        SendBirdException error = null;
        try {
            map = ChatStore.get().metaData(url, keys);
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        Map<String, String> result = map;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }

    /** A copy of all the channel's meta data as it is now. */
    public Map<String, String> getCachedMetaData() {
        try {
            return ChatStore.get().metaData(url, null);
        } catch (RuntimeException e) {
            return new java.util.LinkedHashMap<>();
        }
    }

    /** Writes the values (a key not there yet is created); the handler gets the changed pairs. */
    public void updateMetaData(Map<String, String> metaDataMap, MetaDataHandler handler) {
        Map<String, String> map = null;
        SendBirdException error = null;
        try {
            SendBird.currentUserId();
            map = ChatStore.get().updateMetaData(url, metaDataMap, SendBird.session());
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        Map<String, String> result = map;
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(result, e));
    }

    public void deleteMetaData(String key, DeleteMetaDataHandler handler) {
        SendBirdException error = null;
        try {
            SendBird.currentUserId();
            ChatStore.get().deleteMetaData(url, key, SendBird.session());
        } catch (SendBirdException e) {
            error = e;
        } catch (RuntimeException e) {
            error = SendBirdException.from(e);
        }
        SendBirdException e = error;
        if (handler != null) SendBird.post(() -> handler.onResult(e));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + url + "}";
    }
}
