/*
 * Stateless RxJava BiFunction, shared through INSTANCE, that runs
 * TalkFragment.combineEditModeWithActor on an EditMode and an Actor and emits the Actor unchanged.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.mystory.Actor;

public final class TalkActorCombiner implements BiFunction {

    public static final TalkActorCombiner INSTANCE = new TalkActorCombiner();

    private TalkActorCombiner() {
    }

    @Override
    public final Object apply(Object o1, Object o2) throws Exception {
        // Arguments of any other types fail here with ClassCastException.
        TalkViewModel3.EditMode mode = (TalkViewModel3.EditMode) o1;
        Actor actor = (Actor) o2;
        TalkFragment.combineEditModeWithActor(mode, actor);
        return actor;
    }
}
