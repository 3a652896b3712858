package io.fennotor.presentation.feed.feedtag;

import io.fennotor.data.story.feedstory.FragmentStoryType;

/**
 * One tab of the tag screen: its title, the feed type of its list, the tag, and the order of the
 * tag's stories (a FeedTagStoryOrder code).
 */
public class FeedTagTab {

    private final String title;
    private final FragmentStoryType type;
    private final String tagName;
    private final int order;

    public FeedTagTab(String title, FragmentStoryType type, String tagName, int order) {
        this.title = title;
        this.type = type;
        this.tagName = tagName;
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public FragmentStoryType getType() {
        return type;
    }

    public String getTagName() {
        return tagName;
    }

    public int getOrder() {
        return order;
    }
}
