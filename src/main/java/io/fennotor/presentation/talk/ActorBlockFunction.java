/*
 * A stateless two-argument function shared through INSTANCE. It casts its inputs to an EditMode
 * and an Actor, passes both to TalkFragment.access$4600, and returns the same actor unchanged.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.mystory.Actor;

public final class ActorBlockFunction implements BiFunction {
    public static final ActorBlockFunction INSTANCE = new ActorBlockFunction();

    private ActorBlockFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        TalkViewModel3.EditMode field = (TalkViewModel3.EditMode) obj;
        Actor actor = (Actor) obj2;
        TalkFragment.access$4600(field, actor);
        return actor;
    }
}
