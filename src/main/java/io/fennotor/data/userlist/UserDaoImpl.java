/*
 * Writes and reads User rows. The constructor prepares one insert adapter and one update
 * statement, and each write method binds its arguments, runs the SQL and returns the ids or the
 * row count. countByListId reads the userinfo table instead, counting list entries rather than
 * User rows.
 */
package io.fennotor.data.userlist;

import android.database.Cursor;

import b.r.c_2;
import b.r.f_2;
import b.r.k_2;

import java.util.List;

/**
 * Room implementation of UserDao over the User table of InMemoryDatabase. Each write runs between
 * __db.b() and __db.f(), and __db.r() is reached only when nothing has thrown.
 */
public final class UserDaoImpl extends UserDao {
  private final f_2 __db;

  private final c_2<User> __insertionAdapterOfUser;

  private final k_2 __preparedStmtOfUpdateFollow;

  public UserDaoImpl(f_2 __db) {
    this.__db = __db;
    // A user seen again in another list replaces the stored row, so the newest state wins.
    this.__insertionAdapterOfUser = new c_2<User>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `User`(`userSeq`,`authorSeq`,`authorId`,`userName`,`profilePath`,`following`,`chatEnabled`,`followMe`,`followSeq`,`authorMomentViewStatus`,`momentAuthorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUserSeq());
        stmt.bindLong(2, value.getAuthorSeq());
        // Nullable string columns are bound as SQL NULL when the field is null; the long and int
        // columns always get a value.
        if (value.getAuthorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getProfilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfilePath());
        }
        // Booleans are stored as 1 or 0.
        stmt.bindLong(6, value.isFollowing() ? 1 : 0);
        stmt.bindLong(7, value.isChatEnabled() ? 1 : 0);
        stmt.bindLong(8, value.isFollowMe() ? 1 : 0);
        stmt.bindLong(9, value.getFollowSeq());
        stmt.bindLong(10, value.getAuthorMomentViewStatus());
        stmt.bindLong(11, value.getMomentAuthorType());
      }
    };
    this.__preparedStmtOfUpdateFollow = new k_2(__db) {
      @Override
      public String d() {
        return "UPDATE `User` SET following = ? WHERE userSeq = ? AND authorSeq = ?";
      }
    };
  }

  @Override
  List<Long> insertUsers(List<User> users) {
    __db.b();
    try {
      List<Long> _result = __insertionAdapterOfUser.j(users);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  int updateFollow(long userSeq, long authorSeq, boolean following) {
    // The statement is taken before b() and handed back through f(_stmt) in finally, even when the
    // update throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollow.a();
    __db.b();
    try {
      // Parameters follow the ? order in the UPDATE: the new flag, then userSeq and authorSeq.
      // updateFollow(42, 7, false) sets following to 0 where userSeq is 42 and authorSeq is 7.
      _stmt.bindLong(1, following ? 1 : 0);
      _stmt.bindLong(2, userSeq);
      _stmt.bindLong(3, authorSeq);
      // The count of rows changed; 0 when no User row has that userSeq and authorSeq pair.
      int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateFollow.f(_stmt);
    }
  }

  @Override
  long countByListId(String listId) {
    // Counts userinfo rows with this listId, so the answer is the length of that list, not the
    // size of the User table.
    final b.r.i_2 _statement = b.r.i_2.h("SELECT COUNT(*) FROM userinfo WHERE listId = ?", 1);
    if (listId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, listId);
    }
    final Cursor _cursor = __db.p(_statement);
    try {
      // COUNT(*) yields one row, so the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
