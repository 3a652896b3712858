/*
 * Implements ReadStoryDao for the ReadStoryMetadata table, whose rows pair a storyId with a
 * modifiedAt long. The constructor builds one adapter per SQL statement around the shared __db.
 * Each write method runs its statement after __db.b(), calls __db.r() only once the work has
 * returned, and always reaches __db.f(). getAll reads every row through a Cursor into new
 * ReadStoryMetadata objects.
 */
package io.fennotor.data.common;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import b.r.c_2;
import b.r.f_2;
import b.r.i_2;
import b.r.k_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReadStoryMetadataDaoImpl extends ReadStoryDao {
    /**
     * Shared by every adapter and query below; each write method calls b(), r() and f() on it
     * around its statement.
     */
    private final f_2 __db;

    /**
     * Built once in the constructor and reused by both insert and insertAll.
     */
    private final c_2 __insertionAdapterOfReadStoryMetadata;

    private final k_2 __deleteAllAdapter;

    private final k_2 __deleteByStoryIdAdapter;

    private final k_2 __deleteOlderAdapter;

    public ReadStoryMetadataDaoImpl(f_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfReadStoryMetadata = new c_2<ReadStoryMetadata>(__db) {
            @Override
            public String d() {
                // INSERT OR REPLACE makes SQLite remove any row that conflicts on a unique or
                // primary key and store the new one, so a repeated key overwrites the row instead
                // of failing.
                return "INSERT OR REPLACE INTO `ReadStoryMetadata`(`storyId`,`modifiedAt`) VALUES (?,?)";
            }

            @Override
            public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, ReadStoryMetadata value) {
                // Placeholders are 1-based: storyId fills the first ? and modifiedAt the second,
                // matching the column order in d().
                stmt.bindLong(1, value.getStoryId());
                stmt.bindLong(2, value.getModifiedAt());
            }
        };
        // Created but never stored
        new EntityDeletionOrUpdateAdapter<ReadStoryMetadata>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ReadStoryMetadata` WHERE `storyId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ReadStoryMetadata value) {
                stmt.bindLong(1, value.getStoryId());
            }
        };
        this.__deleteAllAdapter = new k_2(__db) {
            @Override
            public String d() {
                // SQLite table names are case-insensitive, so readstorymetadata names the same
                // table as `ReadStoryMetadata` in the insert.
                final String _query = "DELETE FROM readstorymetadata";
                return _query;
            }
        };
        this.__deleteByStoryIdAdapter = new k_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM readstorymetadata WHERE storyId = ?";
                return _query;
            }
        };
        this.__deleteOlderAdapter = new k_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM readstorymetadata WHERE modifiedAt <= ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ReadStoryMetadata storyMetadata) {
        // r() sits after the adapter call inside try, so it runs only when the insert returned,
        // while f() in finally runs on both the success and the exception path.
        __db.b();
        try {
            long _result = __insertionAdapterOfReadStoryMetadata.h(storyMetadata);
            __db.r();
            return _result;
        } finally {
            __db.f();
        }
    }

    @Override
    public long[] insertAll(final List<ReadStoryMetadata> storyMetadataList) {
        __db.b();
        try {
            // The whole list goes through a single b()/r()/f() sequence, so r() is reached only if
            // the adapter call returns for the entire list.
            long[] _result = __insertionAdapterOfReadStoryMetadata.i(storyMetadataList);
            __db.r();
            return _result;
        } finally {
            __db.f();
        }
    }

    @Override
    public int deleteAll() {
        // The statement is taken from the adapter before b() and handed back with f(_stmt) in
        // finally, after __db.f(), whether or not the delete threw.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAllAdapter.a();
        __db.b();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, so an empty table
            // gives 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.r();
            return _result;
        } finally {
            __db.f();
            __deleteAllAdapter.f(_stmt);
        }
    }

    @Override
    public int deleteByStoryId(final long id) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteByStoryIdAdapter.a();
        __db.b();
        try {
            int _argIndex = 1;
            // The id fills the single ? in the adapter's DELETE; a storyId with no row deletes
            // nothing and returns 0.
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            __db.r();
            return _result;
        } finally {
            __db.f();
            __deleteByStoryIdAdapter.f(_stmt);
        }
    }

    @Override
    public List<ReadStoryMetadata> getAll() {
        final String _sql = "SELECT * FROM readstorymetadata";
        final i_2 _statement = i_2.h(_sql, 0);
        final Cursor _cursor = __db.p(_statement);
        try {
            // Columns are looked up by name rather than position, and getColumnIndexOrThrow throws
            // IllegalArgumentException if the result lacks storyId or modifiedAt.
            final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
            final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
            // getCount sizes the list up front; an empty table yields an empty list, never null.
            final List<ReadStoryMetadata> _result = new ArrayList<ReadStoryMetadata>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReadStoryMetadata _item;
                _item = new ReadStoryMetadata();
                _item.setStoryId(_cursor.getLong(_cursorIndexOfStoryId));
                _item.setModifiedAt(_cursor.getLong(_cursorIndexOfModifiedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement sit in finally, so both happen even
            // when a column lookup or read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
