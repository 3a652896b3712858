/*
 * Retrofit calls for talks: one fetches a TalkList and the other submits an edit, each POSTing its
 * request object as the body.
 */
package io.fennotor.data.talk;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;

import g.a.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface TalkApi {

    @POST("api/talk")
    Single<Response<TalkList>> getTalkList(@Body TalkListRequest request);

    @POST("api/talk/edit")
    Single<Response<Affected>> editTalk(@Body TalkEditRequest request);
}
