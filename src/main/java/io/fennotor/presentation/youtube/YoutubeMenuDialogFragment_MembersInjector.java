/*
 * Sets the viewModel field of a YoutubeMenuDialogFragment. injectMembers reads the provider on
 * each call and writes the value through the static injectViewModel, which can also be called on
 * its own.
 */
package io.fennotor.presentation.youtube;

import e.MembersInjector;

import javax.inject.Provider;

public final class YoutubeMenuDialogFragment_MembersInjector
    implements MembersInjector<YoutubeMenuDialogFragment> {
  public YoutubeMenuDialogFragment_MembersInjector(Provider<YoutubeViewModel> getViewModelProvider) {
    this.getViewModelProvider = getViewModelProvider;
  }

  @Override
  public void injectMembers(YoutubeMenuDialogFragment instance) {
    injectViewModel(instance, getViewModelProvider.get());
  }

  private final Provider<YoutubeViewModel> getViewModelProvider;


  public static void injectViewModel(YoutubeMenuDialogFragment instance, YoutubeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
