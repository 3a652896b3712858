package io.fennotor.data.youtube;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Videos for the YouTube picker. key is the app's video-service key; pageToken is the
 * nextPageToken of the previous page, empty for the first.
 */
public interface YoutubeApi {

    @GET("api/youtube/popular")
    w<Response<PopularYoutubeInfo>> getPopular(@Query("key") String key, @Query("pageToken") String pageToken);

    @GET("api/youtube/search")
    w<Response<SearchYoutubeInfo>> search(@Query("key") String key, @Query("q") String query, @Query("pageToken") String pageToken);

    @GET("api/youtube/video")
    w<Response<PopularYoutubeInfo>> getVideo(@Query("key") String key, @Query("id") String id);
}
