/*
 * Builds AuthorEndViewModel from twelve Providers. get resolves each provider, constructs the view
 * model with the Application, and then writes the other eleven dependencies into its fields
 * through AuthorEndViewModel_MembersInjector. Each get call produces a new view model, while
 * sharing of dependencies is left to the providers.
 */
package io.fennotor.presentation.authorend;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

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

public final class AuthorEndViewModel_Factory implements d_2<AuthorEndViewModel> {
  /**
   * The only provider whose value reaches the constructor; the other eleven go through the
   * injector.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<FeedStoryRepository> feedStoryRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<AppRepository> commonRepositoryProvider;

  private final Provider<MomentRepository> momentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ChatViewModel> eventRouterProvider;

  private final Provider<EventLiveData<PushData>> pushDataStreamProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get.
   */
  public AuthorEndViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<AppRepository> commonRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<BlockRepository> blockRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChatViewModel> eventRouterProvider, Provider<EventLiveData<PushData>> pushDataStreamProvider) {
    this.applicationProvider = applicationProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.feedStoryRepositoryProvider = feedStoryRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventRouterProvider = eventRouterProvider;
    this.pushDataStreamProvider = pushDataStreamProvider;
  }

  /**
   * Calls every provider again on each get, so each call returns a new view model; whether its
   * dependencies are shared depends on those providers.
   */
  @Override
  public AuthorEndViewModel get() {
    return newInstance(applicationProvider, authorRepositoryProvider, feedStoryRepositoryProvider, followRepositoryProvider, commonRepositoryProvider, momentRepositoryProvider, userRepositoryProvider, appStateManagerProvider, blockRepositoryProvider, errorHandlerProvider, eventRouterProvider, pushDataStreamProvider);
  }

  /**
   * Static twin of the constructor with the same positional order. All twelve provider types
   * differ, so a swapped argument fails to compile.
   */
  public static AuthorEndViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<AppRepository> commonRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<BlockRepository> blockRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChatViewModel> eventRouterProvider, Provider<EventLiveData<PushData>> pushDataStreamProvider) {
    return new AuthorEndViewModel_Factory(applicationProvider, authorRepositoryProvider, feedStoryRepositoryProvider, followRepositoryProvider, commonRepositoryProvider, momentRepositoryProvider, userRepositoryProvider, appStateManagerProvider, blockRepositoryProvider, errorHandlerProvider, eventRouterProvider, pushDataStreamProvider);
  }

  /**
   * Resolves each provider once, in this order: the Application first for the constructor, then
   * the eleven members, each written by the injector after construction.
   */
  public static AuthorEndViewModel newInstance(Provider<Application> applicationProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<FeedStoryRepository> feedStoryRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<AppRepository> commonRepositoryProvider,
      Provider<MomentRepository> momentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<BlockRepository> blockRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChatViewModel> eventRouterProvider, Provider<EventLiveData<PushData>> pushDataStreamProvider) {
    // The constructor runs before any injection, so its body can use only the Application; the
    // @Inject fields are still null there.
    AuthorEndViewModel instance = new AuthorEndViewModel(applicationProvider.get());
    AuthorEndViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectMomentRepository(instance, momentRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    AuthorEndViewModel_MembersInjector.injectBlockRepository(instance, blockRepositoryProvider.get());
    AuthorEndViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AuthorEndViewModel_MembersInjector.injectEventRouter(instance, eventRouterProvider.get());
    AuthorEndViewModel_MembersInjector.injectPushDataStream(instance, pushDataStreamProvider.get());
    return instance;
  }
}
