/*
 * Stateless two-argument function, shared through INSTANCE. It casts its inputs to a YoutubeAction
 * and a YoutubeResult, passes both to YoutubeFragment.access$2300 and returns the result
 * unchanged.
 */
package io.fennotor.presentation.youtube;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.event.YoutubeAction;

public final class ResultSaver implements BiFunction {
    public static final ResultSaver INSTANCE = new ResultSaver();

    private ResultSaver() {
    }

    @Override
    public final Object apply(Object first, Object second) throws Exception {
        YoutubeAction action = (YoutubeAction) first;
        YoutubeResult youtubeResult = (YoutubeResult) second;
        YoutubeFragment.access$2300(action, youtubeResult);
        return youtubeResult;
    }
}
