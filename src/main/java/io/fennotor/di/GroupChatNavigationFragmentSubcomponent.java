/*
 * Declares the injector type that Dagger generates for GroupChatNavigationFragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.groupchat.GroupChatNavigationFragment;

/**
 * Lets dagger-android inject members into a GroupChatNavigationFragment instance.
 */
public interface GroupChatNavigationFragmentSubcomponent extends AndroidInjector<GroupChatNavigationFragment> {
    /**
     * Dagger implements this builder. It takes the fragment instance before building the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<GroupChatNavigationFragment> {
    }
}
