/*
 * Supplies LikedStoryDao. get and provideInstance each take an AppDatabase from the injected
 * Provider and pass it to proxyProvideCommonDao, which returns CommonModule.provideCommonDao's
 * result only after a null check.
 */
package io.fennotor.data.common;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class CommonDaoProvider implements d_2<LikedStoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public CommonDaoProvider(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LikedStoryDao get() {  
    return proxyProvideCommonDao(dbProvider.get());
  }

  public static CommonDaoProvider create(Provider<AppDatabase> dbProvider) {  
    return new CommonDaoProvider(dbProvider);
  }

  public static LikedStoryDao provideInstance(Provider<AppDatabase> dbProvider) {
    return proxyProvideCommonDao(dbProvider.get());
  }

  /**
   * A null DAO from the module becomes a NullPointerException carrying this message instead of
   * being handed to the caller.
   */
  public static LikedStoryDao proxyProvideCommonDao(AppDatabase instance) {  
    return Preconditions.checkNotNull(
        CommonModule.provideCommonDao(instance), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
