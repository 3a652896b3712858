package io.fennotor.data.tag;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * Tags: the popular ones offered while writing, and completions of a tag being typed.
 */
public interface TagApi {

    @m_2("api/tag/popular")
    w<Response<PopularTagList>> getPopularTags();

    @m_2("api/tag/recommend")
    w<Response<RecommendTagList>> getRecommendTags(@a_2 TagRecommendRequest request);
}
