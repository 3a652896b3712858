/*
 * Stores MomentAuthorInfo rows, each tying an authorId under a userSeq and authorSeq to a listId,
 * and reads them back as full MomentAuthor records. Writes use an OR REPLACE insertion adapter and
 * pooled delete statements, and each write runs in its own transaction. The single query joins the
 * two tables on authorId and watches both, so its Flowable reruns when either the authors or their
 * list links change.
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
public final class MomentAuthorInfoDaoImpl implements MomentAuthorInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MomentAuthorInfo> __insertionAdapterOfMomentAuthorInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MomentAuthorInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 follow the column list in the INSERT text, and null authorId or listId
    // values are stored as SQL NULL.
    this.__insertionAdapterOfMomentAuthorInfo = new EntityInsertionAdapter<MomentAuthorInfo>(__db) {
      @Override
      public String createQuery() {
        // A link that clashes with a stored row's key or unique constraint replaces that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `MomentAuthorInfo`(`userSeq`,`authorSeq`,`authorId`,`listId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MomentAuthorInfo value) {
        stmt.bindLong(1, value.getUserSeq());
        stmt.bindLong(2, value.getAuthorSeq());
        if (value.getAuthorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorId());
        }
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
      }
    };
    this.__preparedStmtOfDeleteInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are userSeq, authorSeq and listId, in the order deleteInfo binds them.
        final String _query = "DELETE FROM MomentAuthorInfo where userSeq = ? and authorSeq = ? and listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MomentAuthorInfo";
        return _query;
      }
    };
  }

  /**
   * Inserts all links in one transaction and returns their row ids in list order; if any insert
   * throws, the whole batch is rolled back.
   */
  @Override
  public List<Long> insertAll(final List<MomentAuthorInfo> infos) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMomentAuthorInfo.insertAndReturnIdsList(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only the link matching all three keys, with loginSeq compared to userSeq and infoId
   * compared to listId. Example: deleteInfo(5, 9, "a") removes the row for userSeq 5, authorSeq 9
   * and list "a" and leaves the other lists of that author. A null infoId removes nothing, because
   * NULL never equals NULL.
   */
  @Override
  public void deleteInfo(final long loginSeq, final long authorSeq, final String infoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInfo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, loginSeq);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, authorSeq);
      _argIndex = 3;
      if (infoId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, infoId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInfo.release(_stmt);
    }
  }

  /**
   * Removes every list link but leaves MomentAuthor rows in place, so getAuthorsByListId then
   * emits empty lists.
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
   * The inner join keeps only links whose authorId has a MomentAuthor row, so a link to an
   * unstored author is dropped, and an authorId present in two MomentAuthor rows yields two items.
   * Only MomentAuthor columns are selected, so the rows map straight to MomentAuthor. A null
   * listId matches no link.
   */
  @Override
  public Flowable<List<MomentAuthor>> getAuthorsByListId(final String listId) {
    final String _sql = "SELECT MomentAuthor.* FROM MomentAuthor INNER JOIN MomentAuthorInfo ON MomentAuthor.authorId = MomentAuthorInfo.authorId WHERE MomentAuthorInfo.listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Both tables are listed so that a change to either one reruns the query.
    return RxRoom.createFlowable(__db, new String[]{"MomentAuthor", "MomentAuthorInfo"}, new Callable<List<MomentAuthor>>() {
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
          // An empty result gives an empty list, which is still emitted.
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
            _tmpFollowing = _tmp != 0;
            final long _tmpAuthorLastMomentId;
            _tmpAuthorLastMomentId = _cursor.getLong(_cursorIndexOfAuthorLastMomentId);
            _item = new MomentAuthor(_tmpUserSeq,_tmpAuthorSeq,_tmpAuthorId,_tmpAuthorName,_tmpAuthorProfilePath,_tmpAuthorMomentViewStatus,_tmpMomentAuthorType,_tmpFollowing,_tmpAuthorLastMomentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is garbage collected, since each
      // rerun needs the bound listId.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
