package io.fennotor.data.moment;

import java.util.List;

final class MomentListToPairMapper <T, R> implements io.reactivex.functions.Function {

    public static final MomentListToPairMapper INSTANCE = new MomentListToPairMapper<>();

    /**
     * Combines the response's author and its moment meta list into one kotlin.Pair, author first.
     */
    public kotlin.Pair<MomentAuthor, List<MomentMeta>> apply(MomentListRespForm it) {
        return new kotlin.Pair<>(it.toMomentAuthor(), it.toMomentMetaList());
    }

    @Override
    public Object apply(Object o) {
        return apply((MomentListRespForm) o);
    }
}
