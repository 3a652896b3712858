package io.fennotor.data.board;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.Response;

final class ListMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ListMapper instance = new ListMapper();

    public final BoardListResp apply(Response<BoardListResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getResult();
    }

    /**
     * Raw bridge for Function; any input that is not a Response throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((Response) o);
    }
}
