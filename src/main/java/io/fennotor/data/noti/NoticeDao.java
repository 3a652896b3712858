/*
 * Reads and writes NoticeInfo rows, each holding a noticeId and a read flag, using fixed SQL on
 * the database handle. Each write runs between database.b() and database.f() in finally, and
 * database.r() is reached only if the statement does not throw. Each read opens a Cursor via
 * database.p, copies rows into NoticeInfo objects, and closes the cursor and releases the query in
 * finally. A stored read value of 0 maps to false and any other value maps to true.
 */
package io.fennotor.data.noti;

import android.database.Cursor;

import b.r.c_2;

import java.util.ArrayList;
import java.util.List;

public final class NoticeDao extends NoticeInfoStore {
    private final b.r.f_2 database;
    // Inserts or replaces a NoticeInfo row
    private final c_2 insertionAdapter;
    // Deletes the NoticeInfo row with the bound noticeId
    private final b.r.k_2 deleteStatement;

    public NoticeDao(b.r.f_2 database) {
        this.database = database;
        insertionAdapter = new c_2<NoticeInfo>(database) {
            @Override
            public void g(androidx.sqlite.db.SupportSQLiteStatement statement, NoticeInfo info) {
                statement.bindLong(1, info.getNoticeId());
                // A read flag of true binds 1 and false binds 0, which matches the != 0 test
                // applied when rows are read back.
                statement.bindLong(2, (long) (info.isRead() ? 1 : 0));
            }

            @Override
            public String d() {
                // INSERT OR REPLACE makes a row that conflicts with an existing one replace it
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `NoticeInfo`(`noticeId`,`read`) VALUES (?,?)";
            }
        };
        deleteStatement = new b.r.k_2(database) {
            @Override
            public String d() {
                return "DELETE FROM NoticeInfo WHERE noticeId = ?";
            }
        };
    }

    /**
     * Removes the row for noticeId through deleteStatement; afterwards getNoticeInfo(noticeId)
     * returns null and the id appears in neither list. An id with no row leaves the table
     * unchanged. The statement is handed back via deleteStatement.f on both the success and
     * failure paths.
     */
    @Override
    public void markRead(long noticeId) {
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.a();
        database.b();
        try {
            statement.bindLong(1, noticeId);
            statement.executeUpdateDelete();
            database.r();
        } finally {
            database.f();
            deleteStatement.f(statement);
        }
    }

    @Override
    public NoticeInfo getNoticeInfo(long noticeId) {
        // The count passed with the SQL matches its ? placeholders: one here, and none in the two
        // list queries.
        b.r.i_2 query = b.r.i_2.h("SELECT * FROM NoticeInfo WHERE noticeId = ? LIMIT 1", 1);
        query.bindLong(1, noticeId);
        Cursor cursor = database.p(query);
        NoticeInfo info;
        try {
            int noticeIdIndex = cursor.getColumnIndexOrThrow("noticeId");
            int readIndex = cursor.getColumnIndexOrThrow("read");
            // When no row matches, info stays null, so callers must handle a null result.
            if (cursor.moveToFirst()) {
                info = new NoticeInfo();
                info.setNoticeId(cursor.getLong(noticeIdIndex));
                info.setRead(cursor.getInt(readIndex) != 0);
            } else {
                info = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return info;
    }

    @Override
    public List<NoticeInfo> getAllNoticeInfos() {
        b.r.i_2 query = b.r.i_2.h("SELECT * FROM NoticeInfo", 0);
        Cursor cursor = database.p(query);
        List<NoticeInfo> list;
        try {
            int noticeIdIndex = cursor.getColumnIndexOrThrow("noticeId");
            int readIndex = cursor.getColumnIndexOrThrow("read");
            // The list capacity comes from the row count, and an empty table yields an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NoticeInfo info = new NoticeInfo();
                info.setNoticeId(cursor.getLong(noticeIdIndex));
                info.setRead(cursor.getInt(readIndex) != 0);
                list.add(info);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<NoticeInfo> getUnreadNoticeInfos() {
        // Only rows whose read column is exactly 0 match, so every returned NoticeInfo has read
        // set to false.
        b.r.i_2 query = b.r.i_2.h("SELECT * FROM NoticeInfo WHERE read = 0", 0);
        Cursor cursor = database.p(query);
        List<NoticeInfo> list;
        try {
            int noticeIdIndex = cursor.getColumnIndexOrThrow("noticeId");
            int readIndex = cursor.getColumnIndexOrThrow("read");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NoticeInfo info = new NoticeInfo();
                info.setNoticeId(cursor.getLong(noticeIdIndex));
                info.setRead(cursor.getInt(readIndex) != 0);
                list.add(info);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public long insertNoticeInfo(NoticeInfo noticeInfo) {
        database.b();
        long rowId;
        try {
            // If h throws, database.r() is skipped, database.f() still runs, and nothing is
            // returned.
            rowId = insertionAdapter.h(noticeInfo);
            database.r();
        } finally {
            database.f();
        }
        return rowId;
    }
}
