// Stand-in: androidx.room.SharedSQLiteStatement under its obfuscated name b.r.k_2; it is a real one whose
// createQuery hands on to d. a = acquire, f = release.
package b.r;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class k_2 extends androidx.room.SharedSQLiteStatement {

    public k_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery() */
    protected abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    /** acquire() */
    public SupportSQLiteStatement a() {
        return acquire();
    }

    /** release(statement) */
    public void f(SupportSQLiteStatement statement) {
        release(statement);
    }
}
