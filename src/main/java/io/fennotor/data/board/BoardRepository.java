/*
 * Fetches the board list and unwraps each Response to its BoardListResp through ListMapper.
 * boardApi is public and has to be set by BoardRepositoryMembersInjector first; while it is null,
 * fetchBoards throws UninitializedPropertyAccessException.
 */
package io.fennotor.data.board;

import g.a.w;

import kotlin.jvm.internal.Intrinsics;

public final class BoardRepository {
    public BoardApi boardApi;

    public final w<BoardListResp> fetchBoards() {
        BoardApi boardApi = this.boardApi;
        if (boardApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardApi");
            throw null;
        }
        w map = boardApi.listBoards().D(ListMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(map, "boardApi.listBoards().map { it.result }");
        return map;
    }
}
