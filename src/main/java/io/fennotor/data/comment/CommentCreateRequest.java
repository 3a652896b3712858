/*
 * Body for CommentApi.createComment, carrying author, story, text, referenced users and
 * lastCommentSeq; @Keep stops shrinking from renaming or dropping its fields.
 */
package io.fennotor.data.comment;

import androidx.annotation.Keep;

import java.util.List;

@Keep
class CommentCreateRequest {

    long authorSeq;
    long storyId;
    String content;
    /**
     * Stored as given, so null or a shared list is sent unchanged.
     */
    List<Referrer> referrers;
    long lastCommentSeq;

    public CommentCreateRequest(
            long authorSeq,
            long storyId,
            String content,
            List<Referrer> referrers,
            long lastCommentSeq) {
        this.authorSeq = authorSeq;
        this.storyId = storyId;
        this.content = content;
        this.referrers = referrers;
        this.lastCommentSeq = lastCommentSeq;
    }
}
