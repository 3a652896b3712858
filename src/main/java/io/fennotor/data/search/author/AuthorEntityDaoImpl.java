/*
 * Room-backed implementation of the author search-history DAO over the AuthorEntity table. The
 * constructor builds reusable statements tied to one RoomDatabase. Each write method borrows a
 * statement, binds its arguments and runs it inside a transaction, marking success before ending
 * it, so a thrown exception rolls the change back. Reads go through observeRecent, which wraps a
 * cursor query in an RxJava Flowable that runs the query again whenever the authorentity table
 * changes. SQLite treats the mixed-case and lower-case table names in the SQL as the same table.
 */
package io.fennotor.data.search.author;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.fennotor.data.search.entities.AuthorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorEntityDaoImpl extends AuthorEntityDao {
  // The database that every statement and transaction here runs against; all adapters are built
  // from it, so they share its connection and change tracking.
  private final RoomDatabase __db;

  // Inserts a full row with the ABORT conflict policy and is used by insert.
  private final EntityInsertionAdapter __insertionAdapterOfAuthorEntity;

  // Pooled statement for deleteAll, acquired and released around each call so its compiled SQL can
  // be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pooled statement for updateLastUsedAt, whose placeholders come in the order lastUsedAt,
  // userSeq, authorSeq.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsedAt;

  public AuthorEntityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // On a constraint conflict, OR ABORT makes the insert throw instead of replacing the existing
    // row, and insert then leaves its transaction unsuccessful, so nothing is written.
    this.__insertionAdapterOfAuthorEntity = new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AuthorEntity`(`query`,`searchLastUsedAt`,`queryCreatedAt`,`userSeq`,`authorSeq`,`authorName`,`authorProfilePath`,`authorBio`,`authorBadgeType`,`authorOrder`,`authorId`,`storyCount`,`followerCount`,`followingCount`,`chatEnabled`,`followMe`,`followSeq`,`createdAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields to the 19 placeholders in the same order as the column list above; indexes
      // are 1-based and must stay aligned if a column is added or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorEntity value) {
        // A null string is bound as SQL NULL rather than passed to bindString; the same pattern
        // repeats for all five string columns.
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        stmt.bindLong(2, value.getSearchLastUsedAt());
        stmt.bindLong(3, value.getQueryCreatedAt());
        stmt.bindLong(4, value.getUserSeq());
        stmt.bindLong(5, value.getAuthorSeq());
        if (value.getAuthorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorProfilePath());
        }
        if (value.getAuthorBio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorBio());
        }
        stmt.bindLong(9, value.getAuthorBadgeType());
        stmt.bindLong(10, value.getAuthorOrder());
        if (value.getAuthorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorId());
        }
        stmt.bindLong(12, value.getStoryCount());
        stmt.bindLong(13, value.getFollowerCount());
        stmt.bindLong(14, value.getFollowingCount());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false, and
        // observeRecent reads any non-zero value back as true.
        _tmp = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFollowMe() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getFollowSeq());
        stmt.bindLong(18, value.getCreatedAt());
        stmt.bindLong(19, value.getModifiedAt());
      }
    };
    new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthorEntity`(`query`,`searchLastUsedAt`,`queryCreatedAt`,`userSeq`,`authorSeq`,`authorName`,`authorProfilePath`,`authorBio`,`authorBadgeType`,`authorOrder`,`authorId`,`storyCount`,`followerCount`,`followingCount`,`chatEnabled`,`followMe`,`followSeq`,`createdAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorEntity value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        stmt.bindLong(2, value.getSearchLastUsedAt());
        stmt.bindLong(3, value.getQueryCreatedAt());
        stmt.bindLong(4, value.getUserSeq());
        stmt.bindLong(5, value.getAuthorSeq());
        if (value.getAuthorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorProfilePath());
        }
        if (value.getAuthorBio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorBio());
        }
        stmt.bindLong(9, value.getAuthorBadgeType());
        stmt.bindLong(10, value.getAuthorOrder());
        if (value.getAuthorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorId());
        }
        stmt.bindLong(12, value.getStoryCount());
        stmt.bindLong(13, value.getFollowerCount());
        stmt.bindLong(14, value.getFollowingCount());
        final int _tmp;
        _tmp = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFollowMe() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getFollowSeq());
        stmt.bindLong(18, value.getCreatedAt());
        stmt.bindLong(19, value.getModifiedAt());
      }
    };
    new EntityDeletionOrUpdateAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AuthorEntity` WHERE `userSeq` = ? AND `authorSeq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorEntity value) {
        stmt.bindLong(1, value.getUserSeq());
        stmt.bindLong(2, value.getAuthorSeq());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this clears the table for every userSeq, not just one user.
        final String _query = "DELETE FROM authorentity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastUsedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE authorentity SET searchLastUsedAt = ? WHERE `userSeq` = ? AND `authorSeq` = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE authorentity SET authorName = ?, authorProfilePath = ?, authorBio = ?, authorOrder = ?,  storyCount = ?,  followerCount = ?,  followingCount = ? WHERE `userSeq` = ? AND `authorSeq` = ?";
        return _query;
      }
    };
  }

  // Returns the SQLite row id from insertAndReturnId; an abort on conflict comes out as an
  // exception, and the finally block still ends the transaction.
  @Override
  public long insert(final AuthorEntity authorEntity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAuthorEntity.insertAndReturnId(authorEntity);
      // Marking success before endTransaction is what commits the write; without it the insert is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every author search row in one statement and returns how many rows were deleted, which
  // is 0 on an empty table.
  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after the transaction ends returns the statement to its pool even when execution
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the number of rows changed, which is 0 when no row matches the userSeq and authorSeq
  // pair; in that case nothing is inserted.
  @Override
  int updateLastUsedAt(final long userSeq, final long authorSeq, final long lastUsedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsedAt.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Arguments follow the placeholder order, with the SET value first and then the two WHERE
      // keys; swapping them would store a user id as the timestamp.
      _stmt.bindLong(_argIndex, lastUsedAt);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userSeq);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, authorSeq);
      // executeUpdateDelete reports how many rows the UPDATE affected, and that count becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastUsedAt.release(_stmt);
    }
  }

  // Emits lists of at most limit rows, newest searchLastUsedAt first. For example, with rows at
  // times 10, 30 and 20 and limit 2, it emits the rows at 30 and then 20. A limit of 0 yields an
  // empty list, and SQLite treats a negative LIMIT as no limit.
  @Override
  public Flowable<List<AuthorEntity>> observeRecent(final int limit) {
    final String _sql = "SELECT * FROM authorentity ORDER BY searchLastUsedAt DESC LIMIT ?";
    // The statement is acquired once and shared by every re-run of the callable, so its bound
    // limit stays fixed for the life of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // RxRoom invokes the callable again whenever Room reports a change to the named table, so
    // subscribers get a fresh full list after each insert, update or delete on it.
    return RxRoom.createFlowable(__db, new String[]{"authorentity"}, new Callable<List<AuthorEntity>>() {
      @Override
      public List<AuthorEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, so SELECT * works whatever the
          // column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
          final int _cursorIndexOfSearchLastUsedAt = _cursor.getColumnIndexOrThrow("searchLastUsedAt");
          final int _cursorIndexOfQueryCreatedAt = _cursor.getColumnIndexOrThrow("queryCreatedAt");
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
          final int _cursorIndexOfAuthorProfilePath = _cursor.getColumnIndexOrThrow("authorProfilePath");
          final int _cursorIndexOfAuthorBio = _cursor.getColumnIndexOrThrow("authorBio");
          final int _cursorIndexOfAuthorBadgeType = _cursor.getColumnIndexOrThrow("authorBadgeType");
          final int _cursorIndexOfAuthorOrder = _cursor.getColumnIndexOrThrow("authorOrder");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfStoryCount = _cursor.getColumnIndexOrThrow("storyCount");
          final int _cursorIndexOfFollowerCount = _cursor.getColumnIndexOrThrow("followerCount");
          final int _cursorIndexOfFollowingCount = _cursor.getColumnIndexOrThrow("followingCount");
          final int _cursorIndexOfChatEnabled = _cursor.getColumnIndexOrThrow("chatEnabled");
          final int _cursorIndexOfFollowMe = _cursor.getColumnIndexOrThrow("followMe");
          final int _cursorIndexOfFollowSeq = _cursor.getColumnIndexOrThrow("followSeq");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
          // Presizing to the cursor's row count avoids growing the list while rows are copied.
          final List<AuthorEntity> _result = new ArrayList<AuthorEntity>(_cursor.getCount());
          // Each row becomes a new AuthorEntity filled through setters, so the entity needs a
          // no-arg constructor and a setter for every column.
          while(_cursor.moveToNext()) {
            final AuthorEntity _item;
            _item = new AuthorEntity();
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            _item.setQuery(_tmpQuery);
            final long _tmpSearchLastUsedAt;
            _tmpSearchLastUsedAt = _cursor.getLong(_cursorIndexOfSearchLastUsedAt);
            _item.setSearchLastUsedAt(_tmpSearchLastUsedAt);
            final long _tmpQueryCreatedAt;
            _tmpQueryCreatedAt = _cursor.getLong(_cursorIndexOfQueryCreatedAt);
            _item.setQueryCreatedAt(_tmpQueryCreatedAt);
            final long _tmpUserSeq;
            _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
            _item.setUserSeq(_tmpUserSeq);
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            _item.setAuthorSeq(_tmpAuthorSeq);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _item.setAuthorName(_tmpAuthorName);
            final String _tmpAuthorProfilePath;
            _tmpAuthorProfilePath = _cursor.getString(_cursorIndexOfAuthorProfilePath);
            _item.setAuthorProfilePath(_tmpAuthorProfilePath);
            final String _tmpAuthorBio;
            _tmpAuthorBio = _cursor.getString(_cursorIndexOfAuthorBio);
            _item.setAuthorBio(_tmpAuthorBio);
            final int _tmpAuthorBadgeType;
            _tmpAuthorBadgeType = _cursor.getInt(_cursorIndexOfAuthorBadgeType);
            _item.setAuthorBadgeType(_tmpAuthorBadgeType);
            final long _tmpAuthorOrder;
            _tmpAuthorOrder = _cursor.getLong(_cursorIndexOfAuthorOrder);
            _item.setAuthorOrder(_tmpAuthorOrder);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            _item.setAuthorId(_tmpAuthorId);
            final long _tmpStoryCount;
            _tmpStoryCount = _cursor.getLong(_cursorIndexOfStoryCount);
            _item.setStoryCount(_tmpStoryCount);
            final long _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
            _item.setFollowerCount(_tmpFollowerCount);
            final long _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getLong(_cursorIndexOfFollowingCount);
            _item.setFollowingCount(_tmpFollowingCount);
            final boolean _tmpChatEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatEnabled);
            // Any non-zero stored value maps to true, matching the 1/0 encoding used when binding.
            _tmpChatEnabled = _tmp != 0;
            _item.setChatEnabled(_tmpChatEnabled);
            final boolean _tmpFollowMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFollowMe);
            _tmpFollowMe = _tmp_1 != 0;
            _item.setFollowMe(_tmpFollowMe);
            final long _tmpFollowSeq;
            _tmpFollowSeq = _cursor.getLong(_cursorIndexOfFollowSeq);
            _item.setFollowSeq(_tmpFollowSeq);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // The pooled query statement goes back to Room's pool only when the garbage collector
      // finalizes this callable, not when a subscriber disposes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
