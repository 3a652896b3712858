package io.fennotor.data.board;

import g.a.w;

import i.r.d.j_2;

public final class BoardRepository {
    public BoardApi boardApi;

    public final w<BoardListResp> fetchBoards() {
        BoardApi boardApi = this.boardApi;
        // boardApi is null until injected; the throw null below then raises a
        // NullPointerException.
        if (boardApi == null) {
            j_2.i("boardApi");
            throw null;
        }
        w map = boardApi.listBoards().D(ListMapper.instance);
        j_2.b(map, "boardApi.listBoards().map { it.result }");
        return map;
    }
}
