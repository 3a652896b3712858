package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class FeedViewSeqAction implements c_2 {
    public static final FeedViewSeqAction INSTANCE = new FeedViewSeqAction();

    private FeedViewSeqAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        Long seq;
        seq = (Long) value;
        FeedViewMenuDialogFragment.reportStory(owner, seq);
        return seq;
    }
}
