package io.fennotor.presentation.userlist;

import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.LiveDataSource;

/**
 * What UserListFragment reads from and asks of the view model of the list it shows (likers,
 * followers, followings or blocked users). The host activity's view model is it, through
 * {@link UserListActions}.
 */
public interface UserListViewModel {

    String getTitle();

    UserListType getType();

    /**
     * The rows, a List of {@link UserListItem}.
     */
    LiveDataSource getItems();

    /**
     * True once the first page arrived.
     */
    LiveDataSource getLoadingState();

    /**
     * True while a pull-to-refresh reload runs.
     */
    LiveDataSource getEmptyState();

    /**
     * Started and stopped around the first load (the progress dialog).
     */
    ActionTrigger getEventSignal();

    LiveDataSource getErrorState();

    LiveDataSource getPushState();

    /**
     * Reloads the first page.
     */
    void reloadLikes();

    /**
     * Asks for the next page.
     */
    void retryLikes();

    void follow(long userSeq, long authorSeq);

    void unfollow(long userSeq, long authorSeq);

    /**
     * The block list's row action.
     */
    void blockUser(long userSeq, long authorSeq);
}
