/*
 * Declares e.c.b_2 for DirectChatHomeFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.chat.chatroom.direct.DirectChatHomeFragment;

public interface DirectChatRoomSubcomponent extends e.c.b_2<DirectChatHomeFragment> {
    abstract class Builder extends e.c.b_2.a_2<DirectChatHomeFragment> {}
}
