/*
 * Unwraps a Response carrying a MomentId by returning its result and rejects a null response. The
 * shared instance is the mapping function that createMoment uses.
 */
package io.fennotor.data.moment;

import io.reactivex.functions.Function;
import io.fennotor.data.Response;

final class MomentIdResultMapper<T, R> implements Function<Response<MomentId>, MomentId> {
    public static final MomentIdResultMapper INSTANCE = new MomentIdResultMapper();

    public final MomentId apply(Response<MomentId> it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getResult();
    }
}
