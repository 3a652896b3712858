/*
 * Creates an NpsRepository with its empty constructor, then assigns npsApi through
 * NpsRepositoryMembersInjector, taking one NpsApi from the provider on each get call.
 */
package io.fennotor.data.nps;

import e.d.d_2;

import javax.inject.Provider;

public final class NpsRepositoryFactory implements d_2<NpsRepository> {
  private final Provider<NpsApi> provider;

  public NpsRepositoryFactory(Provider<NpsApi> provider) {
    this.provider = provider;
  }

  @Override
  public NpsRepository get() {
    return newInstance(provider);
  }

  public static NpsRepositoryFactory create(Provider<NpsApi> provider) {
    return new NpsRepositoryFactory(provider);
  }

  public static NpsRepository newInstance(Provider<NpsApi> provider) {
    NpsRepository instance = new NpsRepository();
    // submit dereferences npsApi, so the repository can be used only after this assignment.
    NpsRepositoryMembersInjector.injectApi(instance, provider.get());
    return instance;
  }
}
