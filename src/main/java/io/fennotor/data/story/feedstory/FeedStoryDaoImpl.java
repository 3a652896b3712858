/*
 * Writes feed stories into the FeedStory table and runs single-row updates on them. The
 * constructor prepares one insertion adapter and several shared UPDATE statements. Each update
 * method acquires its statement, binds its arguments, runs it inside its own transaction and
 * releases the statement in finally. Results are either the inserted row ids or the number of rows
 * changed, so 0 means no row had the given storyId.
 */
package io.fennotor.data.story.feedstory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.fennotor.data.story.BadgeConverter;

import java.util.List;

@SuppressWarnings("unchecked")
public final class FeedStoryDaoImpl implements StoryCursorCalculator {
  /**
   * Database that owns the transactions and compiles each statement.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE for a FeedStory, so a row whose key already exists is
   * replaced instead of failing.
   */
  private final EntityInsertionAdapter<FeedStory> __insertionAdapterOfFeedStory;

  /**
   * Sets the like flag and moves likeCount by one in a single UPDATE; run by cursorAfterToggle.
   */
  private final SharedSQLiteStatement updateLikeStatement;

  /**
   * Marks a story read and, when the flag is 1, adds one to viewCount; run by cursorBeforeToggle.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount;

  /**
   * Only sets read = 1 for one story; run by toCursor.
   */
  private final SharedSQLiteStatement __preparedStmtOfDecrementCommentCount;

  public FeedStoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedStory = new EntityInsertionAdapter<FeedStory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeedStory`(`storyId`,`userSeq`,`authorSeq`,`style`,`contentsType`,`authorId`,`userName`,`userProfilePath`,`userBadgeType`,`authorBadge`,`coverGifPath`,`coverPath`,`coverWidth`,`coverHeight`,`title`,`synopsis`,`read`,`featured`,`hot`,`recommended`,`createdAt`,`like`,`commentCount`,`viewCount`,`likeCount`,`indexKey`,`pubSeq`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedStory value) {
        stmt.bindLong(1, value.getStoryId());
        stmt.bindLong(2, value.getUserSeq());
        stmt.bindLong(3, value.getAuthorSeq());
        stmt.bindLong(4, value.getStyle());
        stmt.bindLong(5, value.getContentsType());
        if (value.getAuthorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getUserProfilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserProfilePath());
        }
        stmt.bindLong(9, value.getUserBadgeType());
        String _tmp;
        _tmp = BadgeConverter.toDbString(value.getAuthorBadge());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCoverGifPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverGifPath());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverPath());
        }
        stmt.bindLong(13, value.getCoverWidth());
        stmt.bindLong(14, value.getCoverHeight());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSynopsis());
        }
        final int _tmp_1;
        // Booleans are stored as integers, and getStories reads any nonzero value back as true.
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHot() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRecommended() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        stmt.bindLong(21, value.getCreatedAt());
        final int _tmp_5;
        _tmp_5 = value.isLike() ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        stmt.bindLong(23, value.getCommentCount());
        stmt.bindLong(24, value.getViewCount());
        stmt.bindLong(25, value.getLikeCount());
        if (value.getIndexKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIndexKey());
        }
        stmt.bindLong(27, value.getPubSeq());
      }
    };
    this.updateLikeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every ? in the CASE gets the same 1 or 0 as the like flag. With 1, likeCount goes from 5
        // to 6; with 0, it goes from 5 to 4. cursorAfterToggle binds only 0 or 1, so one CASE
        // branch always matches.
        final String _query = "UPDATE feedStory SET 'like' = ? ,likeCount = CASE WHEN ? = 1 THEN likeCount + 1 WHEN ? = 0 THEN likeCount - 1 END WHERE storyId = ?";
        return _query;
      }
    };
    // Built but never kept; no method runs this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE feedStory SET 'like' = ? WHERE storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With 1, viewCount goes from 10 to 11; with 0 it stays at 10. In both cases read becomes
        // 1.
        final String _query = "UPDATE feedStory SET read = 1, viewCount = CASE WHEN ? = 1 THEN viewCount + 1 WHEN ? = 0 THEN viewCount END WHERE storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE feedStory SET read = 1 WHERE storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentCount2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites commentCount with the bound value; run by minCursor.
        final String _query = "UPDATE feedStory SET commentCount = ? WHERE storyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementCommentCount2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Subtracts the bound amount, so 7 with an amount of 2 gives 5; run by maxCursor.
        final String _query = "UPDATE feedStory SET commentCount = commentCount - ? WHERE storyId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> extractStoryIds(final List<FeedStory> feedStory) {
    // The whole list is inserted in one transaction. If any insert throws, endTransaction runs
    // without setTransactionSuccessful and rolls back the earlier rows too. The returned ids
    // follow the list order.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFeedStory.insertAndReturnIdsList(feedStory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long toCursor(final long storyId) {
    // acquire hands out the shared compiled statement. It is released in finally, after the
    // transaction ends, so it can be reused even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCommentCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, storyId);
      // Number of rows updated: 0 when no row has that storyId.
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementCommentCount.release(_stmt);
    }
  }

  @Override
  public long maxCursor(final long storyId, final long commentCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCommentCount2.acquire();
    __db.beginTransaction();
    try {
      // The amount is bound before storyId to match the order of the placeholders in the query.
      _stmt.bindLong(1, commentCount);
      _stmt.bindLong(2, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementCommentCount2.release(_stmt);
    }
  }

  @Override
  public long minCursor(final long storyId, final long cursor) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount2.acquire();
    __db.beginTransaction();
    try {
      // The cursor value becomes the story's new commentCount.
      _stmt.bindLong(1, cursor);
      _stmt.bindLong(2, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCount2.release(_stmt);
    }
  }

  @Override
  public long cursorAfterToggle(final long storyId, final boolean toggle) {
    final SupportSQLiteStatement _stmt = updateLikeStatement.acquire();
    __db.beginTransaction();
    try {
      long _tmp;
      // The same 0 or 1 goes into all three placeholders (the like column and both CASE tests), so
      // the flag and the counter move together.
      _tmp = toggle ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      long _tmp_1;
      _tmp_1 = toggle ? 1 : 0;
      _stmt.bindLong(2, _tmp_1);
      long _tmp_2;
      _tmp_2 = toggle ? 1 : 0;
      _stmt.bindLong(3, _tmp_2);
      _stmt.bindLong(4, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      updateLikeStatement.release(_stmt);
    }
  }

  @Override
  public long cursorBeforeToggle(final long storyId, final boolean toggle) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.acquire();
    __db.beginTransaction();
    try {
      long _tmp;
      // Both CASE tests get the flag: true counts a view, while false only marks the story read.
      _tmp = toggle ? 1 : 0;
      _stmt.bindLong(1, _tmp);
      long _tmp_1;
      _tmp_1 = toggle ? 1 : 0;
      _stmt.bindLong(2, _tmp_1);
      _stmt.bindLong(3, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentCount.release(_stmt);
    }
  }

  /**
   * Assigned in the constructor like the other statements. This one sets commentCount; the next
   * one subtracts from it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentCount2;

  private final SharedSQLiteStatement __preparedStmtOfDecrementCommentCount2;
}
