/*
 * Stores recent tag searches in the TagEntity table and reads them back. The constructor builds
 * one insertion adapter and two shared statements on __db. insert, deleteAll and updateLastUsedAt
 * each run one write inside its own transaction. observeRecent returns a Flowable that re-runs its
 * query each time the tagentity table changes. A shared statement is acquired before each use and
 * released in a finally block, so later calls can reuse it.
 */
package io.fennotor.data.search.author;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.fennotor.data.search.entities.TagEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TagUsageUpdater over the TagEntity table that AppDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao extends TagUsageUpdater {
  // The database that runs every statement, transaction and query in this DAO.
  private final RoomDatabase __db;

  // Writes one TagEntity per insert call, using the column order of createQuery.
  private final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;

  // These shared statements are reused across calls, so every acquire must be paired with a
  // release, even when the write throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsedAt;

  public TagDao(RoomDatabase __db) {
    this.__db = __db;
    // The same tag searched again replaces its row, so the newest query text is kept.
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        // The six columns line up with bind indexes 1 to 6 below, so reordering one side means
        // reordering the other.
        return "INSERT OR REPLACE INTO `TagEntity`(`query`,`searchLastUsedAt`,`queryCreatedAt`,`tagId`,`tagName`,`storyCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagEntity value) {
        // query may be null and is stored as SQL NULL; observeRecent reads that back as null.
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        stmt.bindLong(2, value.getSearchLastUsedAt());
        stmt.bindLong(3, value.getQueryCreatedAt());
        stmt.bindLong(4, value.getTagId());
        // A null tagName is stored as NULL here, and observeRecent turns it into "" when reading
        // it back.
        if (value.getTagName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagName());
        }
        // storyCount is bound as a long, whatever its Java type.
        stmt.bindLong(6, value.getStoryCount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row.
        return "DELETE FROM tagentity";
      }
    };
    this.__preparedStmtOfUpdateLastUsedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new timestamp and parameter 2 the tagId; updateLastUsedAt binds them
        // in that order.
        return "UPDATE tagentity SET searchLastUsedAt = ? WHERE `tagId` = ?";
      }
    };
  }

  @Override
  public long insert(final TagEntity tagEntity) {
    // The insert is committed only if setTransactionSuccessful is reached; if insertAndReturnId
    // throws, endTransaction ends the transaction uncommitted.
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; with OR REPLACE, a tag seen again gets a new row
      // that replaces the old one.
      long _result = __insertionAdapterOfTagEntity.insertAndReturnId(tagEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success and on failure alike.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  int updateLastUsedAt(final long tagId, final long lastUsedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsedAt.acquire();
    __db.beginTransaction();
    try {
      // Example: tagId 7 and lastUsedAt 1000 bind as (1000, 7); the result is 1 if a row with
      // tagId 7 exists, otherwise 0, and no row is added.
      _stmt.bindLong(1, lastUsedAt);
      _stmt.bindLong(2, tagId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastUsedAt.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TagEntity>> observeRecent(final int limit) {
    // Newest searchLastUsedAt first, at most limit rows; emits again whenever the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tagentity ORDER BY searchLastUsedAt DESC LIMIT ?", 1);
    // limit is bound as a long; with limit 10, at most the ten most recently used tags come back.
    _statement.bindLong(1, limit);
    // The table list tells RxRoom which table's changes make it call the Callable again and emit a
    // fresh list.
    return RxRoom.createFlowable(__db, new String[]{"tagentity"}, new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is missing, so a schema change fails the
          // whole read instead of yielding partial entities.
          final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
          final int _cursorIndexOfSearchLastUsedAt = _cursor.getColumnIndexOrThrow("searchLastUsedAt");
          final int _cursorIndexOfQueryCreatedAt = _cursor.getColumnIndexOrThrow("queryCreatedAt");
          final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
          final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
          final int _cursorIndexOfStoryCount = _cursor.getColumnIndexOrThrow("storyCount");
          // The list is presized to the cursor's row count; an empty table emits an empty list.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagEntity _item = new TagEntity();
            _item.setQuery(_cursor.getString(_cursorIndexOfQuery));
            _item.setSearchLastUsedAt(_cursor.getLong(_cursorIndexOfSearchLastUsedAt));
            _item.setQueryCreatedAt(_cursor.getLong(_cursorIndexOfQueryCreatedAt));
            _item.setTagId(_cursor.getLong(_cursorIndexOfTagId));
            final String _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            // Unlike query, a NULL tagName becomes "", so readers never see a null name.
            _item.setTagName(_tmpTagName == null ? "" : _tmpTagName);
            _item.setStoryCount(_cursor.getLong(_cursorIndexOfStoryCount));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every re-query of this Flowable, so it is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }
}
