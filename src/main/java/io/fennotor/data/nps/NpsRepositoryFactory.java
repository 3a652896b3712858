package io.fennotor.data.nps;

import e.d.d_2;

import h.a.a_2;

public final class NpsRepositoryFactory implements d_2<NpsRepository> {
  private final a_2<NpsApi> provider;

  public NpsRepositoryFactory(a_2<NpsApi> provider) {
    this.provider = provider;
  }

  @Override
  public NpsRepository get() {
    return newInstance(provider);
  }

  public static NpsRepositoryFactory create(a_2<NpsApi> provider) {
    return new NpsRepositoryFactory(provider);
  }

  /**
   * Every call builds a separate repository, and its npsApi is set before the instance is
   * returned.
   */
  public static NpsRepository newInstance(a_2<NpsApi> provider) {
    NpsRepository instance = new NpsRepository();
    NpsRepositoryMembersInjector.injectApi(instance, provider.get());
    return instance;
  }
}
