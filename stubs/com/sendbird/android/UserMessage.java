// Stand-in for com.sendbird.android.UserMessage (SendBird chat SDK, not served): a text message
// sent by a member, with the app's data (JSON of images, voice, video, ...) and custom type.
package com.sendbird.android;

import server.ChatStore;

public class UserMessage extends BaseMessage {

    private final Sender sender;

    UserMessage(ChatStore.MessageRec m) {
        super(m.messageId, m.requestId, m.channelUrl, m.message, m.data, m.customType, m.createdAt, m.updatedAt);
        this.sender = m.senderId == null ? null : new Sender(User.of(m.senderId));
    }

    /** A message whose send failed: no server id (0), only its request id. */
    UserMessage(String requestId, String channelUrl, User sender, UserMessageParams params) {
        super(0, requestId, channelUrl, params.message, params.data, params.customType, System.currentTimeMillis(), 0);
        this.sender = sender == null ? null : new Sender(sender);
    }

    public Sender getSender() {
        return sender;
    }
}
