/*
 * A list footer that carries a batch of comments and a total comment count, and reports itself as
 * the FOOTER_COMMENTS view type. Equality, hash and item id all derive from both values, and only
 * the count can change after construction.
 */
package io.fennotor.presentation.talk;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.comment.Comment;
import io.fennotor.presentation.viewer.footer.ViewerFooter;

import java.util.List;

public final class CommentsFooterItem extends ViewerFooter {
    private final List<Comment> comments;
    private long commentCount;

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final long getCommentCount() {
        return this.commentCount;
    }

    @Override
    public long getItemId() {
        // The id is the hash code, so two footers with equal comments and count share an id, and
        // calling setCommentCount changes this item's id.
        return (long) hashCode();
    }

    public final void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public TalkViewType getViewType() {
        return TalkViewType.FOOTER_COMMENTS;
    }

    public CommentsFooterItem(List<? extends Comment> comments, long commentCount) {
        Intrinsics.checkParameterIsNotNull(comments, "comments");
        this.comments = (List<Comment>) comments;
        this.commentCount = commentCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommentsFooterItem) {
                CommentsFooterItem otherItem = (CommentsFooterItem) other;
                if (Intrinsics.areEqual(this.comments, otherItem.comments) && this.commentCount == otherItem.commentCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List commentList = this.comments;
        int result = (commentList != null ? commentList.hashCode() : 0) * 31;
        long count = this.commentCount;
        // Example: with comments hashing to h and a count of 5, the result is 31*h + 5; a count of
        // 2^32 + 1 folds to (2^32 + 1) ^ 1 = 2^32, which truncates to 0 as an int, giving 31*h.
        return result + (int) (count ^ count >>> 32);
    }

    @Override
    public String toString() {
        return "TalkViewItemComments(comments=" + this.comments + ", commentCount=" + this.commentCount + ")";
    }
}
