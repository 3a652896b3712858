/*
 * Wraps SearchModule.provideRecentQueryDao so that each get asks the AppDatabase provider afresh
 * and returns that database's DAO. It throws a NullPointerException with a fixed message when the
 * module returns null.
 */
package io.fennotor.data.search;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.AppDatabase;

public final class SearchModuleRecentQueryDaoFactory implements d_2<RecentQueryDao> {
  private final Provider<AppDatabase> provider;

  public SearchModuleRecentQueryDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  /**
   * Nothing is cached here; each call repeats the provider lookup.
   */
  @Override
  public RecentQueryDao get() {
    return provideInstance(provider);
  }

  public static RecentQueryDao provideInstance(Provider<AppDatabase> provider) {
    return provideRecentQueryDao(provider.get());
  }

  public static SearchModuleRecentQueryDaoFactory create(Provider<AppDatabase> provider) {
    return new SearchModuleRecentQueryDaoFactory(provider);
  }

  public static RecentQueryDao provideRecentQueryDao(AppDatabase database) {
    return Preconditions.checkNotNull(SearchModule.provideRecentQueryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
