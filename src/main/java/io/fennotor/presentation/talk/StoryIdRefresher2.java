/*
 * RxJava mapping function that passes the stored StoryId and each input to
 * TalkViewModel2.mapToStoryId, discards that call's result, and returns the stored id.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.Function;

import io.fennotor.data.story.mystory.StoryId;

public final class StoryIdRefresher2 implements Function {
    public final StoryId storyId;

    public StoryIdRefresher2(StoryId storyId) {
        this.storyId = storyId;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        StoryId storyId = this.storyId;
        TalkViewModel2.mapToStoryId(storyId, o);
        return storyId;
    }
}
