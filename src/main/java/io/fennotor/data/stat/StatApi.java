package io.fennotor.data.stat;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Statistics the server keeps: events on stories, shares of exported stories and chat channel
 * invitations.
 */
public interface StatApi {

    @POST("api/stat/story")
    w<Response> postStoryStat(@Body StatRequest request);

    @POST("api/stat/share")
    w<Response> postShareStat(@Body ShareStatRequest request);

    @POST("api/stat/channel")
    w<Response> postChannelStat(@Body ChannelStatRequest request);
}
