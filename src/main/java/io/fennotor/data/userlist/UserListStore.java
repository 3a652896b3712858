package io.fennotor.data.userlist;

import android.database.Cursor;

import io.fennotor.data.InMemoryDatabase;
import io.fennotor.data.block.BlockList;
import io.fennotor.data.userlist.block.BlockUser;
import io.fennotor.data.userlist.block.BlockUserDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The users the signed-in user blocked, kept in the BlockUser table of InMemoryDatabase so the
 * block list screen and BlockRepository agree without a new request.
 */
public class UserListStore {

    InMemoryDatabase database;
    BlockUserDao blockUserDao;

    /**
     * Returns the row id, above 0 when a row was written.
     */
    public long insertBlockUser(BlockUser user) {
        return blockUserDao.insertUser(user);
    }

    /**
     * Returns the number of rows removed, 0 when the user was not stored.
     */
    public int deleteBlockUser(long userSeq, String authorId) {
        return blockUserDao.deleteUser(userSeq, authorId);
    }

    /**
     * Makes the table hold exactly the server's list.
     */
    public void saveBlockList(BlockList blockList) {
        blockUserDao.replaceAllUsers(blockList.getBlockedUserList());
    }

    /**
     * Every stored blocked user; emits again on every change of the table.
     */
    public g.a.f_2<List<BlockUser>> getBlockUsers() {
        final b.r.i_2 _statement = b.r.i_2.h("SELECT * FROM blockuser ORDER BY _rowid_ ASC", 0);
        return b.r.j_2.b(database, new String[]{"blockuser"}, new Callable<List<BlockUser>>() {
            @Override
            public List<BlockUser> call() throws Exception {
                final Cursor cursor = database.p(_statement);
                try {
                    final int userSeqIndex = cursor.getColumnIndexOrThrow("userSeq");
                    final int authorSeqIndex = cursor.getColumnIndexOrThrow("authorSeq");
                    final int authorNameIndex = cursor.getColumnIndexOrThrow("authorName");
                    final int authorProfilePathIndex = cursor.getColumnIndexOrThrow("authorProfilePath");
                    final int authorIdIndex = cursor.getColumnIndexOrThrow("authorId");
                    final List<BlockUser> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new BlockUser(
                                cursor.getLong(userSeqIndex),
                                cursor.getLong(authorSeqIndex),
                                cursor.getString(authorNameIndex),
                                cursor.getString(authorProfilePathIndex),
                                cursor.getString(authorIdIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
