package io.fennotor.data.youtube;

import g.a.w;

import io.fennotor.data.Response;

/**
 * The picker's pages of popular and searched videos, and one video by id.
 */
public class YoutubeStore {

    YoutubeApi api;

    public w<PopularYoutubeInfo> fetchPopularInfo(String key, String pageToken) {
        return api.getPopular(key, pageToken == null ? "" : pageToken)
                .D(Response::getResult);
    }

    public w<SearchYoutubeInfo> fetchSearchInfo(String key, String query, String pageToken) {
        return api.search(key, query, pageToken == null ? "" : pageToken)
                .D(Response::getResult);
    }

    /**
     * The page holds the one video with this id, or nothing.
     */
    public w<PopularYoutubeInfo> fetchYoutubeById(String key, String id) {
        return api.getVideo(key, id)
                .D(Response::getResult);
    }
}
