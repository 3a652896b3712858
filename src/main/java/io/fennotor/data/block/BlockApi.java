/*
 * Retrofit interface for blocking. Three POST endpoints add, remove and list blocks, and the first
 * two send a BlockTargetRequest body. A GET reads block status from the authorSeq and
 * targetAuthorId query parameters.
 */
package io.fennotor.data.block;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BlockApi {
    @POST("api/block/user/add")
    w<Response> addBlock(@Body BlockTargetRequest req);

    @POST("api/block/user/remove")
    w<Response> removeBlock(@Body BlockTargetRequest req);

    @POST("api/block/user/list")
    w<Response<BlockList>> getBlockList();

    @GET("api/block/user/status")
    w<Response<BlockStatusResp>> getBlockStatus(@Query("authorSeq") Long authorSeq, @Query("targetAuthorId") String targetAuthorId);

}
