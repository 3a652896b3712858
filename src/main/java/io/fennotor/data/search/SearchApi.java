/*
 * Declares the Retrofit POST endpoints for searching authors, stories and tags, fetching
 * recommendations and logging searches; each method sends its argument as the request body.
 */
package io.fennotor.data.search;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface SearchApi {

    @POST("api/search/v2/author")
    g.a.w<Response<SearchAuthor>> searchAuthorsV2(@Body SearchRequest request);

    @POST("api/search/recommend")
    g.a.w<Response<SearchStory>> searchRecommendStories(@Body SearchRecommendRequest request);

    @POST("api/search/author")
    g.a.w<Response<SearchAuthor>> searchAuthors(@Body SearchRequest request);

    @POST("api/search/v2/tag")
    g.a.w<Response<SearchTag>> searchTagsV2(@Body SearchRequest query);

    /**
     * Tag, author and story logging share this one path and differ only in the request type sent.
     */
    @POST("api/search/log")
    g.a.w<Response> logTagSearch(@Body SearchLogTagRequest request);

    @POST("api/search/v2/story")
    g.a.w<Response<SearchStory>> searchStoriesV2(@Body SearchStoryRequest request);

    /**
     * Accepts any object as body; SearchRepository passes the commons-lang ObjectUtils.NULL
     * singleton.
     */
    @POST("api/search/recommend/home")
    g.a.w<Response<SearchRecommendHome>> searchRecommendHome(@Body Object request);

    @POST("api/search/log")
    g.a.w<Response> logAuthorSearch(@Body SearchLogAuthorRequest request);

    @POST("api/search/log")
    g.a.w<Response> logStorySearch(@Body SearchLogStoryRequest request);
}
