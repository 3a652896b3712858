package io.fennotor.presentation.feed.feedtag;

import io.fennotor.presentation.feed.FeedFragmentType;

/**
 * One tab built by FeedTagStoryHomeViewModel: its title, the feed page type that shows it, the
 * tag, and the sort key (a FeedTagSortOrder key) of its stories.
 */
public class FeedTagTabItem {

    private final String title;
    private final FeedFragmentType type;
    private final String tagName;
    private final String sortKey;

    public FeedTagTabItem(String title, FeedFragmentType type, String tagName, String sortKey) {
        this.title = title;
        this.type = type;
        this.tagName = tagName;
        this.sortKey = sortKey;
    }

    public String getTitle() {
        return title;
    }

    public FeedFragmentType getType() {
        return type;
    }

    public String getTagName() {
        return tagName;
    }

    public String getSortKey() {
        return sortKey;
    }
}
