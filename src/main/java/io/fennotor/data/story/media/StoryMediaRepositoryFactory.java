/*
 * Dagger factory that builds a new media repository on each get and fills its api field from the
 * provider. Construction and injection happen in one call, so a caller never gets the repository
 * without its API.
 */
package io.fennotor.data.story.media;

import e.d.Factory;

import javax.inject.Provider;

public final class StoryMediaRepositoryFactory implements Factory<StoryMediaRepository> {
  private final Provider<StoryMediaApi> apiProvider;

  public StoryMediaRepositoryFactory(Provider<StoryMediaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static StoryMediaRepositoryFactory create(Provider<StoryMediaApi> apiProvider) {
    return new StoryMediaRepositoryFactory(apiProvider);
  }

  public static StoryMediaRepository provideInstance(Provider<StoryMediaApi> apiProvider) {
    // The no-arg constructor leaves api null, so the field must be injected before the instance is
    // returned.
    StoryMediaRepository instance = new StoryMediaRepository();
    StoryMediaRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  @Override
  public StoryMediaRepository get() {
    return provideInstance(apiProvider);
  }
}
