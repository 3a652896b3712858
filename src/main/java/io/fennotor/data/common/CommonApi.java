/*
 * Declares four Retrofit POST calls under api/. Two of them send a request object as the body, and
 * each one wraps its result type in Response inside w.
 */
package io.fennotor.data.common;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface CommonApi {

    @POST("api/ready")
    w<Response<Ready>> getReady(@Body ReadyRequest request);

    @POST("api/my")
    w<Response<My>> getMy(@Body MyRequest myRequest);

    @POST("api/my/activity")
    w<Response<MyActivity>> getMyActivity();

    @POST("api/home/v3")
    w<Response<Home>> getHome();
}
