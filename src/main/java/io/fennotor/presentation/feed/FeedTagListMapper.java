/*
 * Singleton stream Function that casts each input to FeedTagTextItem, passes it to
 * DeprecatedFeedViewModel.access$2100 and returns that same object; any other input type throws
 * ClassCastException.
 */
package io.fennotor.presentation.feed;

import com.annimon.stream.function.Function;

import io.fennotor.presentation.feed.feedtag.list.FeedTagTextItem;

public final class FeedTagListMapper implements Function {
    public static final FeedTagListMapper INSTANCE = new FeedTagListMapper();

    private FeedTagListMapper() { }

    @Override
    public final Object apply(Object input) {
        FeedTagTextItem item = (FeedTagTextItem) input;
        DeprecatedFeedViewModel.access$2100(item);
        return item;
    }
}
