package io.fennotor.data.moment;

import java.util.List;

final class MomentListToPairMapper <T, R> implements io.reactivex.functions.Function {

    public static final MomentListToPairMapper INSTANCE = new MomentListToPairMapper<>();

    /**
     * Combines the response's author and its moment meta list into one i.h_2, author first.
     */
    public i.h_2<MomentAuthor, List<MomentMeta>> apply(MomentListRespForm it) {
        return new i.h_2<>(it.toMomentAuthor(), it.toMomentMetaList());
    }

    @Override
    public Object apply(Object o) {
        return apply((MomentListRespForm) o);
    }
}
