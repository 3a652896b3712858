/*
 * Injector for DirectChatMainFragment; its nested abstract Builder takes the fragment instance
 * through AndroidInjector.Builder, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatMainFragment;

public interface DirectChatMainFragmentSubcomponent extends AndroidInjector<DirectChatMainFragment> {
    abstract class Builder extends AndroidInjector.Builder<DirectChatMainFragment> {

    }
}
