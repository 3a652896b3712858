package io.fennotor.data.follow;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.userlist.UserListManager;

public final class FollowRepositoryFactory implements d_2<FollowRepository> {
  private final a_2<FollowApi> apiProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<UserListManager> userListManagerProvider;

  private final a_2<MomentRepository> momentRepositoryProvider;

  public FollowRepositoryFactory(a_2<FollowApi> apiProvider, a_2<AuthorRepository> authorRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider, a_2<UserListManager> userListManagerProvider, a_2<MomentRepository> momentRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userListManagerProvider = userListManagerProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public FollowRepository get() {
    return newFollowRepository(apiProvider.get(), authorRepositoryProvider.get(), storyRepositoryProvider.get(), userListManagerProvider.get(), momentRepositoryProvider.get());
  }

  public static FollowRepositoryFactory create(a_2<FollowApi> apiProvider, a_2<AuthorRepository> authorRepositoryProvider, a_2<StoryRepository> storyRepositoryProvider, a_2<UserListManager> userListManagerProvider, a_2<MomentRepository> momentRepositoryProvider) {
    return new FollowRepositoryFactory(apiProvider, authorRepositoryProvider, storyRepositoryProvider, userListManagerProvider, momentRepositoryProvider);
  }

  public static FollowRepository newFollowRepository(FollowApi api, AuthorRepository authorRepository, StoryRepository storyRepository, UserListManager userListManager, MomentRepository momentRepository) {
    FollowRepository instance = new FollowRepository();
    instance.api = api;
    instance.authorRepository = authorRepository;
    instance.storyRepository = storyRepository;
    instance.userListManager = userListManager;
    instance.momentRepository = momentRepository;
    return instance;
  }
}
