/*
 * Dagger members injector that sets the repository's package-visible api field. The factory calls
 * the static helper directly, and injectMembers serves instances that were built elsewhere.
 */
package io.fennotor.data.story.media;

import e.MembersInjector;

import javax.inject.Provider;

public final class StoryMediaRepositoryMembersInjector implements MembersInjector<StoryMediaRepository> {
  private final Provider<StoryMediaApi> apiProvider;

  public StoryMediaRepositoryMembersInjector(Provider<StoryMediaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(StoryMediaRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(StoryMediaRepository instance, StoryMediaApi api) {
    // Direct field write, which works only because the field is package-private and in the same
    // package.
    instance.api = api;
  }
}
