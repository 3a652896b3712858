package io.fennotor.data.follow;

import g.a.f_2;
import g.a.k_2;
import g.a.m0.b_2;
import g.a.p;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.pick.RecommendAuthor;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.userlist.User;
import io.fennotor.data.userlist.UserListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Following authors and the follower and following lists. A follow or unfollow goes to the server
 * first; once accepted, the other author's row, the stored stories of that author and the
 * user rows the lists show are brought up to date and the change is announced to observeFollowed or
 * observeUnfollowed. The lists of one author (userSeq, authorSeq) are kept in UserListManager.
 * Fields are set by FollowRepositoryFactory.
 */
public class FollowRepository {

    FollowApi api;
    AuthorRepository authorRepository;
    StoryRepository storyRepository;
    UserListManager userListManager;
    MomentRepository momentRepository;

    private final b_2<FollowTarget> followed = b_2.c1();
    private final b_2<FollowTarget> unfollowed = b_2.c1();

    /**
     * Set after a follow change, cleared by the screen once it reloaded its list.
     */
    private volatile boolean refreshNeeded = true;

    /**
     * The cursor of the last search page, so searchMoreFollowings continues it.
     */
    private long searchLast;
    private boolean searchAllowMore;

    // ================ Follow ================

    public w<FollowStatus> follow(long authorSeq, long targetUserSeq, long targetAuthorSeq) {
        return api.follow(new FollowTargetRequest(authorSeq, targetUserSeq, targetAuthorSeq))
                .D(Response::getResult)
                .y(status -> applyFollow(authorSeq, targetUserSeq, targetAuthorSeq, true).D(any -> status));
    }

    public w<FollowStatus> unfollow(long authorSeq, long targetUserSeq, long targetAuthorSeq) {
        return api.unfollow(new FollowTargetRequest(authorSeq, targetUserSeq, targetAuthorSeq))
                .D(Response::getResult)
                .y(status -> applyFollow(authorSeq, targetUserSeq, targetAuthorSeq, false).D(any -> status));
    }

    /**
     * Follow of the user shown on an author page, by the author authorSeq of the user userSeq.
     */
    public w<FollowStatus> followUser(long userSeq, long authorSeq, User target) {
        return follow(authorSeq, target.getUserSeq(), target.getAuthorSeq());
    }

    /**
     * Follows all the given authors at once, as the recommendation screen after sign-up does.
     */
    public w<Response> followAuthors(long authorSeq, List<RecommendAuthor> authors) {
        List<FollowTargetRequest> targets = new ArrayList<>();
        for (RecommendAuthor author : authors) {
            targets.add(new FollowTargetRequest(authorSeq, author.getUserSeq(), author.getAuthorSeq()));
        }
        return api.followAll(new FollowListTargetRequest(authorSeq, targets))
                .u(response -> refreshNeeded = true);
    }

    private w<?> applyFollow(long authorSeq, long targetUserSeq, long targetAuthorSeq, boolean following) {
        return authorRepository.setFollowing(authorSeq, targetUserSeq, targetAuthorSeq, following)
                .u(any -> {
                    storyRepository.updateFollowing(targetUserSeq, targetAuthorSeq, following);
                    userListManager.setFollowing(targetUserSeq, targetAuthorSeq, following);
                    refreshNeeded = true;
                    FollowTarget target = new FollowTarget(targetUserSeq, targetAuthorSeq);
                    if (following) {
                        followed.d(target);
                    } else {
                        unfollowed.d(target);
                    }
                });
    }

    public p<FollowTarget> observeFollowed() {
        return followed;
    }

    public p<FollowTarget> observeUnfollowed() {
        return unfollowed;
    }

    /**
     * Asks the server whether the author authorSeq follows the target, and marks the stored
     * stories of the target accordingly.
     */
    public w<FollowStatus> loadFollowState(long authorSeq, long targetUserSeq, long targetAuthorSeq) {
        return api.getStatus(new FollowTargetRequest(authorSeq, targetUserSeq, targetAuthorSeq))
                .D(Response::getResult)
                .u(status -> storyRepository.updateFollowing(targetUserSeq, targetAuthorSeq, status.isFollowing()));
    }

    public w<FollowStatus> refreshFollowCount(long authorSeq, long targetUserSeq, long targetAuthorSeq) {
        return loadFollowState(authorSeq, targetUserSeq, targetAuthorSeq);
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.refreshNeeded = refreshNeeded;
    }

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    // ================ Followings ================

