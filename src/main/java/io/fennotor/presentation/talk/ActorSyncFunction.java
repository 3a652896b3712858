/*
 * A stateless two-argument function shared through INSTANCE. It casts its inputs to an EditMode
 * and an Actor, hands both to TalkFragment.access$2500, and returns the actor as given.
 */
package io.fennotor.presentation.talk;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.mystory.Actor;

public final class ActorSyncFunction implements BiFunction {
    public static final ActorSyncFunction INSTANCE = new ActorSyncFunction();

    private ActorSyncFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        TalkViewModel3.EditMode field = (TalkViewModel3.EditMode) obj;
        Actor actor = (Actor) obj2;
        TalkFragment.access$2500(field, actor);
        return actor;
    }
}
