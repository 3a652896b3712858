/*
 * Static provider functions the factories call: AuthorApi comes from NetworkModule.createService,
 * and the persistent and in-memory DAOs from AppDatabase and InMemoryDatabase.
 */
package io.fennotor.data.author;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.NetworkModule;

public class AuthorModule {

  static AuthorApi provideAuthorApi(NetworkModule networkModule) {
    return networkModule.createService(AuthorApi.class);
  }

  static AuthorDao provideAuthorDao(AppDatabase database) {
    return database.authorDao();
  }

  static OtherAuthorDao provideInMemoryAuthorDao(InMemoryDatabase database) {
    return database.otherAuthorDao();
  }
}
