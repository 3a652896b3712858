package io.fennotor.data.noti;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.user.UserRepository;

/**
 * Every get() builds a fresh NotiRepository from the providers' current values.
 */
public final class NotiRepositoryFactory implements d_2<NotiRepository> {
  private final a_2<NotiApi> apiProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<NoticeInfoStore> noticeInfoStoreProvider;

  public NotiRepositoryFactory(a_2<NotiApi> apiProvider, a_2<UserRepository> userRepositoryProvider,
      a_2<NoticeInfoStore> noticeInfoStoreProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.noticeInfoStoreProvider = noticeInfoStoreProvider;
  }

  @Override
  public NotiRepository get() {
    return newNotiRepository(apiProvider.get(), userRepositoryProvider.get(), noticeInfoStoreProvider.get());
  }

  public static NotiRepositoryFactory create(a_2<NotiApi> apiProvider,
      a_2<UserRepository> userRepositoryProvider, a_2<NoticeInfoStore> noticeInfoStoreProvider) {
    return new NotiRepositoryFactory(apiProvider, userRepositoryProvider, noticeInfoStoreProvider);
  }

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
