/*
 * Declares bulk insert, delete-all and read-all operations for stored Actor records, all abstract.
 */
package io.fennotor.data.talk;

import io.fennotor.data.story.mystory.Actor;

import java.util.List;

public abstract class ActorDao {
    public abstract long[] insertAll(List<Actor> actors);

    public abstract int deleteAll();

    public abstract List<Actor> getAll();
}
