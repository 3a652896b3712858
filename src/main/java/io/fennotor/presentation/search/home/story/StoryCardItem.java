package io.fennotor.presentation.search.home.story;

import io.fennotor.data.story.feedstory.FeedStory;

/**
 * A story card of the search home, bound by SearchHomeCardViewHolder: cover, title, writer name
 * and publish time of one story.
 */
public class StoryCardItem {

    private final FeedStory story;

    public StoryCardItem(FeedStory story) {
        this.story = story;
    }

    public FeedStory getStory() {
        return story;
    }

    public String getCoverImage() {
        return story.getCoverPath();
    }

    public String getTitle() {
        return story.getTitle();
    }

    public String getUserName() {
        return story.getUserName();
    }

    /**
     * The publish time in milliseconds.
     */
    public long getDateTime() {
        return story.getCreatedAt();
    }
}
