package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMenuFragment;

/**
 * Lets dagger-android inject members into a DirectChatMenuFragment instance.
 */
public interface DirectChatMenuFragmentSubcomponent extends AndroidInjector<DirectChatMenuFragment> {
    abstract class Builder extends AndroidInjector.Builder<DirectChatMenuFragment> {
    }
}
