package io.fennotor.presentation.feedview;

import g.a.f0.c_2;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class FeedStoryInfoStringAction implements c_2 {
    public static final FeedStoryInfoStringAction INSTANCE = new FeedStoryInfoStringAction();

    private FeedStoryInfoStringAction() {
    }

    @Override
    public final Object a(Object owner, Object value) throws Exception {
        String text;
        text = (String) value;
        FeedStoryInfoFragment.showTitle(owner, text);
        return text;
    }
}
