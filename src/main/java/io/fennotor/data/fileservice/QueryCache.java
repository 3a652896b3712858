package io.fennotor.data.fileservice;

import g.a.w;

import j.d0;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The only method is downloadFile; each caller passes the file address as a string.
 */
public interface QueryCache {

    @GET
    w<d0> downloadFile(@Url String fileUrl);
}
