/*
 * Wires a NotiRepository from its API, user repository and notice-info store, then starts it.
 * get() resolves the three providers in that order and delegates to newNotiRepository, which a
 * caller with ready values can use directly.
 */
package io.fennotor.data.noti;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.user.UserRepository;

/**
 * Every get() builds a fresh NotiRepository from the providers' current values.
 */
public final class NotiRepositoryFactory implements d_2<NotiRepository> {
  private final Provider<NotiApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NoticeInfoStore> noticeInfoStoreProvider;

  public NotiRepositoryFactory(Provider<NotiApi> apiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NoticeInfoStore> noticeInfoStoreProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.noticeInfoStoreProvider = noticeInfoStoreProvider;
  }

  @Override
  public NotiRepository get() {
    return newNotiRepository(apiProvider.get(), userRepositoryProvider.get(), noticeInfoStoreProvider.get());
  }

  public static NotiRepositoryFactory create(Provider<NotiApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<NoticeInfoStore> noticeInfoStoreProvider) {
    return new NotiRepositoryFactory(apiProvider, userRepositoryProvider, noticeInfoStoreProvider);
  }

  /**
   * Each call runs initialize once, so every repository built here subscribes to loginState and
   * resets its own unread count to 0 when a logout arrives.
   */
  public static NotiRepository newNotiRepository(NotiApi api, UserRepository userRepository,
      NoticeInfoStore noticeInfoStore) {
    NotiRepository instance = new NotiRepository();
    instance.api = api;
    instance.userRepository = userRepository;
    instance.noticeInfoStore = noticeInfoStore;
    // Must follow the field assignments: initialize subscribes to userRepository.
    instance.initialize();
    return instance;
  }
}
