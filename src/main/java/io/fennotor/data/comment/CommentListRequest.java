/*
 * Body for both comment list endpoints: a story, a starting commentSeq, an integer direction and a
 * page size.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

@Keep
class CommentListRequest {

    private long storyId;
    private long startCommentSeq;

    private int direction;
    private int size;

    public CommentListRequest(long storyId, long startCommentSeq, int direction, int size) {
        this.storyId = storyId;
        this.startCommentSeq = startCommentSeq;
        this.direction = direction;
        this.size = size;
    }

    /**
     * This three-argument form leaves size at 0; the other constructor sets it explicitly.
     */
    public CommentListRequest(long storyId, long startCommentSeq, int direction) {
        this.storyId = storyId;
        this.startCommentSeq = startCommentSeq;
        this.direction = direction;
        this.size = 0;
    }
}
