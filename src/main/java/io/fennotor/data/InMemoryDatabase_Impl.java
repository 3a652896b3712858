/*
 * Sets up a database subclass that lazily creates one shared instance of each DAO and describes
 * the thirteen tables behind them. Every DAO accessor uses double-checked locking on this object
 * over a volatile field. Each DAO is built at most once and gets this database as its constructor
 * argument. e() builds an open helper whose callback creates, drops and checks the schema, and
 * forwards two events to the entries of g. d() builds an InvalidationTracker over the same
 * thirteen table names that the create and drop steps use.
 */
package io.fennotor.data;

import io.fennotor.data.author.OtherAuthorDao;
import io.fennotor.data.author.OtherAuthorDaoImpl;
import io.fennotor.data.moment.MomentAuthorDao;
import io.fennotor.data.moment.MomentAuthorDaoImpl;
import io.fennotor.data.moment.MomentAuthorInfoDao;
import io.fennotor.data.moment.MomentAuthorInfoDaoImpl;
import io.fennotor.data.story.StoryMetaDao;
import io.fennotor.data.story.StoryMetaDaoImpl;
import io.fennotor.data.story.feedstory.FeedStoryDaoImpl;
import io.fennotor.data.story.feedstory.FeedStoryInfoDao;
import io.fennotor.data.story.feedstory.FeedStoryInfoDaoImpl;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDao;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDaoImpl;
import io.fennotor.data.story.feedstory.StoryCursorCalculator;
import io.fennotor.data.story.feedtag.FeedTagDao;
import io.fennotor.data.story.feedtag.FeedTagDaoImpl;
import io.fennotor.data.story.viewer.StoryViewInfoDao;
import io.fennotor.data.story.viewer.StoryViewInfoDaoImpl;
import io.fennotor.data.userlist.UserDao;
import io.fennotor.data.userlist.UserDaoImpl;
import io.fennotor.data.userlist.UserInfoDao;
import io.fennotor.data.userlist.UserInfoDaoImpl;
import io.fennotor.data.userlist.UserListInfoDao;
import io.fennotor.data.userlist.UserListInfoDaoImpl;
import io.fennotor.data.userlist.block.BlockUserDao;
import io.fennotor.data.userlist.block.BlockUserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * All DAO fields start null and are written only inside synchronized(this). Every accessor locks
 * the same monitor, so two threads asking for different DAOs for the first time wait on each
 * other. Once a field is set, calls skip the lock entirely.
 */
@SuppressWarnings("unchecked")
public final class InMemoryDatabase_Impl extends InMemoryDatabase {
  /**
   * Typed StoryCursorCalculator but filled by storyCursorCalculator() with a FeedStoryDaoImpl. It
   * is volatile so a thread reading it outside the lock sees either null or a fully constructed
   * object, never a half-built one.
   */
  private volatile StoryCursorCalculator feedStoryDao;

  /**
   * Set only by feedStoryInfoDao(); it stays null if that accessor is never called.
   */
  private volatile FeedStoryInfoDao feedStoryInfoDao;

  private volatile FeedStoryListInfoDao feedStoryListInfoDao;

  /**
   * Set only by storyMetaDao(). Like the other DAO fields, it is never reset to null once
   * assigned.
   */
  private volatile StoryMetaDao storyMetaDao;

  private volatile OtherAuthorDao otherAuthorDao;

  /**
   * Set only by userDao(); volatile for the same unlocked fast-path read as the other DAO fields.
   */
  private volatile UserDao userDao;

  private volatile UserInfoDao userInfoDao;

  private volatile UserListInfoDao userListInfoDao;

  private volatile FeedTagDao feedTagDao;

  private volatile StoryViewInfoDao storyViewInfoDao;

  /**
   * Set only by blockUserDao().
   */
  private volatile BlockUserDao blockUserDao;

  private volatile MomentAuthorDao momentAuthorDao;

  /**
   * Set only by momentAuthorInfoDao(), the last of the thirteen DAO fields.
   */
  private volatile MomentAuthorInfoDao momentAuthorInfoDao;

