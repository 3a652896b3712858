package io.fennotor.presentation.chat.chatroom.adapter;

import io.fennotor.presentation.chat.chatroom.groupchat.ChatMember;

/**
 * Row taps call onMemberClick; taps on the row's menu button call onMemberMenuClick.
 */
public interface MemberClickListener {
    void onMemberClick(ChatMember member);
    void onMemberMenuClick(ChatMember member);
}
