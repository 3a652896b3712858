/*
 * Retrofit interface for the pick endpoints. Each method is a POST; two send a PickMeta body and
 * two send none, and setUserPick alone returns an untyped Response.
 */
package io.fennotor.data.pick;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PickApi {
    @POST("api/pick/getPickList")
    w<Response<PickMeta>> getPickList();

    @POST("api/pick/setUserPick")
    w<Response> setUserPick(@Body PickMeta pickMeta);

    @POST("api/pick/getUserPickList")
    w<Response<PickMeta>> getUserPickList();

    @POST("api/pick/recommend/author")
    w<Response<RespRecommendAuthor>> recommendAuthor(@Body PickMeta pickMeta);
}
