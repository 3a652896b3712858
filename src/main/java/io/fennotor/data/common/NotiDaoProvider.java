package io.fennotor.data.common;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.noti.NoticeInfoStore;

/**
 * Provides NoticeInfoStore from AppDatabase. get() and provideInstance behave identically, and
 * nothing is cached between calls.
 */
public final class NotiDaoProvider implements d_2<NoticeInfoStore> {
  private final a_2<AppDatabase> dbProvider;

  public NotiDaoProvider(a_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NoticeInfoStore get() {  
    return proxyProvideNotiDao(dbProvider.get());
  }

  public static NotiDaoProvider create(a_2<AppDatabase> dbProvider) {  
    return new NotiDaoProvider(dbProvider);
  }

  public static NoticeInfoStore provideInstance(a_2<AppDatabase> dbProvider) {
    return proxyProvideNotiDao(dbProvider.get());
  }

  /**
   * The message states the contract that CommonModule.provideNotiDao must not yield null.
   */
  public static NoticeInfoStore proxyProvideNotiDao(AppDatabase instance) {  
    return i_2.c(
        CommonModule.provideNotiDao(instance), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
