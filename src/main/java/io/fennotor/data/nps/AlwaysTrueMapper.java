/*
 * A Function that ignores its input and returns Boolean.TRUE cast to R; it holds no state, so the
 * single INSTANCE is shared.
 */
package io.fennotor.data.nps;

import io.reactivex.functions.Function;

final class AlwaysTrueMapper<T, R> implements Function<T, R> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public R apply(T t) {
        return (R) Boolean.TRUE;
    }
}
