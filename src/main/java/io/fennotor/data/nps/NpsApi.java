/*
 * Declares one Retrofit POST to api/nps that sends the given NpsRequest as the request body.
 */
package io.fennotor.data.nps;

import g.a.w;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NpsApi {
    @POST("api/nps")
    w<Object> submit(@Body NpsRequest req);
}
