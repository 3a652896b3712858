/*
 * Builds PickSelectViewModel instances from six Providers. get() hands the stored providers to
 * newInstance. newInstance constructs the view model with the Application, sets five dependencies
 * through PickViewModel_MembersInjector, and calls resetSelection last. Each get() builds a new
 * view model and calls get() on every provider.
 */
package io.fennotor.presentation.pickselect;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.SessionStore;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;

public final class PickViewModel_Factory implements d_2<PickSelectViewModel> {
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the AppRepository that ends up in mCommonRepository.
   */
  private final Provider<AppRepository> commonRepositoryProvider;
  private final Provider<PickRepository> pickRepositoryProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<StoryRepository> storyRepositoryProvider;
  /**
   * Supplies the SessionStore that ends up in mDeviceInfo.
   */
  private final Provider<SessionStore> deviceInfoProvider;

  public PickViewModel_Factory(Provider<Application> applicationProvider, Provider<AppRepository> commonRepositoryProvider,
      Provider<PickRepository> pickRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider, Provider<SessionStore> deviceInfoProvider) {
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
   * Wraps the providers in a new factory; no view model is built until get() is called.
   */
  public static PickViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppRepository> commonRepositoryProvider, Provider<PickRepository> pickRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<SessionStore> deviceInfoProvider) {
    return new PickViewModel_Factory(applicationProvider, commonRepositoryProvider, pickRepositoryProvider,
        searchRepositoryProvider, storyRepositoryProvider, deviceInfoProvider);
  }

  public static PickSelectViewModel newInstance(Provider<Application> applicationProvider,
      Provider<AppRepository> commonRepositoryProvider, Provider<PickRepository> pickRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<SessionStore> deviceInfoProvider) {
    // The Application goes to the constructor; the remaining dependencies are fields set
    // afterwards.
    PickSelectViewModel instance = new PickSelectViewModel(applicationProvider.get());
    PickViewModel_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    PickViewModel_MembersInjector.injectPickRepository(instance, pickRepositoryProvider.get());
    PickViewModel_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    PickViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    PickViewModel_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    // resetSelection runs only after all five setters, so it sees every dependency already in
    // place.
    PickViewModel_MembersInjector.injectResetSelection(instance);
    return instance;
  }
}
