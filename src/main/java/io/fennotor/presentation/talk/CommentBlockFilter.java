/*
 * Predicate that lets a comment holder's event through only when the comment at the holder's
 * current adapter position is not blocked. CommentFooterViewHolder places it in front of
 * CommentClickListener, so events on blocked comments open nothing.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.presentation.comment.CommentAdapter;
import io.fennotor.presentation.comment.CommentViewHolder;

final class CommentBlockFilter<T> implements Predicate<CommentViewHolder> {
    final CommentAdapter commentAdapter;

    @Override
    public final boolean test(CommentViewHolder commentViewHolder) {
        Intrinsics.checkParameterIsNotNull(commentViewHolder, "commentViewHolder");
        return !this.commentAdapter.getItem(commentViewHolder.getAdapterPosition()).getComment().isBlocked();
    }

    CommentBlockFilter(CommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

}
