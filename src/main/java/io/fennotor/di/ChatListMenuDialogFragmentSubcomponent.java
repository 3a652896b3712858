/*
 * Injector for ChatListMenuDialogFragment, built by the nested abstract Builder after
 * AndroidInjector.Builder seeds it with the dialog instance.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatlist.ChatListMenuDialogFragment;

public interface ChatListMenuDialogFragmentSubcomponent extends AndroidInjector<ChatListMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatListMenuDialogFragment> {

    }
}
