/*
 * Supplies NoticeInfoStore. get and provideInstance both take an AppDatabase from the injected
 * Provider and route it through proxyProvideNotiDao, which calls CommonModule.provideNotiDao and
 * refuses a null result.
 */
package io.fennotor.data.common;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.noti.NoticeInfoStore;

public final class NotiDaoProvider implements d_2<NoticeInfoStore> {
  private final Provider<AppDatabase> dbProvider;

  public NotiDaoProvider(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NoticeInfoStore get() {  
    return proxyProvideNotiDao(dbProvider.get());
  }

  public static NotiDaoProvider create(Provider<AppDatabase> dbProvider) {  
    return new NotiDaoProvider(dbProvider);
  }

  public static NoticeInfoStore provideInstance(Provider<AppDatabase> dbProvider) {
    return proxyProvideNotiDao(dbProvider.get());
  }

  /**
   * checkNotNull throws NullPointerException with the given message when the module yields null,
   * so no caller ever holds a null store.
   */
  public static NoticeInfoStore proxyProvideNotiDao(AppDatabase instance) {  
    return Preconditions.checkNotNull(
        CommonModule.provideNotiDao(instance), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
