/*
 * Two Retrofit POST calls that send no body. The second call's Response carries a PunishCheck.
 */
package io.fennotor.data.punish;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.POST;

interface PunishApi {
    @POST("api/punish/check")
    w<Response> checkPunish();

    @POST("api/punish/check/boolean")
    w<Response<PunishCheck>> checkPunishResult();
}
