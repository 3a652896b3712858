/*
 * Injector for ChatListFragment; the nested abstract Builder takes the fragment instance, then
 * builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;

public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatListFragment> {

    }
}
