/*
 * Implements OtherAuthorDao on the OtherAuthor table with one insert adapter and three update
 * adapters, each returning its SQL from d(). Every write follows the same order: statement from
 * the adapter, __db.b(), binds, execute, __db.r(), then in finally __db.f() and the adapter's
 * f(stmt). findByAuthorId binds one query and passes a callable to j_2.b that turns at most one
 * row into an OtherAuthor, or null. Booleans are stored as 1 or 0 and read back as non-zero, and
 * the badge passes through BadgeConverter both ways.
 */
package io.fennotor.data.author;

import android.database.Cursor;

import b.r.c_2;
import b.r.f_2;
import b.r.i_2;
import b.r.j_2;
import b.r.k_2;

import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.BadgeConverter;

import java.util.concurrent.Callable;

public final class OtherAuthorDaoImpl implements OtherAuthorDao {
  /**
   * Shared by all four adapters and called around every write and query.
   */
  private final f_2 __db;

  private final c_2<OtherAuthor> __insertionAdapterOfOtherAuthor;

  private final k_2 __updateAdapterOfOtherAuthor;

  private final k_2 __updateAdapterOfOtherAuthor_1;

  private final k_2 __updateAdapterOfOtherAuthor_2;

  public OtherAuthorDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherAuthor = new c_2<OtherAuthor>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE replaces any row that conflicts on a unique or primary key instead of
        // failing. The column order here fixes bind indexes 1 to 24 in g, so a new column needs a
        // name, a placeholder and a bind at the matching index.
        return "INSERT OR REPLACE INTO `OtherAuthor`(`authorBadge`,`userSeq`,`following`,`blocked`,`targetBlocked`,`authorMomentViewStatus`,`momentAuthorType`,`authorSeq`,`authorName`,`authorProfilePath`,`authorBio`,`authorBadgeType`,`authorOrder`,`authorId`,`storyCount`,`followerCount`,`followingCount`,`mutualFollowCount`,`chatEnabled`,`followMe`,`followSeq`,`witAge`,`createdAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, OtherAuthor value) {
        final String _tmp;
        // The badge is stored as the converter's string; a null result binds SQL NULL.
        _tmp = BadgeConverter.toDbValue(value.getAuthorBadge());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getUserSeq());
        final int _tmp_1;
        // Booleans go in as 1 or 0; the reader treats any non-zero value as true.
        _tmp_1 = value.isFollowing() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTargetBlocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        stmt.bindLong(6, value.getAuthorMomentViewStatus());
        stmt.bindLong(7, value.getMomentAuthorType());
        stmt.bindLong(8, value.getAuthorSeq());
        // Each nullable string is checked and bound as NULL rather than passed to bindString.
        if (value.getAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorProfilePath());
        }
        if (value.getAuthorBio() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorBio());
        }
        stmt.bindLong(12, value.getAuthorBadgeType());
        stmt.bindLong(13, value.getAuthorOrder());
        if (value.getAuthorId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAuthorId());
        }
        stmt.bindLong(15, value.getStoryCount());
        stmt.bindLong(16, value.getFollowerCount());
        stmt.bindLong(17, value.getFollowingCount());
        stmt.bindLong(18, value.getMutualFollowCount());
        final int _tmp_4;
        _tmp_4 = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFollowMe() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        stmt.bindLong(21, value.getFollowSeq());
        stmt.bindLong(22, value.getWitAge());
        stmt.bindLong(23, value.getCreatedAt());
        stmt.bindLong(24, value.getModifiedAt());
      }
    };
    this.__updateAdapterOfOtherAuthor = new k_2(__db) {
      @Override
      public String d() {
        // Matches on userSeq and authorSeq; if no row has that pair, zero rows change and nothing
        // is inserted.
        return "UPDATE otherauthor SET authorMomentViewStatus = ? WHERE userSeq = ? AND authorSeq = ?";
      }
    };
    this.__updateAdapterOfOtherAuthor_1 = new k_2(__db) {
      @Override
      public String d() {
        // One statement sets the flag and moves the count together. Example: toFollow true binds 1
        // three times, so following becomes 1 and followerCount 10 becomes 11; false binds 0 and
        // 10 becomes 9.
        return "UPDATE otherauthor SET following = ? ,followerCount = CASE WHEN ? = 1 THEN followerCount + 1 WHEN ? = 0 THEN followerCount - 1 END WHERE userSeq = ? AND authorSeq = ?";
      }
    };
    this.__updateAdapterOfOtherAuthor_2 = new k_2(__db) {
      @Override
      public String d() {
        // Unlike the other two updates, this one matches the target by authorId, not authorSeq.
        return "UPDATE otherauthor SET blocked = ? WHERE userSeq = ? AND authorId = ?";
      }
    };
  }

  @Override
  public long insertAuthor(OtherAuthor otherAuthor) {
    // __db.r() is reached only when the insert did not throw, while __db.f() in finally runs
    // either way; the long from h is returned after r.
    __db.b();
    try {
      long _result = __insertionAdapterOfOtherAuthor.h(otherAuthor);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  public void setMomentViewStatus(long currentAuthorSeq, long targetAuthorSeq, int status) {
    // The statement is taken before __db.b() and handed back with f(_stmt) in finally, after
    // __db.f().
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __updateAdapterOfOtherAuthor.a();
    __db.b();
    try {
      int _argIndex = 1;
      // Bind indexes follow the placeholders in the SQL: status, then userSeq, then authorSeq.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, currentAuthorSeq);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, targetAuthorSeq);
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      __db.f();
      __updateAdapterOfOtherAuthor.f(_stmt);
    }
  }

  @Override
  public void setFollowing(long currentAuthorSeq, long targetAuthorSeq, boolean toFollow) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __updateAdapterOfOtherAuthor_1.a();
    __db.b();
    try {
      // The same 1 or 0 is bound three times because the SQL uses it in three places: the SET
      // value and both CASE tests.
      int _argIndex = 1;
      final int _tmp;
      _tmp = toFollow ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      final int _tmp_1;
      _tmp_1 = toFollow ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 3;
      final int _tmp_2;
      _tmp_2 = toFollow ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_2);
      _argIndex = 4;
      // currentAuthorSeq is compared with the userSeq column.
      _stmt.bindLong(_argIndex, currentAuthorSeq);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, targetAuthorSeq);
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      __db.f();
      __updateAdapterOfOtherAuthor_1.f(_stmt);
    }
  }

  @Override
  public g.a.f_2<OtherAuthor> findByAuthorId(String targetAuthorId) {
    // This does not filter by userSeq, and with no ORDER BY, SQLite chooses which row comes back
    // when several share this authorId.
    final String _sql = "SELECT * FROM otherauthor WHERE authorId = ? LIMIT 1";
    final i_2 _statement = i_2.h(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and authorId = NULL is never true in SQL, so the query finds no row
    // and the result is null.
    if (targetAuthorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetAuthorId);
    }
    // The table array names otherauthor, the only table the query reads.
    return j_2.b(__db, new String[]{"otherauthor"}, new Callable<OtherAuthor>() {
      @Override
      public OtherAuthor call() throws Exception {
        // Each run of call() queries again with the same bound statement.
        final Cursor _cursor = __db.p(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
          // column renamed in the table but not here fails at read time.
          final int _cursorIndexOfAuthorBadge = _cursor.getColumnIndexOrThrow("authorBadge");
          final int _cursorIndexOfUserSeq = _cursor.getColumnIndexOrThrow("userSeq");
          final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("following");
          final int _cursorIndexOfBlocked = _cursor.getColumnIndexOrThrow("blocked");
          final int _cursorIndexOfTargetBlocked = _cursor.getColumnIndexOrThrow("targetBlocked");
          final int _cursorIndexOfAuthorMomentViewStatus = _cursor.getColumnIndexOrThrow("authorMomentViewStatus");
          final int _cursorIndexOfMomentAuthorType = _cursor.getColumnIndexOrThrow("momentAuthorType");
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
          final int _cursorIndexOfMutualFollowCount = _cursor.getColumnIndexOrThrow("mutualFollowCount");
          final int _cursorIndexOfChatEnabled = _cursor.getColumnIndexOrThrow("chatEnabled");
          final int _cursorIndexOfFollowMe = _cursor.getColumnIndexOrThrow("followMe");
          final int _cursorIndexOfFollowSeq = _cursor.getColumnIndexOrThrow("followSeq");
          final int _cursorIndexOfWitAge = _cursor.getColumnIndexOrThrow("witAge");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
          final OtherAuthor _result;
          // Only the first row is read; an empty result yields null rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new OtherAuthor();
            final AuthorBadge _tmpAuthorBadge;
            // The stored text is turned back into an AuthorBadge by BadgeConverter.fromDbValue,
            // the reading side of the toDbValue call used on insert.
            _tmpAuthorBadge = BadgeConverter.fromDbValue(_cursor.getString(_cursorIndexOfAuthorBadge));
            _result.setAuthorBadge(_tmpAuthorBadge);
            _result.setUserSeq(_cursor.getLong(_cursorIndexOfUserSeq));
            final boolean _tmpFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            // Any non-zero value reads as true, so a stored 2 also becomes true.
            _tmpFollowing = _tmp != 0;
            _result.setFollowing(_tmpFollowing);
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            _result.setBlocked(_tmpBlocked);
            final boolean _tmpTargetBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTargetBlocked);
            _tmpTargetBlocked = _tmp_2 != 0;
            _result.setTargetBlocked(_tmpTargetBlocked);
            _result.setAuthorMomentViewStatus(_cursor.getInt(_cursorIndexOfAuthorMomentViewStatus));
            _result.setMomentAuthorType(_cursor.getInt(_cursorIndexOfMomentAuthorType));
            _result.setAuthorSeq(_cursor.getLong(_cursorIndexOfAuthorSeq));
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _result.setAuthorName(_tmpAuthorName);
            final String _tmpAuthorProfilePath;
            _tmpAuthorProfilePath = _cursor.getString(_cursorIndexOfAuthorProfilePath);
            _result.setAuthorProfilePath(_tmpAuthorProfilePath);
            final String _tmpAuthorBio;
            _tmpAuthorBio = _cursor.getString(_cursorIndexOfAuthorBio);
            _result.setAuthorBio(_tmpAuthorBio);
            _result.setAuthorBadgeType(_cursor.getInt(_cursorIndexOfAuthorBadgeType));
            _result.setAuthorOrder(_cursor.getInt(_cursorIndexOfAuthorOrder));
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            _result.setAuthorId(_tmpAuthorId);
            _result.setStoryCount(_cursor.getLong(_cursorIndexOfStoryCount));
            _result.setFollowerCount(_cursor.getLong(_cursorIndexOfFollowerCount));
            _result.setFollowingCount(_cursor.getLong(_cursorIndexOfFollowingCount));
            _result.setMutualFollowCount(_cursor.getLong(_cursorIndexOfMutualFollowCount));
            final boolean _tmpChatEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChatEnabled);
            _tmpChatEnabled = _tmp_3 != 0;
            _result.setChatEnabled(_tmpChatEnabled);
            final boolean _tmpFollowMe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFollowMe);
            _tmpFollowMe = _tmp_4 != 0;
            _result.setFollowMe(_tmpFollowMe);
            _result.setFollowSeq(_cursor.getLong(_cursorIndexOfFollowSeq));
            _result.setWitAge(_cursor.getLong(_cursorIndexOfWitAge));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            _result.setModifiedAt(_cursor.getLong(_cursorIndexOfModifiedAt));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused across calls and is released only in finalize, when the callable
        // object is garbage collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public void setBlocked(long currentAuthorSeq, String targetAuthorId, boolean block) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __updateAdapterOfOtherAuthor_2.a();
    __db.b();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = block ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, currentAuthorSeq);
      _argIndex = 3;
      // A null id binds NULL; authorId = NULL matches no row, so no block flag changes.
      if (targetAuthorId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, targetAuthorId);
      }
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      __db.f();
      __updateAdapterOfOtherAuthor_2.f(_stmt);
    }
  }
}
