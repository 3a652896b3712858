// Stand-in: androidx.room.RoomSQLiteQuery under its half-renamed name b.r.RoomSQLiteQuery (final in Room,
// so a pooled real query is held and every call hands on to it). acquire and its obfuscated name h take
// a query from Room's pool; release gives it back.
package b.r;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {

    private final androidx.room.RoomSQLiteQuery query;

    RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** acquire(sql, argumentCount) */
    public static RoomSQLiteQuery h(String sql, int argumentCount) {
        return acquire(sql, argumentCount);
    }

    /** The real RoomSQLiteQuery this stands for. */
    public final androidx.room.RoomSQLiteQuery unwrap() {
        return query;
    }

    public final void release() {
        query.release();
    }

    @Override
    public final String getSql() {
        return query.getSql();
    }

    @Override
    public final int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public final void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public final void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public final void clearBindings() {
        query.clearBindings();
    }

    @Override
    public final void close() {
        query.close();
    }
}
