package io.fennotor.data.userlist.block;

import java.util.List;

public abstract class BlockUserDao {
  abstract int deleteNotIn(List<Long> rowIds);
  public abstract int deleteUser(long userSeq, String authorId);
  public abstract long insertUser(BlockUser user);

  public abstract List<Long> insertUsers(List<BlockUser> users);

  // Inserts the given users and drops every other stored row
  public List<Long> replaceAllUsers(List<BlockUser> users) {
    // The order matters here, because deleteNotIn keeps only the row ids this insert returned.
    List<Long> ids = insertUsers(users);
    deleteNotIn(ids);
    return ids;
  }
}
