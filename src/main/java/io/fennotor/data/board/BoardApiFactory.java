/*
 * Supplies BoardApi for injection. get runs provideBoardApi, which takes a NetworkModule from the
 * provider and builds the service through BoardApiModule.createBoardApi. Nothing is cached, so
 * every get call asks the provider and calls createService again. A null result fails checkNotNull
 * with a NullPointerException carrying the given message.
 */
package io.fennotor.data.board;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class BoardApiFactory implements d_2<BoardApi> {
  private final Provider<NetworkModule> provider;

  public BoardApiFactory(Provider<NetworkModule> provider) {
    this.provider = provider;
  }

  @Override
  public BoardApi get() {
    return provideBoardApi(provider);
  }

  public static BoardApiFactory create(Provider<NetworkModule> provider) {
    return new BoardApiFactory(provider);
  }

  public static BoardApi provideBoardApi(Provider<NetworkModule> provider) {
    return proxyProvideBoardApi(provider.get());
  }

  public static BoardApi proxyProvideBoardApi(NetworkModule instance) {
    return Preconditions.checkNotNull(BoardApiModule.createBoardApi(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
