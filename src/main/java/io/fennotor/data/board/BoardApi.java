package io.fennotor.data.board;

import g.a.w;

import io.fennotor.data.Response;

/**
 * Single read endpoint. The board list arrives wrapped in Response.
 */
public interface BoardApi {
    @n.s.e_2("api/board/list")
    w<Response<BoardListResp>> listBoards();

}
