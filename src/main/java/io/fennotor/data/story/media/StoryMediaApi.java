/*
 * Retrofit interface for the story media endpoints. Each call POSTs a JSON body and yields a
 * Single that wraps the server payload in the shared Response envelope.
 */
package io.fennotor.data.story.media;

import g.a.Single;

import io.fennotor.data.Response;
import io.fennotor.data.story.relay.StoryRelayList;
import io.fennotor.data.story.relay.StoryRelayListRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StoryMediaApi {

    /**
     * 스토리 미디어들 조회
     */
    @POST("api/story/media/info")
    Single<Response<StoryMediaList>> fetchMediaInfo(@Body StoryMediaRequest request);

    /**
     * 스토리 이미지별 조회
     */
    @POST("api/story/media/image/info")
    Single<Response<StoryMediaList>> fetchImageInfo(@Body StoryMediaRequest request);

    /**
     * 스토리 비디오별 조회
     */
    @POST("api/story/media/video/info")
    Single<Response<StoryMediaVideo>> fetchVideoInfo(@Body StoryMediaRequest request);

    /**
     * Pages through the videos of a story. Unlike the other three calls, it takes a relay-list
     * request and returns a relay list.
     */
    @POST("api/story/media/video/list")
    Single<Response<StoryRelayList>> fetchVideoList(@Body StoryRelayListRequest request);

}
