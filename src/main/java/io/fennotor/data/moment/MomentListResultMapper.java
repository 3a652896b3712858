package io.fennotor.data.moment;

import io.fennotor.data.Response;

final class MomentListResultMapper <T, R> implements g.a.f0.k_2 {

    public static final MomentListResultMapper INSTANCE = new MomentListResultMapper<>();

    public MomentListRespForm apply(Response<MomentListRespForm> it) {
        return it.getResult();
    }

    /**
     * Bridges the untyped interface method to the typed overload. A non-Response argument throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((Response) o);
    }
}
