/*
 * Builds a StoryRepository by taking one object from each of nine providers and writing them
 * straight into the repository's fields instead of passing them to a constructor. The providers
 * are only stored when the factory is built. Each get() call asks every provider again, so whether
 * the repository's collaborators are shared or new depends on how those providers are bound.
 * create() does the same as the constructor, and newStoryRepository() does the field assignment
 * for callers that already hold all nine objects.
 */
package io.fennotor.data.story;

import e.d.d_2;
import javax.inject.Provider;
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
  /**
   * Like the other eight provider fields, this is read only inside get(), so building the factory
   * creates none of the dependencies.
   */
  private final Provider<StoryApi> apiProvider;

  private final Provider<StoryMetaDao> storyMetaDaoProvider;

  private final Provider<MyStoryRepository> myStoryRepositoryProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  private final Provider<UserListManager> userListManagerProvider;

  private final Provider<StoryViewInfoDao> storyViewInfoDaoProvider;

  private final Provider<ReadStoryDao> readStoryDaoProvider;

  private final Provider<LikedStoryDao> likedStoryDaoProvider;

  private final Provider<StoryCursorCalculator> storyCursorCalculatorProvider;

  public StoryRepositoryFactory(Provider<StoryApi> apiProvider, Provider<StoryMetaDao> storyMetaDaoProvider, Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<UserListManager> userListManagerProvider, Provider<StoryViewInfoDao> storyViewInfoDaoProvider, Provider<ReadStoryDao> readStoryDaoProvider, Provider<LikedStoryDao> likedStoryDaoProvider, Provider<StoryCursorCalculator> storyCursorCalculatorProvider) {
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

  /**
   * Java evaluates the nine provider calls left to right before newStoryRepository runs, so a
   * provider that throws stops the build and no partly filled repository is returned.
   */
  @Override
  public StoryRepository get() {
    return newStoryRepository(apiProvider.get(), storyMetaDaoProvider.get(), myStoryRepositoryProvider.get(), feedStoryRepositoryProvider.get(), userListManagerProvider.get(), storyViewInfoDaoProvider.get(), readStoryDaoProvider.get(), likedStoryDaoProvider.get(), storyCursorCalculatorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; no provider is called yet.
   */
  public static StoryRepositoryFactory create(Provider<StoryApi> apiProvider, Provider<StoryMetaDao> storyMetaDaoProvider, Provider<MyStoryRepository> myStoryRepositoryProvider, Provider<FeedStoryRepository> feedStoryRepositoryProvider, Provider<UserListManager> userListManagerProvider, Provider<StoryViewInfoDao> storyViewInfoDaoProvider, Provider<ReadStoryDao> readStoryDaoProvider, Provider<LikedStoryDao> likedStoryDaoProvider, Provider<StoryCursorCalculator> storyCursorCalculatorProvider) {
    return new StoryRepositoryFactory(apiProvider, storyMetaDaoProvider, myStoryRepositoryProvider, feedStoryRepositoryProvider, userListManagerProvider, storyViewInfoDaoProvider, readStoryDaoProvider, likedStoryDaoProvider, storyCursorCalculatorProvider);
  }

  /**
   * Sets the fields directly, so it relies on StoryRepository's fields being reachable from this
   * package; nothing is checked for null, and a null argument is stored as it is.
   */
  public static StoryRepository newStoryRepository(StoryApi api, StoryMetaDao storyMetaDao, MyStoryRepository myStoryRepository, FeedStoryRepository feedStoryRepository, UserListManager userListManager, StoryViewInfoDao storyViewInfoDao, ReadStoryDao readStoryDao, LikedStoryDao likedStoryDao, StoryCursorCalculator storyCursorCalculator) {
    // The no-argument constructor runs before any assignment, so code in StoryRepository's
    // constructor sees all nine fields still null.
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
