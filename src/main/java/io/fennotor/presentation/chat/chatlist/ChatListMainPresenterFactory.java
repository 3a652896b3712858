package io.fennotor.presentation.chat.chatlist;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.presentation.main.MainPresenterProvider;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Dagger provider of the main screen's presenter for ChatListFragment: the one of the host
 * activity, shared with the other tabs.
 */
public final class ChatListMainPresenterFactory {

  private ChatListMainPresenterFactory() {
  }

  public static MainPresenter provide(Fragment fragment, ViewModelFactory factory) {
    return MainPresenterProvider.providePresenter(fragment.requireActivity(), factory);
  }
}
