/*
 * Dagger factory for the activity-scoped ChatRoomViewModel. get takes a Fragment and a
 * ViewModelFactory from their Providers and passes both to
 * DirectChatModule.provideChatBaseViewModel.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class DirectChatModuleChatViewModelFactory implements Factory<ChatRoomViewModel> {
  @Override
  public ChatRoomViewModel get() {
    return provideChatBaseViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatRoomViewModel provideChatBaseViewModel(Fragment fragment,
      ViewModelFactory factory) {
    // Fragments of one activity get the same view model back, because the module scopes it to the
    // activity, and a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DirectChatModule.provideChatBaseViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public DirectChatModuleChatViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }
}
