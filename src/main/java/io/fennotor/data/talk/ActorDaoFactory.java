/*
 * Supplies ActorDao instances: each get call takes an AppDatabase from the provider and asks
 * TalkModule for that database's actor DAO. The static create, provideInstance and proxy helpers
 * mirror get, and Preconditions turns a null DAO into an exception with the fixed message.
 */
package io.fennotor.data.talk;

import e.d.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class ActorDaoFactory implements Factory<ActorDao> {
  private final Provider<AppDatabase> databaseProvider;

  public ActorDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActorDao get() {
    return provideInstance(databaseProvider);
  }

  public static ActorDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return proxyProvideActorDao(databaseProvider.get());
  }

  public static ActorDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new ActorDaoFactory(databaseProvider);
  }

  public static ActorDao proxyProvideActorDao(AppDatabase database) {
    return Preconditions.checkNotNull(TalkModule.provideActorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
