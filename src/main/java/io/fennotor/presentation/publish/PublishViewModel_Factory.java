/*
 * Builds a StoryPublishViewModel from the application and then assigns its story repository field.
 * Each get() asks both providers again and returns a new instance.
 */
package io.fennotor.presentation.publish;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.story.mystory.MyStoryRepository;

import javax.inject.Provider;

/**
 * Builds the publish dialog's view model; the view-model map keys it by StoryPublishViewModel.
 */
public final class PublishViewModel_Factory implements Factory<StoryPublishViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  public PublishViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
  }

  @Override
  public StoryPublishViewModel get() {
    // The repository is assigned after the constructor, so the constructor cannot use it.
    StoryPublishViewModel instance = new StoryPublishViewModel(applicationProvider.get());
    instance.myStoryRepository = myStoryRepositoryProvider.get();
    return instance;
  }

  public static PublishViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryRepositoryProvider) {
    // create only wraps the constructor with the same two providers.
    return new PublishViewModel_Factory(applicationProvider, myStoryRepositoryProvider);
  }
}
