package io.fennotor.data.story.feedstory;

import e.d.c_2;
import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.story.feedtag.FeedTagDao;

/**
 * Builds a new FeedStoryRepository on every get(). Calls share nothing except what the providers
 * themselves return.
 */
public final class FeedStoryRepositoryFactory implements d_2<FeedStoryRepository> {
  private final a_2<StoryService> apiServiceProvider;

  private final a_2<FeedStoryListInfoDao> listCacheProvider;

  private final a_2<FeedStoryInfoDao> cacheProvider;

  private final a_2<StoryCursorCalculator> statusStoreProvider;

  private final a_2<AuthorRepository> authorProvider;

  private final a_2<FeedTagDao> tagStoreProvider;

  private final a_2<LikedStoryDao> likedStoreProvider;

  private final a_2<ReadStoryDao> readStoreProvider;

  public FeedStoryRepositoryFactory(
      a_2<StoryService> apiServiceProvider,
      a_2<FeedStoryListInfoDao> listCacheProvider,
      a_2<FeedStoryInfoDao> cacheProvider,
      a_2<StoryCursorCalculator> statusStoreProvider,
      a_2<AuthorRepository> authorProvider,
      a_2<FeedTagDao> tagStoreProvider,
      a_2<LikedStoryDao> likedStoreProvider,
      a_2<ReadStoryDao> readStoreProvider) {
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
    return newInstance(apiServiceProvider, listCacheProvider, cacheProvider, statusStoreProvider, authorProvider, tagStoreProvider, likedStoreProvider, readStoreProvider);
  }

  public static FeedStoryRepositoryFactory create(
      a_2<StoryService> apiServiceProvider,
      a_2<FeedStoryListInfoDao> listCacheProvider,
      a_2<FeedStoryInfoDao> cacheProvider,
      a_2<StoryCursorCalculator> statusStoreProvider,
      a_2<AuthorRepository> authorProvider,
      a_2<FeedTagDao> tagStoreProvider,
      a_2<LikedStoryDao> likedStoreProvider,
      a_2<ReadStoryDao> readStoreProvider) {
    return new FeedStoryRepositoryFactory(apiServiceProvider, listCacheProvider, cacheProvider, statusStoreProvider, authorProvider, tagStoreProvider, likedStoreProvider, readStoreProvider);
  }

  public static FeedStoryRepository newInstance(
      a_2<StoryService> apiServiceProvider,
      a_2<FeedStoryListInfoDao> listCacheProvider,
      a_2<FeedStoryInfoDao> cacheProvider,
      a_2<StoryCursorCalculator> statusStoreProvider,
      a_2<AuthorRepository> authorProvider,
      a_2<FeedTagDao> tagStoreProvider,
      a_2<LikedStoryDao> likedStoreProvider,
      a_2<ReadStoryDao> readStoreProvider) {
    // The repository takes no constructor arguments. Every dependency is assigned through
    // FeedStoryMembersInjector after construction, so the instance is incomplete until the last
    // inject call below has run.
    FeedStoryRepository instance = new FeedStoryRepository();
    FeedStoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
    FeedStoryMembersInjector.injectPageCache(instance, listCacheProvider.get());
    FeedStoryMembersInjector.injectCache(instance, cacheProvider.get());
    FeedStoryMembersInjector.injectStatusStore(instance, statusStoreProvider.get());
    // authorProvider is the only provider not resolved here. It is passed through c_2.a and stored
    // as an a_2, not as a resolved AuthorRepository.
    FeedStoryMembersInjector.injectAuthorProvider(instance, c_2.a(authorProvider));
    FeedStoryMembersInjector.injectTagStore(instance, tagStoreProvider.get());
    FeedStoryMembersInjector.injectLikedStore(instance, likedStoreProvider.get());
    FeedStoryMembersInjector.injectReadStore(instance, readStoreProvider.get());
    return instance;
  }
}
