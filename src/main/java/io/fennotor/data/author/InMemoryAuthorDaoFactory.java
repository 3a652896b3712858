package io.fennotor.data.author;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.InMemoryDatabase;

/**
 * Despite the name, this builds an OtherAuthorDao, and it draws from InMemoryDatabase rather than
 * AppDatabase.
 */
public final class InMemoryAuthorDaoFactory implements d_2<OtherAuthorDao> {
  private final a_2<InMemoryDatabase> inMemoryDatabaseProvider;

  public InMemoryAuthorDaoFactory(a_2<InMemoryDatabase> inMemoryDatabaseProvider) {
    this.inMemoryDatabaseProvider = inMemoryDatabaseProvider;
  }

  /**
   * The provider is read on every call. No instance is cached in this factory.
   */
  @Override
  public OtherAuthorDao get() {
    return provideInMemoryAuthorDao(inMemoryDatabaseProvider);
  }

  public static InMemoryAuthorDaoFactory create(a_2<InMemoryDatabase> inMemoryDatabaseProvider) {
    return new InMemoryAuthorDaoFactory(inMemoryDatabaseProvider);
  }

  public static OtherAuthorDao provideInMemoryAuthorDao(a_2<InMemoryDatabase> inMemoryDatabaseProvider) {
    return provideInMemoryAuthorDaoInstance(inMemoryDatabaseProvider.get());
  }

  public static OtherAuthorDao provideInMemoryAuthorDaoInstance(InMemoryDatabase database) {
    // Takes the DAO from database.otherAuthorDao() and passes it to i_2.c with the null-result
    // message.
    return i_2.c(AuthorModule.provideInMemoryAuthorDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
