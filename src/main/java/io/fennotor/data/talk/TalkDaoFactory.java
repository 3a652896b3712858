/*
 * Supplies TalkDao instances: each get call takes an AppDatabase from the provider and asks
 * TalkModule for that database's talk DAO. The static create, provideInstance and proxy helpers
 * mirror get, and Preconditions turns a null DAO into an exception with the fixed message.
 */
package io.fennotor.data.talk;

import e.d.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class TalkDaoFactory implements Factory<TalkDao> {
  private final Provider<AppDatabase> databaseProvider;

  public TalkDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TalkDao get() {
    return provideInstance(databaseProvider);
  }

  public static TalkDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return proxyProvideTalkDao(databaseProvider.get());
  }

  public static TalkDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new TalkDaoFactory(databaseProvider);
  }

  public static TalkDao proxyProvideTalkDao(AppDatabase database) {
    return Preconditions.checkNotNull(TalkModule.provideTalkDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
