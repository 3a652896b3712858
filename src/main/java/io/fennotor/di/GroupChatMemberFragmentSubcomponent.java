package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.group.GroupChatMemberFragment;

/**
 * Lets dagger-android inject members into a GroupChatMemberFragment instance.
 */
public interface GroupChatMemberFragmentSubcomponent extends AndroidInjector<GroupChatMemberFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupChatMemberFragment> {
    }
}
