package io.fennotor.presentation.userlist;

import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveDataSource;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.fcm.PushData;

import java.util.List;

/**
 * The contract of the four user-list view models. The like list names its members one way
 * (getItems, getEventSignal, reloadLikes, ...) and the follower, following and block lists another
 * (getUsers, getEvents, refresh, ...); each name here falls back to its twin, so either set may be
 * implemented and the list screen reads {@link UserListViewModel}'s names from all four.
 */
public interface UserListActions extends UserListViewModel {

    LiveEvent<Boolean> getLoading();

    EventLiveData<Throwable> getErrors();

    EventLiveData<PushData> getPushEvents();

    // ---- the follower, following and block lists' names ----

    @SuppressWarnings("unchecked")
    default LiveEvent<List<UserListItem>> getUsers() {
        return (LiveEvent<List<UserListItem>>) getItems();
    }

    default ActionTrigger getEvents() {
        return getEventSignal();
    }

    @SuppressWarnings("unchecked")
    default LiveEvent<Boolean> getRefreshing() {
        return (LiveEvent<Boolean>) getLoadingState();
    }

    default void refresh() {
        reloadLikes();
    }

    default void loadMore() {
        retryLikes();
    }

    default UserListType getUserListType() {
        return getType();
    }

    /**
     * Only the block list acts on it.
     */
    @Override
    default void blockUser(long userSeq, long authorSeq) {
    }

    // ---- the like list's names ----

    @Override
    default LiveDataSource getItems() {
        return getUsers();
    }

    @Override
    default LiveDataSource getLoadingState() {
        return getRefreshing();
    }

    @Override
    default LiveDataSource getEmptyState() {
        return getLoading();
    }

    @Override
    default ActionTrigger getEventSignal() {
        return getEvents();
    }

    @Override
    default LiveDataSource getErrorState() {
        return getErrors();
    }

    @Override
    default LiveDataSource getPushState() {
        return getPushEvents();
    }

    @Override
    default void reloadLikes() {
        refresh();
    }

    @Override
    default void retryLikes() {
        loadMore();
    }

    @Override
    default UserListType getType() {
        return getUserListType();
    }

    default void onUserRelationChanged(long userSeq, long following) {
    }
}
