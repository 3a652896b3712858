/*
 * Builds AuthorRepository instances for dependency injection. create only stores the seven
 * providers; get calls newAuthorRepository, which takes one value from each provider, assigns them
 * through AuthorRepositoryMembersInjector and calls initialize last. Because newAuthorRepository
 * always constructs a new object, every get call yields a separate repository with its own
 * login-state observer.
 */
package io.fennotor.data.author;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;

public final class AuthorRepositoryFactory implements d_2<AuthorRepository> {
  private final Provider<AuthorApi> apiProvider;

  /**
   * This provider supplies the AuthorPreferences that the repository keeps as currentAuthorHolder;
   * the AuthorDao cache comes from authorCacheProvider.
   */
  private final Provider<AuthorPreferences> cacheProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<FeedStoryRepository> feedStoryProvider;

  private final Provider<MomentRepository> momentProvider;

  private final Provider<AuthorDao> authorCacheProvider;

  private final Provider<OtherAuthorDao> otherAuthorDaoProvider;

  public AuthorRepositoryFactory(Provider<AuthorApi> apiProvider,
      Provider<AuthorPreferences> cacheProvider, Provider<UserRepository> userProvider,
      Provider<FeedStoryRepository> feedStoryProvider, Provider<MomentRepository> momentProvider,
      Provider<AuthorDao> authorCacheProvider, Provider<OtherAuthorDao> otherAuthorDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.userProvider = userProvider;
    this.feedStoryProvider = feedStoryProvider;
    this.momentProvider = momentProvider;
    this.authorCacheProvider = authorCacheProvider;
    this.otherAuthorDaoProvider = otherAuthorDaoProvider;
  }

  @Override
  public AuthorRepository get() {
    // Nothing is cached here: each call constructs a new repository and calls get on every
    // provider again.
    return newAuthorRepository(apiProvider, cacheProvider, userProvider, feedStoryProvider, momentProvider, authorCacheProvider, otherAuthorDaoProvider);
  }

  public static AuthorRepositoryFactory create(Provider<AuthorApi> apiProvider,
      Provider<AuthorPreferences> cacheProvider, Provider<UserRepository> userProvider,
      Provider<FeedStoryRepository> feedStoryProvider, Provider<MomentRepository> momentProvider,
      Provider<AuthorDao> authorCacheProvider, Provider<OtherAuthorDao> otherAuthorDaoProvider) {
    // No provider's get is called at this point; values are pulled only when get runs.
    return new AuthorRepositoryFactory(apiProvider, cacheProvider, userProvider, feedStoryProvider, momentProvider, authorCacheProvider, otherAuthorDaoProvider);
  }

  public static AuthorRepository newAuthorRepository(Provider<AuthorApi> apiProvider,
      Provider<AuthorPreferences> cacheProvider, Provider<UserRepository> userProvider,
      Provider<FeedStoryRepository> feedStoryProvider, Provider<MomentRepository> momentProvider,
      Provider<AuthorDao> authorCacheProvider, Provider<OtherAuthorDao> otherAuthorDaoProvider) {
    AuthorRepository instance = new AuthorRepository();
    // The provider value is handed over as-is; injectApi takes Object and casts it to AuthorApi.
    AuthorRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    AuthorRepositoryMembersInjector.injectCurrentAuthorHolder(instance, cacheProvider.get());
    AuthorRepositoryMembersInjector.injectUserSession(instance, userProvider.get());
    AuthorRepositoryMembersInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
    AuthorRepositoryMembersInjector.injectMomentRepository(instance, momentProvider.get());
    AuthorRepositoryMembersInjector.injectAuthorCache(instance, authorCacheProvider.get());
    AuthorRepositoryMembersInjector.injectOtherAuthorDao(instance, otherAuthorDaoProvider.get());
    // This call must come after the inject calls: observeUserChanges uses userSession and
    // currentAuthorHolder, which stay null until those injections have run.
    AuthorRepositoryMembersInjector.initialize(instance);
    return instance;
  }
}
