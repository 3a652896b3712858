package io.fennotor.presentation.chat;

import e.MembersInjector;

import io.fennotor.presentation.main.MainPresenter;

public final class ChatTabInjector implements MembersInjector<ChatTabFragment> {
  /**
   * Sets the field directly, so it has to stay public and non-final.
   */
  public static void injectMainViewModel(ChatTabFragment instance, MainPresenter mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
