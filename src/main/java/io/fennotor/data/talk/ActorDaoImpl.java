/*
 * Writes, clears and reads rows of the actor table through a RoomDatabase. The constructor
 * prepares an insert adapter that binds all seven Actor fields and a delete statement with no
 * arguments. insertAll and deleteAll wrap their write in the same three __db calls, with __db.f in
 * a finally block. getAll maps every cursor row back into a new Actor.
 */
package io.fennotor.data.talk;

import android.database.Cursor;

import b.r.EntityInsertionAdapter;
import b.r.RoomDatabase;
import b.r.RoomSQLiteQuery;
import b.r.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.fennotor.data.story.mystory.Actor;

import java.util.ArrayList;
import java.util.List;

public final class ActorDaoImpl extends ActorDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Actor> __insertionAdapterOfActor;

    private final SharedSQLiteStatement __preparedStmtOfDeleteActor;

    public ActorDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The SQL wraps the first value in nullif(?, 0), so an Actor whose id is 0 is written with
        // a NULL id. INSERT OR REPLACE overwrites a clashing row instead of failing.
        this.__insertionAdapterOfActor = new EntityInsertionAdapter<Actor>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `Actor`(`id`,`storyId`,`actorId`,`actorType`,`actorName`,`actorProfilePath`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, Actor value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getStoryId());
                stmt.bindLong(3, value.getActorId());
                stmt.bindLong(4, value.getActorType());
                // Name and profile path may be null, so each is bound explicitly as SQL NULL
                // instead of being passed to bindString.
                if (value.getActorName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getActorName());
                }
                if (value.getActorProfilePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getActorProfilePath());
                }
                stmt.bindLong(7, value.getCreatedAt());
            }
        };
        // Holds the fixed DELETE that deleteAll runs; the query has no placeholders, so nothing is
        // bound before it executes.
        this.__preparedStmtOfDeleteActor = new SharedSQLiteStatement(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM actor";
                return _query;
            }
        };
    }

    @Override
    public long[] insertAll(List<Actor> actorList) {
        // The adapter's insert sits between __db.b and __db.r. __db.f is in finally, so it still
        // runs when the insert throws before r is reached. The returned array is whatever the
        // adapter's i call gives back.
        __db.b();
        try {
            long[] _result = __insertionAdapterOfActor.i(actorList);
            __db.r();
            return _result;
        } finally {
            __db.f();
        }
    }

    @Override
    public int deleteAll() {
        // The statement is taken before the write and passed back to the shared object through f
        // in the finally block, after __db.f, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActor.a();
        __db.b();
        try {
            // executeUpdateDelete reports how many rows were removed, so an already empty table
            // returns 0.
            final int _result = _stmt.executeUpdateDelete();
            __db.r();
            return _result;
        } finally {
            __db.f();
            __preparedStmtOfDeleteActor.f(_stmt);
        }
    }

    @Override
    public List<Actor> getAll() {
        final String _sql = "SELECT * FROM actor";
        // The query has no bind arguments, hence the 0. The finally block closes the cursor and
        // releases the query object whether or not mapping succeeds.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(_sql, 0);
        final Cursor _cursor = __db.p(_statement);
        try {
            // Column positions are resolved once by name before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
            final int _cursorIndexOfActorId = _cursor.getColumnIndexOrThrow("actorId");
            final int _cursorIndexOfActorType = _cursor.getColumnIndexOrThrow("actorType");
            final int _cursorIndexOfActorName = _cursor.getColumnIndexOrThrow("actorName");
            final int _cursorIndexOfActorProfilePath = _cursor.getColumnIndexOrThrow("actorProfilePath");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
            // The list is presized from the row count. An empty table yields an empty list, never
            // null.
            final List<Actor> _result = new ArrayList<Actor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Actor _item;
                _item = new Actor();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setStoryId(_cursor.getLong(_cursorIndexOfStoryId));
                _item.setActorId(_cursor.getLong(_cursorIndexOfActorId));
                _item.setActorType(_cursor.getInt(_cursorIndexOfActorType));
                _item.setActorName(_cursor.getString(_cursorIndexOfActorName));
                _item.setActorProfilePath(_cursor.getString(_cursorIndexOfActorProfilePath));
                _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
