package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Dagger provider of the direct room view model for DirectChatMainFragment: the one of the host
 * activity, which the side panel shares.
 */
public final class DirectChatMainViewModelFactory {

  private DirectChatMainViewModelFactory() {
  }

  public static DirectChatViewModel provide(Fragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(DirectChatModule.provideDirectChatViewModel(fragment, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
