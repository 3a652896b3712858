/*
 * Supplies BlockApi for injection. get runs provideBlockApi, which takes a NetworkModule from the
 * provider and builds the service through BlockApiModule.createBlockApi. Nothing is cached, so
 * each get call asks the provider and calls createService again. A null result fails checkNotNull
 * with a NullPointerException carrying the given message.
 */
package io.fennotor.data.block;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class BlockApiFactory implements d_2<BlockApi> {
  private final Provider<NetworkModule> provider;

  public BlockApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public BlockApi get() {
    return provideBlockApi(provider);
  }

  public static BlockApiFactory create(Provider<NetworkModule> provider) {
    return new BlockApiFactory(provider);
  }

  public static BlockApi provideBlockApi(Provider<NetworkModule> provider) {
    return proxyProvideBlockApi(provider.get());
  }

  public static BlockApi proxyProvideBlockApi(NetworkModule instance) {
    return Preconditions.checkNotNull(BlockApiModule.createBlockApi(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
