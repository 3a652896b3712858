/*
 * Stores which users belong to which list and reads a list back as User rows. Writes bind UserInfo
 * fields into an insert adapter or a prepared delete. replaceUserInfos nests the delete and the
 * inserts inside one outer b()/f() pair. selectUsers binds the listId once and returns a stream
 * whose Callable reruns the join and maps each row to a new User.
 */
package io.fennotor.data.userlist;

import android.database.Cursor;

import b.r.c_2;
import b.r.f_2;
import b.r.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserInfoDao over the UserInfo table of InMemoryDatabase. The users of a
 * list are read by joining UserInfo to User on userSeq and authorSeq.
 */
public final class UserInfoDaoImpl extends UserInfoDao {
  private final f_2 __db;

  private final c_2<UserInfo> __insertionAdapterOfUserInfo;

  private final k_2 __preparedStmtOfDeleteByListId;

  public UserInfoDaoImpl(f_2 __db) {
    this.__db = __db;
    // On a clash with a unique key of UserInfo, INSERT OR REPLACE deletes the old row and inserts
    // again, so an entry can land at a new rowid and move within selectUsers' order.
    this.__insertionAdapterOfUserInfo = new c_2<UserInfo>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `UserInfo`(`listId`,`userSeq`,`authorSeq`,`followSeq`,`authorId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        stmt.bindLong(2, value.getUserSeq());
        stmt.bindLong(3, value.getAuthorSeq());
        // followSeq is stored as given; insertFollower passes 0 for a follow made on this device.
        stmt.bindLong(4, value.getFollowSeq());
        if (value.getAuthorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorId());
        }
      }
    };
    this.__preparedStmtOfDeleteByListId = new k_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM userinfo WHERE listId = ?";
      }
    };
  }

  @Override
  List<Long> insertUserInfos(List<UserInfo> infos) {
    __db.b();
    try {
      List<Long> _result = __insertionAdapterOfUserInfo.j(infos);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  long insertUserInfo(UserInfo info) {
    __db.b();
    try {
      long _result = __insertionAdapterOfUserInfo.h(info);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  int deleteByListId(String listId) {
    // The shared statement is taken before b() and returned through f(_stmt) in finally, after
    // f().
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListId.a();
    __db.b();
    try {
      // A null listId is bound as SQL NULL, and listId = NULL matches nothing in SQL, so
      // deleteByListId(null) and selectUsers(null) touch no rows.
      if (listId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, listId);
      }
      // Number of entries removed, 0 for a list that is empty or unknown.
      int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfDeleteByListId.f(_stmt);
    }
  }

  /**
   * The delete and the inserts share one transaction, so readers never see the list half
   * replaced.
   */
  @Override
  void replaceUserInfos(String listId, List<UserInfo> infos) {
    // The inner deleteByListId and insertUserInfos each run their own b()/r()/f(), nested inside
    // this pair. If either throws, r() below is skipped and f() still runs.
    __db.b();
    try {
      // super dispatches back to this class's deleteByListId and insertUserInfos overrides, delete
      // first.
      super.replaceUserInfos(listId, infos);
      __db.r();
    } finally {
      __db.f();
    }
  }

  @Override
  g.a.f_2<List<User>> selectUsers(String listId) {
    // rowid follows insertion, so the list keeps the order the server sent it in.
    final b.r.i_2 _statement = b.r.i_2.h("SELECT `User`.* FROM userinfo INNER JOIN `User` ON userinfo.userSeq = `User`.userSeq AND userinfo.authorSeq = `User`.authorSeq WHERE userinfo.listId = ? ORDER BY userinfo.rowid ASC", 1);
    if (listId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, listId);
    }
    return b.r.j_2.b(__db, new String[]{"userinfo", "user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each call() reruns the query on the statement bound above, so every emission is for the
        // same listId.
        final Cursor _cursor = __db.p(_statement);
        try {
          // Only `User`.* is selected, so followSeq and authorId come from the User row, not from
          // this list's userinfo row. getColumnIndexOrThrow throws if a column is missing from the
          // result.
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfProfilePath = _cursor.getColumnIndexOrThrow("profilePath");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfChatEnabled = _cursor.getColumnIndexOrThrow("chatEnabled");
          final int _cursorIndexOfFollowMe = _cursor.getColumnIndexOrThrow("followMe");
          final int _cursorIndexOfFollowSeq = _cursor.getColumnIndexOrThrow("followSeq");
          final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
          final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
          // Sized by row count. The result is an empty list, never null, when the list has no
          // entries or no entry has a matching User row, since the inner join drops such entries.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item = new User();
            _item.setUserSeq(_cursor.getLong(_cursorIndexOfUserSeq));
            _item.setAuthorSeq(_cursor.getLong(_cursorIndexOfAuthorSeq));
            _item.setAuthorId(_cursor.getString(_cursorIndexOfAuthorId));
            _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _item.setProfilePath(_cursor.getString(_cursorIndexOfProfilePath));
            _item.setFollowing(_cursor.getInt(_cursorIndexOfFollowing) != 0);
            _item.setChatEnabled(_cursor.getInt(_cursorIndexOfChatEnabled) != 0);
            _item.setFollowMe(_cursor.getInt(_cursorIndexOfFollowMe) != 0);
            _item.setFollowSeq(_cursor.getLong(_cursorIndexOfFollowSeq));
            _item.setAuthorMomentViewStatus(_cursor.getInt(_cursorIndexOfAuthorMomentViewStatus));
            _item.setMomentAuthorType(_cursor.getInt(_cursorIndexOfMomentAuthorType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every call() shares the statement, so it is released only when this Callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }
}
