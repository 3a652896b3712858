// Stand-in: androidx.room.SharedSQLiteStatement under its half-renamed name b.r.SharedSQLiteStatement; it is
// a real one. Code of both builds extends it, so a subclass gives its SQL either as createQuery() or as the
// obfuscated d(), and takes statements with acquire()/a() and gives them back with release()/f().
package b.r;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {

    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery(), for subclasses that give their SQL under this name. */
    protected String d() {
        throw new AbstractMethodError(getClass().getName() + " gives no SQL: override createQuery() or d()");
    }

    @Override
    protected String createQuery() {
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
