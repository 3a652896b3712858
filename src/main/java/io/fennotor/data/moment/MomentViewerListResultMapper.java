package io.fennotor.data.moment;

import io.reactivex.functions.Function;
import i.r.d.Intrinsics;
import io.fennotor.data.Response;

final class MomentViewerListResultMapper<T, R> implements Function<Response<MomentViewerList>, MomentViewerList> {
    public static final MomentViewerListResultMapper INSTANCE = new MomentViewerListResultMapper();

    /**
     * Returns whatever getResult holds; the viewer list is neither filtered nor copied here.
     */
    public final MomentViewerList apply(Response<MomentViewerList> it) {
        Intrinsics.c(it, "it");
        return it.getResult();
    }
}
