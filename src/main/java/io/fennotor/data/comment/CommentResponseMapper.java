package io.fennotor.data.comment;

import io.fennotor.data.Response;

public final class CommentResponseMapper implements io.reactivex.functions.Function {
    public final Response response;

    public CommentResponseMapper(Response response) {
        this.response = response;
    }

    /**
     * Returns the stored Response, not the incoming result, after passing both to
     * CommentRepository.removeCountUpdated.
     */
    @Override
    public final Object apply(Object result) throws Exception {
        Response response = this.response;
        CommentRepository.removeCountUpdated(response, result);
        return response;
    }
}
