// Stand-in for com.sendbird.android.BaseMessage (SendBird chat SDK, not served): a message of a
// channel, as read from the chat service (server.ChatStore). Two messages are equal when they
// have the same id and request id (a message not yet on the server has id 0).
package com.sendbird.android;

import server.ChatStore;

public abstract class BaseMessage {

    final long messageId;
    final String requestId;
    final String channelUrl;
    final String message;
    final String data;
    final String customType;
    final long createdAt;
    final long updatedAt;

    BaseMessage(long messageId, String requestId, String channelUrl, String message, String data, String customType,
            long createdAt, long updatedAt) {
        this.messageId = messageId;
        this.requestId = requestId == null ? "" : requestId;
        this.channelUrl = channelUrl;
        this.message = message == null ? "" : message;
        this.data = data == null ? "" : data;
        this.customType = customType == null ? "" : customType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    static BaseMessage of(ChatStore.MessageRec m) {
        if (ChatStore.TYPE_ADMIN.equals(m.type)) {
            return new AdminMessage(m);
        }
        // Every record that is not an admin message becomes a UserMessage here. The SDK builds a
        // FileMessage for a file message.
        return new UserMessage(m);
    }

    public long getMessageId() {
        return messageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseMessage)) return false;
        BaseMessage other = (BaseMessage) o;
        return messageId == other.messageId && requestId.equals(other.requestId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(messageId) * 31 + requestId.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageId=" + messageId + ", message=" + message + ", customType="
                + customType + "}";
    }
}
