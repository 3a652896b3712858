package io.fennotor.data.tag;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Tags: the popular ones offered while writing, and completions of a tag being typed.
 */
public interface TagApi {

    @POST("api/tag/popular")
    w<Response<PopularTagList>> getPopularTags();

    @POST("api/tag/recommend")
    w<Response<RecommendTagList>> getRecommendTags(@Body TagRecommendRequest request);
}
