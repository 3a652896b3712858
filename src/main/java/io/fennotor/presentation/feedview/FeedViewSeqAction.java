/*
 * Stateless singleton that casts the value to Long, passes it with the owner to
 * FeedViewMenuDialogFragment.reportStory, and returns the same seq.
 */
package io.fennotor.presentation.feedview;

import io.reactivex.functions.BiFunction;

public final class FeedViewSeqAction implements BiFunction {
    public static final FeedViewSeqAction INSTANCE = new FeedViewSeqAction();

    private FeedViewSeqAction() {
    }

    @Override
    public final Object apply(Object owner, Object value) throws Exception {
        Long seq;
        seq = (Long) value;
        FeedViewMenuDialogFragment.reportStory(owner, seq);
        return seq;
    }
}
