package io.fennotor.presentation.pickselect;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;

/**
 * The field names differ from the types they hold: commonRepositoryProvider supplies
 * AppRepository, and deviceInfoProvider supplies SessionStore.
 */
public final class PickViewModel_Factory implements d_2<PickSelectViewModel> {
  private final a_2<Application> applicationProvider;
  private final a_2<AppRepository> commonRepositoryProvider;
  private final a_2<PickRepository> pickRepositoryProvider;
  private final a_2<SearchRepository> searchRepositoryProvider;
  private final a_2<StoryRepository> storyRepositoryProvider;
  private final a_2<SessionStore> deviceInfoProvider;

  public PickViewModel_Factory(a_2<Application> applicationProvider, a_2<AppRepository> commonRepositoryProvider,
      a_2<PickRepository> pickRepositoryProvider, a_2<SearchRepository> searchRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider, a_2<SessionStore> deviceInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.pickRepositoryProvider = pickRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PickSelectViewModel get() {
    return newInstance(applicationProvider, commonRepositoryProvider, pickRepositoryProvider,
        searchRepositoryProvider, storyRepositoryProvider, deviceInfoProvider);
  }

  /**
   * Only stores the providers. No instance exists until get().
   */
  public static PickViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<AppRepository> commonRepositoryProvider, a_2<PickRepository> pickRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider,
      a_2<SessionStore> deviceInfoProvider) {
    return new PickViewModel_Factory(applicationProvider, commonRepositoryProvider, pickRepositoryProvider,
        searchRepositoryProvider, storyRepositoryProvider, deviceInfoProvider);
  }

  /**
   * The view model is constructed with the application, then given five fields, and only then is
   * resetSelection called.
   */
  public static PickSelectViewModel newInstance(a_2<Application> applicationProvider,
      a_2<AppRepository> commonRepositoryProvider, a_2<PickRepository> pickRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider,
      a_2<SessionStore> deviceInfoProvider) {
    PickSelectViewModel instance = new PickSelectViewModel(applicationProvider.get());
    PickViewModel_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    PickViewModel_MembersInjector.injectPickRepository(instance, pickRepositoryProvider.get());
    PickViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    PickViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    PickViewModel_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    // Must stay last, so anything resetSelection reads has already been injected.
    PickViewModel_MembersInjector.injectResetSelection(instance);
    return instance;
  }
}
