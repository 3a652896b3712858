/*
 * Supplies OtherAuthorDao, not AuthorDao, from InMemoryDatabase rather than AppDatabase: each
 * get() asks the provider for the database again and sends it through
 * AuthorModule.provideInMemoryAuthorDao. The static create and provideInMemoryAuthorDao methods
 * reach the same path without keeping a factory instance, and provideInMemoryAuthorDaoInstance is
 * where the null check happens.
 */
package io.fennotor.data.author;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.InMemoryDatabase;

public final class InMemoryAuthorDaoFactory implements d_2<OtherAuthorDao> {
  private final Provider<InMemoryDatabase> inMemoryDatabaseProvider;

  public InMemoryAuthorDaoFactory(Provider<InMemoryDatabase> inMemoryDatabaseProvider) {
    this.inMemoryDatabaseProvider = inMemoryDatabaseProvider;
  }

  @Override
  public OtherAuthorDao get() {
    // No DAO is cached; repeated get() calls repeat the lookup on whatever database the provider
    // returns.
    return provideInMemoryAuthorDao(inMemoryDatabaseProvider);
  }

  public static InMemoryAuthorDaoFactory create(Provider<InMemoryDatabase> inMemoryDatabaseProvider) {
    return new InMemoryAuthorDaoFactory(inMemoryDatabaseProvider);
  }

  public static OtherAuthorDao provideInMemoryAuthorDao(Provider<InMemoryDatabase> inMemoryDatabaseProvider) {
    return provideInMemoryAuthorDaoInstance(inMemoryDatabaseProvider.get());
  }

  public static OtherAuthorDao provideInMemoryAuthorDaoInstance(InMemoryDatabase database) {
    // Takes the DAO from database.otherAuthorDao() and passes it to Preconditions.checkNotNull with the null-result
    // message.
    return Preconditions.checkNotNull(AuthorModule.provideInMemoryAuthorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
