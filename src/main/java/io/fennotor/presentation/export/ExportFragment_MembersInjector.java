/*
 * Dagger MembersInjector for ExportFragment. The constructor keeps three providers, and
 * injectMembers takes one value from each and writes it into the fragment's lifecycleProvider,
 * viewModel and errorAlertHandler fields via the static setters. ExportFragment.onCreate calls
 * viewModel.loadStory, so injection must be complete before then.
 */
package io.fennotor.presentation.export;

import dagger.MembersInjector;

import io.fennotor.error.ErrorAlertHandler;
import io.fennotor.extension.aac.LifecycleProvider;

import javax.inject.Provider;

public final class ExportFragment_MembersInjector implements MembersInjector<ExportFragment> {
  /**
   * This field is the Provider of the LifecycleProvider, not the LifecycleProvider itself.
   */
  private final Provider<LifecycleProvider> lifecycleProvider;

  private final Provider<ExportViewModel> viewModelProvider;

  private final Provider<ErrorAlertHandler> errorAlertHandlerProvider;

  public ExportFragment_MembersInjector(Provider<LifecycleProvider> lifecycleProvider,
      Provider<ExportViewModel> viewModelProvider, Provider<ErrorAlertHandler> errorAlertHandlerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.viewModelProvider = viewModelProvider;
    this.errorAlertHandlerProvider = errorAlertHandlerProvider;
  }

  public static MembersInjector<ExportFragment> create(Provider<LifecycleProvider> lifecycleProvider,
      Provider<ExportViewModel> viewModelProvider, Provider<ErrorAlertHandler> errorAlertHandlerProvider) {
    return new ExportFragment_MembersInjector(lifecycleProvider, viewModelProvider, errorAlertHandlerProvider);
  }

  /**
   * Each call reads all three providers again; whether instances are shared depends on their
   * bindings.
   */
  @Override
  public void injectMembers(ExportFragment instance) {
    injectLifecycleProvider(instance, lifecycleProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectErrorAlertHandler(instance, errorAlertHandlerProvider.get());
  }

  public static void injectLifecycleProvider(ExportFragment instance, LifecycleProvider lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  /**
   * No null check: a null argument leaves the field null, and the first use in onCreate then
   * fails.
   */
  public static void injectViewModel(ExportFragment instance, ExportViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorAlertHandler(ExportFragment instance, ErrorAlertHandler errorAlertHandler) {
    instance.errorAlertHandler = errorAlertHandler;
  }
}
