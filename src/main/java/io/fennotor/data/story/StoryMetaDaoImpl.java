/*
 * Keeps StoryMeta objects in step with rows of the storymeta table: an insert adapter writes all
 * 27 columns of a StoryMeta, single-purpose UPDATE statements change one counter or flag, and two
 * reads rebuild a StoryMeta from the row found by storyId. The constructor builds the adapter and
 * every statement holder once against the shared __db. Each update method then follows one fixed
 * order: take its statement from the holder, call __db.b(), bind by position, run
 * executeUpdateDelete, call __db.r(), and in finally call __db.f() and hand the statement back.
 * Most updates target one storyId, but updateFollowing targets every row with a given userSeq and
 * authorSeq. getStoryMeta reads once and frees its cursor and statement before returning, while
 * observeStoryMeta binds one statement and gives j_2.b a Callable that repeats the same read on
 * each call; both reads return null when no row matches. Flags are stored as 1 or 0, and board
 * values cross to and from text through BoardConverter.
 */
package io.fennotor.data.story;

import android.database.Cursor;

import io.fennotor.data.board.BoardMeta;

import b.r.c_2;
import b.r.f_2;
import b.r.i_2;
import b.r.j_2;
import b.r.k_2;

import java.util.concurrent.Callable;

/**
 * Each update runs against a statement object taken from its holder. The statement is always
 * handed back to that holder in a finally block.
 */
public final class StoryMetaDaoImpl implements StoryMetaDao {
  /**
   * Shared by the insert adapter, every statement holder and both queries. Each holder receives it
   * in its constructor, and every write method calls b before its try and f in its finally.
   */
  private final f_2 __db;

  /**
   * Built once in the constructor and used only by insertStoryMeta, which passes it one StoryMeta
   * per call.
   */
  private final c_2<StoryMeta> __insertionAdapterOfStoryMeta;

  /**
   * Sets commentCount to an absolute value. decrementCommentCount uses the separate holder
   * declared next, which subtracts from the stored value instead.
   */
  private final k_2 __preparedStmtOfUpdateCommentCount;

  /**
   * Used only by decrementCommentCount.
   */
  private final k_2 __preparedStmtOfDecrementCommentCount;

  /**
   * Used only by updateLiked. Its SQL has four placeholders: three for the flag and one for
   * storyId.
   */
  private final k_2 __preparedStmtOfUpdateLiked;

  /**
   * Used only by incrementViewCount, with storyId as its only placeholder.
   */
  private final k_2 __preparedStmtOfIncrementViewCount;

  /**
   * Used only by updateReadLater.
   */
  private final k_2 __preparedStmtOfUpdateReadLater;

  /**
   * Used only by updateFollowing. Unlike the other holders, its WHERE clause filters on userSeq
   * and authorSeq, not storyId.
   */
  private final k_2 __preparedStmtOfUpdateFollowing;

