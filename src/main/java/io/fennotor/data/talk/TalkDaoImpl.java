/*
 * Implements TalkDao over the SQLite table Talk, which SQLite matches regardless of case, so the
 * queries naming talk reach the same table. insertAll binds each Talk's six fields, turning
 * talkContent into text with TalkContentConverter.toJson. getAll rebuilds Talk objects from rows
 * with fromJson, and deleteAll empties the table. Both writes wrap their work in __db.b(), r() and
 * f(), with f() in a finally block.
 */
package io.fennotor.data.talk;

import android.database.Cursor;

import b.r.c_2;
import b.r.f_2;
import b.r.i_2;
import b.r.k_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TalkDaoImpl extends TalkDao {
  private final f_2 __db;

  private final c_2<Talk> __insertionAdapterOfTalk;

  private final k_2 __preparedStmtOfDeleteAll;

  public TalkDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTalk = new c_2<Talk>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns an id of 0, which the no-argument, four- and five-argument Talk
        // constructors leave, into NULL, so such rows are never stored with id 0; a row clashing
        // on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `Talk`(`id`,`storyId`,`actorId`,`type`,`modifiedAt`,`talkContent`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, Talk value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoryId());
        stmt.bindLong(3, value.getActorId());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getModifiedAt());
        final String _tmp;
        _tmp = TalkContentConverter.toJson(value.getTalkContent());
        // A null JSON result is bound as SQL NULL instead of being passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM talk";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Talk> talks) {
    __db.b();
    try {
      long[] _result = __insertionAdapterOfTalk.i(talks);
      // r() is reached only when i() returns without throwing, while f() in the finally block runs
      // either way.
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public int deleteAll() {
    // The statement is taken before b() and handed back through f(_stmt) in the finally block,
    // after __db.f(), even if the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
    __db.b();
    try {
      // executeUpdateDelete returns the number of rows deleted, which is 0 for an already empty
      // table.
      final int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public List<Talk> getAll() {
    final String _sql = "SELECT * FROM talk";
    final i_2 _statement = i_2.h(_sql, 0);
    final Cursor _cursor = __db.p(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
      final int _cursorIndexOfActorId = _cursor.getColumnIndexOrThrow("actorId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
      final int _cursorIndexOfTalkContent = _cursor.getColumnIndexOrThrow("talkContent");
      // Sized from the row count; an empty table yields an empty list.
      final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Talk _item;
        _item = new Talk();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpStoryId;
        _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final long _tmpActorId;
        _tmpActorId = _cursor.getLong(_cursorIndexOfActorId);
        _item.setActorId(_tmpActorId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _item.setModifiedAt(_tmpModifiedAt);
        final TalkContent _tmpTalkContent;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTalkContent);
        _tmpTalkContent = TalkContentConverter.fromJson(_tmp);
        _item.setTalkContent(_tmpTalkContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup calls sit in finally, so they run even when a column lookup or the converter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
