package io.fennotor.data.nps;

import g.a.f0.k_2;

/**
 * Maps every input, null included, to Boolean.TRUE, so R must accept a Boolean.
 */
final class AlwaysTrueMapper<T, R> implements k_2<T, R> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public R apply(T t) {
        return (R) Boolean.TRUE;
    }
}
