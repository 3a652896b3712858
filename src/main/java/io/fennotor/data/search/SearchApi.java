package io.fennotor.data.search;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * logTagSearch, logAuthorSearch and logStorySearch share one path, so the server tells them apart
 * only by request body.
 */
interface SearchApi {

    @m_2("api/search/v2/author")
    g.a.w<Response<SearchAuthor>> searchAuthorsV2(@a_2 SearchRequest request);

    @m_2("api/search/recommend")
    g.a.w<Response<SearchStory>> searchRecommendStories(@a_2 SearchRecommendRequest request);

    @m_2("api/search/author")
    g.a.w<Response<SearchAuthor>> searchAuthors(@a_2 SearchRequest request);

    @m_2("api/search/v2/tag")
    g.a.w<Response<SearchTag>> searchTagsV2(@a_2 SearchRequest query);

    @m_2("api/search/log")
    g.a.w<Response> logTagSearch(@a_2 SearchLogTagRequest request);

    @m_2("api/search/v2/story")
    g.a.w<Response<SearchStory>> searchStoriesV2(@a_2 SearchStoryRequest request);

    /**
     * The body is typed Object, so any value compiles here.
     */
    @m_2("api/search/recommend/home")
    g.a.w<Response<SearchRecommendHome>> searchRecommendHome(@a_2 Object request);

    @m_2("api/search/log")
    g.a.w<Response> logAuthorSearch(@a_2 SearchLogAuthorRequest request);

    @m_2("api/search/log")
    g.a.w<Response> logStorySearch(@a_2 SearchLogStoryRequest request);
}
