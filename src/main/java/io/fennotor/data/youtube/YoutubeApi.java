package io.fennotor.data.youtube;

import g.a.w;

import io.fennotor.data.Response;

import n.s.e_2;
import n.s.r;

/**
 * Videos for the YouTube picker. key is the app's video-service key; pageToken is the
 * nextPageToken of the previous page, empty for the first.
 */
public interface YoutubeApi {

    @e_2("api/youtube/popular")
    w<Response<PopularYoutubeInfo>> getPopular(@r("key") String key, @r("pageToken") String pageToken);

    @e_2("api/youtube/search")
    w<Response<SearchYoutubeInfo>> search(@r("key") String key, @r("q") String query, @r("pageToken") String pageToken);

    @e_2("api/youtube/video")
    w<Response<PopularYoutubeInfo>> getVideo(@r("key") String key, @r("id") String id);
}
