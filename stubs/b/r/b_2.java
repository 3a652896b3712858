// Stand-in: androidx.room.EntityDeletionOrUpdateAdapter under its obfuscated name b.r.b_2; it is a real one
// whose createQuery/bind hand on to d/g. h = handle.
package b.r;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b_2<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {

    public b_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    /** createQuery() */
    protected abstract String d();

    /** bind(statement, entity) */
    protected abstract void g(SupportSQLiteStatement statement, T entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        g(statement, entity);
    }

    /** handle(entity): the number of rows changed. */
    public final int h(T entity) {
        return handle(entity);
    }
}
