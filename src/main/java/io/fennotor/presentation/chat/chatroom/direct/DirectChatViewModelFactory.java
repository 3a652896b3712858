/*
 * Dagger factory for ChatRoomViewModel that goes through DirectChatViewModelProvider. get takes a
 * Fragment and a ViewModelFactory from their Providers on each call and returns the view model
 * scoped to that fragment's activity.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class DirectChatViewModelFactory implements Factory<ChatRoomViewModel> {
  @Override
  public ChatRoomViewModel get() {
    return provideChatBaseViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ChatRoomViewModel provideChatBaseViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // The fragment must already be attached, or requireActivity throws. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(DirectChatViewModelProvider.provideChatBaseViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DirectChatViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
