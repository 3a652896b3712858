package io.fennotor.presentation.viewer.header;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feedview.FeedStoryItem;
import io.fennotor.presentation.talk.TalkViewType;

/**
 * The story info row above the talks: the story, its author and its counts. EMPTY stands for a
 * story not read yet and is drawn hidden.
 */
public class HeaderStoryData implements ListItem<TalkViewType> {

    public static final HeaderStoryData EMPTY = new HeaderStoryData(TalkViewType.HEADER_STORY_INFO, null);

    private final TalkViewType viewType;
    private final FeedStoryItem story;

    public HeaderStoryData(TalkViewType viewType, FeedStoryItem story) {
        this.viewType = viewType;
        this.story = story;
    }

    @Override
    public TalkViewType getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        return story == null ? -4000L : -4000L - story.getMeta().getStoryId();
    }

    public FeedStoryItem getStory() {
        return story;
    }

    public boolean isEmpty() {
        return this == EMPTY || story == null;
    }

    public boolean isHidden() {
        return story == null;
    }
}
