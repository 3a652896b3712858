/*
 * Implements AuthorDao against the author table. Writes go through one insertion adapter using
 * INSERT OR REPLACE and three fixed statements for delete and follow-count updates, while
 * deleteAllExcept builds its SQL on each call because its placeholder count varies. Every write
 * executes between __db.b() and __db.f(), with __db.r() reached only when the statement finished
 * without throwing; replaceAll puts the whole insert-then-delete sequence inside one more such
 * bracket. The two readers map each cursor row onto an Author by column name and hand their query
 * to j_2.b as a callable together with the table name.
 */
package io.fennotor.data.author;

import android.database.Cursor;

import b.r.f_2;
import b.r.i_2;
import b.r.j_2;
import b.r.k_2;
import androidx.room.util.StringUtil;

import io.fennotor.data.story.BadgeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AuthorDaoImpl extends AuthorDao {
  /**
   * The database every adapter, statement and query in this class is built on or run against; all
   * the b(), r() and f() brackets go through it.
   */
  private final f_2 __db;
  /**
   * One adapter serves both insertAuthor and insertAuthors; its d() supplies the SQL and g() binds
   * a single Author.
   */
  private final b.r.c_2<Author> __insertionAdapterOfAuthor;
  /**
   * Each of these three holds one fixed SQL string from its d(); a method takes a statement with
   * a() and passes it back to f() in its finally block.
   */
  private final k_2 __preparedStmtOfDeleteById;
  private final k_2 __preparedStmtOfIncrementFollowingCount;
  private final k_2 __preparedStmtOfDecrementFollowingCount;

  /**
   * All adapters and statement holders are built once here and reused by every call, so their SQL
   * is fixed for the life of this object.
   */
  public AuthorDaoImpl(f_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthor = new b.r.c_2<Author>(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE turns a clash on a primary or unique key into replacing the old row
        // instead of a constraint error. The table is named Author here and author elsewhere;
        // SQLite table names ignore case, so both mean the same table.
        return "INSERT OR REPLACE INTO `Author`(`authorSeq`,`authorName`,`authorProfilePath`,`authorBio`,`authorBadgeType`,`authorOrder`,`authorId`,`storyCount`,`followerCount`,`followingCount`,`mutualFollowCount`,`chatEnabled`,`followMe`,`followSeq`,`witAge`,`createdAt`,`modifiedAt`,`authorBadge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indexes follow the column list in d(): 1 is authorSeq through 18 for authorBadge, so
      // adding a column to that SQL needs a bind at the matching position here and a matching read
      // in both query mappers.
      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement stmt, Author value) {
        stmt.bindLong(1, value.getAuthorSeq());
        // Nullable strings go in as SQL NULL when absent, and getString hands null back for them
        // when the row is read.
        if (value.getAuthorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthorName());
        }
        if (value.getAuthorProfilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthorProfilePath());
        }
        if (value.getAuthorBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthorBio());
        }
        stmt.bindLong(5, value.getAuthorBadgeType());
        stmt.bindLong(6, value.getAuthorOrder());
        if (value.getAuthorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorId());
        }
        stmt.bindLong(8, value.getStoryCount());
        stmt.bindLong(9, value.getFollowerCount());
        stmt.bindLong(10, value.getFollowingCount());
        stmt.bindLong(11, value.getMutualFollowCount());
        // Booleans are stored as 1 or 0; the readers treat any non-zero stored value as true.
        final int _tmp;
        _tmp = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFollowMe() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindLong(14, value.getFollowSeq());
        stmt.bindLong(15, value.getWitAge());
        stmt.bindLong(16, value.getCreatedAt());
        stmt.bindLong(17, value.getModifiedAt());
        // BadgeConverter.fromBadge turns the badge into text and BadgeConverter.toBadge reverses
        // it on read; a null text is stored as NULL.
        final String _tmp_2;
        _tmp_2 = BadgeConverter.fromBadge(value.getAuthorBadge());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // Deletes by authorSeq rather than by row id; deleteById reports how many rows matched.
    this.__preparedStmtOfDeleteById = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM author WHERE authorSeq = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementFollowingCount = new k_2(__db) {
      @Override
      public String d() {
        // The addition happens inside SQL on the stored value, so no read is needed first:
        // followingCount 5 with count 3 becomes 8, and an authorSeq with no row changes nothing.
        final String _query = "UPDATE author SET followingCount = (followingCount + ?) WHERE authorSeq = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementFollowingCount = new k_2(__db) {
      @Override
      public String d() {
        // The subtraction is not clamped in SQL: followingCount 2 with count 5 is stored as -3.
        final String _query = "UPDATE author SET followingCount = (followingCount - ?) WHERE authorSeq = ?";
        return _query;
      }
    };
  }

  /**
   * Binds count to the first ? and authorSeq to the second, matching their order in the UPDATE;
   * the row count from executeUpdateDelete is dropped, so a caller cannot tell whether authorSeq
   * matched a row.
   */
  @Override
  public void decrementFollowingCount(long authorSeq, long count) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDecrementFollowingCount.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, count);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, authorSeq);
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      // Both calls sit in finally so they run even when binding or execution throws; in that case
      // __db.r() has been skipped.
      __db.f();
      __preparedStmtOfDecrementFollowingCount.f(_stmt);
    }
  }

  /**
   * Returns executeUpdateDelete's count of removed rows, 0 when no row has this authorSeq.
   */
  @Override
  int deleteById(long authorSeq) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, authorSeq);
      final int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
      __preparedStmtOfDeleteById.f(_stmt);
    }
  }

  @Override
  int deleteAllExcept(List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // _rowid_ is SQLite's implicit row id, so a row survives when its row id is among ids,
    // whatever its authorSeq.
    _stringBuilder.append("DELETE FROM author WHERE _rowid_ NOT IN (");
    final int _inputSize = ids.size();
    // One ? per id, comma separated: three ids give NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call instead of held in a field, since the number of placeholders follows
    // ids.size().
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.c(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL; NOT IN then yields null instead of true for every unlisted
      // row, so no row at all is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before __db.b(); only the execution sits inside the bracket.
    __db.b();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  /**
   * Same binding order as decrementFollowingCount, count first and authorSeq second, and the same
   * discarded row count.
   */
  @Override
  public void incrementFollowingCount(long authorSeq, long count) {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfIncrementFollowingCount.a();
    __db.b();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, count);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, authorSeq);
      _stmt.executeUpdateDelete();
      __db.r();
    } finally {
      __db.f();
      __preparedStmtOfIncrementFollowingCount.f(_stmt);
    }
  }

  /**
   * Wraps super.replaceAll in one more bracket, so insertAuthors and deleteAllExcept, which open
   * their own, run nested inside it; if either throws, this __db.r() is not reached.
   */
  @Override
  public List<Long> replaceAll(List<Author> authors) {
    __db.b();
    try {
      List<Long> _result = super.replaceAll(authors);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  g.a.f_2<Author> getAuthorFlow(long authorSeq) {
    // LIMIT 1 keeps only the first matching row should several share an authorSeq.
    final String _sql = "SELECT * FROM author WHERE authorSeq = ? LIMIT 1";
    // The statement is created and bound once with one slot; every call() runs it with this same
    // authorSeq.
    final i_2 _statement = i_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, authorSeq);
    // Nothing is queried here; the query runs only when call() is invoked, and the table name
    // author is passed alongside the callable.
    return j_2.b(__db, new String[]{"author"}, new Callable<Author>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Author call() throws Exception {
        // The Cursor from __db.p(_statement) is closed in finally, even when a column lookup or
        // mapping throws.
        final Cursor _cursor = __db.p(_statement);
        try {
          // Columns are looked up by name, so the order SELECT * returns does not matter; a
          // missing column makes getColumnIndexOrThrow throw before any row is read.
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
          final int _cursorIndexOfAuthorBadge = _cursor.getColumnIndexOrThrow("authorBadge");
          final Author _result;
          // moveToFirst is false on an empty result, so an authorSeq with no row gives null rather
          // than an Author.
          if(_cursor.moveToFirst()) {
            _result = new Author();
            final long _tmpAuthorSeq;
            _tmpAuthorSeq = _cursor.getLong(_cursorIndexOfAuthorSeq);
            _result.setAuthorSeq(_tmpAuthorSeq);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            _result.setAuthorName(_tmpAuthorName);
            final String _tmpAuthorProfilePath;
            _tmpAuthorProfilePath = _cursor.getString(_cursorIndexOfAuthorProfilePath);
            _result.setAuthorProfilePath(_tmpAuthorProfilePath);
            final String _tmpAuthorBio;
            _tmpAuthorBio = _cursor.getString(_cursorIndexOfAuthorBio);
            _result.setAuthorBio(_tmpAuthorBio);
            final int _tmpAuthorBadgeType;
            _tmpAuthorBadgeType = _cursor.getInt(_cursorIndexOfAuthorBadgeType);
            _result.setAuthorBadgeType(_tmpAuthorBadgeType);
            final int _tmpAuthorOrder;
            _tmpAuthorOrder = _cursor.getInt(_cursorIndexOfAuthorOrder);
            _result.setAuthorOrder(_tmpAuthorOrder);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            _result.setAuthorId(_tmpAuthorId);
            final long _tmpStoryCount;
            _tmpStoryCount = _cursor.getLong(_cursorIndexOfStoryCount);
            _result.setStoryCount(_tmpStoryCount);
            final long _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
            _result.setFollowerCount(_tmpFollowerCount);
            final long _tmpFollowingCount;
            _tmpFollowingCount = _cursor.getLong(_cursorIndexOfFollowingCount);
            _result.setFollowingCount(_tmpFollowingCount);
            final long _tmpMutualFollowCount;
            _tmpMutualFollowCount = _cursor.getLong(_cursorIndexOfMutualFollowCount);
            _result.setMutualFollowCount(_tmpMutualFollowCount);
            final boolean _tmpChatEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatEnabled);
            _tmpChatEnabled = _tmp != 0;
            _result.setChatEnabled(_tmpChatEnabled);
            final boolean _tmpFollowMe;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFollowMe);
            _tmpFollowMe = _tmp_1 != 0;
            _result.setFollowMe(_tmpFollowMe);
            final long _tmpFollowSeq;
            _tmpFollowSeq = _cursor.getLong(_cursorIndexOfFollowSeq);
            _result.setFollowSeq(_tmpFollowSeq);
            final long _tmpWitAge;
            _tmpWitAge = _cursor.getLong(_cursorIndexOfWitAge);
            _result.setWitAge(_tmpWitAge);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAuthorBadge);
            _result.setAuthorBadge(BadgeConverter.toBadge(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  g.a.f_2<List<Author>> getAllAuthors() {
    final String _sql = "SELECT * FROM author";
    // No arguments, so the statement is created with zero slots and the whole table is read.
    final i_2 _statement = i_2.h(_sql, 0);
    // As in getAuthorFlow, the query runs only inside call(), with the table name author passed
    // alongside and the statement released from finalize.
    return j_2.b(__db, new String[]{"author"}, new Callable<List<Author>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Author> call() throws Exception {
        final Cursor _cursor = __db.p(_statement);
        try {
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
          final int _cursorIndexOfAuthorBadge = _cursor.getColumnIndexOrThrow("authorBadge");
          // Sized from getCount; an empty table gives an empty list, never null.
          final List<Author> _result = new ArrayList<Author>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row including the
          // first.
          while(_cursor.moveToNext()) {
            final Author _item;
            _item = new Author();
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
            final int _tmpAuthorOrder;
            _tmpAuthorOrder = _cursor.getInt(_cursorIndexOfAuthorOrder);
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
            final long _tmpMutualFollowCount;
            _tmpMutualFollowCount = _cursor.getLong(_cursorIndexOfMutualFollowCount);
            _item.setMutualFollowCount(_tmpMutualFollowCount);
            final boolean _tmpChatEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatEnabled);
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
            final long _tmpWitAge;
            _tmpWitAge = _cursor.getLong(_cursorIndexOfWitAge);
            _item.setWitAge(_tmpWitAge);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAuthorBadge);
            _item.setAuthorBadge(BadgeConverter.toBadge(_tmp_2));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  long insertAuthor(Author author) {
    // Same bracket as the other writes; the long from the adapter's h() is returned unchanged.
    __db.b();
    try {
      long _result = __insertionAdapterOfAuthor.h(author);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }

  @Override
  List<Long> insertAuthors(List<Author> authors) {
    __db.b();
    try {
      // All authors go to the adapter in one call; replaceAll passes the returned list to
      // deleteAllExcept as the row ids to keep.
      List<Long> _result = __insertionAdapterOfAuthor.j(authors);
      __db.r();
      return _result;
    } finally {
      __db.f();
    }
  }
}
