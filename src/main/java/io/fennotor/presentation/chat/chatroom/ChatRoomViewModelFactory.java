package io.fennotor.presentation.chat.chatroom;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Dagger provider of the room-input view model of a ChatBaseActivity: one per activity, which its
 * fragments get again through their own providers.
 */
public final class ChatRoomViewModelFactory {

  private ChatRoomViewModelFactory() {
  }

  public static ChatRoomViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ViewModelProviders.of(activity, factory).get(ChatRoomViewModel.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
