/*
 * Body for CommentApi.removeComment, naming the comment by story and commentSeq.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

@Keep
class CommentRemoveRequest {
    long storyId;
    long commentSeq;

    public CommentRemoveRequest(long storyId, long commentSeq) {
        this.storyId = storyId;
        this.commentSeq = commentSeq;
    }
}
