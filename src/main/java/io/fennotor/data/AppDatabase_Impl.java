/*
 * Holds the app's local SQLite store as a subclass of AppDatabase. It declares ten tables, builds
 * one DAO object per table group on demand, and supplies the open helper whose callback creates,
 * drops and checks those tables. The helper is built in e(config): an anonymous callback carries
 * the CREATE TABLE script, the DROP script, two methods that pass the database to each entry of
 * field g, and a schema check that compares each live table with its expected columns and throws
 * on the first mismatch. Every DAO getter uses one pattern: a volatile field is read without a
 * lock, then re-checked inside a block synchronized on this instance, so each field is filled at
 * most once. Each DAO gets this database in its constructor.
 */
package io.fennotor.data;

import b.r.h_2;

import io.fennotor.data.author.AuthorDao;
import io.fennotor.data.author.AuthorDaoImpl;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.LikedStoryDaoImpl;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.common.ReadStoryMetadataDaoImpl;
import io.fennotor.data.noti.NoticeDao;
import io.fennotor.data.noti.NoticeInfoStore;
import io.fennotor.data.search.RecentQueryDao;
import io.fennotor.data.search.RecentQueryDaoImpl;
import io.fennotor.data.search.author.AuthorEntityDao;
import io.fennotor.data.search.author.AuthorEntityDaoImpl;
import io.fennotor.data.search.author.StoryDao;
import io.fennotor.data.search.author.StoryUsageUpdater;
import io.fennotor.data.search.author.TagDao;
import io.fennotor.data.search.author.TagUsageUpdater;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.data.talk.ActorDaoImpl;
import io.fennotor.data.talk.TalkDao;
import io.fennotor.data.talk.TalkDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The table list in d(), the CREATE statements in the callback's a method, the DROP statements in
 * b and the checks in e all name the same ten tables, so a table added or renamed has to be
 * changed in all four places.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO for the RecentQuery table, null until recentQueryDao() first runs; because it is
   * volatile, a thread that reads it as non-null also sees the fully built object.
   */
  private volatile RecentQueryDao recentQueryDao;

  /**
   * Filled on the first authorDao() call and never reset in this class.
   */
  private volatile AuthorDao authorDao;

  /**
   * Backs authorEntityDao() and holds the AuthorEntityDaoImpl built there.
   */
  private volatile AuthorEntityDao authorSearchDao;

  /**
   * Backs storyEntityDao() and holds the StoryDao built there; tagEntityDao() does not use this
   * field.
   */
  private volatile StoryUsageUpdater tagSearchDao;

  /**
   * Backs tagEntityDao() and holds the TagDao built there.
   */
  private volatile TagUsageUpdater storySearchDao;

  /**
   * Backs likedStoryDao().
   */
  private volatile LikedStoryDao likedStoryDao;

  /**
   * Backs readStoryDao() and holds a ReadStoryMetadataDaoImpl.
   */
  private volatile ReadStoryDao readStoryDao;

  /**
   * Backs noticeInfoStore() and holds a NoticeDao.
   */
  private volatile NoticeInfoStore noticeDao;

  /**
   * Backs actorDao() and holds an ActorDaoImpl.
   */
  private volatile ActorDao talkDao;

  /**
   * Backs talkDao() and holds a TalkDaoImpl.
   */
  private volatile TalkDao talkRecordDao;

  /**
   * Returns the shared ActorDaoImpl and creates it on the first call. Later calls return the same
   * object without taking the lock.
   */
  @Override
  public ActorDao actorDao() {
    // Fast path: once the field is set, no lock is needed.
    if (talkDao != null) {
      return talkDao;
    } else {
      // Two threads can both read null above. The lock makes them enter one at a time, and the
      // re-check below lets only the first one construct the DAO.
      synchronized(this) {
        if(talkDao == null) {
          talkDao = new ActorDaoImpl(this);
        }
        // The return is inside the lock, so the caller gets whatever instance is now stored,
        // whether this thread built it or an earlier one did.
        return talkDao;
      }
    }
  }

  /**
   * Same double-checked pattern as actorDao(), applied to talkRecordDao with a TalkDaoImpl.
   */
  @Override
  public TalkDao talkDao() {
    if (talkRecordDao != null) {
      return talkRecordDao;
    } else {
      synchronized(this) {
        // A second thread that waited on the lock finds the field already set here and skips
        // construction.
        if(talkRecordDao == null) {
          talkRecordDao = new TalkDaoImpl(this);
        }
        return talkRecordDao;
      }
    }
  }

  /**
   * Gives the androidx.room InvalidationTracker the ten table names, so writes to those tables can
   * be reported to whoever observes them.
   */
  @Override
  protected androidx.room.InvalidationTracker d() {
    // These are the same ten names used in the CREATE and DROP statements below, in the same
    // order.
    return new androidx.room.InvalidationTracker(this, "RecentQuery","Author","AuthorEntity","StoryEntity","TagEntity","LikedStoryMetadata","ReadStoryMetadata","NoticeInfo","Actor","Talk");
  }

  /**
   * Builds and returns the SQLite open helper. It wraps an anonymous callback and two hash strings
   * in h_2, feeds that h_2 into a builder seeded from config.b and config.c, and asks config.a to
   * create the helper from the built configuration.
   */
  @Override
  protected b.s.a.c_2 e(b.r.a_2 config) {
    // The anonymous subclass supplies five methods: a runs the CREATE script, b runs the DROP
    // script, c and d pass the database to each entry of field g, and e checks the live schema.
    final h_2 _openCallback = new h_2(config, new h_2.a_2(15) {
      @Override
      public void a(b.s.a.b_2 _db) {
        // RecentQuery is keyed by the query text itself, so saving the same query again targets
        // the row that already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentQuery` (`query` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        // Author is keyed by authorSeq alone. Its TEXT columns are nullable, while every INTEGER
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Author` (`authorSeq` INTEGER NOT NULL, `authorName` TEXT, `authorProfilePath` TEXT, `authorBio` TEXT, `authorBadgeType` INTEGER NOT NULL, `authorOrder` INTEGER NOT NULL, `authorId` TEXT, `storyCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `mutualFollowCount` INTEGER NOT NULL, `chatEnabled` INTEGER NOT NULL, `followMe` INTEGER NOT NULL, `followSeq` INTEGER NOT NULL, `witAge` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `authorBadge` TEXT, PRIMARY KEY(`authorSeq`))");
        // AuthorEntity has a two-column key, so one authorSeq can appear once for each distinct
        // userSeq. It also carries the query, searchLastUsedAt and queryCreatedAt columns that the
        // other search tables share.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthorEntity` (`query` TEXT, `searchLastUsedAt` INTEGER NOT NULL, `queryCreatedAt` INTEGER NOT NULL, `userSeq` INTEGER NOT NULL, `authorSeq` INTEGER NOT NULL, `authorName` TEXT, `authorProfilePath` TEXT, `authorBio` TEXT, `authorBadgeType` INTEGER NOT NULL, `authorOrder` INTEGER NOT NULL, `authorId` TEXT, `storyCount` INTEGER NOT NULL, `followerCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `chatEnabled` INTEGER NOT NULL, `followMe` INTEGER NOT NULL, `followSeq` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`userSeq`, `authorSeq`))");
        // StoryEntity is keyed by storyId only, so each story row holds one query value at a time.
        // All names are backquoted, which lets an SQL keyword such as LIKE serve as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoryEntity` (`query` TEXT, `searchLastUsedAt` INTEGER NOT NULL, `queryCreatedAt` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `authorId` TEXT, `userName` TEXT, `userProfilePath` TEXT, `userBadgeType` INTEGER NOT NULL, `authorBadge` TEXT, `coverPath` TEXT, `title` TEXT, `synopsis` TEXT, `read` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `hot` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `like` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `viewCount` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `style` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // TagEntity is keyed by tagId and carries the same three query columns as the other search
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagEntity` (`query` TEXT, `searchLastUsedAt` INTEGER NOT NULL, `queryCreatedAt` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `tagName` TEXT, `storyCount` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        // LikedStoryMetadata and ReadStoryMetadata below have the same shape: one row per storyId
        // with a modifiedAt value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikedStoryMetadata` (`storyId` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadStoryMetadata` (`storyId` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`storyId`))");
        // NoticeInfo stores one row per noticeId with an INTEGER read column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeInfo` (`noticeId` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`noticeId`))");
        // Actor and Talk use an AUTOINCREMENT id as the key, so storyId and actorId are not unique
        // here and several rows can share them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Actor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` INTEGER NOT NULL, `actorId` INTEGER NOT NULL, `actorType` INTEGER NOT NULL, `actorName` TEXT, `actorProfilePath` TEXT, `createdAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Talk` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` INTEGER NOT NULL, `actorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `talkContent` TEXT)");
        // room_master_table holds the schema identity hash written on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this fixed id even when the statement runs on a
        // database that already has one. The hash is the same literal passed as the first hash
        // argument to h_2 below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6345eebbf1f10376e41657039590b85a\")");
      }

      // Drops all ten tables. IF EXISTS lets it run even when some were never created, and
      // room_master_table is left in place.
      @Override
      public void b(b.s.a.b_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RecentQuery`");
        _db.execSQL("DROP TABLE IF EXISTS `Author`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthorEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TagEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LikedStoryMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadStoryMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `NoticeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Actor`");
        _db.execSQL("DROP TABLE IF EXISTS `Talk`");
      }

      // Passes the database to method a of each entry in field g, cast to b.r.f_2.b_2, in list
      // order. Nothing happens when g is null.
      @Override
      protected void c(b.s.a.b_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          // The size is read once, so the loop assumes g does not change length while it runs.
          int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ((b.r.f_2.b_2) AppDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      // Stores _db in field a, passes it to m, then hands it to method b of each entry in g,
      // skipping them when g is null.
      @Override
      public void d(b.s.a.b_2 _db) {
        // Field a is assigned before m and the entries of g run, so they all run after it holds
        // this handle.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.m(_db);
        if (AppDatabase_Impl.this.g != null) {
          int _size = AppDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ((b.r.f_2.b_2) AppDatabase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      // Checks the live schema table by table, in creation order. For each table it builds the
      // expected column map and empty foreign-key and index sets, reads the actual description
      // with b.r.m.b_2.a, and throws IllegalStateException with both descriptions when equals
      // fails. The first failing table stops the check, so later tables are not examined.
      @Override
      protected void e(b.s.a.b_2 _db) {
        // Each column entry takes a name, a type, a NOT NULL flag and the column's position in the
        // primary key, with 0 meaning not part of the key. For example, query is TEXT, true, 1
        // because it is NOT NULL and is the only key column. The map's starting capacity equals
        // the column count, 3 here.
        final HashMap<String, b.r.m.b_2.a_2> _columnsRecentQuery = new HashMap<String, b.r.m.b_2.a_2>(3);
        _columnsRecentQuery.put("query", new b.r.m.b_2.a_2("query", "TEXT", true, 1));
        _columnsRecentQuery.put("lastUsedAt", new b.r.m.b_2.a_2("lastUsedAt", "INTEGER", true, 0));
        _columnsRecentQuery.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        // No foreign keys or indices are expected, which matches the CREATE statement for
        // RecentQuery.
        final HashSet<b.r.m.b_2.b_3> _foreignKeysRecentQuery = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesRecentQuery = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoRecentQuery = new b.r.m.b_2("RecentQuery", _columnsRecentQuery, _foreignKeysRecentQuery, _indicesRecentQuery);
        final b.r.m.b_2 _existingRecentQuery = b.r.m.b_2.a(_db, "RecentQuery");
        // When the expected and found descriptions differ, the message prints the expected one
        // first and the found one second, so the differing column can be spotted.
        if (! _infoRecentQuery.equals(_existingRecentQuery)) {
          throw new IllegalStateException("Migration didn't properly handle RecentQuery(io.fennotor.data.search.RecentQuery).\n"
                  + " Expected:\n" + _infoRecentQuery + "\n"
                  + " Found:\n" + _existingRecentQuery);
        }
        // Author has 18 entries, one per column. For example, authorName is TEXT, false, 0 because
        // its CREATE statement leaves it nullable and outside the key.
        final HashMap<String, b.r.m.b_2.a_2> _columnsAuthor = new HashMap<String, b.r.m.b_2.a_2>(18);
        _columnsAuthor.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 1));
        _columnsAuthor.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", false, 0));
        _columnsAuthor.put("authorProfilePath", new b.r.m.b_2.a_2("authorProfilePath", "TEXT", false, 0));
        _columnsAuthor.put("authorBio", new b.r.m.b_2.a_2("authorBio", "TEXT", false, 0));
        _columnsAuthor.put("authorBadgeType", new b.r.m.b_2.a_2("authorBadgeType", "INTEGER", true, 0));
        _columnsAuthor.put("authorOrder", new b.r.m.b_2.a_2("authorOrder", "INTEGER", true, 0));
        _columnsAuthor.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsAuthor.put("storyCount", new b.r.m.b_2.a_2("storyCount", "INTEGER", true, 0));
        _columnsAuthor.put("followerCount", new b.r.m.b_2.a_2("followerCount", "INTEGER", true, 0));
        _columnsAuthor.put("followingCount", new b.r.m.b_2.a_2("followingCount", "INTEGER", true, 0));
        _columnsAuthor.put("mutualFollowCount", new b.r.m.b_2.a_2("mutualFollowCount", "INTEGER", true, 0));
        _columnsAuthor.put("chatEnabled", new b.r.m.b_2.a_2("chatEnabled", "INTEGER", true, 0));
        _columnsAuthor.put("followMe", new b.r.m.b_2.a_2("followMe", "INTEGER", true, 0));
        _columnsAuthor.put("followSeq", new b.r.m.b_2.a_2("followSeq", "INTEGER", true, 0));
        _columnsAuthor.put("witAge", new b.r.m.b_2.a_2("witAge", "INTEGER", true, 0));
        _columnsAuthor.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsAuthor.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        _columnsAuthor.put("authorBadge", new b.r.m.b_2.a_2("authorBadge", "TEXT", false, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysAuthor = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesAuthor = new HashSet<b.r.m.b_2.d_2>(0);
        // The table name passed here must agree with the name read back on the next line, or the
        // two descriptions are of different tables.
        final b.r.m.b_2 _infoAuthor = new b.r.m.b_2("Author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
        final b.r.m.b_2 _existingAuthor = b.r.m.b_2.a(_db, "Author");
        if (! _infoAuthor.equals(_existingAuthor)) {
          throw new IllegalStateException("Migration didn't properly handle Author(io.fennotor.data.author.Author).\n"
                  + " Expected:\n" + _infoAuthor + "\n"
                  + " Found:\n" + _existingAuthor);
        }
        // AuthorEntity has 19 columns. It has no mutualFollowCount, witAge or authorBadge, which
        // Author has, so the two column lists differ beyond the query fields.
        final HashMap<String, b.r.m.b_2.a_2> _columnsAuthorEntity = new HashMap<String, b.r.m.b_2.a_2>(19);
        _columnsAuthorEntity.put("query", new b.r.m.b_2.a_2("query", "TEXT", false, 0));
        _columnsAuthorEntity.put("searchLastUsedAt", new b.r.m.b_2.a_2("searchLastUsedAt", "INTEGER", true, 0));
        _columnsAuthorEntity.put("queryCreatedAt", new b.r.m.b_2.a_2("queryCreatedAt", "INTEGER", true, 0));
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`userSeq`, `authorSeq`). Swapping
        // them would no longer describe that declaration.
        _columnsAuthorEntity.put("userSeq", new b.r.m.b_2.a_2("userSeq", "INTEGER", true, 1));
        _columnsAuthorEntity.put("authorSeq", new b.r.m.b_2.a_2("authorSeq", "INTEGER", true, 2));
        _columnsAuthorEntity.put("authorName", new b.r.m.b_2.a_2("authorName", "TEXT", false, 0));
        _columnsAuthorEntity.put("authorProfilePath", new b.r.m.b_2.a_2("authorProfilePath", "TEXT", false, 0));
        _columnsAuthorEntity.put("authorBio", new b.r.m.b_2.a_2("authorBio", "TEXT", false, 0));
        _columnsAuthorEntity.put("authorBadgeType", new b.r.m.b_2.a_2("authorBadgeType", "INTEGER", true, 0));
        _columnsAuthorEntity.put("authorOrder", new b.r.m.b_2.a_2("authorOrder", "INTEGER", true, 0));
        _columnsAuthorEntity.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsAuthorEntity.put("storyCount", new b.r.m.b_2.a_2("storyCount", "INTEGER", true, 0));
        _columnsAuthorEntity.put("followerCount", new b.r.m.b_2.a_2("followerCount", "INTEGER", true, 0));
        _columnsAuthorEntity.put("followingCount", new b.r.m.b_2.a_2("followingCount", "INTEGER", true, 0));
        _columnsAuthorEntity.put("chatEnabled", new b.r.m.b_2.a_2("chatEnabled", "INTEGER", true, 0));
        _columnsAuthorEntity.put("followMe", new b.r.m.b_2.a_2("followMe", "INTEGER", true, 0));
        _columnsAuthorEntity.put("followSeq", new b.r.m.b_2.a_2("followSeq", "INTEGER", true, 0));
        _columnsAuthorEntity.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsAuthorEntity.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysAuthorEntity = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesAuthorEntity = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoAuthorEntity = new b.r.m.b_2("AuthorEntity", _columnsAuthorEntity, _foreignKeysAuthorEntity, _indicesAuthorEntity);
        final b.r.m.b_2 _existingAuthorEntity = b.r.m.b_2.a(_db, "AuthorEntity");
        if (! _infoAuthorEntity.equals(_existingAuthorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AuthorEntity(io.fennotor.data.search.entities.AuthorEntity).\n"
                  + " Expected:\n" + _infoAuthorEntity + "\n"
                  + " Found:\n" + _existingAuthorEntity);
        }
        // StoryEntity has 21 columns. storyId is the only one with a key position, and `read` and
        // `like` are plain INTEGER NOT NULL entries here.
        final HashMap<String, b.r.m.b_2.a_2> _columnsStoryEntity = new HashMap<String, b.r.m.b_2.a_2>(21);
        _columnsStoryEntity.put("query", new b.r.m.b_2.a_2("query", "TEXT", false, 0));
        _columnsStoryEntity.put("searchLastUsedAt", new b.r.m.b_2.a_2("searchLastUsedAt", "INTEGER", true, 0));
        _columnsStoryEntity.put("queryCreatedAt", new b.r.m.b_2.a_2("queryCreatedAt", "INTEGER", true, 0));
        _columnsStoryEntity.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        _columnsStoryEntity.put("authorId", new b.r.m.b_2.a_2("authorId", "TEXT", false, 0));
        _columnsStoryEntity.put("userName", new b.r.m.b_2.a_2("userName", "TEXT", false, 0));
        _columnsStoryEntity.put("userProfilePath", new b.r.m.b_2.a_2("userProfilePath", "TEXT", false, 0));
        _columnsStoryEntity.put("userBadgeType", new b.r.m.b_2.a_2("userBadgeType", "INTEGER", true, 0));
        _columnsStoryEntity.put("authorBadge", new b.r.m.b_2.a_2("authorBadge", "TEXT", false, 0));
        _columnsStoryEntity.put("coverPath", new b.r.m.b_2.a_2("coverPath", "TEXT", false, 0));
        _columnsStoryEntity.put("title", new b.r.m.b_2.a_2("title", "TEXT", false, 0));
        _columnsStoryEntity.put("synopsis", new b.r.m.b_2.a_2("synopsis", "TEXT", false, 0));
        _columnsStoryEntity.put("read", new b.r.m.b_2.a_2("read", "INTEGER", true, 0));
        _columnsStoryEntity.put("featured", new b.r.m.b_2.a_2("featured", "INTEGER", true, 0));
        _columnsStoryEntity.put("hot", new b.r.m.b_2.a_2("hot", "INTEGER", true, 0));
        _columnsStoryEntity.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        _columnsStoryEntity.put("like", new b.r.m.b_2.a_2("like", "INTEGER", true, 0));
        _columnsStoryEntity.put("commentCount", new b.r.m.b_2.a_2("commentCount", "INTEGER", true, 0));
        _columnsStoryEntity.put("viewCount", new b.r.m.b_2.a_2("viewCount", "INTEGER", true, 0));
        _columnsStoryEntity.put("likeCount", new b.r.m.b_2.a_2("likeCount", "INTEGER", true, 0));
        _columnsStoryEntity.put("style", new b.r.m.b_2.a_2("style", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysStoryEntity = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesStoryEntity = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoStoryEntity = new b.r.m.b_2("StoryEntity", _columnsStoryEntity, _foreignKeysStoryEntity, _indicesStoryEntity);
        final b.r.m.b_2 _existingStoryEntity = b.r.m.b_2.a(_db, "StoryEntity");
        if (! _infoStoryEntity.equals(_existingStoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle StoryEntity(io.fennotor.data.search.entities.StoryEntity).\n"
                  + " Expected:\n" + _infoStoryEntity + "\n"
                  + " Found:\n" + _existingStoryEntity);
        }
        // TagEntity has six columns. tagId is the key and tagName is the only nullable one besides
        // query.
        final HashMap<String, b.r.m.b_2.a_2> _columnsTagEntity = new HashMap<String, b.r.m.b_2.a_2>(6);
        _columnsTagEntity.put("query", new b.r.m.b_2.a_2("query", "TEXT", false, 0));
        _columnsTagEntity.put("searchLastUsedAt", new b.r.m.b_2.a_2("searchLastUsedAt", "INTEGER", true, 0));
        _columnsTagEntity.put("queryCreatedAt", new b.r.m.b_2.a_2("queryCreatedAt", "INTEGER", true, 0));
        _columnsTagEntity.put("tagId", new b.r.m.b_2.a_2("tagId", "INTEGER", true, 1));
        _columnsTagEntity.put("tagName", new b.r.m.b_2.a_2("tagName", "TEXT", false, 0));
        _columnsTagEntity.put("storyCount", new b.r.m.b_2.a_2("storyCount", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysTagEntity = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesTagEntity = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoTagEntity = new b.r.m.b_2("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity);
        final b.r.m.b_2 _existingTagEntity = b.r.m.b_2.a(_db, "TagEntity");
        if (! _infoTagEntity.equals(_existingTagEntity)) {
          throw new IllegalStateException("Migration didn't properly handle TagEntity(io.fennotor.data.search.entities.TagEntity).\n"
                  + " Expected:\n" + _infoTagEntity + "\n"
                  + " Found:\n" + _existingTagEntity);
        }
        // LikedStoryMetadata and ReadStoryMetadata get identical column descriptions and differ
        // only in table name.
        final HashMap<String, b.r.m.b_2.a_2> _columnsLikedStoryMetadata = new HashMap<String, b.r.m.b_2.a_2>(2);
        _columnsLikedStoryMetadata.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        _columnsLikedStoryMetadata.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysLikedStoryMetadata = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesLikedStoryMetadata = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoLikedStoryMetadata = new b.r.m.b_2("LikedStoryMetadata", _columnsLikedStoryMetadata, _foreignKeysLikedStoryMetadata, _indicesLikedStoryMetadata);
        final b.r.m.b_2 _existingLikedStoryMetadata = b.r.m.b_2.a(_db, "LikedStoryMetadata");
        if (! _infoLikedStoryMetadata.equals(_existingLikedStoryMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle LikedStoryMetadata(io.fennotor.data.common.LikedStoryMetadata).\n"
                  + " Expected:\n" + _infoLikedStoryMetadata + "\n"
                  + " Found:\n" + _existingLikedStoryMetadata);
        }
        final HashMap<String, b.r.m.b_2.a_2> _columnsReadStoryMetadata = new HashMap<String, b.r.m.b_2.a_2>(2);
        _columnsReadStoryMetadata.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 1));
        _columnsReadStoryMetadata.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysReadStoryMetadata = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesReadStoryMetadata = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoReadStoryMetadata = new b.r.m.b_2("ReadStoryMetadata", _columnsReadStoryMetadata, _foreignKeysReadStoryMetadata, _indicesReadStoryMetadata);
        final b.r.m.b_2 _existingReadStoryMetadata = b.r.m.b_2.a(_db, "ReadStoryMetadata");
        if (! _infoReadStoryMetadata.equals(_existingReadStoryMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle ReadStoryMetadata(io.fennotor.data.common.ReadStoryMetadata).\n"
                  + " Expected:\n" + _infoReadStoryMetadata + "\n"
                  + " Found:\n" + _existingReadStoryMetadata);
        }
        // NoticeInfo has two columns, both NOT NULL, with noticeId at key position 1.
        final HashMap<String, b.r.m.b_2.a_2> _columnsNoticeInfo = new HashMap<String, b.r.m.b_2.a_2>(2);
        _columnsNoticeInfo.put("noticeId", new b.r.m.b_2.a_2("noticeId", "INTEGER", true, 1));
        _columnsNoticeInfo.put("read", new b.r.m.b_2.a_2("read", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysNoticeInfo = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesNoticeInfo = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoNoticeInfo = new b.r.m.b_2("NoticeInfo", _columnsNoticeInfo, _foreignKeysNoticeInfo, _indicesNoticeInfo);
        final b.r.m.b_2 _existingNoticeInfo = b.r.m.b_2.a(_db, "NoticeInfo");
        if (! _infoNoticeInfo.equals(_existingNoticeInfo)) {
          throw new IllegalStateException("Migration didn't properly handle NoticeInfo(io.fennotor.data.noti.NoticeInfo).\n"
                  + " Expected:\n" + _infoNoticeInfo + "\n"
                  + " Found:\n" + _existingNoticeInfo);
        }
        // Actor's id is recorded as INTEGER, NOT NULL, key position 1. The AUTOINCREMENT keyword
        // from its CREATE statement does not appear in this description.
        final HashMap<String, b.r.m.b_2.a_2> _columnsActor = new HashMap<String, b.r.m.b_2.a_2>(7);
        _columnsActor.put("id", new b.r.m.b_2.a_2("id", "INTEGER", true, 1));
        _columnsActor.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 0));
        _columnsActor.put("actorId", new b.r.m.b_2.a_2("actorId", "INTEGER", true, 0));
        _columnsActor.put("actorType", new b.r.m.b_2.a_2("actorType", "INTEGER", true, 0));
        _columnsActor.put("actorName", new b.r.m.b_2.a_2("actorName", "TEXT", false, 0));
        _columnsActor.put("actorProfilePath", new b.r.m.b_2.a_2("actorProfilePath", "TEXT", false, 0));
        _columnsActor.put("createdAt", new b.r.m.b_2.a_2("createdAt", "INTEGER", true, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysActor = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesActor = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoActor = new b.r.m.b_2("Actor", _columnsActor, _foreignKeysActor, _indicesActor);
        final b.r.m.b_2 _existingActor = b.r.m.b_2.a(_db, "Actor");
        if (! _infoActor.equals(_existingActor)) {
          throw new IllegalStateException("Migration didn't properly handle Actor(io.fennotor.data.story.mystory.Actor).\n"
                  + " Expected:\n" + _infoActor + "\n"
                  + " Found:\n" + _existingActor);
        }
        // Talk has six columns. talkContent is the only nullable one, and id at position 1 is the
        // only key column.
        final HashMap<String, b.r.m.b_2.a_2> _columnsTalk = new HashMap<String, b.r.m.b_2.a_2>(6);
        _columnsTalk.put("id", new b.r.m.b_2.a_2("id", "INTEGER", true, 1));
        _columnsTalk.put("storyId", new b.r.m.b_2.a_2("storyId", "INTEGER", true, 0));
        _columnsTalk.put("actorId", new b.r.m.b_2.a_2("actorId", "INTEGER", true, 0));
        _columnsTalk.put("type", new b.r.m.b_2.a_2("type", "INTEGER", true, 0));
        _columnsTalk.put("modifiedAt", new b.r.m.b_2.a_2("modifiedAt", "INTEGER", true, 0));
        _columnsTalk.put("talkContent", new b.r.m.b_2.a_2("talkContent", "TEXT", false, 0));
        final HashSet<b.r.m.b_2.b_3> _foreignKeysTalk = new HashSet<b.r.m.b_2.b_3>(0);
        final HashSet<b.r.m.b_2.d_2> _indicesTalk = new HashSet<b.r.m.b_2.d_2>(0);
        final b.r.m.b_2 _infoTalk = new b.r.m.b_2("Talk", _columnsTalk, _foreignKeysTalk, _indicesTalk);
        final b.r.m.b_2 _existingTalk = b.r.m.b_2.a(_db, "Talk");
        if (! _infoTalk.equals(_existingTalk)) {
          throw new IllegalStateException("Migration didn't properly handle Talk(io.fennotor.data.talk.Talk).\n"
                  + " Expected:\n" + _infoTalk + "\n"
                  + " Found:\n" + _existingTalk);
        }
      }
    }, "6345eebbf1f10376e41657039590b85a", "24d3819ca45baed5b00749a01e0bd6fe");
    // The builder starts from config.b. config.c and the h_2 callback are added next, and a()
    // produces the finished configuration.
    final b.s.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.s.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final b.s.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    // This method runs no SQL itself. The statements above live in the callback attached to the
    // configuration passed to config.a.
    final b.s.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Lazily builds one AuthorDaoImpl, caches it in authorDao and returns it on every later call.
   */
  @Override
  public AuthorDao authorDao() {
    if (authorDao != null) {
      return authorDao;
    } else {
      synchronized(this) {
        if(authorDao == null) {
          authorDao = new AuthorDaoImpl(this);
        }
        return authorDao;
      }
    }
  }

  /**
   * Same pattern, caching a LikedStoryDaoImpl in likedStoryDao.
   */
  @Override
  public LikedStoryDao likedStoryDao() {
    if (likedStoryDao != null) {
      return likedStoryDao;
    } else {
      synchronized(this) {
        if(likedStoryDao == null) {
          likedStoryDao = new LikedStoryDaoImpl(this);
        }
        return likedStoryDao;
      }
    }
  }

  /**
   * Returns a NoticeDao typed as NoticeInfoStore, built once and cached in noticeDao.
   */
  @Override
  public NoticeInfoStore noticeInfoStore() {
    if (noticeDao != null) {
      return noticeDao;
    } else {
      synchronized(this) {
        if(noticeDao == null) {
          noticeDao = new NoticeDao(this);
        }
        return noticeDao;
      }
    }
  }

  /**
   * Builds a ReadStoryMetadataDaoImpl once, caches it in readStoryDao and returns it as
   * ReadStoryDao.
   */
  @Override
  public ReadStoryDao readStoryDao() {
    if (readStoryDao != null) {
      return readStoryDao;
    } else {
      synchronized(this) {
        if(readStoryDao == null) {
          readStoryDao = new ReadStoryMetadataDaoImpl(this);
        }
        return readStoryDao;
      }
    }
  }

  /**
   * Builds a RecentQueryDaoImpl once and caches it in recentQueryDao. Both null checks are needed:
   * the first avoids the lock and the second stops a duplicate build.
   */
  @Override
  public RecentQueryDao recentQueryDao() {
    if (recentQueryDao != null) {
      return recentQueryDao;
    } else {
      synchronized(this) {
        if(recentQueryDao == null) {
          recentQueryDao = new RecentQueryDaoImpl(this);
        }
        return recentQueryDao;
      }
    }
  }

  /**
   * Builds an AuthorEntityDaoImpl once and caches it in authorSearchDao.
   */
  @Override
  public AuthorEntityDao authorEntityDao() {
    if (authorSearchDao != null) {
      return authorSearchDao;
    } else {
      synchronized(this) {
        if(authorSearchDao == null) {
          authorSearchDao = new AuthorEntityDaoImpl(this);
        }
        return authorSearchDao;
      }
    }
  }

  /**
   * Builds a StoryDao once, caches it in tagSearchDao and returns it as StoryUsageUpdater.
   */
  @Override
  public StoryUsageUpdater storyEntityDao() {
    if (tagSearchDao != null) {
      return tagSearchDao;
    } else {
      synchronized(this) {
        if(tagSearchDao == null) {
          tagSearchDao = new StoryDao(this);
        }
        return tagSearchDao;
      }
    }
  }

  /**
   * Builds a TagDao once, caches it in storySearchDao and returns it as TagUsageUpdater.
   */
  @Override
  public TagUsageUpdater tagEntityDao() {
    if (storySearchDao != null) {
      return storySearchDao;
    } else {
      synchronized(this) {
        if(storySearchDao == null) {
          storySearchDao = new TagDao(this);
        }
        return storySearchDao;
      }
    }
  }
}
