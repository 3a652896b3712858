package io.fennotor.data.follow;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * Following authors, and the follower and following lists of an author.
 */
public interface FollowApi {

    @m_2("api/follow/add")
    w<Response<FollowStatus>> follow(@a_2 FollowTargetRequest request);

    @m_2("api/follow/remove")
    w<Response<FollowStatus>> unfollow(@a_2 FollowTargetRequest request);

    @m_2("api/follow/add/list")
    w<Response> followAll(@a_2 FollowListTargetRequest request);

    @m_2("api/follow/status")
    w<Response<FollowStatus>> getStatus(@a_2 FollowTargetRequest request);

    @m_2("api/follow/following/list")
    w<Response<FollowAllowMoreList>> getFollowings(@a_2 FollowListRequest request);

    @m_2("api/follow/follower/list")
    w<Response<FollowAllowMoreList>> getFollowers(@a_2 FollowListRequest request);
}
