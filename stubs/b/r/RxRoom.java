// Stand-in: androidx.room.RxRoom (room-rxjava2) under its half-renamed name b.r.RxRoom; handed on to the
// androidx.room.RxRoom stand-in and given back as the g.a Flowable stand-in.
package b.r;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    public static <T> g.a.f_2<T> createFlowable(androidx.room.RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return g.a.f_2.of(androidx.room.RxRoom.createFlowable(database, tableNames, callable));
    }
}
