/*
 * Backs a user list built from likeRepository's like users and exposes its state holders through
 * UserListActions. A user id pushed in through onUserIdChanged feeds userIdSubject. loadItems
 * switches to that id's like users, pairs each with the current user id to build UserListItems for
 * items, and starts the first like load. retryLikes, reloadLikes, follow and unfollow each start
 * repository work whose failures go to errors. likeDisposable and followDisposable hold the latest
 * like and follow requests, and every subscription also goes into disposables so onCleared can
 * stop them together.
 */
package io.fennotor.presentation.userlist.like;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.util.Pair;

import com.annimon.stream.Stream;

import io.b.k_2;
import io.b.z;
import io.b.k.a_2;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.userlist.User;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveDataSource;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.userlist.UserListActions;
import io.fennotor.presentation.userlist.UserListItem;
import io.fennotor.presentation.userlist.UserListType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LikeUserListViewModel extends AndroidViewModel implements UserListActions {
    /**
     * Holds every subscription this class starts, so onCleared can dispose all of them at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    UserRepository userRepository;

    FollowRepository followRepository;

    StoryRepository likeRepository;

    AuthorRepository authorRepository;

    // Start out disposed so the first load or follow request is allowed to run
    private Disposable likeDisposable = Disposables.disposed();
    private Disposable followDisposable = Disposables.disposed();

    /**
     * Starts with an empty list, so observers receive an empty list before loadItems delivers its
     * first result.
     */
    private LiveEvent<List<UserListItem>> items = new LiveEvent<>(Collections.emptyList());

    private LiveEvent<Boolean> emptyState = new LiveEvent<>();

    private ActionTrigger eventSignal = new ActionTrigger();

    private EventLiveData<Throwable> errors = new EventLiveData<>();

    private LiveEvent<Boolean> loading = new LiveEvent<>();

    EventLiveData<PushData> pushEvents = new EventLiveData<>();

    @Override
    public LiveDataSource getLoadingState() {
        return getLoading();
    }

    @Override
    public LiveDataSource getErrorState() {
        return getErrors();
    }

    @Override
    public LiveDataSource getPushState() {
        return getPushEvents();
    }

    @Override
    public LiveDataSource getEmptyState() {
        return getEmptyLiveData();
    }

    @Override
    public LiveDataSource getItems() {
        return getItemsLiveData();
    }

    /**
     * Fed by onUserIdChanged; loadItems, subscribeLikes, retryLikes and reloadLikes all read the
     * user id from here.
     */
    private a_2<Long> userIdSubject = a_2.b();

    public LikeUserListViewModel(Application application) {
        super(application);
    }

    public LiveEvent<List<UserListItem>> getItemsLiveData() {
        return items;
    }

    public LiveEvent<Boolean> getEmptyLiveData() {
        return emptyState;
    }

    @Override
    public ActionTrigger getEventSignal() {
        return eventSignal;
    }

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<Boolean> getLoading() {
        return loading;
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    /**
     * Must run for items to fill at all; it also calls subscribeLikes, so the first like load
     * starts here too.
     */
    void loadItems() {
        Flowable<Long> userId = userIdSubject.a(BackpressureStrategy.LATEST);

        // switchMap drops the previous id's combination when a new id arrives, so items reflects
        // only the latest id. combineLatest waits until both the like users and the current user
        // id have emitted once, then rebuilds the list whenever either one emits again.
        Flowable<List<UserListItem>> userItems = userId.switchMap(x -> {
            return Flowable.combineLatest(likeRepository.getLikeUsers(x),
                    userRepository.getUserId().a(BackpressureStrategy.LATEST),
                    (likes, currentUserId) ->
                            Stream.of(likes)
                                    .map((com.annimon.stream.function.Function<User, UserListItem>) user -> new UserListItem(user, currentUserId))
                                    .toList()
            );
        });


        // items is passed as the consumer, so it receives each mapped list.
        disposables.add(userItems.subscribe(items));

        subscribeLikes();
    }

    @Override
    public void onUserRelationChanged(long id, long following) {
    }

    /**
     * Each call pushes a new id, which the switchMap in loadItems then picks up.
     */
    public void onUserIdChanged(long id) {
        userIdSubject.a_(id);
    }

    private void subscribeLikes() {
        k_2<Long> mine = authorRepository.getAuthorId().e();
        k_2<Long> userId = userIdSubject.h();
        // Pairs the author id with the user id, and the pair's first and second are passed to
        // loadLikeUsers in that order.
        k_2<Pair<Long, Long>> likes = k_2.a(mine, userId, Pair::create);
        // Signals the load, then waits briefly before marking the list as loaded
        Disposable likeDisposable = likes.b(x -> {
            return io.b.k_2.of(likeRepository.loadLikeUsers(x.first, x.second).toMaybe())
                    .b((Consumer<Disposable>) y -> eventSignal.start())
                    .b(y -> {
                        return k_2.a(100L, TimeUnit.MILLISECONDS);
                    })
                    .a((y, z) -> eventSignal.finish())
                    .c((Consumer<Long>) x1 -> loading.post(false));
        }).a(Functions.emptyConsumer(), errors);
        // Kept in the field so retryLikes can tell whether a like request is still active.
        this.likeDisposable = likeDisposable;
        disposables.add(likeDisposable);
    }

    @Override
    public void retryLikes() {
        // Runs only when the previous like request reports disposed. Because the field starts as
        // Disposables.disposed(), a call made before any like request goes through.
        if (likeDisposable.isDisposed()) {
            k_2<Long> mine = authorRepository.getAuthorId().e();
            k_2<Long> userId = userIdSubject.h();
            k_2<Pair<Long, Long>> likes = k_2.a(mine, userId, Pair::create);
            Disposable likeDisposable = likes.b(x -> {
                // Calls loadMoreLikeUsers rather than loadLikeUsers, and touches neither
                // eventSignal nor loading.
                return likeRepository.loadMoreLikeUsers(x.first, x.second).toMaybe();
            }).a(Functions.emptyConsumer(), errors);

            this.likeDisposable = likeDisposable;
            disposables.add(likeDisposable);
        }
    }

    @Override
    public void reloadLikes() {
        k_2<Long> mine = authorRepository.getAuthorId().e();
        k_2<Long> userId = userIdSubject.h();
        k_2<Pair<Long, Long>> likes = k_2.a(mine, userId, Pair::create);
        // Unlike retryLikes, this does not check likeDisposable; it replaces the field with the
        // new request. emptyState is set true through the Disposable callback and back to false
        // through the two-argument callback.
        Disposable likeDisposable = likes.b(x -> {
            return io.b.k_2.of(likeRepository.loadLikeUsers(x.first, x.second).toMaybe())
                    .b((Consumer<Disposable>) y -> emptyState.post(true))
                    .a((y, z) -> emptyState.post(false));
        }).a(Functions.emptyConsumer(), errors);

        this.likeDisposable = likeDisposable;
        disposables.add(likeDisposable);
    }

    @Override
    public String getTitle() {
        return getApplication().getString(R.string.common_like);
    }

    @Override
    public UserListType getType() {
        return UserListType.LIKE;
    }

    @Override
    public void follow(long id, long userId) {
        // Skips the request while a previous follow or unfollow still reports active. Because
        // follow and unfollow share followDisposable, a pending request from either one blocks the
        // other.
        if (followDisposable.isDisposed()) {
            // The author id becomes the first argument to followRepository.follow, ahead of id and
            // userId.
            this.followDisposable = authorRepository.getAuthorId().f().a((Function) ((Function<Long, z>) x -> followRepository.follow(x, id, userId)))
                    .a(Functions.emptyConsumer(), errors);
            disposables.add(followDisposable);
        }
    }

    @Override
    public void unfollow(long id, long userId) {
        if (followDisposable.isDisposed()) {
            this.followDisposable = authorRepository.getAuthorId().f().a((Function) ((Function<Long, z>) x -> followRepository.unfollow(x, id, userId)))
                    .a(Functions.emptyConsumer(), errors);
            disposables.add(followDisposable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite stops the like loads, timers and follow requests together, and
        // any subscription added to it afterwards is disposed immediately.
        disposables.dispose();
    }
}
