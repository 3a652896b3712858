/*
 * Wraps the text in a TagRecommendRequest and passes Response::getResult to D, so callers get the
 * RecommendTagList itself; api must be set first.
 */
package io.fennotor.data.tag;

import g.a.w;

import io.fennotor.data.Response;

/**
 * Completions of the tag being typed.
 */
public class TagRepository {

    TagApi api;

    public w<RecommendTagList> getRecommendTagList(String text) {
        return api.getRecommendTags(new TagRecommendRequest(text))
                .D(Response::getResult);
    }
}
