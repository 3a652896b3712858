/*
 * Reads and writes the stored records of other users' authors. The update methods match rows by
 * the userSeq column, passed as currentAuthorSeq, plus the target's authorSeq or authorId, while
 * findByAuthorId matches on authorId alone.
 */
package io.fennotor.data.author;

import g.a.f_2;

public interface OtherAuthorDao {

    long insertAuthor(OtherAuthor otherAuthor);

    f_2<OtherAuthor> findByAuthorId(String targetAuthorId);

    void setMomentViewStatus(long currentAuthorSeq, long targetAuthorSeq, int status);

    void setFollowing(long currentAuthorSeq, long targetAuthorSeq, boolean toFollow);

    void setBlocked(long currentAuthorSeq, String targetAuthorId, boolean block);
}
