/*
 * Dagger factory for the activity-scoped DirectChatViewModel. get takes a Fragment and a
 * ViewModelFactory from their Providers and passes both to
 * DirectChatModule.provideDirectChatViewModel.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class DirectChatModuleViewModelFactory implements Factory<DirectChatViewModel> {
  @Override
  public DirectChatViewModel get() {
    return provideDirectChatViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static DirectChatViewModel provideDirectChatViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // Fragments of one activity get the same view model back, because the module scopes it to the
    // activity, and a null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(DirectChatModule.provideDirectChatViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DirectChatModuleViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
