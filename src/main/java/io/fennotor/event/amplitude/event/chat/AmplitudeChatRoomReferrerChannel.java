/*
 * Lists the places a chat room can be entered from, each tied to the lowercase string that
 * ChatRoomEnterEvent.setChatRoom records under referrer_channel; for example, CHAT_LIST is
 * recorded as chat_list.
 */
package io.fennotor.event.amplitude.event.chat;

public enum AmplitudeChatRoomReferrerChannel {
    AUTHOR_END("author_end"),
    CHAT_LIST("chat_list"),
    CHAT_FOLLOWING_LIST("chat_following_list"),
    SHARE_LINK("share_link"),
    CHAT_CREATE("chat_create"),
    PUSH_CHAT("push_chat"),
    INVITE_ACCEPT("invite_accept"),
    OTHERS("others");

    private final String value;

    public final String getValue() {
        return this.value;
    }

    private AmplitudeChatRoomReferrerChannel(String value) {
        this.value = value;
    }
}
