/*
 * Fills StoryPublishDialogFragment's view model and error handler fields from two providers each
 * time injectMembers runs. The static inject methods do the plain assignments and can also be
 * called on their own.
 */
package io.fennotor.presentation.publish;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler3;

import javax.inject.Provider;

public final class StoryPublishDialogFragment_MembersInjector implements MembersInjector<StoryPublishDialogFragment> {
  private final Provider<StoryPublishViewModel> viewModelProvider;

  private final Provider<ErrorHandler3> errorHandlerProvider;

  public StoryPublishDialogFragment_MembersInjector(Provider<StoryPublishViewModel> viewModelProvider,
      Provider<ErrorHandler3> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<StoryPublishDialogFragment> create(Provider<StoryPublishViewModel> viewModelProvider,
      Provider<ErrorHandler3> errorHandlerProvider) {
    return new StoryPublishDialogFragment_MembersInjector(viewModelProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(StoryPublishDialogFragment instance) {
    // The view model is fetched first, then the error handler. Both must be set before onCreate,
    // which calls viewModel.loadStory, and before errors are observed.
    injectViewModel(instance, viewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectViewModel(StoryPublishDialogFragment instance, StoryPublishViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(StoryPublishDialogFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
