package io.fennotor.data.story;

import io.fennotor.data.Response;
import io.fennotor.data.story.feedstory.LibraryRequest;
import io.fennotor.data.story.feedstory.LikeRequest;

import n.s.a_2;
import n.s.m_2;

/**
 * Endpoints for story and library actions. The footer, read-finished and popular or recommended
 * include and exclude calls all send the same StoryFooterRequest body type.
 */
interface StoryApi {

    @m_2("api/story/meta")
    g.a.w<Response<StoryMeta>> getStoryMeta(@a_2 StoryMetaRequest requestBody);

    @m_2("api/story/info")
    g.a.w<Response<StoryMeta>> getStoryInfo(@a_2 StoryInfoRequest requestBody);

    /**
     * Returns a raw Response with no payload type, as do the other action endpoints below.
     */
    @m_2("api/story/like")
    g.a.w<Response> likeStory(@a_2 LikeRequest requestBody);

    @m_2("api/story/like/list")
    g.a.w<Response<LikeUserAllowMoreList>> getLikeList(@a_2 LikeListRequest requestBody);

    @m_2("api/story/footer")
    g.a.w<Response<StoryFooterLists>> getStoryFooter(@a_2 StoryFooterRequest requestBody);

    @m_2("api/story/read/finished")
    g.a.w<Response> markReadFinished(@a_2 StoryFooterRequest requestBody);

    @m_2("api/story/popular/include")
    g.a.w<Response> includeInPopular(@a_2 StoryFooterRequest requestBody);

    @m_2("api/story/popular/exclude")
    g.a.w<Response> excludeFromPopular(@a_2 StoryFooterRequest requestBody);

    @m_2("api/story/recommended/include")
    g.a.w<Response> includeInRecommended(@a_2 StoryFooterRequest requestBody);

    @m_2("api/story/recommended/exclude")
    g.a.w<Response> excludeFromRecommended(@a_2 StoryFooterRequest requestBody);

    @m_2("api/library/add")
    g.a.w<Response> addToLibrary(@a_2 LibraryRequest requestBody);

    @m_2("api/library/remove")
    g.a.w<Response> removeFromLibrary(@a_2 LibraryRequest requestBody);
}
