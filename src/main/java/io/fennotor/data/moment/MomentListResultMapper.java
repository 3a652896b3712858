/*
 * Unwraps a Response into its MomentListRespForm result for MomentRepository's single-author
 * moment fetch.
 */
package io.fennotor.data.moment;

import io.fennotor.data.Response;

final class MomentListResultMapper <T, R> implements io.reactivex.functions.Function {

    public static final MomentListResultMapper INSTANCE = new MomentListResultMapper<>();

    public MomentListRespForm apply(Response<MomentListRespForm> it) {
        // A null response is rejected here with an exception before its result is read.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getResult();
    }

    @Override
    public Object apply(Object o) {
        return apply((Response) o);
    }
}
