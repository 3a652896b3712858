/*
 * Wraps a popular video as a list row of view type POPULAR. getItemId hashes the view type's
 * ordinal followed by the video id, so the same id under the search view type gives a different
 * string to hash. For example, an ordinal of 1 and id abc hash "1abc".
 */
package io.fennotor.presentation.youtube.popular;

import io.fennotor.data.youtube.PopularYoutube;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.youtube.YoutubeViewType;

import java.util.Locale;

public class PopularYoutubeItem implements ListItem<YoutubeViewType> {
    public final PopularYoutube youtube;

    public PopularYoutubeItem(PopularYoutube data) {
        this.youtube = data;
    }

    @Override
    public YoutubeViewType getViewType() {
        return YoutubeViewType.POPULAR;
    }

    public PopularYoutube getYoutube() {
        return youtube;
    }

    @Override
    public long getItemId() {
        return String.format(Locale.getDefault(),
                "%d%s",
                getViewType().ordinal(),
                youtube.getId()).hashCode();
    }
}
