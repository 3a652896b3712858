/*
 * Writes the public boardApi field of BoardRepository directly, without any null check.
 */
package io.fennotor.data.board;

import e.b_2;

public final class BoardRepositoryMembersInjector implements b_2<BoardRepository> {

  public static void injectBoardApi(BoardRepository instance, BoardApi boardApi) {
    instance.boardApi = boardApi;
  }
}
