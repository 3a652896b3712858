// Stand-in: androidx.room.EntityInsertionAdapter under its half-renamed name b.r.EntityInsertionAdapter; it
// is a real one. Code of both builds extends it, so a subclass gives its SQL as createQuery() or the
// obfuscated d(), and binds an entity in bind(...) or the obfuscated g(...). i = insertAndReturnIdsArray.
package b.r;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;

public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {

    public EntityInsertionAdapter(androidx.room.RoomDatabase database) {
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

    /** bind(statement, entity), for subclasses that bind under this name. */
    protected void g(SupportSQLiteStatement statement, T entity) {
        throw new AbstractMethodError(getClass().getName() + " binds nothing: override bind(...) or g(...)");
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        g(statement, entity);
    }

    /** insertAndReturnIdsArray(entities) */
    public final long[] i(Collection<? extends T> entities) {
        return insertAndReturnIdsArray(entities);
    }
}
