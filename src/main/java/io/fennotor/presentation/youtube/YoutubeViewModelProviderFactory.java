/*
 * Builds a new YoutubeViewModel on each get() call. provideYoutubeViewModel constructs it with the
 * Application and writes the repository, error handler, settings and push data through
 * YoutubeViewModel_MembersInjector's static setters. Only then does it call subscribeModel.
 * create() is a static alternative to the constructor; the stored providers are read only when
 * get() runs.
 */
package io.fennotor.presentation.youtube;

import android.app.Application;

import e.d.Factory;

import javax.inject.Provider;

import io.fennotor.data.youtube.YoutubeStore;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class YoutubeViewModelProviderFactory implements Factory<YoutubeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<YoutubeStore> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppStateManager> settingsProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  public YoutubeViewModelProviderFactory(
      Provider<Application> applicationProvider,
      Provider<YoutubeStore> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStateManager> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsProvider = settingsProvider;
    this.pushDataProvider = pushDataProvider;
  }

  @Override
  public YoutubeViewModel get() {
    // Passes the providers themselves, so their values are drawn once for each view model built.
    return provideYoutubeViewModel(
        applicationProvider, repositoryProvider, errorHandlerProvider, settingsProvider, pushDataProvider);
  }

  public static YoutubeViewModelProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<YoutubeStore> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStateManager> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    return new YoutubeViewModelProviderFactory(
        applicationProvider, repositoryProvider, errorHandlerProvider, settingsProvider, pushDataProvider);
  }

  public static YoutubeViewModel provideYoutubeViewModel(
      Provider<Application> applicationProvider,
      Provider<YoutubeStore> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStateManager> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    YoutubeViewModel viewModel = new YoutubeViewModel(applicationProvider.get());
    YoutubeViewModel_MembersInjector.injectRepository(viewModel, repositoryProvider.get());
    YoutubeViewModel_MembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
    YoutubeViewModel_MembersInjector.injectSettings(viewModel, settingsProvider.get());
    YoutubeViewModel_MembersInjector.injectPushData(viewModel, pushDataProvider.get());
    // Must stay last: subscribeAll wires chains whose fetches read youtubeRepository and
    // errorHandler.
    YoutubeViewModel_MembersInjector.subscribeModel(viewModel);
    return viewModel;
  }
}