  /**
   * Returns the single StoryMetaDaoImpl for this database, creating it on first use.
   */
  @Override
  public StoryMetaDao storyMetaDao() {
    // Fast path: once assigned, the field is returned without taking the lock.
    if (storyMetaDao != null) {
      return storyMetaDao;
    } else {
      // Slow path: lock, check again, then create.
      synchronized(this) {
        // The second null check matters because another thread may have created the DAO between
        // the unlocked check and acquiring the lock. Without it, two instances could be built and
        // callers would hold different objects.
        if(storyMetaDao == null) {
          // The DAO receives this database object itself as its only constructor argument.
          storyMetaDao = new StoryMetaDaoImpl(this);
        }
        // Reads the field again while still holding the lock. It now holds either the instance
        // just built or one built earlier by another thread.
        return storyMetaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as storyMetaDao(), for StoryViewInfoDaoImpl.
   */
  @Override
  public StoryViewInfoDao storyViewInfoDao() {
    if (storyViewInfoDao != null) {
      return storyViewInfoDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so concurrent first calls still produce one shared instance.
        if(storyViewInfoDao == null) {
          storyViewInfoDao = new StoryViewInfoDaoImpl(this);
        }
        return storyViewInfoDao;
      }
    }
  }

  /**
   * Lazily creates the single UserDaoImpl. Callers on any thread get the same object after the
   * first call completes.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // Holds the database-wide monitor, so this also waits for any other DAO being created at the
      // same moment.
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Lazily creates the single UserInfoDaoImpl with the same double-checked pattern.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new UserInfoDaoImpl(this);
        }
        return userInfoDao;
      }
    }
  }

  /**
   * Lazily creates the single UserListInfoDaoImpl. A null field is the only signal that creation
   * has not happened yet.
   */
  @Override
  public UserListInfoDao userListInfoDao() {
    if (userListInfoDao != null) {
      return userListInfoDao;
    } else {
      synchronized(this) {
        // Only the first thread to reach this point constructs the DAO; later ones find it
        // non-null.
        if(userListInfoDao == null) {
          userListInfoDao = new UserListInfoDaoImpl(this);
        }
        return userListInfoDao;
      }
    }
  }

  /**
   * Builds a new tracker on each call, passing this database and the same thirteen table names
   * used by the create and drop steps in e(). A table added to the schema must also be listed
   * here, or the tracker is not told about it.
   */
  @Override
  protected androidx.room.InvalidationTracker d() {
    return new androidx.room.InvalidationTracker(this, "FeedStory","StoryMeta","FeedStoryInfo","FeedStoryListInfo","OtherAuthor","User","UserInfo","UserListInfo","FeedTag","StoryViewInfo","BlockUser","MomentAuthor","MomentAuthorInfo");
  }

  /**
   * Builds the open helper from the given configuration. The anonymous callback holds the whole
   * schema: a creates it, b drops it, c and d forward to the entries of g, and e checks a database
   * against the expected layout.
   */
  @Override
  protected b.s.a.c_2 e(b.r.a_2 configuration) {
    // _openCallback bundles the configuration, the callback defined below and the two strings
    // passed after it. It reaches the helper only through the builder at the end of this method.
    final b.r.h_2 _openCallback = new b.r.h_2(configuration, new b.r.h_2.a_2(1) {
      // Creates all thirteen tables with IF NOT EXISTS, then each table's indexes, then
      // room_master_table with its single row. Indexes follow their own table because CREATE INDEX
      // on a table that does not yet exist fails.
      @Override
      public void a(b.s.a.b_2 _db) {
        // FeedStory is keyed on storyId alone and has no secondary index. Its text columns lack
        // NOT NULL, matching the false flags e() expects for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedStory` (`storyId` INTEGER NOT NULL, `userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `style` INTEGER NOT NULL, `contentsType` INTEGER NOT NULL, `authorId` TEXT, `userName` TEXT, `userProfilePath` TEXT, `userBadgeType` INTEGER NOT NULL, `authorBadge` TEXT, `coverGifPath` TEXT, `coverPath` TEXT, `coverWidth` INTEGER NOT NULL, `coverHeight` INTEGER NOT NULL, `title` TEXT, `synopsis` TEXT, `read` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `like` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `indexKey` TEXT, `pubSeq` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // Unlike FeedStory, every text column here except board is NOT NULL. An insert with a null
        // title, synopsis or author field is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryMeta` (`storyId` INTEGER NOT NULL, `title` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorId` TEXT NOT NULL, `authorName` TEXT NOT NULL, `profilePath` TEXT NOT NULL, `authorBio` TEXT NOT NULL, `authorBadgeType` INTEGER NOT NULL, `authorMomentViewStatus` INTEGER NOT NULL, `momentAuthorType` INTEGER NOT NULL, `style` INTEGER NOT NULL, `contentsType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `readLater` INTEGER NOT NULL, `following` INTEGER NOT NULL, `isFeatured` INTEGER NOT NULL, `isPopular` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `board` TEXT, PRIMARY KEY(`storyId`))");
        // Created after StoryMeta itself, like its authorSeq index on the next line.
        _db.execSQL("CREATE  INDEX `index_StoryMeta_userSeq` ON `StoryMeta` (`userSeq`)");
        _db.execSQL("CREATE  INDEX `index_StoryMeta_authorSeq` ON `StoryMeta` (`authorSeq`)");
        // The composite key lets one story sit in many lists but only once per list. For example,
        // (listA, 7) and (listB, 7) both fit, while a second (listA, 7) conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedStoryInfo` (`listId` TEXT NOT NULL, `storyId` INTEGER NOT NULL, PRIMARY KEY(`listId`, `storyId`))");
        // The key above leads with listId, so lookups by storyId alone cannot use it; this
        // separate index covers them.
        _db.execSQL("CREATE  INDEX `index_FeedStoryInfo_storyId` ON `FeedStoryInfo` (`storyId`)");
        // One row per listId, with an index on last for queries that filter or sort by it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedStoryListInfo` (`listId` TEXT NOT NULL, `allowMore` INTEGER NOT NULL, `last` INTEGER NOT NULL, PRIMARY KEY(`listId`))");
        _db.execSQL("CREATE  INDEX `index_FeedStoryListInfo_last` ON `FeedStoryListInfo` (`last`)");
        // Keyed on the pair (userSeq, authorSeq), with authorId indexed separately because it is
        // not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OtherAuthor` (`authorBadge` TEXT, `userSeq` INTEGER NOT NULL, `following` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `targetBlocked` INTEGER NOT NULL, `authorMomentViewStatus` INTEGER NOT NULL, `momentAuthorType` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorName` TEXT, `authorProfilePath` TEXT, `authorBio` TEXT, `authorBadgeType` INTEGER NOT NULL, `authorOrder` INTEGER NOT NULL, `authorId` TEXT, `storyCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `mutualFollowCount` INTEGER NOT NULL, `chatEnabled` INTEGER NOT NULL, `followMe` INTEGER NOT NULL, `followSeq` INTEGER NOT NULL, `witAge` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`userSeq`, `authorSeq`))");
        _db.execSQL("CREATE  INDEX `index_OtherAuthor_authorId` ON `OtherAuthor` (`authorId`)");
        // Same (userSeq, authorSeq) key as OtherAuthor but no secondary index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorId` TEXT, `userName` TEXT, `profilePath` TEXT, `following` INTEGER NOT NULL, `chatEnabled` INTEGER NOT NULL, `followMe` INTEGER NOT NULL, `followSeq` INTEGER NOT NULL, `authorMomentViewStatus` INTEGER NOT NULL, `momentAuthorType` INTEGER NOT NULL, PRIMARY KEY(`userSeq`, `authorSeq`))");
        // The three-part key lets the same (userSeq, authorSeq) pair appear once in each list
        // named by listId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`listId` TEXT NOT NULL, `userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `followSeq` INTEGER NOT NULL, `authorId` TEXT, PRIMARY KEY(`listId`, `userSeq`, `authorSeq`))");
        // Same shape as FeedStoryListInfo: one row per listId, with last indexed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserListInfo` (`listId` TEXT NOT NULL, `allowMore` INTEGER NOT NULL, `last` INTEGER NOT NULL, PRIMARY KEY(`listId`))");
        _db.execSQL("CREATE  INDEX `index_UserListInfo_last` ON `UserListInfo` (`last`)");
        // Keyed on popularTagSeq only; no index besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedTag` (`popularTagSeq` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `tagName` TEXT, `imagePath` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`popularTagSeq`))");
        // One row per storyId, so storing a position again for the same story hits the key rather
        // than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryViewInfo` (`storyId` INTEGER NOT NULL, `lastPosition` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // Keyed on (userSeq, authorSeq); only the integer key columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockUser` (`userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorName` TEXT, `authorProfilePath` TEXT, `authorId` TEXT, PRIMARY KEY(`userSeq`, `authorSeq`))");
        // All text columns are NOT NULL, and authorId is indexed because the key is (userSeq,
        // authorSeq).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomentAuthor` (`userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorId` TEXT NOT NULL, `authorName` TEXT NOT NULL, `authorProfilePath` TEXT NOT NULL, `authorMomentViewStatus` INTEGER NOT NULL, `momentAuthorType` INTEGER NOT NULL, `following` INTEGER NOT NULL, `authorLastMomentId` INTEGER NOT NULL, PRIMARY KEY(`userSeq`, `authorSeq`))");
        _db.execSQL("CREATE  INDEX `index_MomentAuthor_authorId` ON `MomentAuthor` (`authorId`)");
        // Keyed on (authorId, listId). userSeq and authorSeq are outside the key, so two rows with
        // the same authorId and listId conflict even if their seq values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MomentAuthorInfo` (`userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorId` TEXT NOT NULL, `listId` TEXT NOT NULL, PRIMARY KEY(`authorId`, `listId`))");
        _db.execSQL("CREATE  INDEX `index_MomentAuthorInfo_authorId` ON `MomentAuthorInfo` (`authorId`)");
        // Created after all thirteen entity tables, in the same step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key means running this again replaces the single
        // row instead of adding a second. The text stored equals the first of the two strings
        // passed after this callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1c6eb8fbc686abd024d7e2523ef28e59\")");
      }

      // Drops the thirteen tables in the order they were created. IF EXISTS lets this run on a
      // database that lacks some or all of them.
      @Override
      public void b(b.s.a.b_2 _db) {
        // No table declares a foreign key (every foreign-key set in e() is empty), so drop order
        // has no constraint to respect.
        _db.execSQL("DROP TABLE IF EXISTS `FeedStory`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryMeta`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedStoryInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedStoryListInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OtherAuthor`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `UserListInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedTag`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryViewInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockUser`");
        _db.execSQL("DROP TABLE IF EXISTS `MomentAuthor`");
        // Last drop. room_master_table is left in place, and each dropped table's indexes go with
        // it under SQLite's rules.
        _db.execSQL("DROP TABLE IF EXISTS `MomentAuthorInfo`");
      }

      // Calls a(_db) on each entry of g in index order; does nothing when g is null.
      @Override
      protected void c(b.s.a.b_2 _db) {
        if (InMemoryDatabase_Impl.this.g != null) {
          // Size is read once before the loop, so entries appended to g during the loop are not
          // visited.
          int _size = InMemoryDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            InMemoryDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Stores _db in field a, calls m with it, then calls b(_db) on each entry of g.
      @Override
      public void d(b.s.a.b_2 _db) {
        // Field a is assigned before m and the g entries run, so code they reach that reads a
        // already sees this _db.
        InMemoryDatabase_Impl.this.a = _db;
        InMemoryDatabase_Impl.this.m(_db);
        // Skipped entirely when g is null; m has already run by then.
        if (InMemoryDatabase_Impl.this.g != null) {
          int _size = InMemoryDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            InMemoryDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      // Compares each of the thirteen tables, in creation order, with its expected description.
      // The first mismatch throws IllegalStateException, so later tables are not checked on that
      // call.
      @Override
      protected void e(b.s.a.b_2 _db) {
        // Capacity 27 equals the number of FeedStory columns put below.
        final HashMap<String, b.r.m.b_2.a_2> _columnsFeedStory = new HashMap<String, b.r.m.b_2.a_2>(27);
        // The fourth argument matches the column's position in the primary key, here 1 for
        // storyId, the only key column, and 0 for every other FeedStory column. The boolean is
        // true exactly for the columns declared NOT NULL in the CREATE statement.
        _columnsFeedStory.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        _columnsFeedStory.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 0));
        _columnsFeedStory.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 0));
        _columnsFeedStory.put("style", new b.r.m.b_2.a_2("style", "INTEGER", true, 0));
        _columnsFeedStory.put("contentsType", new b.r.m.b_2.a_2("contentsType", "INTEGER", true, 0));
        // TEXT columns carry false here because FeedStory's CREATE statement gives them no NOT
        // NULL.
        _columnsFeedStory.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsFeedStory.put("userName", new b.r.m.b_2.a_2("userName", "TEXT", false, 0));
        _columnsFeedStory.put("userProfilePath", new b.r.m.b_2.a_2("userProfilePath", "TEXT", false, 0));
        _columnsFeedStory.put("userBadgeType", new b.r.m.b_2.a_2("userBadgeType", "INTEGER", true, 0));
        _columnsFeedStory.put("authorBadge", new b.r.m.b_2.a_2("authorBadge", "TEXT", false, 0));
        _columnsFeedStory.put("coverGifPath", new b.r.m.b_2.a_2("coverGifPath", "TEXT", false, 0));
        _columnsFeedStory.put("coverPath", new b.r.m.b_2.a_2("coverPath", "TEXT", false, 0));
        _columnsFeedStory.put("coverWidth", new b.r.m.b_2.a_2("coverWidth", "INTEGER", true, 0));
        _columnsFeedStory.put("coverHeight", new b.r.m.b_2.a_2("coverHeight", "INTEGER", true, 0));
        _columnsFeedStory.put("title", new b.r.m.b_2.a_2("title", "TEXT", false, 0));
        _columnsFeedStory.put("synopsis", new b.r.m.b_2.a_2("synopsis", "TEXT", false, 0));
        _columnsFeedStory.put("read", new b.r.m.b_2.a_2("read", "INTEGER", true, 0));
        _columnsFeedStory.put("featured", new b.r.m.b_2.a_2("featured", "INTEGER", true, 0));
        _columnsFeedStory.put("hot", new b.r.m.b_2.a_2("hot", "INTEGER", true, 0));
        _columnsFeedStory.put("recommended", new b.r.m.b_2.a_2("recommended", "INTEGER", true, 0));
        _columnsFeedStory.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsFeedStory.put("like", new b.r.m.b_2.a_2("like", "INTEGER", true, 0));
        _columnsFeedStory.put("commentCount", new b.r.m.b_2.a_2("commentCount", "INTEGER", true, 0));
        _columnsFeedStory.put("viewCount", new b.r.m.b_2.a_2("viewCount", "INTEGER", true, 0));
        _columnsFeedStory.put("likeCount", new b.r.m.b_2.a_2("likeCount", "INTEGER", true, 0));
        _columnsFeedStory.put("indexKey", new b.r.m.b_2.a_2("indexKey", "TEXT", false, 0));
        _columnsFeedStory.put("pubSeq", new b.r.m.b_2.a_2("pubSeq", "INTEGER", true, 0));
        // FeedStory declares no foreign keys and, matching the CREATE step, no indexes, so both
        // sets stay empty.
        final HashSet<b.r.m.b_2.b_3> _foreignKeysFeedStory = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesFeedStory = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoFeedStory = new b.r.m.b_2("FeedStory", _columnsFeedStory, _foreignKeysFeedStory, _indicesFeedStory);
        // The second description comes from b.r.m.b_2.a, given the live database and the table
        // name. Only the equals result below decides what happens.
        final b.r.m.b_2 _existingFeedStory = b.r.m.b_2.a(_db, "FeedStory");
        // On a mismatch, both descriptions and the entity's class name go into the exception
        // message, so the failing table can be read straight from it.
        if (! _infoFeedStory.equals(_existingFeedStory)) {
          throw new IllegalStateException("Migration didn't properly handle FeedStory(io.fennotor.data.story.feedstory.FeedStory).\n"
                  + " Expected:\n" + _infoFeedStory + "\n"
                  + " Found:\n" + _existingFeedStory);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsStoryMeta = new HashMap<String, b.r.m.b_2.a_2>(27);
        _columnsStoryMeta.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        // StoryMeta's TEXT columns carry true, matching NOT NULL in its CREATE statement; board,
        // on the next-to-last line, is the only false one.
        _columnsStoryMeta.put("title", new b.r.m.b_2.a_2("title", "TEXT", true, 0));
        _columnsStoryMeta.put("synopsis", new b.r.m.b_2.a_2("synopsis", "TEXT", true, 0));
        _columnsStoryMeta.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 0));
        _columnsStoryMeta.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 0));
        _columnsStoryMeta.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", true, 0));
        _columnsStoryMeta.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", true, 0));
        _columnsStoryMeta.put("profilePath", new b.r.m.b_2.a_2("profilePath", "TEXT", true, 0));
        _columnsStoryMeta.put("authorBio", new b.r.m.b_2.a_2("authorBio", "TEXT", true, 0));
        _columnsStoryMeta.put("authorBadgeType", new b.r.m.b_2.a_2("authorBadgeType", "INTEGER", true, 0));
        _columnsStoryMeta.put("authorMomentViewStatus", new b.r.m.b_2.a_2("authorMomentViewStatus", "INTEGER", true, 0));
        _columnsStoryMeta.put("momentAuthorType", new b.r.m.b_2.a_2("momentAuthorType", "INTEGER", true, 0));
        _columnsStoryMeta.put("style", new b.r.m.b_2.a_2("style", "INTEGER", true, 0));
        _columnsStoryMeta.put("contentsType", new b.r.m.b_2.a_2("contentsType", "INTEGER", true, 0));
        _columnsStoryMeta.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsStoryMeta.put("viewCount", new b.r.m.b_2.a_2("viewCount", "INTEGER", true, 0));
        _columnsStoryMeta.put("likeCount", new b.r.m.b_2.a_2("likeCount", "INTEGER", true, 0));
        _columnsStoryMeta.put("commentCount", new b.r.m.b_2.a_2("commentCount", "INTEGER", true, 0));
        _columnsStoryMeta.put("liked", new b.r.m.b_2.a_2("liked", "INTEGER", true, 0));
        _columnsStoryMeta.put("readLater", new b.r.m.b_2.a_2("readLater", "INTEGER", true, 0));
        _columnsStoryMeta.put("following", new b.r.m.b_2.a_2("following", "INTEGER", true, 0));
        _columnsStoryMeta.put("isFeatured", new b.r.m.b_2.a_2("isFeatured", "INTEGER", true, 0));
        _columnsStoryMeta.put("isPopular", new b.r.m.b_2.a_2("isPopular", "INTEGER", true, 0));
        _columnsStoryMeta.put("isRecommended", new b.r.m.b_2.a_2("isRecommended", "INTEGER", true, 0));
        _columnsStoryMeta.put("height", new b.r.m.b_2.a_2("height", "INTEGER", true, 0));
        _columnsStoryMeta.put("width", new b.r.m.b_2.a_2("width", "INTEGER", true, 0));
        _columnsStoryMeta.put("board", new b.r.m.b_2.a_2("board", "TEXT", false, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysStoryMeta = new HashSet<b.r.m.b_2.b_3>(0);
        // Two entries mirror the two CREATE INDEX statements for StoryMeta. Each name and column
        // list must agree with the create step.
        final HashSet<b.r.m.b_2.d_2> _indicesStoryMeta = new HashSet<b.r.m.b_2.d_2>(2);
        _indicesStoryMeta.add(new b.r.m.b_2.d_2("index_StoryMeta_userSeq", false, Arrays.asList("userSeq")));
        _indicesStoryMeta.add(new b.r.m.b_2.d_2("index_StoryMeta_authorSeq", false, Arrays.asList("authorSeq")));
        final b.r.m.b_2 _infoStoryMeta = new b.r.m.b_2("StoryMeta", _columnsStoryMeta, _foreignKeysStoryMeta, _indicesStoryMeta);
        final b.r.m.b_2 _existingStoryMeta = b.r.m.b_2.a(_db, "StoryMeta");
        // Checked only after FeedStory passed, since a failure there throws before reaching this
        // table.
        if (! _infoStoryMeta.equals(_existingStoryMeta)) {
          throw new IllegalStateException("Migration didn't properly handle StoryMeta(io.fennotor.data.story.StoryMeta).\n"
                  + " Expected:\n" + _infoStoryMeta + "\n"
                  + " Found:\n" + _existingStoryMeta);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsFeedStoryInfo = new HashMap<String, b.r.m.b_2.a_2>(2);
        _columnsFeedStoryInfo.put("listId", new b.r.m.b_2.a_2("listId", "TEXT", true, 1));
        // listId is position 1 and storyId position 2, the order in PRIMARY KEY(listId, storyId).
        // Swapping the numbers would describe a different key.
        _columnsFeedStoryInfo.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 2));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysFeedStoryInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesFeedStoryInfo = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors the separate storyId index created for FeedStoryInfo.
        _indicesFeedStoryInfo.add(new b.r.m.b_2.d_2("index_FeedStoryInfo_storyId", false, Arrays.asList("storyId")));
        final b.r.m.b_2 _infoFeedStoryInfo = new b.r.m.b_2("FeedStoryInfo", _columnsFeedStoryInfo, _foreignKeysFeedStoryInfo, _indicesFeedStoryInfo);
        final b.r.m.b_2 _existingFeedStoryInfo = b.r.m.b_2.a(_db, "FeedStoryInfo");
        if (! _infoFeedStoryInfo.equals(_existingFeedStoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle FeedStoryInfo(io.fennotor.data.story.feedstory.FeedStoryInfo).\n"
                  + " Expected:\n" + _infoFeedStoryInfo + "\n"
                  + " Found:\n" + _existingFeedStoryInfo);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsFeedStoryListInfo = new HashMap<String, b.r.m.b_2.a_2>(3);
        // listId alone forms the key, so it is position 1 while allowMore and last carry 0.
        _columnsFeedStoryListInfo.put("listId", new b.r.m.b_2.a_2("listId", "TEXT", true, 1));
        _columnsFeedStoryListInfo.put("allowMore", new b.r.m.b_2.a_2("allowMore", "INTEGER", true, 0));
        _columnsFeedStoryListInfo.put("last", new b.r.m.b_2.a_2("last", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysFeedStoryListInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesFeedStoryListInfo = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors index_FeedStoryListInfo_last from the create step.
        _indicesFeedStoryListInfo.add(new b.r.m.b_2.d_2("index_FeedStoryListInfo_last", false, Arrays.asList("last")));
        final b.r.m.b_2 _infoFeedStoryListInfo = new b.r.m.b_2("FeedStoryListInfo", _columnsFeedStoryListInfo, _foreignKeysFeedStoryListInfo, _indicesFeedStoryListInfo);
        final b.r.m.b_2 _existingFeedStoryListInfo = b.r.m.b_2.a(_db, "FeedStoryListInfo");
        if (! _infoFeedStoryListInfo.equals(_existingFeedStoryListInfo)) {
          throw new IllegalStateException("Migration didn't properly handle FeedStoryListInfo(io.fennotor.data.story.feedstory.FeedStoryListInfo).\n"
                  + " Expected:\n" + _infoFeedStoryListInfo + "\n"
                  + " Found:\n" + _existingFeedStoryListInfo);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsOtherAuthor = new HashMap<String, b.r.m.b_2.a_2>(24);
        _columnsOtherAuthor.put("authorBadge", new b.r.m.b_2.a_2("authorBadge", "TEXT", false, 0));
        // userSeq is key position 1 and authorSeq position 2, even though authorSeq is put later.
        // HashMap order carries no meaning; only these numbers encode the key order.
        _columnsOtherAuthor.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 1));
        _columnsOtherAuthor.put("following", new b.r.m.b_2.a_2("following", "INTEGER", true, 0));
        _columnsOtherAuthor.put("blocked", new b.r.m.b_2.a_2("blocked", "INTEGER", true, 0));
        _columnsOtherAuthor.put("targetBlocked", new b.r.m.b_2.a_2("targetBlocked", "INTEGER", true, 0));
        _columnsOtherAuthor.put("authorMomentViewStatus", new b.r.m.b_2.a_2("authorMomentViewStatus", "INTEGER", true, 0));
        _columnsOtherAuthor.put("momentAuthorType", new b.r.m.b_2.a_2("momentAuthorType", "INTEGER", true, 0));
        _columnsOtherAuthor.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 2));
        _columnsOtherAuthor.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", false, 0));
        _columnsOtherAuthor.put("authorProfilePath", new b.r.m.b_2.a_2("authorProfilePath", "TEXT", false, 0));
        _columnsOtherAuthor.put("authorBio", new b.r.m.b_2.a_2("authorBio", "TEXT", false, 0));
        _columnsOtherAuthor.put("authorBadgeType", new b.r.m.b_2.a_2("authorBadgeType", "INTEGER", true, 0));
        _columnsOtherAuthor.put("authorOrder", new b.r.m.b_2.a_2("authorOrder", "INTEGER", true, 0));
        _columnsOtherAuthor.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsOtherAuthor.put("storyCount", new b.r.m.b_2.a_2("storyCount", "INTEGER", true, 0));
        _columnsOtherAuthor.put("followerCount", new b.r.m.b_2.a_2("followerCount", "INTEGER", true, 0));
        _columnsOtherAuthor.put("followingCount", new b.r.m.b_2.a_2("followingCount", "INTEGER", true, 0));
        _columnsOtherAuthor.put("mutualFollowCount", new b.r.m.b_2.a_2("mutualFollowCount", "INTEGER", true, 0));
        _columnsOtherAuthor.put("chatEnabled", new b.r.m.b_2.a_2("chatEnabled", "INTEGER", true, 0));
        _columnsOtherAuthor.put("followMe", new b.r.m.b_2.a_2("followMe", "INTEGER", true, 0));
        _columnsOtherAuthor.put("followSeq", new b.r.m.b_2.a_2("followSeq", "INTEGER", true, 0));
        _columnsOtherAuthor.put("witAge", new b.r.m.b_2.a_2("witAge", "INTEGER", true, 0));
        _columnsOtherAuthor.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsOtherAuthor.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysOtherAuthor = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesOtherAuthor = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors the authorId index, the only secondary index on OtherAuthor.
        _indicesOtherAuthor.add(new b.r.m.b_2.d_2("index_OtherAuthor_authorId", false, Arrays.asList("authorId")));
        final b.r.m.b_2 _infoOtherAuthor = new b.r.m.b_2("OtherAuthor", _columnsOtherAuthor, _foreignKeysOtherAuthor, _indicesOtherAuthor);
        final b.r.m.b_2 _existingOtherAuthor = b.r.m.b_2.a(_db, "OtherAuthor");
        if (! _infoOtherAuthor.equals(_existingOtherAuthor)) {
          throw new IllegalStateException("Migration didn't properly handle OtherAuthor(io.fennotor.data.author.OtherAuthor).\n"
                  + " Expected:\n" + _infoOtherAuthor + "\n"
                  + " Found:\n" + _existingOtherAuthor);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsUser = new HashMap<String, b.r.m.b_2.a_2>(11);
        // User's two key columns are numbered 1 and 2; the other nine columns carry 0.
        _columnsUser.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 1));
        _columnsUser.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 2));
        _columnsUser.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsUser.put("userName", new b.r.m.b_2.a_2("userName", "TEXT", false, 0));
        _columnsUser.put("profilePath", new b.r.m.b_2.a_2("profilePath", "TEXT", false, 0));
        _columnsUser.put("following", new b.r.m.b_2.a_2("following", "INTEGER", true, 0));
        _columnsUser.put("chatEnabled", new b.r.m.b_2.a_2("chatEnabled", "INTEGER", true, 0));
        _columnsUser.put("followMe", new b.r.m.b_2.a_2("followMe", "INTEGER", true, 0));
        _columnsUser.put("followSeq", new b.r.m.b_2.a_2("followSeq", "INTEGER", true, 0));
        _columnsUser.put("authorMomentViewStatus", new b.r.m.b_2.a_2("authorMomentViewStatus", "INTEGER", true, 0));
        _columnsUser.put("momentAuthorType", new b.r.m.b_2.a_2("momentAuthorType", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysUser = new HashSet<b.r.m.b_2.b_3>(0);
        // User has no secondary index, matching the create step, so this set stays empty.
        final HashSet<b.r.m.b_2.d_2> _indicesUser = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoUser = new b.r.m.b_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final b.r.m.b_2 _existingUser = b.r.m.b_2.a(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(io.fennotor.data.userlist.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsUserInfo = new HashMap<String, b.r.m.b_2.a_2>(5);
        _columnsUserInfo.put("listId", new b.r.m.b_2.a_2("listId", "TEXT", true, 1));
        _columnsUserInfo.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 2));
        // Third part of the three-column key (listId 1, userSeq 2, authorSeq 3); followSeq and
        // authorId sit outside it with 0.
        _columnsUserInfo.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 3));
        _columnsUserInfo.put("followSeq", new b.r.m.b_2.a_2("followSeq", "INTEGER", true, 0));
        _columnsUserInfo.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysUserInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesUserInfo = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoUserInfo = new b.r.m.b_2("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final b.r.m.b_2 _existingUserInfo = b.r.m.b_2.a(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          throw new IllegalStateException("Migration didn't properly handle UserInfo(io.fennotor.data.userlist.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsUserListInfo = new HashMap<String, b.r.m.b_2.a_2>(3);
        _columnsUserListInfo.put("listId", new b.r.m.b_2.a_2("listId", "TEXT", true, 1));
        _columnsUserListInfo.put("allowMore", new b.r.m.b_2.a_2("allowMore", "INTEGER", true, 0));
        _columnsUserListInfo.put("last", new b.r.m.b_2.a_2("last", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysUserListInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesUserListInfo = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors index_UserListInfo_last, the same layout as FeedStoryListInfo.
        _indicesUserListInfo.add(new b.r.m.b_2.d_2("index_UserListInfo_last", false, Arrays.asList("last")));
        final b.r.m.b_2 _infoUserListInfo = new b.r.m.b_2("UserListInfo", _columnsUserListInfo, _foreignKeysUserListInfo, _indicesUserListInfo);
        final b.r.m.b_2 _existingUserListInfo = b.r.m.b_2.a(_db, "UserListInfo");
        if (! _infoUserListInfo.equals(_existingUserListInfo)) {
          throw new IllegalStateException("Migration didn't properly handle UserListInfo(io.fennotor.data.userlist.UserListInfo).\n"
                  + " Expected:\n" + _infoUserListInfo + "\n"
                  + " Found:\n" + _existingUserListInfo);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsFeedTag = new HashMap<String, b.r.m.b_2.a_2>(5);
        // popularTagSeq is the only key column, so it alone gets 1.
        _columnsFeedTag.put("popularTagSeq", new b.r.m.b_2.a_2("popularTagSeq", "INTEGER", true, 1));
        _columnsFeedTag.put("sortOrder", new b.r.m.b_2.a_2("sortOrder", "INTEGER", true, 0));
        _columnsFeedTag.put("tagName", new b.r.m.b_2.a_2("tagName", "TEXT", false, 0));
        _columnsFeedTag.put("imagePath", new b.r.m.b_2.a_2("imagePath", "TEXT", false, 0));
        _columnsFeedTag.put("type", new b.r.m.b_2.a_2("type", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysFeedTag = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesFeedTag = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoFeedTag = new b.r.m.b_2("FeedTag", _columnsFeedTag, _foreignKeysFeedTag, _indicesFeedTag);
        final b.r.m.b_2 _existingFeedTag = b.r.m.b_2.a(_db, "FeedTag");
        if (! _infoFeedTag.equals(_existingFeedTag)) {
          throw new IllegalStateException("Migration didn't properly handle FeedTag(io.fennotor.data.story.feedtag.FeedTag).\n"
                  + " Expected:\n" + _infoFeedTag + "\n"
                  + " Found:\n" + _existingFeedTag);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsStoryViewInfo = new HashMap<String, b.r.m.b_2.a_2>(2);
        // storyId is the whole key; lastPosition carries 0.
        _columnsStoryViewInfo.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        _columnsStoryViewInfo.put("lastPosition", new b.r.m.b_2.a_2("lastPosition", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysStoryViewInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesStoryViewInfo = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoStoryViewInfo = new b.r.m.b_2("StoryViewInfo", _columnsStoryViewInfo, _foreignKeysStoryViewInfo, _indicesStoryViewInfo);
        final b.r.m.b_2 _existingStoryViewInfo = b.r.m.b_2.a(_db, "StoryViewInfo");
        if (! _infoStoryViewInfo.equals(_existingStoryViewInfo)) {
          throw new IllegalStateException("Migration didn't properly handle StoryViewInfo(io.fennotor.data.story.viewer.StoryViewInfo).\n"
                  + " Expected:\n" + _infoStoryViewInfo + "\n"
                  + " Found:\n" + _existingStoryViewInfo);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsBlockUser = new HashMap<String, b.r.m.b_2.a_2>(5);
        // BlockUser's key is numbered userSeq 1 and authorSeq 2; its three text columns are
        // nullable, so they carry false.
        _columnsBlockUser.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 1));
        _columnsBlockUser.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 2));
        _columnsBlockUser.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", false, 0));
        _columnsBlockUser.put("authorProfilePath", new b.r.m.b_2.a_2("authorProfilePath", "TEXT", false, 0));
        _columnsBlockUser.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysBlockUser = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesBlockUser = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoBlockUser = new b.r.m.b_2("BlockUser", _columnsBlockUser, _foreignKeysBlockUser, _indicesBlockUser);
        final b.r.m.b_2 _existingBlockUser = b.r.m.b_2.a(_db, "BlockUser");
        if (! _infoBlockUser.equals(_existingBlockUser)) {
          throw new IllegalStateException("Migration didn't properly handle BlockUser(io.fennotor.data.userlist.block.BlockUser).\n"
                  + " Expected:\n" + _infoBlockUser + "\n"
                  + " Found:\n" + _existingBlockUser);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsMomentAuthor = new HashMap<String, b.r.m.b_2.a_2>(9);
        _columnsMomentAuthor.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 1));
        _columnsMomentAuthor.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 2));
        // Every MomentAuthor text column carries true, as all are NOT NULL in its CREATE
        // statement.
        _columnsMomentAuthor.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", true, 0));
        _columnsMomentAuthor.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", true, 0));
        _columnsMomentAuthor.put("authorProfilePath", new b.r.m.b_2.a_2("authorProfilePath", "TEXT", true, 0));
        _columnsMomentAuthor.put("authorMomentViewStatus", new b.r.m.b_2.a_2("authorMomentViewStatus", "INTEGER", true, 0));
        _columnsMomentAuthor.put("momentAuthorType", new b.r.m.b_2.a_2("momentAuthorType", "INTEGER", true, 0));
        _columnsMomentAuthor.put("following", new b.r.m.b_2.a_2("following", "INTEGER", true, 0));
        _columnsMomentAuthor.put("authorLastMomentId", new b.r.m.b_2.a_2("authorLastMomentId", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysMomentAuthor = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesMomentAuthor = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors the authorId index created for MomentAuthor.
        _indicesMomentAuthor.add(new b.r.m.b_2.d_2("index_MomentAuthor_authorId", false, Arrays.asList("authorId")));
        final b.r.m.b_2 _infoMomentAuthor = new b.r.m.b_2("MomentAuthor", _columnsMomentAuthor, _foreignKeysMomentAuthor, _indicesMomentAuthor);
        final b.r.m.b_2 _existingMomentAuthor = b.r.m.b_2.a(_db, "MomentAuthor");
        if (! _infoMomentAuthor.equals(_existingMomentAuthor)) {
          throw new IllegalStateException("Migration didn't properly handle MomentAuthor(io.fennotor.data.moment.MomentAuthor).\n"
                  + " Expected:\n" + _infoMomentAuthor + "\n"
                  + " Found:\n" + _existingMomentAuthor);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsMomentAuthorInfo = new HashMap<String, b.r.m.b_2.a_2>(4);
        // userSeq and authorSeq carry 0 because MomentAuthorInfo's key is (authorId, listId),
        // numbered 1 and 2 below.
        _columnsMomentAuthorInfo.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 0));
        _columnsMomentAuthorInfo.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 0));
        _columnsMomentAuthorInfo.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", true, 1));
        _columnsMomentAuthorInfo.put("listId", new b.r.m.b_2.a_2("listId", "TEXT", true, 2));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysMomentAuthorInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesMomentAuthorInfo = new HashSet<b.r.m.b_2.d_2>(1);
        // Mirrors index_MomentAuthorInfo_authorId. authorId is also the key's first column, and
        // this entry must still match the create step.
        _indicesMomentAuthorInfo.add(new b.r.m.b_2.d_2("index_MomentAuthorInfo_authorId", false, Arrays.asList("authorId")));
        final b.r.m.b_2 _infoMomentAuthorInfo = new b.r.m.b_2("MomentAuthorInfo", _columnsMomentAuthorInfo, _foreignKeysMomentAuthorInfo, _indicesMomentAuthorInfo);
        final b.r.m.b_2 _existingMomentAuthorInfo = b.r.m.b_2.a(_db, "MomentAuthorInfo");
        // Last check; if it passes, e returns without effect and every table has matched.
        if (! _infoMomentAuthorInfo.equals(_existingMomentAuthorInfo)) {
          throw new IllegalStateException("Migration didn't properly handle MomentAuthorInfo(io.fennotor.data.moment.MomentAuthorInfo).\n"
                  + " Expected:\n" + _infoMomentAuthorInfo + "\n"
                  + " Found:\n" + _existingMomentAuthorInfo);
        }
      }
    }, "1c6eb8fbc686abd024d7e2523ef28e59", "53577387d1d83815960d28a60a5c8455");
    // Starts a builder from configuration.b, then copies configuration.c into it.
    final b.s.a.c_2.b_2.a_2 _sqliteConfig = b.s.a.c_2.b_2.a(configuration.b);
    _sqliteConfig.c(configuration.c);
    // Attaches the schema callback; the built object is the only way _openCallback reaches the
    // helper.
    _sqliteConfig.b(_openCallback);
    final b.s.a.c_2.b_2 _sqliteConfig_2 = _sqliteConfig.a();
    // The helper comes from configuration.a applied to the built object and is returned as is.
    // Nothing in this method uses the helper before returning it.
    final b.s.a.c_2 _helper = configuration.a.a(_sqliteConfig_2);
    return _helper;
  }

  /**
   * Lazily creates the single BlockUserDaoImpl, sharing the database-wide lock with every other
   * accessor.
   */
  @Override
  public BlockUserDao blockUserDao() {
    if (blockUserDao != null) {
      return blockUserDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so a racing first call does not build a second
        // BlockUserDaoImpl.
        if(blockUserDao == null) {
          blockUserDao = new BlockUserDaoImpl(this);
        }
        return blockUserDao;
      }
    }
  }

  /**
   * Returns the field named feedStoryDao, created as a FeedStoryDaoImpl and exposed through the
   * StoryCursorCalculator type.
   */
  @Override
  public StoryCursorCalculator storyCursorCalculator() {
    if (feedStoryDao != null) {
      return feedStoryDao;
    } else {
      synchronized(this) {
        // The instance is created on the first call and reused by every later call, whichever type
        // it is requested as.
        if(feedStoryDao == null) {
          feedStoryDao = new FeedStoryDaoImpl(this);
        }
        return feedStoryDao;
      }
    }
  }

  /**
   * Lazily creates the single FeedStoryInfoDaoImpl with the same double-checked pattern.
   */
  @Override
  public FeedStoryInfoDao feedStoryInfoDao() {
    if (feedStoryInfoDao != null) {
      return feedStoryInfoDao;
    } else {
      synchronized(this) {
        if(feedStoryInfoDao == null) {
          feedStoryInfoDao = new FeedStoryInfoDaoImpl(this);
        }
        return feedStoryInfoDao;
      }
    }
  }

  /**
   * Lazily creates the single FeedStoryListInfoDaoImpl. After the first call, the unlocked branch
   * answers every request.
   */
  @Override
  public FeedStoryListInfoDao feedStoryListInfoDao() {
    if (feedStoryListInfoDao != null) {
      return feedStoryListInfoDao;
    } else {
      synchronized(this) {
        if(feedStoryListInfoDao == null) {
          feedStoryListInfoDao = new FeedStoryListInfoDaoImpl(this);
        }
        return feedStoryListInfoDao;
      }
    }
  }

  /**
   * Lazily creates the single FeedTagDaoImpl; concurrent first callers all receive the same
   * instance.
   */
  @Override
  public FeedTagDao feedTagDao() {
    if (feedTagDao != null) {
      return feedTagDao;
    } else {
      synchronized(this) {
        if(feedTagDao == null) {
          feedTagDao = new FeedTagDaoImpl(this);
        }
        return feedTagDao;
      }
    }
  }

  /**
   * Lazily creates the single MomentAuthorDaoImpl under the shared monitor.
   */
  @Override
  public MomentAuthorDao momentAuthorDao() {
    if (momentAuthorDao != null) {
      return momentAuthorDao;
    } else {
      synchronized(this) {
        if(momentAuthorDao == null) {
          momentAuthorDao = new MomentAuthorDaoImpl(this);
        }
        return momentAuthorDao;
      }
    }
  }

  /**
   * Lazily creates the single MomentAuthorInfoDaoImpl; the re-check inside the lock keeps it to
   * one instance.
   */
  @Override
  public MomentAuthorInfoDao momentAuthorInfoDao() {
    if (momentAuthorInfoDao != null) {
      return momentAuthorInfoDao;
    } else {
      synchronized(this) {
        if(momentAuthorInfoDao == null) {
          momentAuthorInfoDao = new MomentAuthorInfoDaoImpl(this);
        }
        return momentAuthorInfoDao;
      }
    }
  }

  /**
   * Lazily creates the single OtherAuthorDaoImpl, the last of the thirteen accessors built with
   * this pattern.
   */
  @Override
  public OtherAuthorDao otherAuthorDao() {
    if (otherAuthorDao != null) {
      return otherAuthorDao;
    } else {
      synchronized(this) {
        // A thread that lost the race finds the field set here and returns the existing object.
        if(otherAuthorDao == null) {
          otherAuthorDao = new OtherAuthorDaoImpl(this);
        }
        return otherAuthorDao;
      }
    }
  }
}
