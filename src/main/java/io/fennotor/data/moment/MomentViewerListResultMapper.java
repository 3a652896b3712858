/*
 * Unwraps a Response of MomentViewerList into its result and rejects a null response. The shared
 * instance is the mapping function in MomentRepository2.listMomentViewers.
 */
package io.fennotor.data.moment;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.fennotor.data.Response;

final class MomentViewerListResultMapper<T, R> implements Function<Response<MomentViewerList>, MomentViewerList> {
    public static final MomentViewerListResultMapper INSTANCE = new MomentViewerListResultMapper();

    public final MomentViewerList apply(Response<MomentViewerList> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getResult();
    }
}
