/*
 * Declares the story and library HTTP endpoints as a Retrofit interface. Each annotation fixes the
 * HTTP method and relative path. A Body argument becomes the request body and Query arguments
 * become URL parameters. Every call returns a w of Response wrapping its payload type.
 */
package io.fennotor.data.story.feedstory;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoryService {

    @POST("api/story/list/general")
    w<Response<StoryAllowMoreListPubSeq>> fetchGeneralList(@Body FeedStoryListRequest feedStoryListRequest);

    @POST("api/v2/story/list/follow")
    w<Response<StoryAllowMoreListPubSeq>> fetchFollowList(@Body FeedStoryFollowListRequest request);

    /**
     * The only GET here. Retrofit leaves a null boardId or fromPubSeq out of the URL, while size
     * is always sent.
     */
    @GET("api/story/list/board")
    w<Response<StoryAllowMoreListPubSeq>> fetchBoardList(@Query("boardId") Long boardId,
                                                         @Query("fromPubSeq") Long fromPubSeq,
                                                         @Query("size") int size);

    @POST("api/story/list/tag")
    w<Response<StoryAllowMoreListPubSeq>> fetchTagList(@Body StoryListTagRequest request);

    @POST("api/library/list/read")
    w<Response<StoryAllowMoreList>> fetchReadList(@Body StoryAllowMoreListRequest request);

    /**
     * Same path as fetchReadList; only the body differs, carrying pageSize instead of last.
     */
    @POST("api/library/list/read")
    w<Response<StoryAllowMoreList>> fetchReadListByPageSize(@Body PageSizeStoryListRequest request);

    @POST("api/library/list/readLater")
    w<Response<StoryAllowMoreList>> fetchReadLaterList(@Body StoryAllowMoreListRequest request);    
    
    @POST("api/library/list/liked")
    w<Response<StoryAllowMoreList>> fetchLikedList(@Body StoryAllowMoreListRequest request);

    @POST("api/library/list/my")
    w<Response<StoryAllowMoreList>> fetchMyLibrary(@Body LibraryMyRequest request);

    @POST("api/story/list/populartag")
    w<Response<StoryAllowMoreListPubSeqTagStory>> fetchPopularTagStories(@Body TagStoryRequest request);

    /**
     * The payload is typed Object, so callers get no typed content back.
     */
    @POST("api/story/report")
    w<Response<Object>> reportStory(@Body StoryReportRequest request);
}
