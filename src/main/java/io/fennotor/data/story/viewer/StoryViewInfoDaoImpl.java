/*
 * Saves and reads each story's reading position in the StoryViewInfo table. insert binds a
 * StoryViewInfo into the adapter's INSERT OR REPLACE statement between the database's b() and
 * r()/f() calls. selectByStoryId gives the database a one-argument query, the table it reads, and
 * a Callable that turns cursor rows into StoryViewInfo objects.
 */
package io.fennotor.data.story.viewer;

import android.database.Cursor;

import b.r.c_2;
import b.r.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StoryViewInfoDao. A story has one row; saving again replaces it.
 */
public final class StoryViewInfoDaoImpl extends StoryViewInfoDao {
  private final f_2 __db;

  private final c_2<StoryViewInfo> __insertionAdapterOfStoryViewInfo;

  public StoryViewInfoDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryViewInfo = new c_2<StoryViewInfo>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `StoryViewInfo`(`storyId`,`lastPosition`) VALUES (?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, StoryViewInfo value) {
        // Bind positions 1 and 2 follow the column order in d()'s SQL; swapping them would store
        // the position as the id.
        stmt.bindLong(1, value.getStoryId());
        stmt.bindLong(2, value.getLastPosition());
      }
    };
  }

  @Override
  public long insert(StoryViewInfo info) {
    __db.b();
    try {
      long _result = __insertionAdapterOfStoryViewInfo.h(info);
      // Reached only when h returns normally, while f() in finally runs in both cases.
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public g.a.f_2<List<StoryViewInfo>> selectByStoryId(long storyId) {
    final b.r.i_2 _statement = b.r.i_2.h("SELECT * FROM storyviewinfo WHERE storyId = ?", 1);
    _statement.bindLong(1, storyId);
    return b.r.j_2.b(__db, new String[]{"storyviewinfo"}, new Callable<List<StoryViewInfo>>() {
      @Override
      public List<StoryViewInfo> call() throws Exception {
        final Cursor _cursor = __db.p(_statement);
        try {
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
          final int _cursorIndexOfLastPosition = _cursor.getColumnIndexOrThrow("lastPosition");
          final List<StoryViewInfo> _result = new ArrayList<StoryViewInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new StoryViewInfo(_cursor.getLong(_cursorIndexOfStoryId), _cursor.getLong(_cursorIndexOfLastPosition)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every run of call() reuses the same bound statement, so it is released only when the
        // Callable is finalized, not after one query.
        _statement.release();
      }
    });
  }
}
