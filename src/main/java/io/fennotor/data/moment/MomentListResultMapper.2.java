package io.fennotor.data.moment;

import g.a.f0.Function;
import io.fennotor.data.Response;

final class MomentListResultMapper<T, R> implements Function<Response<MomentListRespForm>, MomentListRespForm> {
    public static final MomentListResultMapper INSTANCE = new MomentListResultMapper();

    /**
     * Unwraps the response to its result. The response must be non-null and is checked under the
     * name "it".
     */
    public final MomentListRespForm apply(Response<MomentListRespForm> response) {
        i.r.d.Intrinsics.c(response, "it");
        return response.getResult();
    }
}
