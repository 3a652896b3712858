/*
 * Builds a StatRepository and gives it the StatApi taken from its provider. Each get() call makes
 * a new repository.
 */
package io.fennotor.data.stat;

import e.d.d_2;
import javax.inject.Provider;

public final class StatRepositoryFactory implements d_2<StatRepository> {
  private final Provider<StatApi> apiProvider;

  public StatRepositoryFactory(Provider<StatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatRepository get() {
    return newStatRepository(apiProvider.get());
  }

  public static StatRepositoryFactory create(Provider<StatApi> apiProvider) {
    return new StatRepositoryFactory(apiProvider);
  }

  public static StatRepository newStatRepository(StatApi api) {
    StatRepository instance = new StatRepository();
    // The api field is set after construction, before the repository is returned.
    instance.api = api;
    return instance;
  }
}