    /**
     * The first page of the followings of (userSeq, targetAuthorSeq); it replaces the stored list.
     */
    public k_2<FollowAllowMoreList> fetchFollowings(long authorSeq, long userSeq, long targetAuthorSeq) {
        return k_2.of(followingPage(authorSeq, userSeq, targetAuthorSeq, 0L, "")
                .u(list -> userListManager.replaceFollowing(userSeq, targetAuthorSeq, list))
                .toMaybe());
    }

    /**
     * The page after the stored one, appended to it; nothing when the server has no more.
     */
    public k_2<FollowAllowMoreList> fetchMoreFollowings(long authorSeq, long userSeq, long targetAuthorSeq) {
        return userListManager.followingListInfo(userSeq, targetAuthorSeq)
                .h(info -> info.isAllowMore()
                        ? k_2.of(followingPage(authorSeq, userSeq, targetAuthorSeq, info.getLast(), "")
                                .u(list -> userListManager.saveFollowing(userSeq, targetAuthorSeq, list))
                                .toMaybe())
                        : k_2.<FollowAllowMoreList>q());
    }

    public k_2<FollowAllowMoreList> loadMoreFollowings(long authorSeq, long userSeq, long targetAuthorSeq) {
        return fetchMoreFollowings(authorSeq, userSeq, targetAuthorSeq);
    }

    /**
     * The first page of followings whose name contains query. Search results are not stored.
     */
    public k_2<FollowAllowMoreList> searchFollowings(long authorSeq, long userSeq, long targetAuthorSeq, String query) {
        return k_2.of(followingPage(authorSeq, userSeq, targetAuthorSeq, 0L, query)
                .u(this::rememberSearchPage)
                .toMaybe());
    }

    public k_2<FollowAllowMoreList> searchMoreFollowings(long authorSeq, long userSeq, long targetAuthorSeq, String query) {
        if (!searchAllowMore) {
            return k_2.q();
        }
        return k_2.of(followingPage(authorSeq, userSeq, targetAuthorSeq, searchLast, query)
                .u(this::rememberSearchPage)
                .toMaybe());
    }

    private void rememberSearchPage(FollowAllowMoreList list) {
        searchLast = list.getLast();
        searchAllowMore = list.isAllowMore();
    }

    /**
     * The stored followings of (userSeq, authorSeq), emitted again whenever they change.
     */
    public f_2<List<User>> getFollowings(long userSeq, long authorSeq) {
        return userListManager.followingUsers(userSeq, authorSeq);
    }

    public f_2<List<User>> observeFollowings(long userSeq, long authorSeq) {
        return getFollowings(userSeq, authorSeq);
    }

    private w<FollowAllowMoreList> followingPage(long authorSeq, long userSeq, long targetAuthorSeq, long last, String query) {
        return api.getFollowings(new FollowListRequest(authorSeq, userSeq, targetAuthorSeq, last, query))
                .D(Response::getResult);
    }

    // ================ Followers ================

    public k_2<FollowAllowMoreList> fetchFollowers(long authorSeq, long userSeq, long targetAuthorSeq) {
        return k_2.of(followerPage(authorSeq, userSeq, targetAuthorSeq, 0L)
                .u(list -> userListManager.replaceFollowers(userSeq, targetAuthorSeq, list))
                .toMaybe());
    }

    public k_2<FollowAllowMoreList> loadMoreFollowers(long authorSeq, long userSeq, long targetAuthorSeq) {
        return userListManager.followerListInfo(userSeq, targetAuthorSeq)
                .h(info -> info.isAllowMore()
                        ? k_2.of(followerPage(authorSeq, userSeq, targetAuthorSeq, info.getLast())
                                .u(list -> userListManager.saveFollowers(userSeq, targetAuthorSeq, list))
                                .toMaybe())
                        : k_2.<FollowAllowMoreList>q());
    }

    public f_2<List<User>> observeFollowers(long userSeq, long authorSeq) {
        return userListManager.followerUsers(userSeq, authorSeq);
    }

    private w<FollowAllowMoreList> followerPage(long authorSeq, long userSeq, long targetAuthorSeq, long last) {
        return api.getFollowers(new FollowListRequest(authorSeq, userSeq, targetAuthorSeq, last, ""))
                .D(Response::getResult);
    }
}
