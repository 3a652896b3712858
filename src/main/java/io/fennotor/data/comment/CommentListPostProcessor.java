package io.fennotor.data.comment;

public final class CommentListPostProcessor implements io.reactivex.functions.Function {
    public final CommentList commentList;

    public CommentListPostProcessor(CommentList commentList) {
        this.commentList = commentList;
    }

    /**
     * Hands the stored list and the response to CommentRepository.createCountUpdated,
     * then returns the stored list, not the response.
     */
    @Override
    public final Object apply(Object response) throws Exception {
        CommentList commentList = this.commentList;
        CommentRepository.createCountUpdated(commentList, response);
        return commentList;
    }
}
