/*
 * Room-style persistence for MomentAuthor rows in a SQLite table of the same name, reached through
 * the MomentAuthorDao interface. The constructor builds one insertion adapter and several pooled
 * statements on the shared RoomDatabase. The insert methods go through the adapter, while the
 * update and clear methods acquire a statement, bind it, run it and release it. Every write runs
 * in its own transaction. The two read methods return Flowables that run their query on
 * subscription and again whenever Room reports a change to the MomentAuthor table, turning each
 * cursor row into a MomentAuthor through its nine-argument constructor.
 */
package io.fennotor.data.moment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MomentAuthorDaoImpl implements MomentAuthorDao {
  /**
   * Database that every statement, query and transaction in this DAO goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MomentAuthor rows; both insert and insertAll use it, so a change to its column
   * list affects both.
   */
  private final EntityInsertionAdapter<MomentAuthor> __insertionAdapterOfMomentAuthor;

  /**
   * Pooled statement for updateViewStatus: acquire hands out the compiled statement and release
   * returns it for the next caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateViewStatus;

  /**
   * Pooled statement for updateViewStatusByAuthorId, keyed on authorId alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateViewStatusByAuthorId;

  /**
   * Pooled statement for updateProfilePath.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfilePath;

  /**
   * Backs clear(), which deletes rows of every userSeq, not just one user's.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds statement objects and runs no SQL itself; each query text is compiled when its
   * statement is first used.
   */
  public MomentAuthorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMomentAuthor = new EntityInsertionAdapter<MomentAuthor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with a stored row's primary key or unique
        // constraint deletes the stored row first, so re-inserting an author refreshes it instead
        // of failing.
        return "INSERT OR REPLACE INTO `MomentAuthor`(`userSeq`,`authorSeq`,`authorId`,`authorName`,`authorProfilePath`,`authorMomentViewStatus`,`momentAuthorType`,`following`,`authorLastMomentId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentAuthor value) {
        stmt.bindLong(1, value.getUserSeq());
        stmt.bindLong(2, value.getAuthorSeq());
        // Null strings go through bindNull because bindString rejects null; the column then holds
        // SQL NULL.
        if (value.getAuthorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorProfilePath());
        }
        stmt.bindLong(6, value.getAuthorMomentViewStatus());
        stmt.bindLong(7, value.getMomentAuthorType());
        final int _tmp;
        // SQLite has no boolean type, so following is stored as 1 for true and 0 for false; the
        // readers below map any nonzero value back to true.
        _tmp = value.getFollowing() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAuthorLastMomentId());
      }
    };
    this.__preparedStmtOfUpdateViewStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are viewStatus, then userSeq, then authorSeq, matching the bind order in
        // updateViewStatus.
        final String _query = "UPDATE MomentAuthor SET authorMomentViewStatus = ? WHERE userSeq = ? and authorSeq = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewStatusByAuthorId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // viewStatus is parameter 1 and authorId parameter 2.
        final String _query = "UPDATE MomentAuthor SET authorMomentViewStatus = ? WHERE authorId = ?";
        return _query;
      }
    };
    // Built but not kept; no method of this DAO uses it.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MomentAuthor SET following = ? WHERE authorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The profile path is parameter 1 and authorId parameter 2, the reverse of
        // updateProfilePath's argument order.
        final String _query = "UPDATE MomentAuthor SET authorProfilePath = ? WHERE authorId = ?";
        return _query;
      }
    };
    // Built but not kept; no method of this DAO uses these two.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MomentAuthor WHERE userSeq = ? AND authorSeq = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MomentAuthor WHERE authorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MomentAuthor";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any insert
   * throws, none are. Returns the SQLite row ids in list order: three authors give three ids, and
   * an empty list gives an empty result.
   */
  @Override
  public List<Long> insertAll(final List<MomentAuthor> momentAuthors) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMomentAuthor.insertAndReturnIdsList(momentAuthors);
      // Marks the transaction for commit; endTransaction in finally commits only if this line was
      // reached and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every MomentAuthor row. The statement is acquired before the transaction and released
   * only after endTransaction, so it goes back to the pool only once it is no longer running.
   */
  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Single-row form of insertAll: returns the new row id, and if the insert throws, the
   * transaction rolls back and the exception reaches the caller.
   */
  @Override
  public long insert(final MomentAuthor author) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMomentAuthor.insertAndReturnId(author);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the stored profile path on every row with the given authorId. A null profilePath clears
   * the column to NULL; a null authorId binds NULL, and since NULL = NULL is not true in SQL, no
   * row changes.
   */
  @Override
  public void updateProfilePath(final String authorId, final String profilePath) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfilePath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (profilePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, profilePath);
      }
      _argIndex = 2;
      if (authorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, authorId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfilePath.release(_stmt);
    }
  }

  /**
   * Example: updateViewStatus(5, 9, 1) sets authorMomentViewStatus to 1 on rows with userSeq 5 and
   * authorSeq 9; when no row matches, nothing changes and no error is raised.
   */
  @Override
  public void updateViewStatus(final long loginSeq, final long authorSeq, final int viewStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, viewStatus);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, loginSeq);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, authorSeq);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewStatus.release(_stmt);
    }
  }

  /**
   * The same update keyed only by authorId, so it changes matching rows for every userSeq at once;
   * a null authorId matches nothing.
   */
  @Override
  public void updateViewStatusByAuthorId(final String authorId, final int viewStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewStatusByAuthorId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, viewStatus);
      _argIndex = 2;
      if (authorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, authorId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewStatusByAuthorId.release(_stmt);
    }
  }

  /**
   * Emits the first row with the given authorId and reruns whenever the MomentAuthor table
   * changes. The statement is bound once here and reused by each rerun, so the id stays fixed for
   * the Flowable's lifetime.
   */
  @Override
  public Flowable<MomentAuthor> getAuthorById(final String authorId) {
    final String _sql = "SELECT * FROM MomentAuthor WHERE authorId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (authorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authorId);
    }
    return RxRoom.createFlowable(__db, new String[]{"MomentAuthor"}, new Callable<MomentAuthor>() {
      @Override
      public MomentAuthor call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter;
          // getColumnIndexOrThrow fails the query if a column is missing from the table.
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
          final int _cursorIndexOfAuthorProfilePath = _cursor.getColumnIndexOrThrow("authorProfilePath");
          final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
          final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfAuthorLastMomentId = _cursor.getColumnIndexOrThrow("authorLastMomentId");
          final MomentAuthor _result;
          // When no row matches, _result stays null rather than an exception being thrown. RxJava
          // does not carry null items, so an absent author never reaches subscribers as a null
          // value.
          if (_cursor.moveToFirst()) {
            final long _tmpUserSeq;
            _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpAuthorProfilePath;
            _tmpAuthorProfilePath = _cursor.getString(_cursorIndexOfAuthorProfilePath);
            final int _tmpAuthorMomentViewStatus;
            _tmpAuthorMomentViewStatus = _cursor.getInt(_cursorIndexOfAuthorMomentViewStatus);
            final int _tmpMomentAuthorType;
            _tmpMomentAuthorType = _cursor.getInt(_cursorIndexOfMomentAuthorType);
            final boolean _tmpFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp != 0;
            final long _tmpAuthorLastMomentId;
            _tmpAuthorLastMomentId = _cursor.getLong(_cursorIndexOfAuthorLastMomentId);
            _result = new MomentAuthor(_tmpUserSeq,_tmpAuthorSeq,_tmpAuthorId,_tmpAuthorName,_tmpAuthorProfilePath,_tmpAuthorMomentViewStatus,_tmpMomentAuthorType,_tmpFollowing,_tmpAuthorLastMomentId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a read throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's cache only when this callable is garbage collected,
      // because every rerun of the Flowable still needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all authors stored under one userSeq as a list, which is empty rather than absent when
   * none match, and refreshes it on every MomentAuthor change.
   */
  @Override
  public Flowable<List<MomentAuthor>> getAuthorsByUserSeq(final long userSeq) {
    final String _sql = "SELECT * FROM MomentAuthor WHERE userSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userSeq);
    return RxRoom.createFlowable(__db, new String[]{"MomentAuthor"}, new Callable<List<MomentAuthor>>() {
      @Override
      public List<MomentAuthor> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
          final int _cursorIndexOfAuthorProfilePath = _cursor.getColumnIndexOrThrow("authorProfilePath");
          final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
          final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfAuthorLastMomentId = _cursor.getColumnIndexOrThrow("authorLastMomentId");
          // getCount presizes the list. moveToNext starts before the first row, so the loop reads
          // each row once, in whatever order SQLite returns, because the query has no ORDER BY.
          final List<MomentAuthor> _result = new ArrayList<MomentAuthor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MomentAuthor _item;
            final long _tmpUserSeq;
            _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpAuthorProfilePath;
            _tmpAuthorProfilePath = _cursor.getString(_cursorIndexOfAuthorProfilePath);
            final int _tmpAuthorMomentViewStatus;
            _tmpAuthorMomentViewStatus = _cursor.getInt(_cursorIndexOfAuthorMomentViewStatus);
            final int _tmpMomentAuthorType;
            _tmpMomentAuthorType = _cursor.getInt(_cursorIndexOfMomentAuthorType);
            final boolean _tmpFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            // Any nonzero stored value reads as following.
            _tmpFollowing = _tmp != 0;
            final long _tmpAuthorLastMomentId;
            _tmpAuthorLastMomentId = _cursor.getLong(_cursorIndexOfAuthorLastMomentId);
            _item = new MomentAuthor(_tmpUserSeq,_tmpAuthorSeq,_tmpAuthorId,_tmpAuthorName,_tmpAuthorProfilePath,_tmpAuthorMomentViewStatus,_tmpMomentAuthorType,_tmpFollowing,_tmpAuthorLastMomentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every pass, while the statement behind it is kept for the next
          // rerun.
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
