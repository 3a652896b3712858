/*
 * Room-backed implementation of the tag DAO that turns each abstract method into SQL against the
 * feedtag table. Writes go through RoomDatabase transactions, and reads come back as a Flowable
 * that runs the query again when the table changes. replaceByType opens an outer transaction, then
 * calls the delete and insert methods, which each open their own nested one, so both steps commit
 * or roll back together.
 */
package io.fennotor.data.story.feedtag;

import android.database.Cursor;

import b.r.EntityInsertionAdapter;
import b.r.RoomDatabase;
import b.r.RoomSQLiteQuery;
import b.r.RxRoom;
import b.r.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedTagDaoImpl extends FeedTagDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertAll call.
   */
  private final EntityInsertionAdapter<FeedTag> __insertionAdapterOfFeedTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public FeedTagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedTag = new EntityInsertionAdapter<FeedTag>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key overwrites it instead of
        // aborting the insert.
        return "INSERT OR REPLACE INTO `FeedTag`(`popularTagSeq`,`sortOrder`,`tagName`,`imagePath`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedTag value) {
        stmt.bindLong(1, value.getPopularTagSeq());
        stmt.bindLong(2, value.getSortOrder());
        // Null strings must be bound with bindNull, because bindString does not accept null.
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePath());
        }
        stmt.bindLong(5, value.getType());
      }
    };
    // One compiled DELETE statement shared between calls; each call acquires it and must release
    // it again.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedtag WHERE type =?";
        return _query;
      }
    };
  }

  @Override
  int deleteByType(int type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      // Returns the number of rows removed, which is 0 when no tag has this type.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is handed back, and both happen even when the
      // delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  List<Long> insertAll(List<FeedTag> list) {
    __db.beginTransaction();
    try {
      // One row id per element of list, in list order; an empty list inserts nothing and yields an
      // empty list.
      List<Long> _result = __insertionAdapterOfFeedTag.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceByType(final int type, final List<FeedTag> list) {
    // The outer transaction makes the delete and the insert one unit, so a failure in the insert
    // also rolls back the delete and observers never see the type half replaced.
    __db.beginTransaction();
    try {
      super.replaceByType(type, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FeedTag>> getTagsByType(int type) {
    // Highest sortOrder first: tags with sortOrder 3, 1 and 2 are emitted as 3, 2, 1.
    final String _sql = "SELECT * FROM feedtag WHERE type =? ORDER BY sortOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The callable runs once on subscription and again after each change to the feedtag table, so
    // every emission is a fresh full list.
    return RxRoom.createFlowable(__db, new String[]{"feedtag"}, new Callable<List<FeedTag>>() {
      @Override
      public List<FeedTag> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPopularTagSeq = _cursor.getColumnIndexOrThrow("popularTagSeq");
          final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("sortOrder");
          final int _cursorIndexOfTagName = _cursor.getColumnIndexOrThrow("tagName");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // Presized to the cursor's row count, since every row becomes exactly one item.
          final List<FeedTag> _result = new ArrayList<FeedTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedTag _item;
            _item = new FeedTag();
            final long _tmpPopularTagSeq;
            _tmpPopularTagSeq = _cursor.getLong(_cursorIndexOfPopularTagSeq);
            _item.setPopularTagSeq(_tmpPopularTagSeq);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final String _tmpTagName;
            // A NULL column makes getString return null, which replaces the empty-string default
            // of the bean.
            _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
            _item.setTagName(_tmpTagName);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays alive for as long as the callable can still re-run, and is
        // returned to the pool only when the callable is collected.
        _statement.release();
      }
    });
  }
}
