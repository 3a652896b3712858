/*
 * Stores and reads follower, following and like-user lists through three DAOs, keying each list by
 * a string id built from a prefix and sequence numbers. Writes put the users into userDao first,
 * then one membership row per user into infoDao, then the list's allowMore flag and last value
 * into listInfoDao. Reads take the users from infoDao and that flag and value from listInfoDao.
 * The three DAO fields are set by injection after construction and must be set before any method
 * is called.
 */
package io.fennotor.data.userlist;

import io.fennotor.data.follow.FollowAllowMoreList;
import io.fennotor.data.story.LikeUserAllowMoreList;

import java.util.List;

public class UserListManager {

  /**
   * Ids look like likeUser_42 for authorSeq 42, and follower_7_42 or following_7_42 for userSeq 7
   * and authorSeq 42, so a reader must build the same id as the writer to find the list.
   */
  private String likeUserPrefix = "likeUser_";

  private String followerPrefix = "follower_";

  private String followingPrefix = "following_";

  UserDao userDao;

  UserInfoDao infoDao;

  UserListInfoDao listInfoDao;

  public void saveFollowers(long userSeq, long authorSeq, FollowAllowMoreList followAllowMoreList) {
    String listId = followerPrefix + userSeq + "_" + authorSeq;
    saveUserList(listId, followAllowMoreList.getFollowList(), followAllowMoreList.isAllowMore(),
        followAllowMoreList.getLast());
  }

  public void saveFollowing(long userSeq, long authorSeq, FollowAllowMoreList followAllowMoreList) {
    String listId = followingPrefix + userSeq + "_" + authorSeq;
    saveUserList(listId, followAllowMoreList.getFollowList(), followAllowMoreList.isAllowMore(),
        followAllowMoreList.getLast());
  }

  /**
   * Unlike saveFollowing, this adds users and membership rows without writing a UserListInfo row,
   * so the list's allowMore and last values stay as they were.
   */
  public void insertFollowingUsers(long userSeq, long authorSeq, List<User> userList) {
    String listId = followingPrefix + userSeq + "_" + authorSeq;
    userDao.insertUsers(userList);
    infoDao.insertUserInfos(
            d.d.a.i_2.Y(userList)
            .Q(u -> new UserInfo(listId, u.getUserSeq(),  u.getAuthorSeq(), u.getFollowSeq(), u.getAuthorId()))
            .i0());
  }

  public void saveLikeUsers(long authorSeq, LikeUserAllowMoreList likeUserAllowMoreList) {
    String listId = likeUserPrefix + authorSeq;
    saveUserList(listId, likeUserAllowMoreList.getLikeUserList(), likeUserAllowMoreList.isAllowMore(),
        likeUserAllowMoreList.getLast());
  }

  public long insertFollowerInfo(long userSeq, long authorSeq, long start, long end) {
    String listId = followerPrefix + userSeq + "_" + authorSeq;
    // This uses the two-argument updateFollow with the start and end values, which is a different
    // overload from the three-argument one used by setFollowing.
    userDao.updateFollow(start, end);
    return infoDao.insertFollower(listId, start, end);
  }

  /**
   * The follow state of the user in every stored list, after the signed-in author followed or
   * unfollowed them.
   */
  public void setFollowing(long userSeq, long authorSeq, boolean following) {
    userDao.updateFollow(userSeq, authorSeq, following);
  }

  public g.a.f_2<List<User>> followerUsers(long userSeq, long authorSeq) {
    String listId = followerPrefix + userSeq + "_" + authorSeq;
    return infoDao.selectUsers(listId);
  }

  public g.a.f_2<List<User>> followingUsers(long userSeq, long authorSeq) {
    String listId = followingPrefix + userSeq + "_" + authorSeq;
    return infoDao.selectUsers(listId);
  }

  public g.a.k_2<UserListInfo> followerListInfo(long userSeq, long authorSeq) {
    String listId = followerPrefix + userSeq + "_" + authorSeq;
    return listInfoDao.selectByListId(listId).O();
  }

  public g.a.k_2<UserListInfo> followingListInfo(long userSeq, long authorSeq) {
    String listId = followingPrefix + userSeq + "_" + authorSeq;
    return listInfoDao.selectByListId(listId).O();
  }

  public g.a.k_2<UserListInfo> likeUserListInfo(long authorSeq) {
    String listId = likeUserPrefix + authorSeq;
    return listInfoDao.selectByListId(listId).O();
  }

  public g.a.f_2<List<User>> likeUsers(long authorSeq) {
    String listId = likeUserPrefix + authorSeq;
    return infoDao.selectUsers(listId);
  }

  /**
   * The UserListInfo row is written last, after the users and their membership rows.
   */
  private void saveUserList(String listId, List<User> userList, boolean allowMore, long last) {
    userDao.insertUsers(userList);
    List<UserInfo> userInfos = toUserInfos(listId, userList);
    infoDao.insertUserInfos(userInfos);
    listInfoDao.insert(new UserListInfo(listId, allowMore, last));
  }

  public void replaceFollowers(long userSeq, long authorSeq, FollowAllowMoreList raw) {
    String listId = followerPrefix + userSeq + "_" + authorSeq;
    replaceUserList(listId, raw.getFollowList(), raw.isAllowMore(), raw.getLast());
  }

  public void replaceFollowing(long userSeq, long authorSeq, FollowAllowMoreList raw) {
    String listId = followingPrefix + userSeq + "_" + authorSeq;
    replaceUserList(listId, raw.getFollowList(), raw.isAllowMore(), raw.getLast());
  }

  public void replaceLikeUsers(long authorSeq, LikeUserAllowMoreList raw) {
    String listId = likeUserPrefix + authorSeq;
    replaceUserList(listId, raw.getLikeUserList(), raw.isAllowMore(), raw.getLast());
  }

  /**
   * This differs from saveUserList only in handing the list id and rows to replaceUserInfos
   * instead of insertUserInfos.
   */
  private void replaceUserList(String listId, List<User> userList, boolean allowMore, long last) {
    userDao.insertUsers(userList);
    List<UserInfo> userInfos = toUserInfos(listId, userList);
    infoDao.replaceUserInfos(listId, userInfos);
    listInfoDao.insert(new UserListInfo(listId, allowMore, last));
  }

  /**
   * The lambda turns each User into a UserInfo that carries the list id plus that user's userSeq,
   * authorSeq, followSeq and authorId.
   */
  private List<UserInfo> toUserInfos(String listId, List<User> userList) {
    return d.d.a.i_2.Y(userList)
        .Q(u -> new UserInfo(listId, u.getUserSeq(),  u.getAuthorSeq(), u.getFollowSeq(), u.getAuthorId()))
        .i0();
  }

  /**
   * The follower flag is passed straight to userDao, and no list id prefix is involved in the
   * count.
   */
  public long countFollowUsers(long userSeq, long authorSeq, boolean follower) {
    return userDao.countFollowUsers(userSeq, authorSeq, follower);
  }
}
