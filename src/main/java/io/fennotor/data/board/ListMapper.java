package io.fennotor.data.board;

import g.a.f0.k_2;

import i.r.d.j_2;

import io.fennotor.data.Response;

final class ListMapper<T, R> implements k_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ListMapper instance = new ListMapper();

    public final BoardListResp apply(Response<BoardListResp> it) {
        j_2.c(it, "it");
        return it.getResult();
    }

    /**
     * Raw bridge for k_2; any input that is not a Response throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((Response) o);
    }
}
