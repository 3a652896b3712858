/*
 * Body for CommentApi.editComment. It has the create request's fields minus lastCommentSeq, plus
 * the commentSeq of the comment being changed.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class CommentEditRequest {
    long commentSeq;

    long authorSeq;
    long storyId;
    String content;
    List<Referrer> referrers;

    public CommentEditRequest(long commentSeq, long authorSeq, long storyId, String content, List<Referrer> referrers) {
        this.commentSeq = commentSeq;
        this.authorSeq = authorSeq;
        this.storyId = storyId;
        this.content = content;
        this.referrers = referrers;
    }
}
