// Stand-in: androidx.room.RxRoom (room-rxjava2) under its obfuscated name b.r.j_2; b = createFlowable,
// handed on to the androidx.room.RxRoom stand-in and given back as the g.a.f_2 (Flowable) stand-in.
package b.r;

import java.util.concurrent.Callable;

public final class j_2 {

    private j_2() {
    }

    /** createFlowable(database, tableNames, callable) */
    public static <T> g.a.f_2<T> b(androidx.room.RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return g.a.f_2.of(androidx.room.RxRoom.createFlowable(database, tableNames, callable));
    }
}
