/*
 * Contract for keeping MomentAuthor rows locally: observable lookups by authorId or userSeq,
 * inserts that return row ids, single-field updates and a full clear.
 */
package io.fennotor.data.moment;

import io.reactivex.Flowable;

import java.util.List;

public interface MomentAuthorDao {

    Flowable<MomentAuthor> getAuthorById(String authorId);

    Flowable<List<MomentAuthor>> getAuthorsByUserSeq(long userSeq);

    void clear();

    long insert(MomentAuthor author);

    List<Long> insertAll(List<MomentAuthor> momentAuthors);

    void updateProfilePath(String authorId, String profilePath);

    /**
     * loginSeq is matched against the stored userSeq column.
     */
    void updateViewStatus(long loginSeq, long authorSeq, int viewStatus);

    void updateViewStatusByAuthorId(String authorId, int viewStatus);

}
