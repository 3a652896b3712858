/*
 * Unwraps a Response into its MomentActiveAuthors result; MomentRepository passes the shared
 * INSTANCE when fetching following authors' moments.
 */
package io.fennotor.data.moment;

import io.fennotor.data.Response;

final class MomentActiveAuthorsMapper <T, R> implements io.reactivex.functions.Function {

    public static final MomentActiveAuthorsMapper INSTANCE = new MomentActiveAuthorsMapper<>();

    @Override
    public Object apply(Object o) {
        Response<MomentActiveAuthors> it = (Response<MomentActiveAuthors>)o;
        return it.getResult();
    }
}
