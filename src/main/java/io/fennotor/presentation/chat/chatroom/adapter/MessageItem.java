/*
 * Immutable row model pairing a SendBird message with three display flags. equals and hashCode use
 * all four fields and toString prints them, while ChatMessageAdapter's diff reads only the message
 * through getBaseMessage.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import com.sendbird.android.BaseMessage;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItem {
    private final BaseMessage baseMessage;
    private final boolean isNewDate;
    private final boolean isFail;
    private final boolean isContiguous;

    public MessageItem(BaseMessage baseMessage, boolean isNewDate, boolean isFail, boolean isContiguous) {
        this.baseMessage = baseMessage;
        this.isNewDate = isNewDate;
        this.isFail = isFail;
        this.isContiguous = isContiguous;
    }

    public final BaseMessage getBaseMessage() {
        return this.baseMessage;
    }

    public final boolean isContiguous() {
        return this.isContiguous;
    }

    public final boolean isFail() {
        return this.isFail;
    }

    public final boolean isNewDate() {
        return this.isNewDate;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference skips the field checks and is equal at once.
        if(this != other) {
            if(! (other instanceof MessageItem)) {
                return false;
            } else {
                MessageItem messageItem = (MessageItem) other;
                // Messages are compared with Intrinsics.areEqual, so two items with null messages
                // and matching flags are equal.
                if(! Intrinsics.areEqual(this.baseMessage, messageItem.baseMessage) || this.isNewDate != messageItem.isNewDate || this.isFail != messageItem.isFail || this.isContiguous != messageItem.isContiguous) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null message adds 0 instead of throwing.
        int result = this.baseMessage != null ? this.baseMessage.hashCode() : 0;
        // Folds the flags in with the usual 31 multiplier, e.g. message hash 0 with flags true,
        // false, true: 1*31 = 31, then 31*31 = 961, plus 1 gives 962.
        result = (result * 31 + (this.isNewDate ? 1 : 0)) * 31;
        result = (result + (this.isFail ? 1 : 0)) * 31;
        return result + (this.isContiguous ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MessageItem(baseMessage=" + this.baseMessage + ", isNewDate=" + this.isNewDate + ", isFail=" + this.isFail + ", isContiguous=" + this.isContiguous + ")";
    }
}
