/*
 * Converts a moment list response form into a pair holding its author and its moment metadata
 * list. A single shared stateless instance serves as the mapping function in
 * MomentRepository2.listAuthorMoments.
 */
package io.fennotor.data.moment;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AuthorMomentsPairMapper<T, R> implements Function<MomentListRespForm, Pair<? extends MomentAuthor, ? extends List<? extends MomentMeta>>> {
    public static final AuthorMomentsPairMapper INSTANCE = new AuthorMomentsPairMapper();

    public final Pair<MomentAuthor, List<MomentMeta>> apply(MomentListRespForm it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both parts are read from the same form, the first by toMomentAuthor and the second by
        // toMomentMetaList.
        return new Pair<>(it.toMomentAuthor(), it.toMomentMetaList());
    }
}
