/*
 * Abstract bulk insert, delete-all and read-all for Talk rows, implemented by TalkDaoImpl.
 */
package io.fennotor.data.talk;

import java.util.List;

public abstract class TalkDao {
    public abstract long[] insertAll(List<Talk> talks);

    public abstract int deleteAll();

    public abstract List<Talk> getAll();
}
