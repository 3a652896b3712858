/*
 * Stores which stories belong to which feed list and reads them back. Writes go through the
 * FeedStoryInfo insertion adapter and two shared DELETE statements, each in its own transaction,
 * and replaceInfos wraps the base delete-then-insert in an outer transaction. Reads join feedstory
 * with feedstoryinfo on storyId, so only stories present in both tables are counted or returned.
 * getStories returns a Flowable that re-runs the join whenever either table changes and maps each
 * row into a FeedStory.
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
import io.fennotor.data.story.BadgeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FeedStoryInfoDaoImpl extends FeedStoryInfoDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE of a (listId, storyId) row: a row that clashes with an existing key is
   * replaced instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<FeedStoryInfo> __insertionAdapterOfFeedStoryInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByListId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByListAndStoryId;

  public FeedStoryInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedStoryInfo = new EntityInsertionAdapter<FeedStoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedStoryInfo`(`listId`,`storyId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedStoryInfo value) {
        // A null listId is stored as SQL NULL. The queries below compare with listId = ?, which
        // never matches NULL, so such rows are never found or deleted by listId.
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        stmt.bindLong(2, value.getStoryId());
      }
    };
    // Removes every link row for one list; the stories themselves stay in feedstory.
    this.__preparedStmtOfDeleteByListId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedstoryinfo WHERE listId = ?";
        return _query;
      }
    };
    // Removes one story from one list; both columns must match.
    this.__preparedStmtOfDeleteByListAndStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedstoryinfo WHERE listId = ? AND storyid = ?";
        return _query;
      }
    };
  }

  @Override
  List<Long> insertInfos(final List<FeedStoryInfo> infos) {
    // The batch runs in one transaction, so a failure partway through rolls back every row of this
    // call. The ids come back in list order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeedStoryInfo.insertAndReturnIdsList(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long insertInfo(final FeedStoryInfo info) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored row.
      long _result = __insertionAdapterOfFeedStoryInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int deleteByListId(final String listId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // When listId is null, NULL is bound; the equality test then matches nothing and 0 rows are
      // deleted.
      if (listId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, listId);
      }
      // Number of link rows removed, or 0 when the list had none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByListId.release(_stmt);
    }
  }

  @Override
  int deleteByListAndStoryId(final String listId, final long storyId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByListAndStoryId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (listId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, listId);
      }
      // listId fills placeholder 1 and storyId fills placeholder 2, in the order they appear in
      // the query.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, storyId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByListAndStoryId.release(_stmt);
    }
  }

  @Override
  int countStories(final String listId) {
    // Because of the inner join, links whose storyId is missing from feedstory are not counted: a
    // list with 3 links but only 2 stored stories gives 2.
    final String _sql = "SELECT COUNT(feedstory.storyId) FROM feedstory INNER JOIN feedstoryinfo ON feedstory.storyId = feedstoryinfo.storyId WHERE feedstoryinfo.listId = ?";
    // Takes a pooled query sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT yields one row, so the else branch that returns 0 is only a guard.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<Long> replaceInfos(final String listId, final List<FeedStoryInfo> infos) {
    // deleteByListId and insertInfos open their own transactions, which nest inside this one. The
    // delete and the inserts therefore commit together, and if the insert throws, the delete is
    // rolled back as well.
    __db.beginTransaction();
    try {
      List<Long> _result = super.replaceInfos(listId, infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  Flowable<List<FeedStory>> getStories(final String listId) {
    // Stories come out in the order their link rows were stored (feedstoryinfo's rowid), not by
    // any story field.
    final String _sql = "SELECT feedStory.* FROM feedstory INNER JOIN feedstoryinfo ON feedstory.storyId = feedstoryinfo.storyId WHERE feedstoryinfo.listId = ? ORDER BY feedstoryinfo._rowid_";
    // The query is bound once here and reused by every re-run of the callable below, so it must
    // not be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Watching both tables means that a change to a story (for example a like update) or to list
    // membership triggers a new query and emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"feedstory","feedstoryinfo"}, new Callable<List<FeedStory>>() {
      @Override
      public List<FeedStory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
          final int _cursorIndexOfContentsType = _cursor.getColumnIndexOrThrow("contentsType");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfUserProfilePath = _cursor.getColumnIndexOrThrow("userProfilePath");
          final int _cursorIndexOfUserBadgeType = _cursor.getColumnIndexOrThrow("userBadgeType");
          final int _cursorIndexOfAuthorBadge = _cursor.getColumnIndexOrThrow("authorBadge");
          final int _cursorIndexOfCoverGifPath = _cursor.getColumnIndexOrThrow("coverGifPath");
          final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
          final int _cursorIndexOfCoverWidth = _cursor.getColumnIndexOrThrow("coverWidth");
          final int _cursorIndexOfCoverHeight = _cursor.getColumnIndexOrThrow("coverHeight");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSynopsis = _cursor.getColumnIndexOrThrow("synopsis");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfLike = _cursor.getColumnIndexOrThrow("like");
          final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfIndexKey = _cursor.getColumnIndexOrThrow("indexKey");
          final int _cursorIndexOfPubSeq = _cursor.getColumnIndexOrThrow("pubSeq");
          // Presized to the row count; the list is empty when no linked story exists for the list.
          final List<FeedStory> _result = new ArrayList<FeedStory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedStory _item;
            _item = new FeedStory();
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final long _tmpUserSeq;
            _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
            _item.setUserSeq(_tmpUserSeq);
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            _item.setAuthorSeq(_tmpAuthorSeq);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            _item.setStyle(_tmpStyle);
            final int _tmpContentsType;
            _tmpContentsType = _cursor.getInt(_cursorIndexOfContentsType);
            _item.setContentsType(_tmpContentsType);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            _item.setAuthorId(_tmpAuthorId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpUserProfilePath;
            _tmpUserProfilePath = _cursor.getString(_cursorIndexOfUserProfilePath);
            _item.setUserProfilePath(_tmpUserProfilePath);
            final int _tmpUserBadgeType;
            _tmpUserBadgeType = _cursor.getInt(_cursorIndexOfUserBadgeType);
            _item.setUserBadgeType(_tmpUserBadgeType);
            final String _tmp;
            // authorBadge is read as a string and converted back by BadgeConverter.fromDbString,
            // the reverse of the toDbString used on insert.
            _tmp = _cursor.getString(_cursorIndexOfAuthorBadge);
            _item.setAuthorBadge(BadgeConverter.fromDbString(_tmp));
            final String _tmpCoverGifPath;
            _tmpCoverGifPath = _cursor.getString(_cursorIndexOfCoverGifPath);
            _item.setCoverGifPath(_tmpCoverGifPath);
            final String _tmpCoverPath;
            _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            _item.setCoverPath(_tmpCoverPath);
            final int _tmpCoverWidth;
            _tmpCoverWidth = _cursor.getInt(_cursorIndexOfCoverWidth);
            _item.setCoverWidth(_tmpCoverWidth);
            final int _tmpCoverHeight;
            _tmpCoverHeight = _cursor.getInt(_cursorIndexOfCoverHeight);
            _item.setCoverHeight(_tmpCoverHeight);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpSynopsis;
            _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            _item.setSynopsis(_tmpSynopsis);
            final boolean _tmpRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
            // Stored flags are integers, and any nonzero value reads as true.
            _tmpRead = _tmp_1 != 0;
            _item.setRead(_tmpRead);
            final boolean _tmpFeatured;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            _item.setFeatured(_tmpFeatured);
            final boolean _tmpHot;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHot);
            _tmpHot = _tmp_3 != 0;
            _item.setHot(_tmpHot);
            final boolean _tmpRecommended;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRecommended);
            _tmpRecommended = _tmp_4 != 0;
            _item.setRecommended(_tmpRecommended);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpLike;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfLike);
            _tmpLike = _tmp_5 != 0;
            _item.setLike(_tmpLike);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            _item.setCommentCount(_tmpCommentCount);
            final long _tmpViewCount;
            _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
            _item.setViewCount(_tmpViewCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            _item.setLikeCount(_tmpLikeCount);
            final String _tmpIndexKey;
            _tmpIndexKey = _cursor.getString(_cursorIndexOfIndexKey);
            _item.setIndexKey(_tmpIndexKey);
            final long _tmpPubSeq;
            _tmpPubSeq = _cursor.getLong(_cursorIndexOfPubSeq);
            _item.setPubSeq(_tmpPubSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the bound query stays available for the
          // next run.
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
