/*
 * Consumer that opens the author page of the comment a holder shows. It looks up the comment at
 * the holder's current adapter position. When that comment has an author id, it records
 * "author_end" as the referer and starts AuthorEndActivity.
 */
package io.fennotor.presentation.talk;

import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.config.LoggingReferer;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentAdapter;
import io.fennotor.presentation.comment.CommentViewHolder;

final class CommentClickListener<T> implements Consumer<CommentViewHolder> {
    final CommentAdapter commentAdapter;
    final View itemView;

    @Override
    public final void accept(CommentViewHolder commentViewHolder) {
        CommentAdapter commentAdapter2 = this.commentAdapter;
        Intrinsics.checkExpressionValueIsNotNull(commentViewHolder, "commentViewHolder");
        String authorId = commentAdapter2.getItem(commentViewHolder.getAdapterPosition()).getComment().getAuthorId();
        // TextUtils.isEmpty is true for both null and an empty id, so such comments start no
        // activity and leave the referer untouched.
        if (!TextUtils.isEmpty(authorId)) {
            LoggingReferer loggingReferer = LoggingReferer.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(loggingReferer, "LoggingReferer.getInstance()");
            loggingReferer.setReferer("author_end");
            AuthorEndActivity.start(this.itemView.getContext(), authorId);
        }
    }

    /**
     * The view is kept only for its Context, which AuthorEndActivity.start needs.
     */
    CommentClickListener(CommentAdapter commentAdapter, View view) {
        this.commentAdapter = commentAdapter;
        this.itemView = view;
    }

}
