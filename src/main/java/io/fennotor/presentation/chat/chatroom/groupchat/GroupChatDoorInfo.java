/*
 * Pairs a group channel with its chat metadata so the door screen gets both as one value. Equality
 * and hash code depend on both fields, each handled null-safely.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import com.sendbird.android.GroupChannel;

import io.fennotor.data.chat.ChatMeta;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatDoorInfo {
    private final GroupChannel groupChannel;
    private final ChatMeta chatMeta;

    public GroupChatDoorInfo(GroupChannel groupChannel, ChatMeta chatMeta) {
        this.groupChannel = groupChannel;
        this.chatMeta = chatMeta;
    }

    public final ChatMeta getChatMeta() {
        return chatMeta;
    }

    public final GroupChannel getGroupChannel() {
        return groupChannel;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof GroupChatDoorInfo))
        {
            return false;
        }

        GroupChatDoorInfo that = (GroupChatDoorInfo) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so null fields
        // compare without throwing.
        return Intrinsics.areEqual(this.groupChannel, that.groupChannel)
                && Intrinsics.areEqual(this.chatMeta, that.chatMeta);
    }

    @Override
    public int hashCode() {
        GroupChannel channel = this.groupChannel;
        // A null field counts as 0. For example, a channel hash of 7 and a metadata hash of 5 give
        // 7 * 31 + 5 = 222.
        int result = (channel != null ? channel.hashCode() : 0) * 31;
        ChatMeta meta = this.chatMeta;
        return result + (meta != null ? meta.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChatDoorInfo(groupChannel=" + groupChannel + ", chatMeta=" + chatMeta + ")";
    }
}
