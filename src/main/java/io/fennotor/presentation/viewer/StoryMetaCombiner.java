/*
 * A singleton two-argument function that casts its second argument to StoryMeta, passes both
 * arguments to TalkViewerFragment.applyStoryMeta, and returns the meta.
 */
package io.fennotor.presentation.viewer;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class StoryMetaCombiner implements BiFunction {
    public static final StoryMetaCombiner INSTANCE = new StoryMetaCombiner();
    private StoryMetaCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        // If the second argument is not a StoryMeta, the cast throws ClassCastException before the
        // fragment is called.
        StoryMeta meta = (StoryMeta) obj2;
        TalkViewerFragment.applyStoryMeta(obj, meta);
        return meta;
    }
}
