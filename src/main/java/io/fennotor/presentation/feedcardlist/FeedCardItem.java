package io.fennotor.presentation.feedcardlist;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedStoryItem;

/**
 * One story card of a horizontal card list. The lists hold cards under several element types, so
 * the card is generic in its view type; the value is always a {@link FeedCardModel}.
 */
public class FeedCardItem<T> implements ListItem<T> {

    private final FeedStory story;
    private final FeedStoryItem.AuthorDisplayMode displayMode;
    private final FeedCardModel cardType;

    public FeedCardItem(FeedStory story, FeedStoryItem.AuthorDisplayMode displayMode) {
        this(story, displayMode, FeedCardModel.STORY);
    }

    public FeedCardItem(FeedStory story, FeedStoryItem.DateDisplayMode displayMode) {
        this(story, displayMode.toAuthorMode(), FeedCardModel.STORY);
    }

    protected FeedCardItem(FeedStory story, FeedStoryItem.AuthorDisplayMode displayMode, FeedCardModel cardType) {
        this.story = story;
        this.displayMode = displayMode;
        this.cardType = cardType;
    }

    public FeedStory getStory() {
        return story;
    }

    public FeedStoryItem.AuthorDisplayMode getDisplayMode() {
        return displayMode;
    }

    public FeedCardModel getCardType() {
        return cardType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getViewType() {
        return (T) cardType;
    }

    @Override
    public long getItemId() {
        return story == null ? ("" + cardType.ordinal()).hashCode()
                : ("" + cardType.ordinal() + story.getStoryId()).hashCode();
    }
}
