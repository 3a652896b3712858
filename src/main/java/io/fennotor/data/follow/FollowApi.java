/*
 * Retrofit declarations. Each endpoint is a POST with a JSON body, its path resolved against the
 * service's base URL, and its reply wrapped in Response.
 */
package io.fennotor.data.follow;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Following authors, and the follower and following lists of an author.
 */
public interface FollowApi {

    @POST("api/follow/add")
    w<Response<FollowStatus>> follow(@Body FollowTargetRequest request);

    @POST("api/follow/remove")
    w<Response<FollowStatus>> unfollow(@Body FollowTargetRequest request);

    /**
     * The raw Response type means the result payload is not converted to any given class.
     */
    @POST("api/follow/add/list")
    w<Response> followAll(@Body FollowListTargetRequest request);

    @POST("api/follow/status")
    w<Response<FollowStatus>> getStatus(@Body FollowTargetRequest request);

    @POST("api/follow/following/list")
    w<Response<FollowAllowMoreList>> getFollowings(@Body FollowListRequest request);

    @POST("api/follow/follower/list")
    w<Response<FollowAllowMoreList>> getFollowers(@Body FollowListRequest request);
}
