/*
 * Builds StoryRemoveViewModel instances from an Application provider and a repository provider.
 * The constructor takes the application, and the repository is assigned afterwards to the
 * package-private field. Each get call pulls fresh values from both providers and builds a new
 * view model.
 */
package io.fennotor.presentation.remove;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.story.mystory.MyStoryRepository;

public final class StoryRemoveViewModel_Factory implements d_2<StoryRemoveViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyStoryRepository> storyRepositoryProvider;

  public StoryRemoveViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> storyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
  }

  @Override
  public StoryRemoveViewModel get() {
    // get delegates to the static newInstance, so both paths construct the view model the same
    // way.
    return newInstance(applicationProvider, storyRepositoryProvider);
  }

  public static StoryRemoveViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> storyRepositoryProvider) {
    return new StoryRemoveViewModel_Factory(applicationProvider, storyRepositoryProvider);
  }

  public static StoryRemoveViewModel newInstance(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> storyRepositoryProvider) {
    // Construction comes first and the repository is set afterwards, so storyRepository is still
    // null inside the constructor.
    StoryRemoveViewModel instance = new StoryRemoveViewModel(applicationProvider.get());
    StoryRemoveViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    return instance;
  }
}
