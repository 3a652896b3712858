package io.fennotor.presentation.chat.chatroom.adapter;

import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;

/**
 * Row taps call onProfileClick; taps on the row's menu button call onMemberSelect.
 */
public interface MemberClickListener {
    void onProfileClick(HolicMember member);
    void onMemberSelect(HolicMember member);
}
