package io.fennotor.data.comment;

import g.a.w;

import io.fennotor.data.Response;

interface CommentApi {

    @n.s.m_2("api/comment/list/recent")
    w<Response<CommentList>> listRecentComments(@n.s.a_2 CommentListRequest request);

    @n.s.m_2("api/comment/list")
    w<Response<CommentList>> listComments(@n.s.a_2 CommentListRequest request);

    /**
     * Creating a comment responds with a CommentList.
     */
    @n.s.m_2("api/comment/create")
    w<Response<CommentList>> createComment(@n.s.a_2 CommentCreateRequest request);

    /**
     * Edit, remove and report use the raw Response type, with no typed result.
     */
    @n.s.m_2("api/comment/edit")
    w<Response> editComment(@n.s.a_2 CommentEditRequest request);

    @n.s.m_2("api/comment/remove")
    w<Response> removeComment(@n.s.a_2 CommentRemoveRequest request);

    @n.s.m_2("api/comment/report")
    w<Response> reportComment(@n.s.a_2 CommentReportRequest request);
}
