package io.fennotor.presentation.feed.feedtag.list;

/**
 * An entry of the tag row above the feeds: its key (the tag or author name the row acts on) and,
 * for entries with a picture, the cover.
 */
public interface FeedTagItem {

    String getKey();

    default String getTagName() {
        return getKey();
    }

    default String getCoverUrl() {
        return null;
    }
}
