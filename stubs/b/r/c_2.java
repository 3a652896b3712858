// Stand-in: androidx.room.EntityInsertionAdapter under its obfuscated name b.r.c_2; it is a real one whose
// createQuery/bind hand on to d/g. h = insertAndReturnId,
// i = insertAndReturnIdsArray, j = insertAndReturnIdsList.
package b.r;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

public abstract class c_2<T> extends androidx.room.EntityInsertionAdapter<T> {

    public c_2(androidx.room.RoomDatabase database) {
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

    /** insertAndReturnId(entity) */
    public final long h(T entity) {
        return insertAndReturnId(entity);
    }

    /** insertAndReturnIdsArray(entities) */
    public final long[] i(Collection<? extends T> entities) {
        return insertAndReturnIdsArray(entities);
    }

    /** insertAndReturnIdsList(entities) */
    public final List<Long> j(Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }
}
