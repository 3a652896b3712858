package io.fennotor.presentation.userlist;

import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.base.BaseListAdapter;

import io.reactivex.subjects.PublishSubject;

/**
 * The rows of a user list. Every holder's taps are merged into the adapter's three streams, which
 * carry the tapped row's item.
 */
public class UserListAdapter extends BaseListAdapter<UserListItem, UserListViewHolder> {

    private final RequestManager requestManager;
    private final UserListType type;

    private final PublishSubject<UserListItem> rowClicks = PublishSubject.create();
    private final PublishSubject<UserListItem> followClicks = PublishSubject.create();
    private final PublishSubject<UserListItem> unblockClicks = PublishSubject.create();

    UserListAdapter(RequestManager requestManager, UserListType type) {
        this.requestManager = requestManager;
        this.type = type;
    }

    @Override
    public UserListViewHolder r(ViewGroup parent, int viewType) {
        UserListViewHolder holder = UserListViewHolder.create(parent);
        holder.getRowClicks().subscribe(h -> forward(h, rowClicks));
        holder.getFollowClicks().subscribe(h -> forward(h, followClicks));
        holder.getUnblockClicks().subscribe(h -> forward(h, unblockClicks));
        return holder;
    }

    /**
     * A row that left the list between the tap and now has no item and is dropped.
     */
    private void forward(UserListViewHolder holder, PublishSubject<UserListItem> clicks) {
        UserListItem item = getItem(holder.getAdapterPosition());
        if (item != null) {
            clicks.onNext(item);
        }
    }

    @Override
    public void p(UserListViewHolder holder, int position) {
        holder.bind(requestManager, getItem(position), type);
    }

    public PublishSubject<UserListItem> getRowClicks() {
        return rowClicks;
    }

    public PublishSubject<UserListItem> getFollowClicks() {
        return followClicks;
    }

    public PublishSubject<UserListItem> getUnblockClicks() {
        return unblockClicks;
    }
}
