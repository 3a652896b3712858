/*
 * Declares the Retrofit HTTP calls for moments: reading followed authors' moments, one author's
 * moment list and a moment's viewers, then concealing, viewing, creating and deleting a moment or
 * sending a view emotion. Every call returns a w around the shared Response wrapper, and every
 * call except the delete sends its request object as the HTTP body.
 */
package io.fennotor.data.moment;

import g.a.w;

import io.fennotor.data.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MomentApi {

    @POST("api/moment/following/author")
    w<Response<MomentActiveAuthors>> getFollowingAuthorMoments(@Body FollowingAuthorMomentsRequest request);

    @POST("api/moment/author/moment")
    w<Response<MomentListRespForm>> getMomentList(@Body MomentListRequest request);

    @POST("api/moment/viewer")
    w<Response<MomentViewerList>> getMomentViewers(@Body MomentViewerRequest request);

    @POST("api/moment/conceal")
    w<Response<Object>> concealMoment(@Body MomentId request);

    @POST("api/moment/view")
    w<Response<Object>> viewMoment(@Body MomentInfoRequest request);

    @POST("api/moment")
    w<Response<MomentId>> createMoment(@Body MomentCreateRequest request);

    /**
     * The delete has no body, so the moment id and author sequence are sent as URL query
     * parameters.
     */
    @DELETE("api/moment")
    w<Response<Object>> deleteMoment(@Query("momentId") long momentId, @Query("authorSeq") long authorSeq);

    @PUT("api/moment/view/emotion")
    w<Response<Object>> viewEmotion(@Body MomentEmotionRequest request);

}
