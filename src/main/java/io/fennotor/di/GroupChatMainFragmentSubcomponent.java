package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMainFragment;

/**
 * Lets dagger-android inject members into a GroupChatMainFragment instance.
 */
public interface GroupChatMainFragmentSubcomponent extends AndroidInjector<GroupChatMainFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupChatMainFragment> {
    }
}
