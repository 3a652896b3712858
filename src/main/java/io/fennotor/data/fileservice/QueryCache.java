/*
 * A Retrofit GET whose whole address is the fileUrl argument, returning the raw body.
 */
package io.fennotor.data.fileservice;

import g.a.w;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface QueryCache {

    @GET
    w<ResponseBody> downloadFile(@Url String fileUrl);
}
