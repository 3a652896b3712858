/*
 * Declares e.c.b_2 for ChatFollowingActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.chat.following.ChatFollowingActivity;

public interface ChatFollowingActivitySubcomponent extends e.c.b_2<ChatFollowingActivity> {
    abstract class Builder extends e.c.b_2.a_2<ChatFollowingActivity> {}
}
