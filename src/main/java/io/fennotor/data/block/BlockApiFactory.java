package io.fennotor.data.block;

import e.d.d_2;
import e.d.i_2;

import h.a.a_2;

import io.fennotor.data.NetworkModule;

/**
 * Provides BlockApi by delegating to BlockApiModule.createBlockApi.
 */
public final class BlockApiFactory implements d_2<BlockApi> {
  private final a_2<NetworkModule> provider;

  public BlockApiFactory(a_2<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public BlockApi get() {
    // Nothing is cached here: every get() resolves the NetworkModule and calls createService
    // again.
    return provideBlockApi(provider);
  }

  public static BlockApiFactory create(a_2<NetworkModule> provider) {
    return new BlockApiFactory(provider);
  }

  public static BlockApi provideBlockApi(a_2<NetworkModule> provider) {
    return proxyProvideBlockApi(provider.get());
  }

  public static BlockApi proxyProvideBlockApi(NetworkModule instance) {
    return i_2.c(BlockApiModule.createBlockApi(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
