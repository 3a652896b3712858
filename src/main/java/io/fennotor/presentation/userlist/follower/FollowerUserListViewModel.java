/*
 * Shows the followers for a selected pair of ids. selectUser feeds a FollowerKey into
 * selectedUsers, and every loading chain is built on that source. loadFollowers turns each key
 * into rows from followerRepository.observeFollowers, combined with the value from
 * userRepository.observeUserId. reloadFollowers, refresh and loadMore pair the value from
 * authorRepository.observeAuthorId with the key before fetching or paging through
 * followerRepository. follow and unfollow share one guard handle, followDisposable. All chains
 * stay in disposables until onCleared, and failures go to errors.
 */
package io.fennotor.presentation.userlist.follower;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.util.Pair;

import com.b.a.i;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.b.f_2;
import io.b.k_2;
import io.b.z;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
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

public class FollowerUserListViewModel extends AndroidViewModel implements UserListActions {


    FollowRepository followerRepository;

    StoryRepository followRepository;

    AuthorRepository authorRepository;

    UserRepository userRepository;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stores the latest fetch or paging chain, and loadMore checks it. Because it starts out
     * disposed, the first loadMore is allowed to run.
     */
    private Disposable loadDisposable = Disposables.disposed();
    /**
     * Shared by follow and unfollow, and it starts out disposed so the first of either runs.
     */
    private Disposable followDisposable = Disposables.disposed();
    /**
     * Holds an empty list until the observe chain in loadFollowers delivers rows.
     */
    private LiveEvent<List<UserListItem>> users = new LiveEvent<>(Collections.emptyList());
    private LiveEvent<Boolean> loading = new LiveEvent<>();
    private ActionTrigger events = new ActionTrigger();
    private EventLiveData<Throwable> errors = new EventLiveData<>();
    private LiveEvent<Boolean> refreshing = new LiveEvent<>();
    EventLiveData<PushData> pushEvents = new EventLiveData<>();

    /**
     * The single source of FollowerKey values. loadFollowers, reloadFollowers, loadMore and
     * refresh all build their chains on it.
     */
    private io.b.k.a_2<FollowerKey> selectedUsers = io.b.k.a_2.b();

    public FollowerUserListViewModel(Application application) {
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
     * Starts the fetch through reloadFollowers first, then subscribes the observe chain. Keys are
     * taken with BackpressureStrategy.LATEST, so when keys arrive faster than they are handled,
     * only the newest pending key is kept. The resulting lists are handed to users.
     */
    void loadFollowers() {
        reloadFollowers();
        disposables.add(selectedUsers.a(io.reactivex.BackpressureStrategy.LATEST)
                .c(key -> {
                    return f_2.a(followerRepository.observeFollowers(key.getFromId(), key.getToId()),
                            userRepository.observeUserId().a(io.reactivex.BackpressureStrategy.LATEST),
                            (users, count) -> {
                                // Each User becomes a UserListItem built with the value from
                                // observeUserId as its second argument. For three users and a
                                // value of 5, the list holds three items, each built with 5.
                                return i.b(users)
                                        .a((com.annimon.stream.function.Function<User, UserListItem>) user -> new UserListItem(user, count))
                                        .f();
                            });
                })
                .d(users));
    }

    /**
     * authorId becomes the key's fromId and userId becomes its toId. selectUser(7, 42) therefore
     * leads to fetchFollowers(a, 7, 42), where a is the value from observeAuthorId.
     */
    public void selectUser(long authorId, long userId) {
        selectedUsers.a_(new FollowerKey(authorId, userId));
    }

    /**
     * Pair::create joins the value from observeAuthorId with a key from selectedUsers. The
     * followers are then fetched for that pair. events.start and events.stop bracket the fetch and
     * the 100 ms timer, and refreshing is set to false when the timer's Long arrives.
     */
    private void reloadFollowers() {
        disposables.add(
                loadDisposable = k_2.a(
                        authorRepository.observeAuthorId().e(),
                        selectedUsers.h(),
                        Pair::create
                )
                        .b(pair -> {
                            // The list lambda below ignores the fetch result and returns the
                            // timer, so only the Long reaches the refreshing lambda.
                            return io.b.k_2.of(followerRepository.fetchFollowers(pair.first, pair.second.getFromId(), pair.second.getToId()))
                                .b((Consumer<Disposable>) c_ -> events.start())
                                // wait 100 ms after the fetch before flagging the refresh as done
                                .b(list -> {
                                    return k_2.a(100L, TimeUnit.MILLISECONDS);
                                })
                                .a((result, error) -> events.stop())
                                .c((Consumer<Long>) count -> refreshing.set(false));
                        })
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));

    }

