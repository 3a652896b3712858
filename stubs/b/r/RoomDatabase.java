// Stand-in: androidx.room.RoomDatabase under its half-renamed name b.r.RoomDatabase; it is a real
// RoomDatabase. Code of both builds calls it, so it carries the real member names and the obfuscated
// b/f/r = begin/end/setTransactionSuccessful, c = compileStatement, p = query. b.r.f_2, the obfuscated
// name, extends it.
package b.r;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    /** beginTransaction() */
    public void b() {
        beginTransaction();
    }

    /** compileStatement(sql) */
    public androidx.sqlite.db.SupportSQLiteStatement c(String sql) {
        return compileStatement(sql);
    }

    /** endTransaction() */
    public void f() {
        endTransaction();
    }

    /** query(query) */
    public Cursor p(SupportSQLiteQuery query) {
        return query(query);
    }

    /** setTransactionSuccessful() */
    public void r() {
        setTransactionSuccessful();
    }
}
