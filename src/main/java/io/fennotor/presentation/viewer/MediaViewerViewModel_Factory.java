/*
 * Builds MediaViewerViewModel instances. newInstance constructs one from the Application, sets
 * repository through the members injector, and only then calls init, so init finds the repository
 * already in place. Each get() asks both providers again and returns a new instance.
 */
package io.fennotor.presentation.viewer;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.util.ChatLog;

public final class MediaViewerViewModel_Factory implements d_2<MediaViewerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChatLog> repositoryProvider;

  public MediaViewerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatLog> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MediaViewerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ChatLog> repositoryProvider) {
    return new MediaViewerViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Takes providers rather than values; each provider's get() runs once for every instance built.
   */
  public static MediaViewerViewModel newInstance(Provider<Application> applicationProvider,
      Provider<ChatLog> repositoryProvider) {
    MediaViewerViewModel instance = new MediaViewerViewModel(applicationProvider.get());
    MediaViewerViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    MediaViewerViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  @Override
  public MediaViewerViewModel get() {
    return newInstance(applicationProvider, repositoryProvider);
  }
}
