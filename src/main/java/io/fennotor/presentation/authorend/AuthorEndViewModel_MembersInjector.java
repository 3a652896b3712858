/*
 * Static setters that write each dependency straight into the package-visible @Inject fields of
 * AuthorEndViewModel. The factory's newInstance calls all eleven right after construction, so
 * those fields stay null until then. The order among the setters does not matter, because each one
 * touches a single field.
 */
package io.fennotor.presentation.authorend;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.chat.ChatViewModel;

public final class AuthorEndViewModel_MembersInjector implements b_2<AuthorEndViewModel> {
  /**
   * Named for the AuthorRepository type, but it writes the authorEndRepository field.
   */
  public static void injectAuthorRepository(AuthorEndViewModel instance, AuthorRepository authorEndRepository) {
    instance.authorEndRepository = authorEndRepository;
  }

  public static void injectBlockRepository(AuthorEndViewModel instance, BlockRepository blockRepository) {
    instance.blockRepository = blockRepository;
  }

  /**
   * blockUser uses the ChatViewModel stored here to load the chat channel detail.
   */
  public static void injectEventRouter(AuthorEndViewModel instance, ChatViewModel eventRouter) {
    instance.eventRouter = eventRouter;
  }

  /**
   * The AppRepository lands in commonRepository, which loadAuthor's foreground chain reads through
   * observeReview.
   */
  public static void injectCommonRepository(AuthorEndViewModel instance, AppRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectErrorHandler(AuthorEndViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeedStoryRepository(AuthorEndViewModel instance, FeedStoryRepository feedStoryRepository) {
    instance.feedStoryRepository = feedStoryRepository;
  }

  public static void injectFollowRepository(AuthorEndViewModel instance, FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectUserRepository(AuthorEndViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMomentRepository(AuthorEndViewModel instance, MomentRepository momentRepository) {
    instance.momentRepository = momentRepository;
  }

  public static void injectAppStateManager(AuthorEndViewModel instance, AppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  /**
   * Stored as is and returned by getPushDataStream.
   */
  public static void injectPushDataStream(AuthorEndViewModel instance, EventLiveData<PushData> pushDataStream) {
    instance.pushDataStream = pushDataStream;
  }
}
