/*
 * Stateless singleton that casts the value to String, passes it with the owner to
 * FeedStoryInfoFragment.showTitle, and returns the same string unchanged; a non-String value fails
 * the cast with ClassCastException.
 */
package io.fennotor.presentation.feedview;

import io.reactivex.functions.BiFunction;

public final class FeedStoryInfoStringAction implements BiFunction {
    public static final FeedStoryInfoStringAction INSTANCE = new FeedStoryInfoStringAction();

    private FeedStoryInfoStringAction() {
    }

    @Override
    public final Object apply(Object owner, Object value) throws Exception {
        String text;
        text = (String) value;
        FeedStoryInfoFragment.showTitle(owner, text);
        return text;
    }
}
