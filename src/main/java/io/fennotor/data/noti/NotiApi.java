package io.fennotor.data.noti;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The notification tab's endpoints. The list is paged by the modifiedAt of the last row shown.
 */
public interface NotiApi {

    @POST("api/noti/list")
    w<Response<NotiList>> getNotiList(@Body NotiListRequest request);

    @POST("api/noti/delete")
    w<Response> deleteNoti(@Body NotiDeleteRequest request);
}
