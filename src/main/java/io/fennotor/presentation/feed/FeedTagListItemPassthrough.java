package io.fennotor.presentation.feed;

import com.annimon.stream.function.Function;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagTextItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagViewType;

/**
 * Stateless singleton. Hands each tag text item on, unchanged, as a row of the tag list, after
 * passing it through RecommendedFeedViewModel.
 */
public final class FeedTagListItemPassthrough implements Function<FeedTagTextItem, ListItem<FeedTagViewType>> {
    public static final FeedTagListItemPassthrough INSTANCE = new FeedTagListItemPassthrough();

    private FeedTagListItemPassthrough() {
    }

    @Override
    public ListItem<FeedTagViewType> apply(FeedTagTextItem item) {
        return RecommendedFeedViewModel.toTagListItem(item);
    }
}
