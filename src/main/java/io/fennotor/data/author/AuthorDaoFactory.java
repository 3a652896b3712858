/*
 * Supplies the persistent AuthorDao: get() takes an AppDatabase from the stored provider and hands
 * it to AuthorModule.provideAuthorDao, whose result passes through Preconditions.checkNotNull.
 * Each get() asks the provider again, and the static create and provideAuthorDao methods offer the
 * same path without keeping a factory instance.
 */
package io.fennotor.data.author;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class AuthorDaoFactory implements d_2<AuthorDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AuthorDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AuthorDao get() {
    return provideAuthorDao(appDatabaseProvider);
  }

  public static AuthorDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AuthorDaoFactory(appDatabaseProvider);
  }

  public static AuthorDao provideAuthorDao(Provider<AppDatabase> appDatabaseProvider) {
    return provideAuthorDaoInstance(appDatabaseProvider.get());
  }

  public static AuthorDao provideAuthorDaoInstance(AppDatabase database) {
    // The DAO comes from AppDatabase.authorDao() and is passed to Preconditions.checkNotNull with the null-result
    // message.
    return Preconditions.checkNotNull(AuthorModule.provideAuthorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
