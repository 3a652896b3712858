/*
 * Static setters that write each dependency into FeedStoryRepository's package-private fields, one
 * setter per field. FeedStoryRepositoryFactory.newInstance calls all of them right after it
 * constructs the repository. Each setter only assigns, so they can run in any order. The
 * repository's methods need every field set first.
 */
package io.fennotor.data.story.feedstory;

import dagger.Lazy;
import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.story.feedtag.FeedTagDao;

public final class FeedStoryMembersInjector implements b_2<FeedStoryRepository> {
  public static void injectLikedStore(FeedStoryRepository instance, LikedStoryDao likedStore) {
    instance.likedStore = likedStore;
  }

  public static void injectAuthorProvider(FeedStoryRepository instance,
      Lazy<AuthorRepository> authorProvider) {
    instance.authorProvider = authorProvider;
  }

  public static void injectApiService(FeedStoryRepository instance, StoryService apiService) {
    instance.apiService = apiService;
  }

  public static void injectStatusStore(FeedStoryRepository instance,
      StoryCursorCalculator statusStore) {
    instance.statusStore = statusStore;
  }

  public static void injectCache(FeedStoryRepository instance, FeedStoryInfoDao cache) {
    instance.cache = cache;
  }

  /**
   * Despite its name, this setter assigns the listCache field, which holds the per-list paging
   * info that the repository's paged loads read back.
   */
  public static void injectPageCache(FeedStoryRepository instance, FeedStoryListInfoDao listCache) {
    instance.listCache = listCache;
  }

  public static void injectTagStore(FeedStoryRepository instance, FeedTagDao tagStore) {
    instance.tagStore = tagStore;
  }

  public static void injectReadStore(FeedStoryRepository instance, ReadStoryDao readStore) {
    instance.readStore = readStore;
  }
}
