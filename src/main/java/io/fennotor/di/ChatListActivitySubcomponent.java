/*
 * Declares e.c.b_2 for ChatListActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.chat.chatlist.ChatListActivity;

public interface ChatListActivitySubcomponent extends e.c.b_2<ChatListActivity> {
    abstract class Builder extends e.c.b_2.a_2<ChatListActivity> {}
}
