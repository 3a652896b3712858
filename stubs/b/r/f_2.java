// Stand-in: androidx.room.RoomDatabase under its obfuscated name b.r.f_2; it is a real RoomDatabase (through
// b.r.RoomDatabase). The decompiled *_Impl classes implement d = createInvalidationTracker and
// e = createOpenHelper under the stand-in types, and read a = mDatabase and g = mCallbacks (as b_2, the
// RoomDatabase.Callback stand-in). m = internalInitInvalidationTracker; b/c/f/p/r come from b.r.RoomDatabase.
package b.r;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class f_2 extends RoomDatabase {

    /** mDatabase: the open database, set by the open callback. */
    protected volatile SupportSQLiteDatabase a;

    /** mCallbacks: the builder's callbacks, seen as b_2. */
    protected List<b_2> g;

    /** createInvalidationTracker() */
    protected abstract InvalidationTracker d();

    /** createOpenHelper(configuration) */
    protected abstract b.s.a.c_2 e(a_2 configuration);

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        List<b_2> callbacks = new ArrayList<>();
        if (configuration.callbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : configuration.callbacks) {
                callbacks.add(b_2.of(callback));
            }
        }
        g = callbacks;
        return e(new a_2(configuration));
    }

    /** internalInitInvalidationTracker(db): also records the database as this one's open database. */
    protected void m(SupportSQLiteDatabase database) {
        SupportSQLiteDatabase real = b.s.a.b_2.unwrap(database);
        mDatabase = real;
        internalInitInvalidationTracker(real);
    }

    /**
     * Deletes every row of every table of this database (the ones its invalidation tracker follows), in one
     * transaction, then reclaims the space unless a transaction is still open.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /** RoomDatabase.Callback: a = onCreate(db), b = onOpen(db). */
    public abstract static class b_2 extends androidx.room.RoomDatabase.Callback {

        /** onCreate(db) */
        public void a(SupportSQLiteDatabase database) {
            onCreate(b.s.a.b_2.unwrap(database));
        }

        /** onOpen(db) */
        public void b(SupportSQLiteDatabase database) {
            onOpen(b.s.a.b_2.unwrap(database));
        }

        /** A real callback seen under this name. */
        static b_2 of(final androidx.room.RoomDatabase.Callback callback) {
            if (callback instanceof b_2) {
                return (b_2) callback;
            }
            return new b_2() {
                @Override
                public void onCreate(SupportSQLiteDatabase database) {
                    callback.onCreate(database);
                }

                @Override
                public void onOpen(SupportSQLiteDatabase database) {
                    callback.onOpen(database);
                }

                @Override
                public void onDestructiveMigration(SupportSQLiteDatabase database) {
                    callback.onDestructiveMigration(database);
                }
            };
        }
    }
}
