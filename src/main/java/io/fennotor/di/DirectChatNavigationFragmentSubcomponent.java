/*
 * Injector for DirectChatNavigationFragment; the nested abstract Builder receives the fragment
 * through AndroidInjector.Builder before the build call.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.direct.DirectChatNavigationFragment;

public interface DirectChatNavigationFragmentSubcomponent extends AndroidInjector<DirectChatNavigationFragment> {
    abstract class Builder extends AndroidInjector.Builder<DirectChatNavigationFragment> {

    }
}
