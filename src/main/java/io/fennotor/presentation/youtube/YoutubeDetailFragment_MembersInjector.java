/*
 * Fills the four injected fields of a YoutubeDetailFragment. injectMembers reads every provider on
 * each call and assigns the results directly. Each static inject method sets a single field.
 */
package io.fennotor.presentation.youtube;

import com.bumptech.glide.k_2;

import e.MembersInjector;

import javax.inject.Provider;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class YoutubeDetailFragment_MembersInjector implements MembersInjector<YoutubeDetailFragment> {
  private final Provider<YoutubeViewModel> viewModelProvider;

  private final Provider<DialogProgressController> presenterProvider;

  private final Provider<ErrorHandler3> errorHandlerProvider;

  private final Provider<k_2> requestManagerProvider;

  public YoutubeDetailFragment_MembersInjector(
      Provider<YoutubeViewModel> viewModelProvider,
      Provider<DialogProgressController> presenterProvider,
      Provider<ErrorHandler3> errorHandlerProvider,
      Provider<k_2> requestManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public void injectMembers(YoutubeDetailFragment instance) {
    // Each injectMembers call invokes get() on all four providers, so the fragment receives
    // whatever they return at that moment.
    instance.viewModel = viewModelProvider.get();
    // The presenter provider's value is stored in navigator; injectPresenter writes the same
    // field.
    instance.navigator = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.requestManager = requestManagerProvider.get();
  }

  public static void injectViewModel(YoutubeDetailFragment instance, YoutubeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(YoutubeDetailFragment instance, DialogProgressController presenter) {
    instance.navigator = presenter;
  }

  public static void injectErrorHandler(YoutubeDetailFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the requestManager field from the given k_2 value.
   */
  public static void injectImageLoader(YoutubeDetailFragment instance, k_2 requestManager) {
    instance.requestManager = requestManager;
  }
}
