/*
 * Persists UserListInfo rows in the UserListInfo table and reads one back by list id. insert
 * writes through an adapter whose SQL is INSERT OR REPLACE, so a row that conflicts on a key
 * replaces the stored one. selectByListId binds the id into a one-argument query and wraps a
 * Callable that maps the first cursor row to a UserListInfo.
 */
package io.fennotor.data.userlist;

import android.database.Cursor;

import b.r.c_2;

import java.util.concurrent.Callable;

public final class UserListInfoDaoImpl extends UserListInfoDao {
  private final b.r.f_2 __db;

  private final c_2<UserListInfo> __insertionAdapterOfUserListInfo;

  public UserListInfoDaoImpl(b.r.f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserListInfo = new c_2<UserListInfo>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `UserListInfo`(`listId`,`allowMore`,`last`) VALUES (?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, UserListInfo value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        final int _tmp;
        // allowMore is stored as an integer, 1 for true and 0 for false; selectByListId turns it
        // back with != 0.
        _tmp = value.isAllowMore() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getLast());
      }
    };
    new b.r.k_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM userlistinfo WHERE listId = ?";
      }
    };
  }

  @Override
  long insert(UserListInfo data) {
    // The insert runs between calls on __db, and the closing call sits in finally so it runs
    // whether or not the insert throws.
    __db.b();
    try {
      long _result = __insertionAdapterOfUserListInfo.h(data);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  g.a.f_2<UserListInfo> selectByListId(String listId) {
    // Because of ORDER BY last ASC LIMIT 1, if several rows share the list id, the one with the
    // smallest last value is returned.
    final b.r.i_2 _statement = b.r.i_2.h("SELECT * FROM userlistinfo WHERE listId = ? ORDER BY last ASC LIMIT 1", 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return b.r.j_2.b(__db, new String[]{"userlistinfo"}, new Callable<UserListInfo>() {
      @Override
      public UserListInfo call() throws Exception {
        // The query runs again on each call of the Callable, and the cursor is closed in finally
        // even if a column lookup throws.
        final Cursor _cursor = __db.p(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result has no such
          // column.
          final int _cursorIndexOfListId = _cursor.getColumnIndexOrThrow("listId");
          final int _cursorIndexOfAllowMore = _cursor.getColumnIndexOrThrow("allowMore");
          final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
          final UserListInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new UserListInfo();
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
            // If no row matches, the result is null rather than an empty UserListInfo.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is released only when this Callable is finalized, so it stays usable
        // for repeated calls.
        _statement.release();
      }
    });
  }
}
