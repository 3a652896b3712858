/*
 * Implements RecentQueryDao over the RecentQuery table. The constructor builds a deletion adapter
 * keyed on the query column, and deleteRecentQuery runs it between calls on the database object,
 * returning how many rows the DELETE removed.
 */
package io.fennotor.data.search;

import androidx.room.EntityDeletionOrUpdateAdapter;
import b.r.c_2;
import b.r.f_2;
import b.r.k_2;

public final class RecentQueryDaoImpl implements RecentQueryDao {
  private final f_2 database;

  /**
   * Binds the entity's query string as the only parameter, so deletion matches on the query alone
   * and the timestamps play no part.
   */
  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  public RecentQueryDaoImpl(f_2 database) {
    this.database = database;
    new c_2<RecentQuery>(database) {
      @Override
      public String d() {
        return "INSERT OR ABORT INTO `RecentQuery`(`query`,`lastUsedAt`,`createdAt`) VALUES (?,?,?)";
      }

      @Override
      public void g(androidx.sqlite.db.SupportSQLiteStatement statement, RecentQuery value) {
        if (value.getQuery() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuery());
        }
        statement.bindLong(2, value.getLastUsedAt());
        statement.bindLong(3, value.getCreatedAt());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RecentQuery>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentQuery` WHERE `query` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RecentQuery value) {
        // A null query binds NULL, and SQL equality with NULL is never true, so such an entity
        // deletes no rows and the count is 0.
        if (value.getQuery() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuery());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<RecentQuery>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RecentQuery` SET `query` = ?,`lastUsedAt` = ?,`createdAt` = ? WHERE `query` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RecentQuery value) {
        if (value.getQuery() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getQuery());
        }
        statement.bindLong(2, value.getLastUsedAt());
        statement.bindLong(3, value.getCreatedAt());
        if (value.getQuery() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getQuery());
        }
      }
    };
    new k_2(database) {
      @Override
      public String d() {
        return "UPDATE RecentQuery SET lastUsedAt = ? WHERE `query` = ?";
      }
    };
  }

  @Override
  public int deleteRecentQuery(RecentQuery recentQuery) {
    database.b();
    try {
      // The result is the adapter's affected-row count, e.g. 1 when one stored row had that query
      // and 0 when none did.
      int total = 0;
      total += deleteAdapter.handle(recentQuery);
      // Reached only when handle returned without throwing; an exception skips this and goes
      // straight to the finally block.
      database.r();
      return total;
    } finally {
      // In finally so it runs on both the success path and the exception path.
      database.f();
    }
  }
}
