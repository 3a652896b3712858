/*
 * Declares e.c.b_2 for ChatFollowingFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.chat.following.ChatFollowingFragment;

public interface ChatFollowingFragmentSubcomponent extends e.c.b_2<ChatFollowingFragment> {
    abstract class Builder extends e.c.b_2.a_2<ChatFollowingFragment> {}
}
