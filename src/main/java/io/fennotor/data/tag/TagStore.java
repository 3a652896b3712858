package io.fennotor.data.tag;

import g.a.w;

import io.fennotor.data.Response;

/**
 * Tags for the editors: the popular tags and completions of the tag being typed.
 */
public class TagStore extends TagRepository {

    public w<PopularTagList> fetchPopularTags() {
        return api.getPopularTags()
                .D(Response::getResult);
    }

    public w<RecommendTagList> fetchRecommended(String text) {
        return getRecommendTagList(text);
    }

    public w<RecommendTagList> getRecommendTags(String hashTag) {
        return getRecommendTagList(hashTag);
    }
}
