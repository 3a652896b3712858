// Stand-in: androidx.room.RoomSQLiteQuery under its obfuscated name b.r.i_2 (h = acquire); the same
// hand-on as b.r.RoomSQLiteQuery, its half-renamed name.
package b.r;

public final class i_2 extends RoomSQLiteQuery {

    private i_2(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    /** acquire(sql, argumentCount) */
    public static i_2 h(String sql, int argumentCount) {
        return new i_2(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
