package io.fennotor.data.story;

import e.d.d_2;
import h.a.a_2;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryCursorCalculator;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.story.viewer.StoryViewInfoDao;
import io.fennotor.data.userlist.UserListManager;

/**
 * Built from the nine providers the component passes in, in the order of StoryRepository's fields.
 */
public final class StoryRepositoryFactory implements d_2<StoryRepository> {
  private final a_2<StoryApi> apiProvider;

  private final a_2<StoryMetaDao> storyMetaDaoProvider;

  private final a_2<MyStoryRepository> myStoryRepositoryProvider;

  private final a_2<FeedStoryRepository> feedStoryRepositoryProvider;

  private final a_2<UserListManager> userListManagerProvider;

  private final a_2<StoryViewInfoDao> storyViewInfoDaoProvider;

  private final a_2<ReadStoryDao> readStoryDaoProvider;

  private final a_2<LikedStoryDao> likedStoryDaoProvider;

  private final a_2<StoryCursorCalculator> storyCursorCalculatorProvider;

  public StoryRepositoryFactory(a_2<StoryApi> apiProvider, a_2<StoryMetaDao> storyMetaDaoProvider, a_2<MyStoryRepository> myStoryRepositoryProvider, a_2<FeedStoryRepository> feedStoryRepositoryProvider, a_2<UserListManager> userListManagerProvider, a_2<StoryViewInfoDao> storyViewInfoDaoProvider, a_2<ReadStoryDao> readStoryDaoProvider, a_2<LikedStoryDao> likedStoryDaoProvider, a_2<StoryCursorCalculator> storyCursorCalculatorProvider) {
    this.apiProvider = apiProvider;
    this.storyMetaDaoProvider = storyMetaDaoProvider;
    this.myStoryRepositoryProvider = myStoryRepositoryProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
    this.userListManagerProvider = userListManagerProvider;
    this.storyViewInfoDaoProvider = storyViewInfoDaoProvider;
    this.readStoryDaoProvider = readStoryDaoProvider;
    this.likedStoryDaoProvider = likedStoryDaoProvider;
    this.storyCursorCalculatorProvider = storyCursorCalculatorProvider;
  }

  @Override
  public StoryRepository get() {
    return newStoryRepository(apiProvider.get(), storyMetaDaoProvider.get(), myStoryRepositoryProvider.get(), feedStoryRepositoryProvider.get(), userListManagerProvider.get(), storyViewInfoDaoProvider.get(), readStoryDaoProvider.get(), likedStoryDaoProvider.get(), storyCursorCalculatorProvider.get());
  }

  public static StoryRepositoryFactory create(a_2<StoryApi> apiProvider, a_2<StoryMetaDao> storyMetaDaoProvider, a_2<MyStoryRepository> myStoryRepositoryProvider, a_2<FeedStoryRepository> feedStoryRepositoryProvider, a_2<UserListManager> userListManagerProvider, a_2<StoryViewInfoDao> storyViewInfoDaoProvider, a_2<ReadStoryDao> readStoryDaoProvider, a_2<LikedStoryDao> likedStoryDaoProvider, a_2<StoryCursorCalculator> storyCursorCalculatorProvider) {
    return new StoryRepositoryFactory(apiProvider, storyMetaDaoProvider, myStoryRepositoryProvider, feedStoryRepositoryProvider, userListManagerProvider, storyViewInfoDaoProvider, readStoryDaoProvider, likedStoryDaoProvider, storyCursorCalculatorProvider);
  }

  public static StoryRepository newStoryRepository(StoryApi api, StoryMetaDao storyMetaDao, MyStoryRepository myStoryRepository, FeedStoryRepository feedStoryRepository, UserListManager userListManager, StoryViewInfoDao storyViewInfoDao, ReadStoryDao readStoryDao, LikedStoryDao likedStoryDao, StoryCursorCalculator storyCursorCalculator) {
    StoryRepository instance = new StoryRepository();
    instance.api = api;
    instance.storyMetaDao = storyMetaDao;
    instance.myStoryRepository = myStoryRepository;
    instance.feedStoryRepository = feedStoryRepository;
    instance.userListManager = userListManager;
    instance.storyViewInfoDao = storyViewInfoDao;
    instance.readStoryDao = readStoryDao;
    instance.likedStoryDao = likedStoryDao;
    instance.storyCursorCalculator = storyCursorCalculator;
    return instance;
  }
}
