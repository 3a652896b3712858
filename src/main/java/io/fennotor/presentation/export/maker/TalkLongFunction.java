package io.fennotor.presentation.export.maker;

import io.reactivex.functions.Function;

import io.fennotor.data.talk.Talk;

/**
 * Holds one Talk and returns it whatever value is applied.
 */
public final class TalkLongFunction implements Function {
    public final Talk talk;

    public TalkLongFunction(Talk talk) {
        this.talk = talk;
    }

    // Maps any timer tick to the captured talk.
    @Override
    public final Object apply(Object tick) throws Exception {
        return talk;
    }
}
