/*
 * Holds the author seq and author id of one block or unblock, as BlockRepository hands them to its
 * two subjects.
 */
package io.fennotor.data.block;

public class BlockEvent {
    long userSeq;
    String authorId;

    public BlockEvent(long userSeq, String authorId) {
        this.userSeq = userSeq;
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public long getUserSeq() {
        return userSeq;
    }
}
