/*
 * Wraps one Comment with two flags, isMyComment and isAuthorComment, and gives the adapter its
 * view type, row id and value equality.
 */
package io.fennotor.presentation.comment;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.comment.Comment;
import io.fennotor.presentation.common.base.ListItem;

public final class CommentItem implements ListItem<CommentAuthorType> {

    @NonNull
    private Comment comment;
    private final boolean isMyComment;
    private final boolean isAuthorComment;

    public CommentItem(@NonNull Comment comment, boolean isMyComment, boolean isAuthorComment) {
        this.comment = comment;
        this.isMyComment = isMyComment;
        this.isAuthorComment = isAuthorComment;
    }

    @NonNull
    public final Comment getComment() {
        return this.comment;
    }

    @Override
    @NotNull
    public CommentAuthorType getViewType() {
        // Only isMyComment decides the layout; isAuthorComment does not affect the view type.
        if (isMyComment) {
            return CommentAuthorType.ME;
        } else {
            return CommentAuthorType.OTHERS;
        }
    }

    public final boolean isAuthorComment() {
        return this.isAuthorComment;
    }

    public final boolean isMyComment() {
        return this.isMyComment;
    }

    @Override
    public long getItemId() {
        // The id is the hashCode widened to long, so it changes whenever the comment or either
        // flag changes.
        return hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CommentItem) {
                CommentItem other = (CommentItem)object;
                // Intrinsics.areEqual is a null-tolerant equals call, and both flags must match as
                // well.
                if (Intrinsics.areEqual(this.comment, other.comment) && this.isMyComment == other.isMyComment && this.isAuthorComment == other.isAuthorComment) {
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
        Comment comment = this.comment;
        // Example: a comment hashing to 10 that is mine but not the author's gives (10*31+1)*31+0
        // = 9641; the int arithmetic wraps on overflow.
        int result = (comment != null ? comment.hashCode() : 0) * 31;
        result = (result + (this.isMyComment ? 1 : 0)) * 31;
        return result + (this.isAuthorComment ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CommentItem(comment=" + this.comment + ", isMyComment=" + this.isMyComment + ", isAuthorComment=" + this.isAuthorComment + ")";
    }
}
