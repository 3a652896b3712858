/*
 * Declares the Retrofit comment endpoints; every call is a POST with a request object as body.
 * List and create return a typed CommentList, while edit, remove and report declare a raw
 * Response.
 */
package io.fennotor.data.comment;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface CommentApi {

    @POST("api/comment/list/recent")
    w<Response<CommentList>> listRecentComments(@Body CommentListRequest request);

    @POST("api/comment/list")
    w<Response<CommentList>> listComments(@Body CommentListRequest request);

    /**
     * Creation replies with a whole CommentList rather than the single new comment.
     */
    @POST("api/comment/create")
    w<Response<CommentList>> createComment(@Body CommentCreateRequest request);

    @POST("api/comment/edit")
    w<Response> editComment(@Body CommentEditRequest request);

    @POST("api/comment/remove")
    w<Response> removeComment(@Body CommentRemoveRequest request);

    @POST("api/comment/report")
    w<Response> reportComment(@Body CommentReportRequest request);
}
