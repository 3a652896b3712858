/*
 * Builds BoardRepository for injection. Every get call creates a new repository, takes a BoardApi
 * from the provider and sets it through BoardRepositoryMembersInjector, so no instance is shared
 * between calls.
 */
package io.fennotor.data.board;

import e.d.d_2;

import javax.inject.Provider;

public final class BoardRepositoryFactory implements d_2<BoardRepository> {
  private final Provider<BoardApi> provider;

  public BoardRepositoryFactory(Provider<BoardApi> provider) {
    this.provider = provider;
  }

  @Override
  public BoardRepository get() {
    return provideBoardRepository(provider);
  }

  public static BoardRepositoryFactory create(Provider<BoardApi> provider) {
    return new BoardRepositoryFactory(provider);
  }

  public static BoardRepository provideBoardRepository(Provider<BoardApi> provider) {
    BoardRepository instance = new BoardRepository();
    BoardRepositoryMembersInjector.injectBoardApi(instance, provider.get());
    return instance;
  }
}
