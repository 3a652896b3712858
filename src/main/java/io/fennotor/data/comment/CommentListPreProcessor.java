package io.fennotor.data.comment;

public final class CommentListPreProcessor implements io.reactivex.functions.Function {
    public final CommentList commentList;

    public CommentListPreProcessor(CommentList commentList) {
        this.commentList = commentList;
    }

    /**
     * Hands the stored list and the response to CommentRepository.listPageCountUpdated,
     * then returns the stored list, not the response.
     */
    @Override
    public final Object apply(Object response) throws Exception {
        CommentList commentList = this.commentList;
        CommentRepository.listPageCountUpdated(commentList, response);
        return commentList;
    }
}
