/*
 * List item that wraps one Actor for the actor bar. Its getters forward to the actor, it always
 * reports the ACTOR view type, and it derives both a sort key and an item id from the actor.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.story.mystory.Actor;
import io.fennotor.presentation.common.base.ListItem;

import java.util.Locale;

public class ActorItem implements ListItem<ActorOperation> {
    private Actor actor;

    public ActorItem(Actor actor) {
        this.actor = actor;
    }

    public Actor getActor() {
        return actor;
    }

    public long getActorId() {
        return getActor().getActorId();
    }

    public String getActorName() {
        return getActor().getActorName();
    }

    public String getActorProfilePath() {
        return getActor().getActorProfilePath();
    }

    public int getActorType() {
        return getActor().getActorType();
    }

    /**
     * Order of the actor bar: "me" actors first, then the others, each group oldest first.
     */
    public String getSortKey() {
        // Example: a ME-type actor created at 1500 gives "0" followed by "00000000000000001500".
        // Padding to 20 digits keeps non-negative timestamps at equal length, so string order
        // matches numeric order.
        return String.format(Locale.US, "%d%020d", getActor().getActorType() == io.fennotor.data.ActorType.ME.getCode() ? 0 : 1,
                getActor().getCreatedAt());
    }

    public String sortKey() {
        return getSortKey();
    }

    @Override
    public ActorOperation getViewType() {
        return ActorOperation.ACTOR;
    }

    @Override
    public long getItemId() {
        // The id is the hash of the view-type ordinal and the actor id written back to back, so
        // one actor gets the same id every time.
        return String.format(Locale.getDefault(), "%d%d",
                getViewType().ordinal(),
                getActor().getActorId()).hashCode();
    }
}