  /**
   * Only stores __db and builds the adapter and holders. Each holder's SQL text comes from its d()
   * override, and none of the update methods runs here.
   */
  public StoryMetaDaoImpl(f_2 __db) {
    this.__db = __db;
    // Inserts a whole StoryMeta row. On a key conflict, the existing row is replaced rather than
    // kept.
    this.__insertionAdapterOfStoryMeta = new c_2<StoryMeta>(__db) {
      // Supplies the INSERT text the adapter binds into. g() then fills its placeholders for one
      // StoryMeta.
      @Override
      public String d() {
        // The 27 columns here must stay in the same order as the 27 bind positions in g() below.
        // Adding a column means changing the list, the placeholders and the binds together.
        return "INSERT OR REPLACE INTO `StoryMeta`(`storyId`,`title`,`synopsis`,`userSeq`,`authorSeq`,`authorId`,`authorName`,`profilePath`,`authorBio`,`authorBadgeType`,`authorMomentViewStatus`,`momentAuthorType`,`style`,`contentsType`,`createdAt`,`viewCount`,`likeCount`,`commentCount`,`liked`,`readLater`,`following`,`isFeatured`,`isPopular`,`isRecommended`,`height`,`width`,`board`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one StoryMeta by position, starting at 1. Every String field goes through a null
      // check so that bindString only sees non-null text, while numeric getters go straight to
      // bindLong. For example, a StoryMeta with a null title and synopsis "A" binds NULL at 2 and
      // "A" at 3.
      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, StoryMeta value) {
        // storyId sits in position 1 because it is the first column named in the INSERT. It is
        // also the value that every storyId-based UPDATE and SELECT here filters on.
        stmt.bindLong(1, value.getStoryId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSynopsis());
        }
        // userSeq and authorSeq are the pair updateFollowing matches on, so a row written with
        // other values here is not reached by that update.
        stmt.bindLong(4, value.getUserSeq());
        stmt.bindLong(5, value.getAuthorSeq());
        // authorId, authorName, profilePath and authorBio follow the same null-to-NULL pattern.
        // getString hands them back as null on read.
        if (value.getAuthorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorId());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorName());
        }
        if (value.getProfilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfilePath());
        }
        if (value.getAuthorBio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorBio());
        }
        // These five fields are widened to long for binding but read back with getInt, so a value
        // only round-trips if it fits in an int.
        stmt.bindLong(10, value.getAuthorBadgeType());
        stmt.bindLong(11, value.getAuthorMomentViewStatus());
        stmt.bindLong(12, value.getMomentAuthorType());
        stmt.bindLong(13, value.getStyle());
        stmt.bindLong(14, value.getContentsType());
        // createdAt and the three counters are read back with getLong. The counters are also
        // changed in place by the UPDATE statements in the constructor.
        stmt.bindLong(15, value.getCreatedAt());
        stmt.bindLong(16, value.getViewCount());
        stmt.bindLong(17, value.getLikeCount());
        stmt.bindLong(18, value.getCommentCount());
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReadLater() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFollowing() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPopular() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isRecommended() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        // height and width, like the five int fields above, are read back with getInt.
        stmt.bindLong(25, value.getHeight());
        stmt.bindLong(26, value.getWidth());
        // The board is stored as text. A null from the converter becomes SQL NULL.
        final String _tmp_6 = BoardConverter.boardToString(value.getBoard());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
      }
    };
    // SQLite matches table names without regard to case, so storymeta here and StoryMeta in the
    // insert name the same table.
    this.__preparedStmtOfUpdateCommentCount = new k_2(__db) {
      @Override
      public String d() {
        // Placeholder order is the new value first and storyId second. updateCommentCount binds in
        // that order.
        final String _query = "UPDATE storymeta SET commentCount = ? WHERE storyId = ?";
        return _query;
      }
    };
    // Subtracts the given amount with no floor at zero. For example, a commentCount of 1 minus 3
    // leaves -2.
    this.__preparedStmtOfDecrementCommentCount = new k_2(__db) {
      @Override
      public String d() {
        // A negative amount raises the count instead: 5 minus -2 leaves 7.
        final String _query = "UPDATE storymeta SET commentCount = (commentCount - ?) WHERE storyId = ?";
        return _query;
      }
    };
    // Holder for updateLiked. updateLiked binds only 1 or 0 to the CASE tests, so one of the two
    // WHEN branches matches on every call.
    this.__preparedStmtOfUpdateLiked = new k_2(__db) {
      @Override
      public String d() {
        // The same flag fills the first three placeholders. likeCount moves by one on every call,
        // whatever liked held before. For example, with likeCount 10, two calls with true leave
        // 12.
        final String _query = "UPDATE storymeta SET liked = ? ,likeCount = CASE WHEN ? = 1 THEN likeCount + 1 WHEN ? = 0 THEN likeCount - 1 END WHERE storyId = ?";
        return _query;
      }
    };
    // Holder for incrementViewCount. The new value is computed inside SQL from the stored one, so
    // no read is needed first: a viewCount of 41 becomes 42.
    this.__preparedStmtOfIncrementViewCount = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE storymeta SET viewCount = viewCount + 1 WHERE storyId = ?";
        return _query;
      }
    };
    // Holder for updateReadLater. The flag is stored as the 1 or 0 that the method binds.
    this.__preparedStmtOfUpdateReadLater = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE storymeta SET readLater = ? WHERE storyId = ?";
        return _query;
      }
    };
    // Holder for updateFollowing. Its placeholders are the flag, userSeq and authorSeq, in that
    // order.
    this.__preparedStmtOfUpdateFollowing = new k_2(__db) {
      @Override
      public String d() {
        // Touches every row with this user and author pair, so one call can change many stories.
        final String _query = "UPDATE storymeta SET following = ? WHERE userSeq = ? AND authorSeq = ?";
        return _query;
      }
    };
    new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE storymeta SET authorMomentViewStatus = ? WHERE userSeq = ? AND authorSeq = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row count that executeUpdateDelete reports. That is 0 when no stored story has
   * this user and author pair, and, for example, 3 when three stored stories share it.
   */
  @Override
  public long updateFollowing(final long userSeq, final long authorSeq, final boolean following) {
    // The statement comes from its holder before the try, and handing it back is the last step of
    // the finally block.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowing.a();
    __db.b();
    try {
      // Bind positions follow the placeholder order in the query: the flag first, then userSeq,
      // then authorSeq.
      int _argIndex = 1;
      final int _tmp;
      // Encoded as 1 or 0, like the following column written by the insert adapter, so the
      // readers' non-zero test decodes it to the same boolean.
      _tmp = following ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userSeq);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, authorSeq);
      // executeUpdateDelete returns the number of rows the UPDATE changed, and that number becomes
      // the method's result.
      final long _result = _stmt.executeUpdateDelete();
      // r() is reached only after the update succeeds. f() and the statement hand-back in finally
      // run even if the update throws.
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateFollowing.f(_stmt);
    }
  }

  /**
   * Subtracts decrementedCommentCount from the stored count for one storyId and returns the
   * changed-row count. A storyId with no stored row gives 0 and changes nothing.
   */
  @Override
  public long decrementCommentCount(final long storyId, final long decrementedCommentCount) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCommentCount.a();
    __db.b();
    try {
      int _argIndex = 1;
      // The amount binds to the first placeholder and storyId to the second, matching the query
      // text.
      _stmt.bindLong(_argIndex, decrementedCommentCount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfDecrementCommentCount.f(_stmt);
    }
  }

  /**
   * Overwrites commentCount whatever it held: a stored 7 updated with 12 becomes 12, whereas
   * decrementCommentCount would compute from the 7.
   */
  @Override
  public long updateCommentCount(final long storyId, final long updatedCommentCount) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentCount.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, updatedCommentCount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateCommentCount.f(_stmt);
    }
  }

  /**
   * Sets liked and moves likeCount by one in a single UPDATE, then returns the changed-row count.
   * For example, with liked 1 and likeCount 10, a call with false stores liked 0 and likeCount 9.
   */
  @Override
  public long updateLiked(final long storyId, final boolean updatedLiked) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiked.a();
    __db.b();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = updatedLiked ? 1 : 0;
      // Position 1 is the new value of liked itself.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      final int _tmp_1;
      _tmp_1 = updatedLiked ? 1 : 0;
      // Positions 2 and 3 feed the CASE tests. True binds 1 to both, so the first WHEN adds one;
      // false binds 0 to both, so the second WHEN subtracts one. Each ? needs its own bind even
      // though the values are equal.
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 3;
      final int _tmp_2;
      _tmp_2 = updatedLiked ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_2);
      _argIndex = 4;
      // storyId is the fourth and last placeholder, in the WHERE clause.
      _stmt.bindLong(_argIndex, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateLiked.f(_stmt);
    }
  }

  /**
   * Only storyId is bound; the increment lives in the SQL, so repeated calls each add one to
   * whatever is stored.
   */
  @Override
  public long incrementViewCount(final long storyId) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfIncrementViewCount.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, storyId);
      // If no row has this storyId, the UPDATE changes nothing and 0 is returned; no row is
      // created.
      final long _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfIncrementViewCount.f(_stmt);
    }
  }

  /**
   * Reads at most one row for storyId and maps every column into a new StoryMeta, or returns null
   * when nothing is stored. The same mapping is repeated inside observeStoryMeta, so a column
   * added to StoryMeta must be read in both places.
   */
  @Override
  public StoryMeta getStoryMeta(final long storyId) {
    // LIMIT 1 keeps the result to a single row, so only the first row returned is ever mapped.
    final String _sql = "SELECT * FROM storymeta WHERE storyId =? LIMIT 1";
    final i_2 _statement = i_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storyId);
    // Everything after the cursor is obtained sits inside the try, so the finally closes the
    // cursor and releases the statement even when a column lookup throws.
    final Cursor _cursor = __db.p(_statement);
    try {
      // Columns are found by name, so the table's column order does not matter.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result.
      final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSynopsis = _cursor.getColumnIndexOrThrow("synopsis");
      final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
      final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
      final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
      final int _cursorIndexOfProfilePath = _cursor.getColumnIndexOrThrow("profilePath");
      final int _cursorIndexOfAuthorBio = _cursor.getColumnIndexOrThrow("authorBio");
      final int _cursorIndexOfAuthorBadgeType = _cursor.getColumnIndexOrThrow("authorBadgeType");
      final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
      final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
      final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
      final int _cursorIndexOfContentsType = _cursor.getColumnIndexOrThrow("contentsType");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
      final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("liked");
      final int _cursorIndexOfReadLater = _cursor.getColumnIndexOrThrow("readLater");
      final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
      final int _cursorIndexOfIsFeatured = _cursor.getColumnIndexOrThrow("isFeatured");
      final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("isPopular");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("isRecommended");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfBoard = _cursor.getColumnIndexOrThrow("board");
      // Declared final with one assignment in each branch, so the compiler checks that both the
      // found case and the empty case set it.
      final StoryMeta _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new StoryMeta();
        final long _tmpStoryId;
        _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
        _result.setStoryId(_tmpStoryId);
        final String _tmpTitle;
        // getString yields null for SQL NULL, so nullable text comes back as stored.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSynopsis;
        _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
        _result.setSynopsis(_tmpSynopsis);
        final long _tmpUserSeq;
        _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
        _result.setUserSeq(_tmpUserSeq);
        final long _tmpAuthorSeq;
        _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
        _result.setAuthorSeq(_tmpAuthorSeq);
        final String _tmpAuthorId;
        _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        final String _tmpProfilePath;
        _tmpProfilePath = _cursor.getString(_cursorIndexOfProfilePath);
        _result.setProfilePath(_tmpProfilePath);
        final String _tmpAuthorBio;
        _tmpAuthorBio = _cursor.getString(_cursorIndexOfAuthorBio);
        _result.setAuthorBio(_tmpAuthorBio);
        final int _tmpAuthorBadgeType;
        _tmpAuthorBadgeType = _cursor.getInt(_cursorIndexOfAuthorBadgeType);
        _result.setAuthorBadgeType(_tmpAuthorBadgeType);
        final int _tmpAuthorMomentViewStatus;
        _tmpAuthorMomentViewStatus = _cursor.getInt(_cursorIndexOfAuthorMomentViewStatus);
        _result.setAuthorMomentViewStatus(_tmpAuthorMomentViewStatus);
        final int _tmpMomentAuthorType;
        _tmpMomentAuthorType = _cursor.getInt(_cursorIndexOfMomentAuthorType);
        _result.setMomentAuthorType(_tmpMomentAuthorType);
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        _result.setStyle(_tmpStyle);
        final int _tmpContentsType;
        _tmpContentsType = _cursor.getInt(_cursorIndexOfContentsType);
        _result.setContentsType(_tmpContentsType);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpViewCount;
        _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
        _result.setViewCount(_tmpViewCount);
        final long _tmpLikeCount;
        _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
        _result.setLikeCount(_tmpLikeCount);
        final long _tmpCommentCount;
        _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
        final boolean _tmpLiked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        // Decoding mirrors the 1 or 0 encoding used by the insert and the flag updates, so a flag
        // written there reads back unchanged.
        _tmpLiked = _tmp != 0;
        _result.setLiked(_tmpLiked);
        final boolean _tmpReadLater;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReadLater);
        _tmpReadLater = _tmp_1 != 0;
        _result.setReadLater(_tmpReadLater);
        final boolean _tmpFollowing;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFollowing);
        _tmpFollowing = _tmp_2 != 0;
        _result.setFollowing(_tmpFollowing);
        final boolean _tmpIsFeatured;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_3 != 0;
        // The is-prefixed columns map to setters without the prefix: isFeatured to setFeatured,
        // isPopular to setPopular and isRecommended to setRecommended. Renaming either side means
        // changing the column string and this call together.
        _result.setFeatured(_tmpIsFeatured);
        final boolean _tmpPopular;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
        _tmpPopular = _tmp_4 != 0;
        _result.setPopular(_tmpPopular);
        final boolean _tmpRecommended;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRecommended);
        _tmpRecommended = _tmp_5 != 0;
        _result.setRecommended(_tmpRecommended);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _result.setHeight(_tmpHeight);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _result.setWidth(_tmpWidth);
        final BoardMeta _tmpBoard;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfBoard);
        // The stored text goes back through the same converter used on insert. A NULL column
        // passes null to stringToBoard.
        _tmpBoard = BoardConverter.stringToBoard(_tmp_6);
        // A null from stringToBoard is passed to setBoard as is.
        _result.setBoard(_tmpBoard);
      } else {
        // Callers get null, not an empty StoryMeta, for a storyId that has no row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the one-off statement is released. Neither is used after
      // this method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the whole row in one call and returns the long that the adapter's h call yields. Unlike
   * the update methods, it takes no statement from a holder, but the same b, r and f order wraps
   * the write.
   */
  @Override
  public long insertStoryMeta(final StoryMeta storyMeta) {
    __db.b();
    try {
      final long _result = __insertionAdapterOfStoryMeta.h(storyMeta);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  /**
   * Stores the flag as 1 or 0 for one storyId and returns the changed-row count.
   */
  @Override
  public long updateReadLater(final long storyId, final boolean updatedReadLater) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadLater.a();
    __db.b();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = updatedReadLater ? 1 : 0;
      // Uses the same 1 or 0 encoding as the insert, so getStoryMeta reads the flag back
      // unchanged.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, storyId);
      final long _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfUpdateReadLater.f(_stmt);
    }
  }

  /**
   * Returns the result of j_2.b, built from __db, the table name and a Callable that reruns the
   * single-row read. The mapping inside the Callable matches getStoryMeta and must be kept in step
   * with it.
   */
  @Override
  public g.a.f_2<StoryMeta> observeStoryMeta(final long storyId) {
    // The statement is built and bound once, outside the Callable, so every run of the query
    // reuses the same storyId.
    final String _sql = "SELECT * FROM storymeta WHERE storyId =? LIMIT 1";
    final i_2 _statement = i_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storyId);
    // The table name given here is the one the query reads. It must change if the query reads
    // another table.
    return j_2.b(__db, new String[]{"storymeta"}, new Callable<StoryMeta>() {
      @Override
      public StoryMeta call() throws Exception {
        // Each run opens a fresh cursor. The same empty-result rule applies, so the Callable
        // returns null when the story is not stored.
        final Cursor _cursor = __db.p(_statement);
        // The try that starts here closes the cursor in finally even when a column lookup or
        // setter throws, and it leaves the shared statement untouched.
        try {
          // Column indexes are looked up again on every run because each run gets a new cursor.
          final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSynopsis = _cursor.getColumnIndexOrThrow("synopsis");
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfAuthorSeq = _cursor.getColumnIndexOrThrow("authorSeq");
          final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
          final int _cursorIndexOfAuthorName = _cursor.getColumnIndexOrThrow("authorName");
          final int _cursorIndexOfProfilePath = _cursor.getColumnIndexOrThrow("profilePath");
          final int _cursorIndexOfAuthorBio = _cursor.getColumnIndexOrThrow("authorBio");
          final int _cursorIndexOfAuthorBadgeType = _cursor.getColumnIndexOrThrow("authorBadgeType");
          final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
          final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
          final int _cursorIndexOfStyle = _cursor.getColumnIndexOrThrow("style");
          final int _cursorIndexOfContentsType = _cursor.getColumnIndexOrThrow("contentsType");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfViewCount = _cursor.getColumnIndexOrThrow("viewCount");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
          final int _cursorIndexOfLiked = _cursor.getColumnIndexOrThrow("liked");
          final int _cursorIndexOfReadLater = _cursor.getColumnIndexOrThrow("readLater");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfIsFeatured = _cursor.getColumnIndexOrThrow("isFeatured");
          final int _cursorIndexOfPopular = _cursor.getColumnIndexOrThrow("isPopular");
          final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("isRecommended");
          final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfBoard = _cursor.getColumnIndexOrThrow("board");
          final StoryMeta _result;
          if (_cursor.moveToFirst()) {
            _result = new StoryMeta();
            final long _tmpStoryId;
            _tmpStoryId = _cursor.getLong(_cursorIndexOfStoryId);
            _result.setStoryId(_tmpStoryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSynopsis;
            _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
            _result.setSynopsis(_tmpSynopsis);
            final long _tmpUserSeq;
            _tmpUserSeq = _cursor.getLong(_cursorIndexOfUserSeq);
            _result.setUserSeq(_tmpUserSeq);
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            _result.setAuthorSeq(_tmpAuthorSeq);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            _result.setAuthorId(_tmpAuthorId);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _result.setAuthorName(_tmpAuthorName);
            final String _tmpProfilePath;
            _tmpProfilePath = _cursor.getString(_cursorIndexOfProfilePath);
            _result.setProfilePath(_tmpProfilePath);
            final String _tmpAuthorBio;
            _tmpAuthorBio = _cursor.getString(_cursorIndexOfAuthorBio);
            _result.setAuthorBio(_tmpAuthorBio);
            final int _tmpAuthorBadgeType;
            _tmpAuthorBadgeType = _cursor.getInt(_cursorIndexOfAuthorBadgeType);
            _result.setAuthorBadgeType(_tmpAuthorBadgeType);
            final int _tmpAuthorMomentViewStatus;
            _tmpAuthorMomentViewStatus = _cursor.getInt(_cursorIndexOfAuthorMomentViewStatus);
            _result.setAuthorMomentViewStatus(_tmpAuthorMomentViewStatus);
            final int _tmpMomentAuthorType;
            _tmpMomentAuthorType = _cursor.getInt(_cursorIndexOfMomentAuthorType);
            _result.setMomentAuthorType(_tmpMomentAuthorType);
            final int _tmpStyle;
            _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
            _result.setStyle(_tmpStyle);
            final int _tmpContentsType;
            _tmpContentsType = _cursor.getInt(_cursorIndexOfContentsType);
            _result.setContentsType(_tmpContentsType);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final long _tmpViewCount;
            _tmpViewCount = _cursor.getLong(_cursorIndexOfViewCount);
            _result.setViewCount(_tmpViewCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            _result.setLikeCount(_tmpLikeCount);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            _result.setCommentCount(_tmpCommentCount);
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp != 0;
            _result.setLiked(_tmpLiked);
            final boolean _tmpReadLater;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadLater);
            _tmpReadLater = _tmp_1 != 0;
            _result.setReadLater(_tmpReadLater);
            final boolean _tmpFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp_2 != 0;
            _result.setFollowing(_tmpFollowing);
            final boolean _tmpIsFeatured;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_3 != 0;
            _result.setFeatured(_tmpIsFeatured);
            final boolean _tmpPopular;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPopular);
            _tmpPopular = _tmp_4 != 0;
            _result.setPopular(_tmpPopular);
            final boolean _tmpRecommended;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRecommended);
            _tmpRecommended = _tmp_5 != 0;
            _result.setRecommended(_tmpRecommended);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _result.setHeight(_tmpHeight);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _result.setWidth(_tmpWidth);
            final BoardMeta _tmpBoard;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfBoard);
            _tmpBoard = BoardConverter.stringToBoard(_tmp_6);
            _result.setBoard(_tmpBoard);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement must outlive each run because
          // the Callable may be called again.
          _cursor.close();
        }
      }

      // The bound statement is released only here, when the garbage collector finalizes this
      // Callable, and not after any single run. The statement therefore lives as long as the
      // Callable object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
