package io.fennotor.imagepicker;

import io.fennotor.presentation.talk.content.TalkContent2;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContentListCallable implements Callable<List<TalkContent2>> {
    public final List<TalkContent2> list;

    public ContentListCallable(List<TalkContent2> lst) {
        this.list = lst;
    }

    @Override
    public final List<TalkContent2> call() throws Exception {
        // The loaded contents are emitted once, when the observable is subscribed.
        return this.list;
    }
}