    /**
     * Pages only while loadDisposable reports disposed. reloadFollowers and refresh also store
     * their chains there, so a pending fetch from either one holds paging back until it is done.
     */
    @Override
    public void loadMore() {
        if(loadDisposable.isDisposed()) {
            disposables.add(loadDisposable = k_2.a(
                    authorRepository.observeAuthorId().e(),
                    selectedUsers.h(),
                    Pair::create)
                    .b(pair -> {
                        // pair.first is the value from observeAuthorId. fromId and toId come from
                        // the selected key, in the same order that fetchFollowers uses.
                        return followerRepository.loadMoreFollowers(pair.first, pair.second.getFromId(), pair.second.getToId());
                    })
                    .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
        }
    }


    /**
     * Uses the same pairing and fetch as reloadFollowers, but reports through loading. The
     * Disposable lambda sets it to true, and the two-argument lambda sets it to false after either
     * a result or an error. There is no guard here, so each call adds another chain and replaces
     * loadDisposable.
     */
    @Override
    public void refresh() {
        disposables.add(
                loadDisposable = k_2.a(
                        authorRepository.observeAuthorId().e(),
                        selectedUsers.h(),
                        Pair::create)
                        .b( pair -> {
                            return io.b.k_2.of(followerRepository.fetchFollowers(pair.first, pair.second.getFromId(), pair.second.getToId()))
                                .b((Consumer<Disposable>) c_ -> loading.set(true))
                                .a((result, error) -> loading.set(false));
                        })
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));

    }

    @Override
    public void blockUser(long authorId, long userId) {

    }

    @Override
    public String getTitle() {
        return getApplication().getString(R.string.common_followers);
    }

    @Override
    public UserListType getUserListType() {
        return UserListType.FOLLOWER;
    }

    /**
     * Skipped while an earlier follow or unfollow still holds followDisposable. The value from
     * observeAuthorId is passed first, followed by both arguments: follow(7, 42) with that value
     * at 3 calls follow(3, 7, 42).
     */
    @Override
    public void follow(long authorId, long userId) {
        if(followDisposable.isDisposed()) {
            disposables.add(
                    followDisposable = authorRepository.observeAuthorId()
                            .f()
                            .a((Function) ((Function<Long, z>) authId -> followerRepository.follow(authId, authorId, userId)))
                            .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
        }
    }

    /**
     * Shares followDisposable with follow, so a pending follow holds back an unfollow and the
     * other way round. Arguments are passed in the same order as in follow.
     */
    @Override
    public void unfollow(long authorId, long userId) {
        if(followDisposable.isDisposed()) {
            disposables.add(
                    followDisposable = authorRepository.observeAuthorId()
                            .f()
                            .a((Function) ((Function<Long, z>) authId -> followerRepository.unfollow(authId, authorId, userId)))
                            .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
        }
    }

    /**
     * Disposing the composite ends the observe, fetch, paging and follow chains together.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }


    /**
     * Holds the two ids of one selection. It has no equals or hashCode, so two keys with the same
     * ids are still different objects.
     */
    private static class FollowerKey {

        long fromId;
        long toId;

        public FollowerKey(long fromId, long toId) {
            this.fromId = fromId;
            this.toId = toId;
        }

        public long getFromId() {
            return fromId;
        }

        public long getToId() {
            return toId;
        }
    }
}
