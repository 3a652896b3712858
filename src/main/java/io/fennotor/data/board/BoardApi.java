/*
 * Retrofit interface with one GET endpoint that returns the board list wrapped in Response.
 */
package io.fennotor.data.board;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.GET;

public interface BoardApi {
    @GET("api/board/list")
    w<Response<BoardListResp>> listBoards();

}
