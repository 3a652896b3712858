/*
 * Builds FollowRepository instances from five javax.inject providers. Each get() pulls one value
 * from every provider and passes them to newFollowRepository. That method creates the repository
 * with its no-argument constructor and then sets its package-private fields. create does the same
 * thing as the public constructor. The static newFollowRepository lets a caller wire a repository
 * from ready values without any providers.
 */
package io.fennotor.data.follow;

import e.d.d_2;
import javax.inject.Provider;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.userlist.UserListManager;

public final class FollowRepositoryFactory implements d_2<FollowRepository> {
  /**
   * Asked again on every get(), so the provider's own binding decides whether repositories share
   * one FollowApi.
   */
  private final Provider<FollowApi> apiProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<UserListManager> userListManagerProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  public FollowRepositoryFactory(Provider<FollowApi> apiProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider, Provider<UserListManager> userListManagerProvider, Provider<MomentRepository> momentRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.userListManagerProvider = userListManagerProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
  }

  @Override
  public FollowRepository get() {
    // Providers are called in argument order, api first; a provider that throws stops the build
    // before any repository exists.
    return newFollowRepository(apiProvider.get(), authorRepositoryProvider.get(), storyRepositoryProvider.get(), userListManagerProvider.get(), momentRepositoryProvider.get());
  }

  public static FollowRepositoryFactory create(Provider<FollowApi> apiProvider, Provider<AuthorRepository> authorRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider, Provider<UserListManager> userListManagerProvider, Provider<MomentRepository> momentRepositoryProvider) {
    return new FollowRepositoryFactory(apiProvider, authorRepositoryProvider, storyRepositoryProvider, userListManagerProvider, momentRepositoryProvider);
  }

  public static FollowRepository newFollowRepository(FollowApi api, AuthorRepository authorRepository, StoryRepository storyRepository, UserListManager userListManager, MomentRepository momentRepository) {
    // Fields are assigned after construction, so whatever the constructor puts in them is
    // overwritten by these values.
    FollowRepository instance = new FollowRepository();
    instance.api = api;
    instance.authorRepository = authorRepository;
    instance.storyRepository = storyRepository;
    instance.userListManager = userListManager;
    instance.momentRepository = momentRepository;
    return instance;
  }
}
