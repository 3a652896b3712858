package io.fennotor.data.moment;

import io.fennotor.data.Response;

/**
 * Unwraps a Response to its result. Any other input fails with ClassCastException.
 */
final class MomentActiveAuthorsMapper <T, R> implements g.a.f0.k_2 {

    public static final MomentActiveAuthorsMapper INSTANCE = new MomentActiveAuthorsMapper<>();

    @Override
    public Object apply(Object o) {
        Response<MomentActiveAuthors> it = (Response<MomentActiveAuthors>)o;
        return it.getResult();
    }
}
