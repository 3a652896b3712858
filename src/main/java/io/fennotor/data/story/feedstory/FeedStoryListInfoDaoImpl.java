/*
 * Saves per-list records of listId, allowMore and last, and observes them. insertListInfo writes
 * one row with INSERT OR REPLACE in its own transaction. getLatestListInfo returns a Flowable that
 * re-reads a list's row whenever the feedstorylistinfo table changes and maps it to a
 * FeedStoryListInfo, or to null when nothing matches.
 */
package io.fennotor.data.story.feedstory;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FeedStoryListInfoDaoImpl extends FeedStoryListInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedStoryListInfo> __insertionAdapterOfFeedStoryListInfo;

  public FeedStoryListInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedStoryListInfo = new EntityInsertionAdapter<FeedStoryListInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedStoryListInfo`(`listId`,`allowMore`,`last`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedStoryListInfo value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        final int _tmp;
        // allowMore is stored as 1 or 0, and getLatestListInfo reads any nonzero value back as
        // true.
        _tmp = value.isAllowMore() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getLast());
      }
    };
    // Built but never kept; no method runs this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FeedStoryListInfo WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  long insertListInfo(final FeedStoryListInfo info) {
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row; an existing row with the same key is replaced.
      long _result = __insertionAdapterOfFeedStoryListInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  Flowable<FeedStoryListInfo> getLatestListInfo(final String info) {
    // Picks the row with the smallest last value: given rows with last 30 and 10, the one with 10
    // is returned. A null id binds NULL and matches no row.
    final String _sql = "SELECT * FROM feedstorylistinfo WHERE listId = ? ORDER BY last ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (info == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, info);
    }
    // The callable re-runs whenever feedstorylistinfo changes, and every run shares the statement
    // bound above.
    return RxRoom.createFlowable(__db, new String[]{"feedstorylistinfo"}, new Callable<FeedStoryListInfo>() {
      @Override
      public FeedStoryListInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfListId = _cursor.getColumnIndexOrThrow("listId");
          final int _cursorIndexOfAllowMore = _cursor.getColumnIndexOrThrow("allowMore");
          final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
          final FeedStoryListInfo _result;
          // Only the first row is read; when there is no matching row the result stays null.
          if(_cursor.moveToFirst()) {
            _result = new FeedStoryListInfo();
            final String _tmpListId;
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
            _result.setListId(_tmpListId);
            final boolean _tmpAllowMore;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowMore);
            _tmpAllowMore = _tmp != 0;
            _result.setAllowMore(_tmpAllowMore);
            final long _tmpLast;
            _tmpLast = _cursor.getLong(_cursorIndexOfLast);
            _result.setLast(_tmpLast);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
