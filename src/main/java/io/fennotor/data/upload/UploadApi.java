/*
 * Retrofit multipart POSTs to the /u path. One sends a list of file parts and the other a single
 * part, each with named text fields from the PartMap. Both reply with a map from a string key to
 * an UploadResult.
 */
package io.fennotor.data.upload;

import io.fennotor.data.Response;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import g.a.Single;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

interface UploadApi {

    @Multipart
    @POST("/u")
    Single<Response<Map<String, UploadResult>>> uploadFiles(
            @PartMap Map<String, RequestBody> metadata,
            @Part List<MultipartBody.Part> files
    );

    @Multipart
    @POST("/u")
    Single<Response<Map<String, UploadResult>>> uploadFile(
            @PartMap Map<String, RequestBody> metadata,
            @Part MultipartBody.Part file
    );
}
