package io.fennotor.data.search;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.AppDatabase;

public final class SearchModuleRecentQueryDaoFactory implements d_2<RecentQueryDao> {
  private final a_2<AppDatabase> provider;

  public SearchModuleRecentQueryDaoFactory(a_2<AppDatabase> provider) {
    this.provider = provider;
  }

  /**
   * A fresh call on each get(); whether the DAO instance repeats depends on AppDatabase.
   */
  @Override
  public RecentQueryDao get() {
    return provideInstance(provider);
  }

  public static RecentQueryDao provideInstance(a_2<AppDatabase> provider) {
    return provideRecentQueryDao(provider.get());
  }

  public static SearchModuleRecentQueryDaoFactory create(a_2<AppDatabase> provider) {
    return new SearchModuleRecentQueryDaoFactory(provider);
  }

  /**
   * The message text appears in the thrown error, so keep it accurate if this check changes.
   */
  public static RecentQueryDao provideRecentQueryDao(AppDatabase database) {
    return i_2.c(SearchModule.provideRecentQueryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
