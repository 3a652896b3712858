/*
 * Builds CommentRepository instances for dependency injection: each get call creates a new
 * repository, asks each provider once, and sets the results through
 * CommentRepositoryMembersInjector. create only wraps the two providers in a new factory.
 */
package io.fennotor.data.comment;

import javax.inject.Provider;

import io.fennotor.data.story.StoryRepository;

public final class CommentRepositoryFactory implements e.d.d_2<CommentRepository> {
  private final Provider<CommentApi> apiProvider;

  private final Provider<StoryRepository> storyServiceProvider;

  public CommentRepositoryFactory(Provider<CommentApi> apiProvider,
      Provider<StoryRepository> storyServiceProvider) {
    this.apiProvider = apiProvider;
    this.storyServiceProvider = storyServiceProvider;
  }

  @Override
  public CommentRepository get() {
    return provideInstance(apiProvider, storyServiceProvider);
  }

  public static CommentRepository provideInstance(Provider<CommentApi> apiProvider,
      Provider<StoryRepository> storyServiceProvider) {
    CommentRepository instance = new CommentRepository();
    // The repository is built with no arguments, so both fields stay unset until these two calls
    // run, and its methods rely on them.
    CommentRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    CommentRepositoryMembersInjector.injectStoryService(instance, storyServiceProvider.get());
    return instance;
  }

  public static CommentRepositoryFactory create(Provider<CommentApi> apiProvider,
      Provider<StoryRepository> storyServiceProvider) {
    return new CommentRepositoryFactory(apiProvider, storyServiceProvider);
  }
}
