package io.fennotor.data.stat;

import e.d.d_2;
import h.a.a_2;

public final class StatRepositoryFactory implements d_2<StatRepository> {
  private final a_2<StatApi> apiProvider;

  public StatRepositoryFactory(a_2<StatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatRepository get() {
    return newStatRepository(apiProvider.get());
  }

  public static StatRepositoryFactory create(a_2<StatApi> apiProvider) {
    return new StatRepositoryFactory(apiProvider);
  }

  public static StatRepository newStatRepository(StatApi api) {
    StatRepository instance = new StatRepository();
    instance.api = api;
    return instance;
  }
}
