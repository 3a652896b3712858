package io.fennotor.data.author;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;

/**
 * Every get() builds a fresh AuthorRepository, and the providers are resolved at that moment, not
 * when the factory is constructed.
 */
public final class AuthorRepositoryFactory implements d_2<AuthorRepository> {
  private final a_2<AuthorApi> apiProvider;

  private final a_2<AuthorPreferences> cacheProvider;

  private final a_2<UserRepository> userProvider;

  private final a_2<FeedStoryRepository> feedStoryProvider;

  private final a_2<MomentRepository> momentProvider;

  private final a_2<AuthorDao> authorCacheProvider;

  private final a_2<OtherAuthorDao> otherAuthorDaoProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() or newAuthorRepository runs.
   */
  public AuthorRepositoryFactory(a_2<AuthorApi> apiProvider,
      a_2<AuthorPreferences> cacheProvider, a_2<UserRepository> userProvider,
      a_2<FeedStoryRepository> feedStoryProvider, a_2<MomentRepository> momentProvider,
      a_2<AuthorDao> authorCacheProvider, a_2<OtherAuthorDao> otherAuthorDaoProvider) {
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
    return newAuthorRepository(apiProvider, cacheProvider, userProvider, feedStoryProvider, momentProvider, authorCacheProvider, otherAuthorDaoProvider);
  }

  public static AuthorRepositoryFactory create(a_2<AuthorApi> apiProvider,
      a_2<AuthorPreferences> cacheProvider, a_2<UserRepository> userProvider,
      a_2<FeedStoryRepository> feedStoryProvider, a_2<MomentRepository> momentProvider,
      a_2<AuthorDao> authorCacheProvider, a_2<OtherAuthorDao> otherAuthorDaoProvider) {
    return new AuthorRepositoryFactory(apiProvider, cacheProvider, userProvider, feedStoryProvider, momentProvider, authorCacheProvider, otherAuthorDaoProvider);
  }

  public static AuthorRepository newAuthorRepository(a_2<AuthorApi> apiProvider,
      a_2<AuthorPreferences> cacheProvider, a_2<UserRepository> userProvider,
      a_2<FeedStoryRepository> feedStoryProvider, a_2<MomentRepository> momentProvider,
      a_2<AuthorDao> authorCacheProvider, a_2<OtherAuthorDao> otherAuthorDaoProvider) {
    AuthorRepository instance = new AuthorRepository();
    AuthorRepositoryMembersInjector.injectApi(instance, apiProvider.get());
    // cacheProvider feeds currentAuthorHolder, the selection store. The AuthorDao comes from
    // authorCacheProvider.
    AuthorRepositoryMembersInjector.injectCurrentAuthorHolder(instance, cacheProvider.get());
    AuthorRepositoryMembersInjector.injectUserSession(instance, userProvider.get());
    AuthorRepositoryMembersInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
    AuthorRepositoryMembersInjector.injectMomentRepository(instance, momentProvider.get());
    AuthorRepositoryMembersInjector.injectAuthorCache(instance, authorCacheProvider.get());
    AuthorRepositoryMembersInjector.injectOtherAuthorDao(instance, otherAuthorDaoProvider.get());
    // Must stay after every inject call. initialize starts observeUserChanges, which reads
    // userSession and currentAuthorHolder and would find them null if run earlier.
    AuthorRepositoryMembersInjector.initialize(instance);
    return instance;
  }
}
