/*
 * Builds ChatRoomViewModel instances for dependency injection as a dagger Factory. The constructor
 * and the static newFactory only keep eleven providers. get() hands them to the static
 * createViewModel, which builds the view model from the Application and then passes each remaining
 * dependency to DirectChatViewModelMembersInjector in a fixed order.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.common.ChatViewModel;
import io.fennotor.util.ChatLog;

/**
 * Every get() call builds and returns a new view model; nothing is cached here.
 */
public final class ChatRoomViewModelFactory implements Factory<ChatRoomViewModel> {
  /**
   * Providers are stored instead of values, so dependencies are only resolved when a view model is
   * built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<EventLiveData<PushData>> pushEventProvider;

  private final Provider<ChatViewModel> chatRoomStoreProvider;

  private final Provider<BlockRepository> blockRepositoryProvider;

  private final Provider<StatRepository> statRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushHandler> unreadCounterProvider;

  private final Provider<ChatLog> chatLogProvider;

  private final Provider<Analytics> localStoreProvider;

  private final Provider<AmplitudeTracker> cacheStoreProvider;

  /**
   * Only stores the providers; no provider is asked for a value here.
   */
  public ChatRoomViewModelFactory(Provider<Application> applicationProvider,
      Provider<EventLiveData<PushData>> pushEventProvider,
      Provider<ChatViewModel> chatRoomStoreProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushHandler> unreadCounterProvider, Provider<ChatLog> chatLogProvider,
      Provider<Analytics> localStoreProvider, Provider<AmplitudeTracker> cacheStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.pushEventProvider = pushEventProvider;
    this.chatRoomStoreProvider = chatRoomStoreProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
    this.statRepositoryProvider = statRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.unreadCounterProvider = unreadCounterProvider;
    this.chatLogProvider = chatLogProvider;
    this.localStoreProvider = localStoreProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // Each call resolves all eleven providers once for the new instance.
    return createViewModel(applicationProvider, pushEventProvider, chatRoomStoreProvider, blockRepositoryProvider, statRepositoryProvider, authorRepositoryProvider, userRepositoryProvider, unreadCounterProvider, chatLogProvider, localStoreProvider, cacheStoreProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ChatRoomViewModelFactory newFactory(
      Provider<Application> applicationProvider,
      Provider<EventLiveData<PushData>> pushEventProvider,
      Provider<ChatViewModel> chatRoomStoreProvider,
      Provider<BlockRepository> blockRepositoryProvider,
      Provider<StatRepository> statRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushHandler> unreadCounterProvider, Provider<ChatLog> chatLogProvider,
      Provider<Analytics> localStoreProvider, Provider<AmplitudeTracker> cacheStoreProvider) {
    return new ChatRoomViewModelFactory(applicationProvider, pushEventProvider, chatRoomStoreProvider, blockRepositoryProvider, statRepositoryProvider, authorRepositoryProvider, userRepositoryProvider, unreadCounterProvider, chatLogProvider, localStoreProvider, cacheStoreProvider);
  }

  /**
   * Static so an instance can be built from providers without a factory object; each provider is
   * asked for its value exactly once.
   */
  public static ChatRoomViewModel createViewModel(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<EventLiveData<PushData>> pushEventProvider,
      javax.inject.Provider<ChatViewModel> chatRoomStoreProvider,
      javax.inject.Provider<BlockRepository> blockRepositoryProvider,
      javax.inject.Provider<StatRepository> statRepositoryProvider,
      javax.inject.Provider<AuthorRepository> authorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PushHandler> unreadCounterProvider,
      javax.inject.Provider<ChatLog> chatLogProvider,
      javax.inject.Provider<Analytics> localStoreProvider,
      javax.inject.Provider<AmplitudeTracker> cacheStoreProvider) {
    // Only the Application goes to the constructor; the view model's other dependencies arrive
    // afterwards, so its constructor cannot use them.
    ChatRoomViewModel instance = new ChatRoomViewModel(applicationProvider.get());
    // Each injector call receives the new instance and one provider's value, in the order of the
    // parameter list.
    DirectChatViewModelMembersInjector.injectPushData(instance, pushEventProvider.get());
    DirectChatViewModelMembersInjector.injectChatManager(instance, chatRoomStoreProvider.get());
    DirectChatViewModelMembersInjector.injectBlockRepository(instance, blockRepositoryProvider.get());
    DirectChatViewModelMembersInjector.injectStatRepository(instance, statRepositoryProvider.get());
    DirectChatViewModelMembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    DirectChatViewModelMembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DirectChatViewModelMembersInjector.injectFcmHandler(instance, unreadCounterProvider.get());
    DirectChatViewModelMembersInjector.injectNavigator(instance, chatLogProvider.get());
    DirectChatViewModelMembersInjector.injectResourceProvider(instance, localStoreProvider.get());
    DirectChatViewModelMembersInjector.injectEventBus(instance, cacheStoreProvider.get());
    // Returned only after all ten injector calls have run.
    return instance;
  }
}
