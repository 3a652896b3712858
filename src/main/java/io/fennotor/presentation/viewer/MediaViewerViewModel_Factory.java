package io.fennotor.presentation.viewer;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.util.ChatLog;

/**
 * Every get() builds a new MediaViewerViewModel.
 */
public final class MediaViewerViewModel_Factory implements d_2<MediaViewerViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<ChatLog> repositoryProvider;

  public MediaViewerViewModel_Factory(a_2<Application> applicationProvider,
      a_2<ChatLog> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MediaViewerViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<ChatLog> repositoryProvider) {
    return new MediaViewerViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static MediaViewerViewModel newInstance(a_2<Application> applicationProvider,
      a_2<ChatLog> repositoryProvider) {
    // The constructor runs first, then field injection, then init(), so init sees the repository
    // already set.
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
