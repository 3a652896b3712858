/*
 * Static provider methods called by the generated factories. Each DAO is taken straight from the
 * InMemoryDatabase passed in, and the StoryService comes from NetworkModule.createService given
 * the StoryService class.
 */
package io.fennotor.data.story.feedstory;

import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.story.feedtag.FeedTagDao;

public class FeedStoryModule {
  static StoryService provideFeedStoryService(NetworkModule networkModule) {
    return networkModule.createService(StoryService.class);
  }

  static StoryCursorCalculator feedStoryDao(InMemoryDatabase database) {
    return database.storyCursorCalculator();
  }

  static FeedStoryInfoDao feedStoryInfoDao(InMemoryDatabase database) {
    return database.feedStoryInfoDao();
  }

  static FeedStoryListInfoDao feedStoryListInfoDao(InMemoryDatabase database) {
    return database.feedStoryListInfoDao();
  }

  static FeedTagDao feedTagDao(InMemoryDatabase database) {
    return database.feedTagDao();
  }
}
