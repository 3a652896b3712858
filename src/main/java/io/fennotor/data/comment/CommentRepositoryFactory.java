package io.fennotor.data.comment;

import h.a.a_2;

import io.fennotor.data.story.StoryRepository;

public final class CommentRepositoryFactory implements e.d.d_2<CommentRepository> {
  private final a_2<CommentApi> apiProvider;

  private final a_2<StoryRepository> storyServiceProvider;

  public CommentRepositoryFactory(a_2<CommentApi> apiProvider,
      a_2<StoryRepository> storyServiceProvider) {
    this.apiProvider = apiProvider;
    this.storyServiceProvider = storyServiceProvider;
  }

  @Override
  public CommentRepository get() {
    return provideInstance(apiProvider, storyServiceProvider);
  }

  /**
   * Each call builds a fresh CommentRepository; nothing is cached, and both providers are asked
   * for a value every time.
   */
  public static CommentRepository provideInstance(a_2<CommentApi> apiProvider,
      a_2<StoryRepository> storyServiceProvider) {
    CommentRepository instance = new CommentRepository();
    // Both fields must be set before return, since the repository methods dereference them without
    // checks.
    CommentRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    CommentRepositoryMembersInjector.injectStoryService(instance, storyServiceProvider.get());
    return instance;
  }

  public static CommentRepositoryFactory create(a_2<CommentApi> apiProvider,
      a_2<StoryRepository> storyServiceProvider) {
    return new CommentRepositoryFactory(apiProvider, storyServiceProvider);
  }
}
