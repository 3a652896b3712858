/*
 * Fills the injectable fields of a MultiImagePickerActivity from four Dagger providers: the image
 * picker view model, the progress counter, the retry view model and the error handler.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * Each setter writes straight into the activity's field, so those fields must stay visible to this
 * package. The static setters can also be called on their own to set a single field without
 * touching the others.
 */
package io.fennotor.imagepicker;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;

import javax.inject.Provider;

public final class MultiImagePickerMembersInjector implements MembersInjector<MultiImagePickerActivity> {
  private final Provider<ImagePickerViewModel> viewModelProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<RetryViewModel> retryViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Keeps the providers without calling them, so no value is fetched until injectMembers runs.
   */
  public MultiImagePickerMembersInjector(Provider<ImagePickerViewModel> viewModelProvider,
      Provider<ProgressCounter> progressCounterProvider, Provider<RetryViewModel> retryViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.retryViewModelProvider = retryViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MultiImagePickerActivity> create(Provider<ImagePickerViewModel> viewModelProvider,
      Provider<ProgressCounter> progressCounterProvider, Provider<RetryViewModel> retryViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MultiImagePickerMembersInjector(viewModelProvider, progressCounterProvider, retryViewModelProvider, errorHandlerProvider);
  }

  /**
   * Each provider's get is called once per injection, in this fixed order. Whether the four values
   * are new or shared objects depends on how the providers are scoped, so a second injection may
   * replace the fields with different instances.
   */
  @Override
  public void injectMembers(MultiImagePickerActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
    injectRetryViewModel(instance, retryViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectViewModel(MultiImagePickerActivity instance, ImagePickerViewModel viewModel) {
    // The field is assigned without a null check, so a null value passed here leaves the
    // activity's field null.
    instance.viewModel = viewModel;
  }

  public static void injectProgressCounter(MultiImagePickerActivity instance, ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }

  public static void injectRetryViewModel(MultiImagePickerActivity instance, RetryViewModel retryViewModel) {
    instance.retryViewModel = retryViewModel;
  }

  public static void injectErrorHandler(MultiImagePickerActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
