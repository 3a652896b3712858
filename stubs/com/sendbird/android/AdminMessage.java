// Stand-in for com.sendbird.android.AdminMessage (SendBird chat SDK, not served): a message the
// chat service itself posts in a channel; it has no sender.
package com.sendbird.android;

import server.ChatStore;

public class AdminMessage extends BaseMessage {

    AdminMessage(ChatStore.MessageRec m) {
        super(m.messageId, m.requestId, m.channelUrl, m.message, m.data, m.customType, m.createdAt, m.updatedAt);
    }
}
