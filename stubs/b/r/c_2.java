// Stand-in: androidx.room.EntityInsertionAdapter under its obfuscated name b.r.c_2; it is a real one whose
// createQuery/bind hand on to d/g (the statement under its b.s.a.f_2 name). h = insertAndReturnId,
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
    protected abstract void g(b.s.a.f_2 statement, T entity);

    @Override
    protected final String createQuery() {
        return d();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        g(b.s.a.f_2.of(statement), entity);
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
