package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.group.GroupChatSettingFragment;

/**
 * Lets dagger-android inject members into a GroupChatSettingFragment instance.
 */
public interface GroupChatSettingFragmentSubcomponent extends AndroidInjector<GroupChatSettingFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupChatSettingFragment> {
    }
}
