/*
 * Stores story search results in the StoryEntity table and reads them back by how recently they
 * were used. insert writes a whole row with INSERT OR REPLACE, updateLastUsedAt moves one story's
 * searchLastUsedAt, and deleteAll empties the table. observeRecent streams the newest rows and
 * re-runs its query whenever a write changes the table. Every write runs in its own transaction on
 * the shared RoomDatabase, and the two SharedSQLiteStatements are acquired per call and released
 * afterwards so they can be reused.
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
import io.fennotor.data.search.entities.StoryEntity;
import io.fennotor.data.story.BadgeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StoryUsageUpdater over the StoryEntity table that AppDatabase_Impl
 * creates. The author badge is stored as text through BadgeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao extends StoryUsageUpdater {
  // The database every statement and query here runs against; its invalidation tracking is what
  // makes observeRecent emit again after writes.
  private final RoomDatabase __db;

  // Binds one StoryEntity into the INSERT OR REPLACE statement; only insert uses it.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // Compiled once and lent out by acquire; each caller must release it, which the finally blocks
  // below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUsedAt;

  public StoryDao(RoomDatabase __db) {
    this.__db = __db;
    // The same story found again replaces its row, so the stored copy follows the latest result.
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one columns and twenty-one placeholders, in the same order as the bind indexes
        // below; adding a StoryEntity column means changing both.
        return "INSERT OR REPLACE INTO `StoryEntity`(`query`,`searchLastUsedAt`,`queryCreatedAt`,`storyId`,`authorId`,`userName`,`userProfilePath`,`userBadgeType`,`authorBadge`,`coverPath`,`title`,`synopsis`,`read`,`featured`,`hot`,`createdAt`,`like`,`commentCount`,`viewCount`,`likeCount`,`style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryEntity value) {
        // A null query is stored as SQL NULL, and observeRecent reads it back as null, unlike the
        // other text columns.
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        stmt.bindLong(2, value.getSearchLastUsedAt());
        stmt.bindLong(3, value.getQueryCreatedAt());
        stmt.bindLong(4, value.getStoryId());
        if (value.getAuthorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserName());
        }
        if (value.getUserProfilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserProfilePath());
        }
        stmt.bindLong(8, value.getUserBadgeType());
        // The badge goes through BadgeConverter to text first; if that gives null, the column is
        // NULL.
        final String _tmpBadge = BadgeConverter.toDbString(value.getAuthorBadge());
        if (_tmpBadge == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpBadge);
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverPath());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSynopsis());
        }
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        stmt.bindLong(13, value.isRead() ? 1 : 0);
        stmt.bindLong(14, value.isFeatured() ? 1 : 0);
        stmt.bindLong(15, value.isHot() ? 1 : 0);
        stmt.bindLong(16, value.getCreatedAt());
        stmt.bindLong(17, value.isLike() ? 1 : 0);
        stmt.bindLong(18, value.getCommentCount());
        stmt.bindLong(19, value.getViewCount());
        stmt.bindLong(20, value.getLikeCount());
        stmt.bindLong(21, value.getStyle());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so storyentity is the same table the
        // insert names StoryEntity.
        return "DELETE FROM storyentity";
      }
    };
    this.__preparedStmtOfUpdateLastUsedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only searchLastUsedAt; a storyId with no row updates nothing and makes
        // updateLastUsedAt return 0.
        return "UPDATE storyentity SET searchLastUsedAt = ? WHERE `storyId` = ?";
      }
    };
  }

  @Override
  public long insert(final StoryEntity storyEntity) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // The row id SQLite gives the written row is what insert returns.
      long _result = __insertionAdapterOfStoryEntity.insertAndReturnId(storyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  int updateLastUsedAt(final long storyId, final long lastUsedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUsedAt.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is the new time and placeholder 2 the storyId, matching the SQL but
      // reversing the method's parameter order; swapping them would update the wrong row or none.
      _stmt.bindLong(1, lastUsedAt);
      _stmt.bindLong(2, storyId);
      // Rows changed: one for each row with that storyId, 0 for none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastUsedAt.release(_stmt);
    }
  }

  @Override
  public Flowable<List<StoryEntity>> observeRecent(final int limit) {
    // Newest searchLastUsedAt first, at most limit rows; emits again whenever the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM storyentity ORDER BY searchLastUsedAt DESC LIMIT ?", 1);
    // Bound as a number: a limit of 0 yields an empty list, and in SQLite a negative limit means
    // no upper bound.
    _statement.bindLong(1, limit);
    // Room watches the storyentity table and calls the Callable again after each change to it, so
    // subscribers get a fresh list after every insert, update or delete that touches rows.
    return RxRoom.createFlowable(__db, new String[]{"storyentity"}, new Callable<List<StoryEntity>>() {
      @Override
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on every run; a missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
          final int _cursorIndexOfSearchLastUsedAt = _cursor.getColumnIndexOrThrow("searchLastUsedAt");
          final int _cursorIndexOfQueryCreatedAt = _cursor.getColumnIndexOrThrow("queryCreatedAt");
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfUserProfilePath = _cursor.getColumnIndexOrThrow("userProfilePath");
          final int _cursorIndexOfUserBadgeType = _cursor.getColumnIndexOrThrow("userBadgeType");
          final int _cursorIndexOfAuthorBadge = _cursor.getColumnIndexOrThrow("authorBadge");
          final int _cursorIndexOfCoverPath = _cursor.getColumnIndexOrThrow("coverPath");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSynopsis = _cursor.getColumnIndexOrThrow("synopsis");
          final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
          final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
          final int _cursorIndexOfHot = _cursor.getColumnIndexOrThrow("hot");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfLike = _cursor.getColumnIndexOrThrow("like");
          final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
          // Sized to the row count so the list is built without growing.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryEntity _item = new StoryEntity();
            _item.setQuery(_cursor.getString(_cursorIndexOfQuery));
            _item.setSearchLastUsedAt(_cursor.getLong(_cursorIndexOfSearchLastUsedAt));
            _item.setQueryCreatedAt(_cursor.getLong(_cursorIndexOfQueryCreatedAt));
            _item.setStoryId(_cursor.getLong(_cursorIndexOfStoryId));
            final String _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            // A NULL here comes back as an empty string, so a row stored with a null title, for
            // example, reads back with title "", and these six text fields are never null after a
            // read.
            _item.setAuthorId(_tmpAuthorId == null ? "" : _tmpAuthorId);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName == null ? "" : _tmpUserName);
            final String _tmpUserProfilePath = _cursor.getString(_cursorIndexOfUserProfilePath);
            _item.setUserProfilePath(_tmpUserProfilePath == null ? "" : _tmpUserProfilePath);
            _item.setUserBadgeType(_cursor.getInt(_cursorIndexOfUserBadgeType));
            // The stored text, possibly null, goes to BadgeConverter to rebuild the badge.
            _item.setAuthorBadge(BadgeConverter.fromDbString(_cursor.getString(_cursorIndexOfAuthorBadge)));
            final String _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            _item.setCoverPath(_tmpCoverPath == null ? "" : _tmpCoverPath);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle == null ? "" : _tmpTitle);
            final String _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            _item.setSynopsis(_tmpSynopsis == null ? "" : _tmpSynopsis);
            _item.setRead(_cursor.getInt(_cursorIndexOfRead) != 0);
            _item.setFeatured(_cursor.getInt(_cursorIndexOfFeatured) != 0);
            _item.setHot(_cursor.getInt(_cursorIndexOfHot) != 0);
            _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _item.setLike(_cursor.getInt(_cursorIndexOfLike) != 0);
            _item.setCommentCount(_cursor.getLong(_cursorIndexOfCommentCount));
            _item.setViewCount(_cursor.getLong(_cursorIndexOfViewCount));
            _item.setLikeCount(_cursor.getLong(_cursorIndexOfLikeCount));
            _item.setStyle(_cursor.getInt(_cursorIndexOfStyle));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed read does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is re-run on every table change, so its statement can't be released after one
        // run; it is released only when this Callable is collected.
        _statement.release();
      }
    });
  }
}
