/*
 * Assigns the view model, DialogProgressController and ErrorHandler3 fields of a YoutubeFragment.
 * injectMembers sets them all from providers, calling get() on each provider per call; the static
 * inject methods set one field at a time.
 */
package io.fennotor.presentation.youtube;

import e.MembersInjector;

import javax.inject.Provider;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class YoutubeFragment_MembersInjector implements MembersInjector<YoutubeFragment> {
  private final Provider<YoutubeViewModel> viewModelProvider;

  private final Provider<DialogProgressController> presenterProvider;

  private final Provider<ErrorHandler3> errorHandlerProvider;

  public YoutubeFragment_MembersInjector(
      Provider<YoutubeViewModel> viewModelProvider,
      Provider<DialogProgressController> presenterProvider,
      Provider<ErrorHandler3> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(YoutubeFragment instance) {
    instance.viewModel = viewModelProvider.get();
    // The DialogProgressController is stored in the fragment's navigator field, which
    // injectPresenter also writes.
    instance.navigator = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

  /**
   * The static setters write the field directly without touching the providers.
   */
  public static void injectViewModel(YoutubeFragment instance, YoutubeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(YoutubeFragment instance, DialogProgressController presenter) {
    instance.navigator = presenter;
  }

  public static void injectErrorHandler(YoutubeFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
