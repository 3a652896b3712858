/*
 * Wraps a search result as a list row of view type SEARCH. getItemId hashes the view type's
 * ordinal followed by the video id, so the same id under the popular view type gives a different
 * string to hash. For example, an ordinal of 2 and id xyz hash "2xyz".
 */
package io.fennotor.presentation.youtube.search;

import io.fennotor.data.youtube.SearchYoutube;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.youtube.YoutubeViewType;

import java.util.Locale;

public class SearchYoutubeItem implements ListItem<YoutubeViewType> {
    public final SearchYoutube youtube;

    public SearchYoutubeItem(SearchYoutube data) {
        this.youtube = data;
    }

    @Override
    public YoutubeViewType getViewType() {
        return YoutubeViewType.SEARCH;
    }

    public SearchYoutube getYoutube() {
        return youtube;
    }

    @Override
    public long getItemId() {
        return String.format(Locale.getDefault(),
                "%d%s",
                getViewType().ordinal(),
                youtube.getVideoId()).hashCode();
    }
}
