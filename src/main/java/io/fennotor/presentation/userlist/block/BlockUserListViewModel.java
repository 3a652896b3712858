/*
 * Shows the blocked users as a list. loadUsers subscribes to blockRepository.observeBlockedUsers,
 * turns each result into UserListItems marked blocked and hands them to users, then calls
 * reloadUsers to start a fetch. refresh runs the same fetch but reports progress through loading
 * instead of events. blockUser starts a block request only when its handle allows it. Every chain
 * is added to disposables, which onCleared disposes, and failures from every chain go to errors.
 */
package io.fennotor.presentation.userlist.block;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import com.b.a.i;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.b.k_2;
import io.b.z;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.userlist.User;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.userlist.UserListActions;
import io.fennotor.presentation.userlist.UserListItem;
import io.fennotor.presentation.userlist.UserListType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BlockUserListViewModel extends AndroidViewModel implements UserListActions {

    BlockRepository blockRepository;

    AuthorRepository authorRepository;

    UserRepository userRepository;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the chain most recently started by reloadUsers or refresh. Disposables.disposed()
     * makes it start out already disposed.
     */
    private Disposable loadDisposable = Disposables.disposed();
    /**
     * Starts out disposed, so the isDisposed() guard in blockUser lets the first call through.
     */
    private Disposable blockDisposable = Disposables.disposed();
    /**
     * Holds an empty list until the first converted result is posted.
     */
    private LiveEvent<List<UserListItem>> users = new LiveEvent<>(Collections.emptyList());
    private LiveEvent<Boolean> loading = new LiveEvent<>();
    private ActionTrigger events = new ActionTrigger();
    private EventLiveData<Throwable> errors = new EventLiveData<>();
    private LiveEvent<Boolean> refreshing = new LiveEvent<>();
    EventLiveData<PushData> pushEvents = new EventLiveData<>();

    public BlockUserListViewModel(Application application) {
        super(application);
    }

    @Override
    public LiveEvent<List<UserListItem>> getUsers() {
        return users;
    }

    @Override
    public LiveEvent<Boolean> getLoading() {
        return loading;
    }

    @Override
    public ActionTrigger getEvents() {
        return events;
    }

    @Override
    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    @Override
    public LiveEvent<Boolean> getRefreshing() {
        return refreshing;
    }

    @Override
    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    /**
     * Sets up the observe chain before reloadUsers starts the fetch. Both chains are kept in
     * disposables.
     */
    void loadUsers() {
        disposables.add(
                blockRepository.observeBlockedUsers()
                        .f(blocks -> i.b(blocks).a((com.annimon.stream.function.Function<User, UserListItem>) user -> {
                            // Each row here is marked blocked because every user comes from
                            // observeBlockedUsers.
                            UserListItem userListItem = new UserListItem(user);
                            userListItem.setBlocked(true);
                            return userListItem;
                        }).f())
                .a(users::post, error -> errors.post(error))
        );
        // The fetch is started only after the observe chain is in place.
        reloadUsers();
    }


    /**
     * Fetches the blocked users and drives events around the fetch. The lambda that receives a
     * Disposable calls events.start(). The lambda that receives a result and an error calls
     * events.stop(). The lambda that receives a Long calls refreshing.set(false).
     */
    private void reloadUsers() {
        disposables.add(
                loadDisposable = blockRepository.fetchBlockedUsers()
                        .b((Consumer<Disposable>) c_ -> events.start())
                        // wait 100 ms after the fetch before flagging the refresh as done
                        .b(list -> {
                            // The lambda ignores list and returns the timer, so only the timer's
                            // Long reaches the refreshing lambda below.
                            return k_2.a(100L, TimeUnit.MILLISECONDS);
                        })
                        .a((result, error) -> events.stop())
                        .c((Consumer<Long>) count -> refreshing.set(false))
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
    }


    /**
     * Runs the same fetch as reloadUsers, but progress goes to loading. The Disposable lambda sets
     * it to true. The two-argument lambda receives a result and an error, so it sets loading to
     * false after either one.
     */
    @Override
    public void refresh() {
        // The new chain replaces loadDisposable, while any earlier chain stays in disposables.
        disposables.add(
                loadDisposable = blockRepository.fetchBlockedUsers()
                        .b((Consumer<Disposable>) c_ -> loading.set(true))
                        .a((result, error) -> loading.set(false))
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
    }


    /**
     * The call is skipped while blockDisposable is not disposed. The lambda ignores the value from
     * observeAuthorId and passes this method's own arguments, so blockUser(7, 42) calls block(7,
     * 42).
     */
    @Override
    public void blockUser(long authorId, long userId) {
        if(blockDisposable.isDisposed()) {
            disposables.add(
                    blockDisposable = authorRepository.observeAuthorId()
                            .f()
                            .a((Function) ((Function<Long, z>) authId -> blockRepository.block(authorId, userId)))
                            .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
        }
    }

    @Override
    public void follow(long authorId, long userId) {

    }


    @Override
    public void unfollow(long authorId, long userId) {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public String getTitle() {
        return getApplication().getString(R.string.settings_block_account_manage);
    }

    @Override
    public UserListType getUserListType() {
        return UserListType.BLOCK;
    }

    /**
     * Disposing the composite ends every chain still in it, including the observe chain from
     * loadUsers. Any later add to a disposed CompositeDisposable disposes the added item at once.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}
