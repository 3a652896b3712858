/*
 * A Function bound to one StoryId: each apply passes that id and the incoming value to
 * TalkStoryViewModel.access$2100, then returns the id, whatever the input was.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.Function;

import io.fennotor.data.story.mystory.StoryId;

public final class StoryIdRefresher implements Function {
    public final StoryId storyId;

    public StoryIdRefresher(StoryId storyId) {
        this.storyId = storyId;
    }

    @Override
    public final Object apply(Object tags) throws Exception {
        StoryId id = this.storyId;
        TalkStoryViewModel.access$2100(id, tags);
        return id;
    }
}
