/*
 * Fills ten fields of DirectChatViewModel by direct assignment. The constructor keeps one Provider
 * per dependency, and each injectMembers call takes one value from every Provider and passes it to
 * a static method that assigns a single field. Provider names and method names often differ from
 * the field they fill, so the assignment inside each static method decides where a value goes. If
 * a Provider throws, the fields listed after it in injectMembers remain unset.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import dagger.MembersInjector;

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

public final class DirectChatViewModelMembersInjector implements MembersInjector<DirectChatViewModel> {
  /**
   * Supplies the AuthorRepository that injectAuthorRepository assigns to authorRepository.
   */
  private final Provider<AuthorRepository> authorUrl;

  /**
   * Supplies the BlockRepository that injectBlockRepository assigns to blockRepository.
   */
  private final Provider<BlockRepository> blockRepository;

  /**
   * Supplies the ChatViewModel that injectChatManager assigns to chatRoomStore.
   */
  private final Provider<ChatViewModel> chatRoomStore;

  /**
   * Supplies the ChatLog that injectNavigator assigns to chatLog.
   */
  private final Provider<ChatLog> chatLog;

  /**
   * Supplies the Analytics that injectResourceProvider assigns to localStore.
   */
  private final Provider<Analytics> localStore;

  /**
   * Supplies the AmplitudeTracker that injectEventBus assigns to cacheStore.
   */
  private final Provider<AmplitudeTracker> cacheStore;

  /**
   * Supplies the UserRepository that injectUserRepository assigns to userRepository.
   */
  private final Provider<UserRepository> userRepository;

  /**
   * Supplies the PushHandler that injectFcmHandler assigns to unreadCounter.
   */
  private final Provider<PushHandler> unreadCounter;

  /**
   * Supplies the EventLiveData of PushData that injectPushData assigns to pushEvent.
   */
  private final Provider<EventLiveData<PushData>> pushEvent;

  /**
   * Supplies the StatRepository that injectStatRepository assigns to statRepository.
   */
  private final Provider<StatRepository> statRepository;

  public DirectChatViewModelMembersInjector(
      Provider<AuthorRepository> authorUrl,
      Provider<BlockRepository> blockRepository,
      Provider<ChatViewModel> chatRoomStore,
      Provider<ChatLog> chatLog,
      Provider<Analytics> localStore,
      Provider<AmplitudeTracker> cacheStore,
      Provider<UserRepository> userRepository,
      Provider<PushHandler> unreadCounter,
      Provider<EventLiveData<PushData>> pushEvent,
      Provider<StatRepository> statRepository) {
    this.authorUrl = authorUrl;
    this.blockRepository = blockRepository;
    this.chatRoomStore = chatRoomStore;
    this.chatLog = chatLog;
    this.localStore = localStore;
    this.cacheStore = cacheStore;
    this.userRepository = userRepository;
    this.unreadCounter = unreadCounter;
    this.pushEvent = pushEvent;
    this.statRepository = statRepository;
  }

  public static void injectAuthorRepository(DirectChatViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectBlockRepository(DirectChatViewModel instance,
      BlockRepository blockRepository) {
    instance.blockRepository = blockRepository;
  }

  public static void injectChatManager(DirectChatViewModel instance, ChatViewModel chatRoomStore) {
    instance.chatRoomStore = chatRoomStore;
  }

  public static void injectNavigator(DirectChatViewModel instance, ChatLog chatLog) {
    instance.chatLog = chatLog;
  }

  public static void injectResourceProvider(DirectChatViewModel instance, Analytics localStore) {
    instance.localStore = localStore;
  }

  public static void injectEventBus(DirectChatViewModel instance, AmplitudeTracker cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectUserRepository(DirectChatViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPushData(DirectChatViewModel instance,
      EventLiveData<PushData> pushEvent) {
    instance.pushEvent = pushEvent;
  }

  public static void injectFcmHandler(DirectChatViewModel instance, PushHandler unreadCounter) {
    instance.unreadCounter = unreadCounter;
  }

  public static void injectStatRepository(DirectChatViewModel instance,
      StatRepository statRepository) {
    instance.statRepository = statRepository;
  }

  @Override
  public void injectMembers(DirectChatViewModel instance) {
    injectAuthorRepository(instance, authorUrl.get());
    injectBlockRepository(instance, blockRepository.get());
    injectChatManager(instance, chatRoomStore.get());
    injectNavigator(instance, chatLog.get());
    injectResourceProvider(instance, localStore.get());
    injectEventBus(instance, cacheStore.get());
    injectUserRepository(instance, userRepository.get());
    // The PushHandler is assigned before pushEvent, although the static methods above are declared
    // in the opposite order.
    injectFcmHandler(instance, unreadCounter.get());
    injectPushData(instance, pushEvent.get());
    injectStatRepository(instance, statRepository.get());
  }
}
