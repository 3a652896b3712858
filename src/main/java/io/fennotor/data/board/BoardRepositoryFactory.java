package io.fennotor.data.board;

import e.d.d_2;

import h.a.a_2;

public final class BoardRepositoryFactory implements d_2<BoardRepository> {
  private final a_2<BoardApi> provider;

  public BoardRepositoryFactory(a_2<BoardApi> provider) {
    this.provider = provider;
  }

  @Override
  public BoardRepository get() {
    return provideBoardRepository(provider);
  }

  public static BoardRepositoryFactory create(a_2<BoardApi> provider) {
    return new BoardRepositoryFactory(provider);
  }

  /**
   * Every call builds a new BoardRepository and injects boardApi at once, before it is returned.
   */
  public static BoardRepository provideBoardRepository(a_2<BoardApi> provider) {
    BoardRepository instance = new BoardRepository();
    BoardRepositoryMembersInjector.injectBoardApi(instance, provider.get());
    return instance;
  }
}
