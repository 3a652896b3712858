/*
 * Declares tag storage grouped by an integer type, and builds replaceByType from the two
 * package-private primitives; the Room subclass runs the whole replacement inside one transaction.
 */
package io.fennotor.data.story.feedtag;

import io.reactivex.Flowable;

import java.util.List;

public abstract class FeedTagDao {

    abstract int deleteByType(int type);

    abstract List<Long> insertAll(List<FeedTag> list);

    public void replaceByType(int type, List<FeedTag> list) {
        // Deleting first means any tag of this type that is absent from list is gone afterwards,
        // so list must hold the complete new set.
        deleteByType(type);
        insertAll(list);
    }

    public abstract Flowable<List<FeedTag>> getTagsByType(int type);
}
