/*
 * Supplies ReadStoryDao. get and provideInstance each take an AppDatabase from the injected
 * Provider and pass it to proxyProvideReadStoryMetadataDao, which returns
 * CommonModule.provideReadStoryMetadataDao's result after a null check; create only wraps the
 * constructor.
 */
package io.fennotor.data.common;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class ReadStoryMetadataDaoProvider implements d_2<ReadStoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public ReadStoryMetadataDaoProvider(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadStoryDao get() {  
    return proxyProvideReadStoryMetadataDao(dbProvider.get());
  }

  public static ReadStoryMetadataDaoProvider create(Provider<AppDatabase> dbProvider) {  
    return new ReadStoryMetadataDaoProvider(dbProvider);
  }

  public static ReadStoryDao provideInstance(Provider<AppDatabase> dbProvider) {
    return proxyProvideReadStoryMetadataDao(dbProvider.get());
  }

  /**
   * A null DAO from the module turns into a NullPointerException with this message rather than
   * reaching the caller.
   */
  public static ReadStoryDao proxyProvideReadStoryMetadataDao(AppDatabase instance) {  
    return Preconditions.checkNotNull(
        CommonModule.provideReadStoryMetadataDao(instance), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
