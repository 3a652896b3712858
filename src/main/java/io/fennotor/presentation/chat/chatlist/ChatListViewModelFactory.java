package io.fennotor.presentation.chat.chatlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Dagger provider of ChatListFragment's view model: one per fragment, kept across its
 * configuration changes.
 */
public final class ChatListViewModelFactory {

  private ChatListViewModelFactory() {
  }

  public static ChatListViewModel provide(Fragment fragment, ViewModelFactory factory) {
    // A null result fails right here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ViewModelProviders.of(fragment, factory).get(ChatListViewModel.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
