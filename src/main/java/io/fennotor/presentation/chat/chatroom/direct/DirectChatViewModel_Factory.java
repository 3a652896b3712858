/*
 * Creates DirectChatViewModel instances for Dagger. Eleven providers are stored at construction,
 * and each get() calls every one of them once: it builds a fresh view model from the Application,
 * then passes the other ten values to DirectChatViewModelMembersInjector one by one. create() is a
 * static twin of the constructor and takes the same arguments in the same order. Nothing is
 * checked when the providers are stored, so a null provider only shows up as a
 * NullPointerException at the first get().
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.util.ChatLog;

import javax.inject.Provider;

/**
 * Builds a new DirectChatViewModel on every get(): construction first, then its ten fields, so
 * the constructor must not read them.
 */
public final class DirectChatViewModel_Factory implements Factory<DirectChatViewModel> {
  /**
   * applicationProvider only feeds the constructor argument. Each of the other ten providers feeds
   * exactly one injector call in get().
   */
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the EventLiveData<PushData> given to injectPushData.
   */
  private final Provider<EventLiveData<PushData>> pushEventProvider;
  /**
   * Supplies the ChatViewModel given to injectChatManager.
   */
  private final Provider<ChatViewModel> chatRoomStoreProvider;
  private final Provider<BlockRepository> blockRepositoryProvider;
  private final Provider<StatRepository> statRepositoryProvider;
  private final Provider<AuthorRepository> authorRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * Supplies the PushHandler given to injectFcmHandler.
   */
  private final Provider<PushHandler> unreadCounterProvider;
  /**
   * Supplies the ChatLog given to injectNavigator.
   */
  private final Provider<ChatLog> chatLogProvider;
  /**
   * Supplies the Analytics instance given to injectResourceProvider.
   */
  private final Provider<Analytics> localStoreProvider;
  /**
   * Supplies the AmplitudeTracker given to injectEventBus.
   */
  private final Provider<AmplitudeTracker> cacheStoreProvider;

  /**
   * The providers are only stored here, not resolved, so no dependency is created until get()
   * runs.
   */
  public DirectChatViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EventLiveData<PushData>> pushEventProvider, Provider<ChatViewModel> chatRoomStoreProvider,
      Provider<BlockRepository> blockRepositoryProvider, Provider<StatRepository> statRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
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
  public DirectChatViewModel get() {
    // Whether a provider hands back a shared object or a new one depends on how it was bound. This
    // method calls each provider once per view model, so two get() calls make two view models.
    DirectChatViewModel instance = new DirectChatViewModel(applicationProvider.get());
    // The ten injector calls run in this fixed order after construction. To add a dependency, add
    // a provider field, a constructor and create() parameter, and one call here.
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
    return instance;
  }

  /**
   * Same arguments and order as the constructor. Swapping two providers of the same type compiles
   * silently, so keep the order aligned with get().
   */
  public static DirectChatViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EventLiveData<PushData>> pushEventProvider, Provider<ChatViewModel> chatRoomStoreProvider,
      Provider<BlockRepository> blockRepositoryProvider, Provider<StatRepository> statRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PushHandler> unreadCounterProvider, Provider<ChatLog> chatLogProvider,
      Provider<Analytics> localStoreProvider, Provider<AmplitudeTracker> cacheStoreProvider) {
    return new DirectChatViewModel_Factory(applicationProvider, pushEventProvider, chatRoomStoreProvider,
        blockRepositoryProvider, statRepositoryProvider, authorRepositoryProvider, userRepositoryProvider,
        unreadCounterProvider, chatLogProvider, localStoreProvider, cacheStoreProvider);
  }
}
