package io.fennotor.presentation.feed.feedtag;

/**
 * The two orders of the tag screen's tabs. The key is what FeedTagStoryHomeViewModel puts on a
 * tab and what FeedViewModelTagStory compares to pick the popular or the recent list.
 */
public enum FeedTagSortOrder {
    POPULAR("popular"),
    RECENT("recent");

    private final String key;

    FeedTagSortOrder(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
