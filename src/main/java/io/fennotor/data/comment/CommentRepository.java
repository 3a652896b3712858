package io.fennotor.data.comment;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.story.StoryRepository;

import java.util.List;

public class CommentRepository {
    CommentApi commentApi;
    StoryRepository storyService;

    /**
     * The returned list's comment count is pushed to storyService under authorSeq, which despite
     * its name is the story id (the request's storyId; callers pass the story id); the lambda
     * drops the update's value, so callers receive the comment list itself.
     */
    public w<CommentList> list(long authorSeq, long storySeq, VoteType voteType) {
        CommentListRequest param = new CommentListRequest(authorSeq, storySeq, voteType.getCode());

        return commentApi.listComments(param).D(Response::getResult)
                .y(commentList -> storyService.updateCommentCount(authorSeq, commentList.getCommentCount())
                        .D(ignored -> commentList));
    }

    /**
     * Same as list, but count goes into the request and listRecentComments is called; the count
     * update is again keyed by authorSeq, the story id.
     */
    public w<CommentList> listPage(long authorSeq, long storySeq, VoteType voteType, int count) {
        CommentListRequest param = new CommentListRequest(authorSeq, storySeq, voteType.getCode(), count);

        return commentApi.listRecentComments(param).D(Response::getResult)
                .y(commentList -> storyService.updateCommentCount(authorSeq, commentList.getCommentCount())
                            .D(ignored -> commentList));
    }

    /**
     * Editing leaves the story's comment count alone, so no storyService call follows.
     */
    public w<io.fennotor.data.Response> edit(long commentSeq, long authorSeq, long parentHubSeq,
                                              String content, List<Referrer> referrers) {
        CommentEditRequest param = new CommentEditRequest(parentHubSeq, commentSeq, authorSeq, content, referrers);

        return commentApi.editComment(param);
    }

    /**
     * Unlike list, the story count is updated under pubSeq, using the count carried back with the
     * new list.
     */
    public w<CommentList> create(long authorSeq, long pubSeq, String content, List<Referrer> referrers, long hubSeq) {
        CommentCreateRequest param = new CommentCreateRequest(authorSeq, pubSeq, content, referrers, hubSeq);

        return commentApi.createComment(param).D(Response::getResult)
                .y(commentListResult -> storyService.updateCommentCount(pubSeq, commentListResult.getCommentCount())
                        .D(ignored -> commentListResult));
    }

    /**
     * The story count is lowered by exactly one under authorSeq (callers pass the story id),
     * whatever the response holds; the response itself is passed through.
     */
    public w<io.fennotor.data.Response> remove(long authorSeq, long commentHubSeq) {
        CommentRemoveRequest param = new CommentRemoveRequest(authorSeq, commentHubSeq);

        return commentApi.removeComment(param).y(response -> storyService.decreaseCommentCount(authorSeq, 1)
                .D(ignored -> response));
    }

    /**
     * Bodies of the pass-through lambdas of list, listPage, create and remove, called by
     * CommentListResultMapper and its neighbours: the update's value is dropped
     * and the mapper hands on the object it holds, so there is nothing to do here.
     */
    static void listCountUpdated(CommentList commentList, Object ignored) {
    }

    static void listPageCountUpdated(CommentList commentList, Object ignored) {
    }

    static void createCountUpdated(CommentList commentList, Object ignored) {
    }

    static void removeCountUpdated(Response response, Object ignored) {
    }

    public w<io.fennotor.data.Response> report(long authorSeq, long targetSeq, int reportType, String content) {
        CommentReportRequest param = new CommentReportRequest(authorSeq, targetSeq, reportType, content);

        return commentApi.reportComment(param);
    }
}
