/*
 * Declares Retrofit HTTP POST calls for story metadata, likes, footer lists, read tracking,
 * popular and recommended flags, and library membership. Each call sends its request object as the
 * body and returns a Response inside g.a.w. The interface is package-private, so only code in
 * io.fennotor.data.story can reference it.
 */
package io.fennotor.data.story;

import io.fennotor.data.Response;
import io.fennotor.data.story.feedstory.LibraryRequest;
import io.fennotor.data.story.feedstory.LikeRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface StoryApi {

    @POST("api/story/meta")
    g.a.w<Response<StoryMeta>> getStoryMeta(@Body StoryMetaRequest requestBody);

    @POST("api/story/info")
    g.a.w<Response<StoryMeta>> getStoryInfo(@Body StoryInfoRequest requestBody);

    /**
     * Calls that only change state use the raw Response type, with no typed payload.
     */
    @POST("api/story/like")
    g.a.w<Response> likeStory(@Body LikeRequest requestBody);

    @POST("api/story/like/list")
    g.a.w<Response<LikeUserAllowMoreList>> getLikeList(@Body LikeListRequest requestBody);

    @POST("api/story/footer")
    g.a.w<Response<StoryFooterLists>> getStoryFooter(@Body StoryFooterRequest requestBody);

    /**
     * This call and the four popular and recommended toggles below all reuse StoryFooterRequest as
     * their body.
     */
    @POST("api/story/read/finished")
    g.a.w<Response> markReadFinished(@Body StoryFooterRequest requestBody);

    @POST("api/story/popular/include")
    g.a.w<Response> includeInPopular(@Body StoryFooterRequest requestBody);

    @POST("api/story/popular/exclude")
    g.a.w<Response> excludeFromPopular(@Body StoryFooterRequest requestBody);

    @POST("api/story/recommended/include")
    g.a.w<Response> includeInRecommended(@Body StoryFooterRequest requestBody);

    @POST("api/story/recommended/exclude")
    g.a.w<Response> excludeFromRecommended(@Body StoryFooterRequest requestBody);

    @POST("api/library/add")
    g.a.w<Response> addToLibrary(@Body LibraryRequest requestBody);

    @POST("api/library/remove")
    g.a.w<Response> removeFromLibrary(@Body LibraryRequest requestBody);
}
