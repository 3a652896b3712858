package io.fennotor.data.moment;

import g.a.Single;
import kotlin.Pair;

import java.util.List;

/**
 * The moments of one author, page by page. MomentRepository2 is the implementation.
 */
public interface MomentListRepository {

    /**
     * One page of the author's moments older than last, as the user requester sees them, paired
     * with the author.
     */
    Single<Pair<MomentAuthor, List<MomentMeta>>> listAuthorMoments(long last, long requester, long authorSeq);
}
