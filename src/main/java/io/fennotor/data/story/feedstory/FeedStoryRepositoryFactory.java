/*
 * Builds FeedStoryRepository instances by field injection. The constructor and create only hold
 * eight providers. get() passes those providers to newInstance, which constructs the repository
 * with its no-argument constructor and sets each field through FeedStoryMembersInjector. Seven
 * providers are resolved to concrete objects at that point, while the author provider is wrapped.
 */
package io.fennotor.data.story.feedstory;

import dagger.internal.DoubleCheck;
import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.story.feedtag.FeedTagDao;

/**
 * Every Provider field is final and is set once, in the constructor.
 */
public final class FeedStoryRepositoryFactory implements d_2<FeedStoryRepository> {
  private final Provider<StoryService> apiServiceProvider;

  private final Provider<FeedStoryListInfoDao> listCacheProvider;

  private final Provider<FeedStoryInfoDao> cacheProvider;

  private final Provider<StoryCursorCalculator> statusStoreProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<FeedTagDao> tagStoreProvider;

  private final Provider<LikedStoryDao> likedStoreProvider;

  private final Provider<ReadStoryDao> readStoreProvider;

  public FeedStoryRepositoryFactory(
      Provider<StoryService> apiServiceProvider,
      Provider<FeedStoryListInfoDao> listCacheProvider,
      Provider<FeedStoryInfoDao> cacheProvider,
      Provider<StoryCursorCalculator> statusStoreProvider,
      Provider<AuthorRepository> authorProvider,
      Provider<FeedTagDao> tagStoreProvider,
      Provider<LikedStoryDao> likedStoreProvider,
      Provider<ReadStoryDao> readStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.listCacheProvider = listCacheProvider;
    this.cacheProvider = cacheProvider;
    this.statusStoreProvider = statusStoreProvider;
    this.authorProvider = authorProvider;
    this.tagStoreProvider = tagStoreProvider;
    this.likedStoreProvider = likedStoreProvider;
    this.readStoreProvider = readStoreProvider;
  }

  @Override
  public FeedStoryRepository get() {
    // Each get() call builds a new repository and resolves the non-lazy providers again, so the
    // repository's scope depends on the providers passed in.
    return newInstance(apiServiceProvider, listCacheProvider, cacheProvider, statusStoreProvider, authorProvider, tagStoreProvider, likedStoreProvider, readStoreProvider);
  }

  public static FeedStoryRepositoryFactory create(
      Provider<StoryService> apiServiceProvider,
      Provider<FeedStoryListInfoDao> listCacheProvider,
      Provider<FeedStoryInfoDao> cacheProvider,
      Provider<StoryCursorCalculator> statusStoreProvider,
      Provider<AuthorRepository> authorProvider,
      Provider<FeedTagDao> tagStoreProvider,
      Provider<LikedStoryDao> likedStoreProvider,
      Provider<ReadStoryDao> readStoreProvider) {
    // The parameters are passed in the same order the constructor takes them.
    return new FeedStoryRepositoryFactory(apiServiceProvider, listCacheProvider, cacheProvider, statusStoreProvider, authorProvider, tagStoreProvider, likedStoreProvider, readStoreProvider);
  }

  public static FeedStoryRepository newInstance(
      Provider<StoryService> apiServiceProvider,
      Provider<FeedStoryListInfoDao> listCacheProvider,
      Provider<FeedStoryInfoDao> cacheProvider,
      Provider<StoryCursorCalculator> statusStoreProvider,
      Provider<AuthorRepository> authorProvider,
      Provider<FeedTagDao> tagStoreProvider,
      Provider<LikedStoryDao> likedStoreProvider,
      Provider<ReadStoryDao> readStoreProvider) {
    // The repository has no constructor parameters, so every dependency arrives only through the
    // injector calls that follow, before the instance is returned.
    FeedStoryRepository instance = new FeedStoryRepository();
    // Each get() on a provider resolves that dependency at this point. A provider that fails here
    // stops construction before the instance is returned.
    FeedStoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
    FeedStoryMembersInjector.injectPageCache(instance, listCacheProvider.get());
    FeedStoryMembersInjector.injectCache(instance, cacheProvider.get());
    FeedStoryMembersInjector.injectStatusStore(instance, statusStoreProvider.get());
    // authorProvider is the only provider not resolved here. It is passed through DoubleCheck.lazy and stored
    // as a Provider, not as a resolved AuthorRepository.
    FeedStoryMembersInjector.injectAuthorProvider(instance, DoubleCheck.lazy(authorProvider));
    FeedStoryMembersInjector.injectTagStore(instance, tagStoreProvider.get());
    FeedStoryMembersInjector.injectLikedStore(instance, likedStoreProvider.get());
    FeedStoryMembersInjector.injectReadStore(instance, readStoreProvider.get());
    return instance;
  }
}
