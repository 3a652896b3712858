/*
 * Implements LikedStoryDao on the LikedStoryMetadata table, which has storyId and modifiedAt
 * columns. Insert statements come from insertAdapter; the two delete operations reuse prepared
 * queries held in fields. Every write is wrapped between database.b() and database.f() in a
 * finally block, and database.r() is called only after the statement has run without throwing.
 * getAll instead opens a cursor and closes it in its own finally block.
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

public final class LikedStoryDaoImpl extends LikedStoryDao {
    private final f_2 database;

    private final c_2<LikedStoryMetadata> insertAdapter;

    private final k_2 deleteAllQuery;

    private final k_2 deleteByIdQuery;

    public LikedStoryDaoImpl(f_2 database) {
        this.database = database;
        // Uses INSERT OR REPLACE, so a row that conflicts on a unique key replaces the existing
        // row instead of failing. The binding order storyId at 1 and modifiedAt at 2 must match
        // the column list in the SQL.
        this.insertAdapter = new c_2<LikedStoryMetadata>(database) {
            @Override
            public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, LikedStoryMetadata entity) {
                stmt.bindLong(1, entity.getStoryId());
                stmt.bindLong(2, entity.getModifiedAt());
            }

            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `LikedStoryMetadata`(`storyId`,`modifiedAt`) VALUES (?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<LikedStoryMetadata>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, LikedStoryMetadata entity) {
                stmt.bindLong(1, entity.getStoryId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `LikedStoryMetadata` WHERE `storyId` = ?";
            }
        };
        // Deletes every row with no filter; deleteAll uses it to clear the table before a full
        // reload.
        this.deleteAllQuery = new k_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM likedstorymetadata";
                return _query;
            }
        };
        this.deleteByIdQuery = new k_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM likedstorymetadata WHERE storyId = ?";
                return _query;
            }
        };
        new k_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM likedstorymetadata WHERE modifiedAt <= ?";
                return _query;
            }
        };
    }

    @Override
    public int deleteAll() {
        // Returns the number of rows removed, which is 0 for an empty table. The statement is
        // handed back through deleteAllQuery.f in the finally block, even when execution throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllQuery.a();
        database.b();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.r();
            return _result;
        } finally {
            database.f();
            deleteAllQuery.f(_stmt);
        }
    }

    @Override
    public int deleteByStoryId(long storyId) {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdQuery.a();
        database.b();
        try {
            int _argIndex = 1;
            // The single placeholder is index 1. An id with no matching row deletes nothing and
            // returns 0.
            _stmt.bindLong(_argIndex, storyId);
            final int _result = _stmt.executeUpdateDelete();
            database.r();
            return _result;
        } finally {
            database.f();
            deleteByIdQuery.f(_stmt);
        }
    }

    @Override
    public List<LikedStoryMetadata> getAll() {
        final String _sql = "SELECT * FROM likedstorymetadata";
        final i_2 _statement = i_2.h(_sql, 0);
        // Columns are looked up by name, so getColumnIndexOrThrow throws IllegalArgumentException
        // if the table lacks storyId or modifiedAt.
        final Cursor _cursor = database.p(_statement);
        try {
            final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
            final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
            // The list is presized to the row count, and an empty table yields an empty list, not
            // null.
            final List<LikedStoryMetadata> _result = new ArrayList<LikedStoryMetadata>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LikedStoryMetadata _item;
                _item = new LikedStoryMetadata();
                final long _tmpStoryId;
                _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
                _item.setStoryId(_tmpStoryId);
                final long _tmpModifiedAt;
                _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                _item.setModifiedAt(_tmpModifiedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping a row throws, so the cursor and the query statement are
            // always released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(LikedStoryMetadata data) {
        database.b();
        try {
            // Returns the row id from the adapter.
            long _result = insertAdapter.h(data);
            database.r();
            return _result;
        } finally {
            database.f();
        }
    }

    @Override
    public long[] insertAll(List<LikedStoryMetadata> data) {
        database.b();
        try {
            // The whole list is written inside one b()/f() bracket. The returned array holds one
            // row id per element, in list order.
            long[] _result = insertAdapter.i(data);
            database.r();
            return _result;
        } finally {
            database.f();
        }
    }
}
