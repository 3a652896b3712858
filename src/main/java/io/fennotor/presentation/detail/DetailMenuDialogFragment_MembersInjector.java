/*
 * Dagger MembersInjector for DetailMenuDialogFragment. It holds one Provider per injected field,
 * and injectMembers takes a value from each provider and writes it into the fragment through the
 * static setters, which can also be called on their own. Each call to injectMembers queries every
 * provider again. Whether the fragment gets a shared or a fresh object therefore depends on how
 * each provider is bound.
 */
package io.fennotor.presentation.detail;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;

import javax.inject.Provider;

public final class DetailMenuDialogFragment_MembersInjector implements MembersInjector<DetailMenuDialogFragment> {
  /**
   * Queried only when a fragment is injected, not during construction.
   */
  private final Provider<StoryDetailViewModel> viewModelProvider;

  private final Provider<LifecycleHelper> lifecycleHelperProvider;

  private final Provider<ErrorHandler3> errorHandlerProvider;

  public DetailMenuDialogFragment_MembersInjector(Provider<StoryDetailViewModel> viewModelProvider,
      Provider<LifecycleHelper> lifecycleHelperProvider, Provider<ErrorHandler3> errorHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<DetailMenuDialogFragment> create(Provider<StoryDetailViewModel> viewModelProvider,
      Provider<LifecycleHelper> lifecycleHelperProvider, Provider<ErrorHandler3> errorHandlerProvider) {
    return new DetailMenuDialogFragment_MembersInjector(viewModelProvider, lifecycleHelperProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(DetailMenuDialogFragment instance) {
    // Each field is set independently, so the order of these three calls does not change the
    // result.
    injectViewModel(instance, viewModelProvider.get());
    injectLifecycleHelper(instance, lifecycleHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectViewModel(DetailMenuDialogFragment instance, StoryDetailViewModel viewModel) {
    // Direct field write, so the field must stay non-private and in this package.
    instance.viewModel = viewModel;
  }

  public static void injectLifecycleHelper(DetailMenuDialogFragment instance, LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }

  public static void injectErrorHandler(DetailMenuDialogFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
