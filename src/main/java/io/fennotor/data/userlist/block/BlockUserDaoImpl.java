/*
 * Stores BlockUser rows in the BlockUser table with INSERT OR REPLACE, deletes one row by userSeq
 * and authorId, and deletes every row whose rowid is not in a given list. Each write runs its
 * statement between calls on __db, with the closing call in finally. replaceAllUsers wraps the
 * base class's insertUsers-then-deleteNotIn sequence in one such outer pair, so the two inner
 * calls run inside it.
 */
package io.fennotor.data.userlist.block;

import b.r.c_2;
import b.r.f_2;
import b.r.k_2;

import java.util.List;

public final class BlockUserDaoImpl extends BlockUserDao {
  private final f_2 __db;

  private final c_2<BlockUser> __insertionAdapterOfBlockUser;

  private final k_2 __deleteAdapterOfBlockUser;

  public BlockUserDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockUser = new c_2<BlockUser>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `BlockUser`(`userSeq`,`authorSeq`,`authorName`,`authorProfilePath`,`authorId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, BlockUser value) {
        stmt.bindLong(1, value.getUserSeq());
        stmt.bindLong(2, value.getAuthorSeq());
        // Each of the three string columns is bound as SQL NULL when its field is null, while the
        // two long columns are primitives and are always bound.
        if (value.getAuthorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorProfilePath());
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorId());
        }
      }
    };
    this.__deleteAdapterOfBlockUser = new k_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM blockuser WHERE userSeq = ? AND authorId = ?";
      }
    };
  }

  @Override
  public List<Long> replaceAllUsers(List<BlockUser> users) {
    __db.b();
    try {
      List<Long> _result = super.replaceAllUsers(users);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public long insertUser(BlockUser user) {
    __db.b();
    try {
      long _result = __insertionAdapterOfBlockUser.h(user);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public List<Long> insertUsers(List<BlockUser> users) {
    __db.b();
    try {
      List<Long> _result = __insertionAdapterOfBlockUser.j(users);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  int deleteNotIn(List<Long> rowIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The placeholder count matches rowIds.size(). For ids [3, 5, 9] the SQL becomes DELETE FROM
    // blockuser WHERE _rowid_ NOT IN (?,?,?) with 3, 5 and 9 bound in order. With an empty list
    // the clause is NOT IN (), which SQLite treats as true for every row, so all rows are deleted.
    _stringBuilder.append("DELETE FROM blockuser WHERE _rowid_ NOT IN (");
    final int _inputSize = rowIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because its placeholder count varies with the list
    // size.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.c(_sql);
    int _argIndex = 1;
    for (Long _item : rowIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.b();
    try {
      int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public int deleteUser(long userSeq, String authorId) {
    // The statement comes from the delete adapter and is handed back to it in finally after the
    // closing __db call, so it is returned even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAdapterOfBlockUser.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userSeq);
      _argIndex = 2;
      if (authorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, authorId);
      }
      int _result =_stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __deleteAdapterOfBlockUser.f(_stmt);
    }
  }
}
