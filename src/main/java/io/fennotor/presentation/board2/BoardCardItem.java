/*
 * Wraps one feed story as a list entry drawn with the board card view type. Equality, hash code
 * and item id all come from the wrapped story, so two entries holding equal stories count as the
 * same row.
 */
package io.fennotor.presentation.board2;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedItemViewType;

public final class BoardCardItem implements ListItem<FeedItemViewType> {

    private final FeedStory feedStory;

    public BoardCardItem(FeedStory feedStory) {
        // The story is required; a null argument throws here rather than failing later when the
        // card is bound.
        Intrinsics.checkNotNullParameter(feedStory, "feedStory");
        this.feedStory = feedStory;
    }

    public final FeedStory getFeedStory() {
        return feedStory;
    }

    @Override
    public FeedItemViewType getViewType() {
        return FeedItemViewType.BOARD_CARD;
    }

    @Override
    public long getItemId() {
        // The story's 32-bit hash is widened to a long, so equal stories share an id.
        return hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoardCardItem)) {
            return false;
        }
        return Intrinsics.areEqual(feedStory, ((BoardCardItem) o).feedStory);
    }

    @Override
    public int hashCode() {
        return feedStory != null ? feedStory.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BoardCardItem(feedStory=" + feedStory + ")";
    }
}
