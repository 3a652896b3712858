package io.fennotor.data.comment;

public final class CommentListResultMapper implements io.reactivex.functions.Function {
    public final CommentList commentList;

    public CommentListResultMapper(CommentList commentList) {
        this.commentList = commentList;
    }

    /**
     * Hands the stored list and the response to CommentRepository.listCountUpdated,
     * then returns the stored list, not the response.
     */
    @Override
    public final Object apply(Object response) throws Exception {
        CommentList commentList = this.commentList;
        CommentRepository.listCountUpdated(commentList, response);
        return commentList;
    }
}
