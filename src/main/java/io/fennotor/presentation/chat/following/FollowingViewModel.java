/*
 * Holds the state behind a followings screen: a followed-user list, a blocked-user list, loading
 * and refresh flags and an error event, each exposed through a getter. initialize runs once after
 * the repositories are injected and attaches the reactive chains that fill these values. Three
 * subjects link the chains: refreshSubject re-reads followings when true arrives, searchSubject
 * carries query text into a search, and updateSubject re-reads blocked users. Every chain is added
 * to disposables so onCleared can end them together. The three stored Disposable fields stop a
 * second request of the same kind from starting while one is held.
 */
package io.fennotor.presentation.chat.following;

import android.app.Application;
import android.os.Handler;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import g.a.k_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.userlist.FollowUserItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class FollowingViewModel extends AndroidViewModel {

    /**
     * These fields are package-private and stay null until FollowingViewModel_MembersInjector
     * assigns them, so no method here may run before injection.
     */
    FollowRepository followRepository;
    AuthorRepository authorRepository;
    UserRepository userRepository;
    ChatViewModel profileRepository;
    BlockRepository blockRepository;
    FeedStoryRepository storyRepository;


    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These start already disposed, so the isDisposed() guards in loadAllowMore and search pass on
     * the first call; each is then replaced by its request's own Disposable.
     */
    private Disposable loadDisposable = Disposables.disposed();
    private Disposable followDisposable = Disposables.disposed();
    private Disposable blockDisposable = Disposables.disposed();

    /**
     * Starts as an empty list, so observers get a list rather than null before the first load.
     * Both the search chain and the refresh chain write into it, so it holds whichever wrote last.
     */
    private ObservableValue<List<FollowUserItem>> followList = new ObservableValue<>(Collections.emptyList());

    /**
     * Shared by reloadFollowers, the search chain and refreshIfConnected, which each call
     * startLoading and stopLoading on it; getLifecycleHelper exposes it.
     */
    private LoadingState lifecycleHelper = new LoadingState();

    private ObservableValue<Boolean> loading = new ObservableValue<>();
    private EventLiveData<Throwable> errorEvent = new EventLiveData<>();

    private ObservableValue<Boolean> allowMore = new ObservableValue<>();
    private ObservableValue<Boolean> refreshing = new ObservableValue<>();

    private ObservableValue<AuthorProfile> authorProfile = new ObservableValue<>();

    /**
     * Starts empty and is replaced in loadBlockState by items that are each flagged blocked.
     */
    private ObservableValue<List<FollowUserItem>> blockedUsers = new ObservableValue<>(Collections.emptyList());

    /**
     * Package-private so the injector can replace this instance with the injected EventLiveData.
     */
    EventLiveData<PushData> pushData = new EventLiveData<>();

    /**
     * Values sent with d(...) feed the chains in subscribeRefresh, loadBlockState and
     * subscribeFollowList respectively. The refresh and update chains test each value with
     * BooleanUtils.isTrue, which is true only for Boolean.TRUE.
     */
    private g.a.m0.b_2<Boolean> refreshSubject = g.a.m0.b_2.c1();
    private g.a.m0.b_2<Boolean> updateSubject = g.a.m0.b_2.c1();
    private g.a.m0.b_2<String> searchSubject = g.a.m0.b_2.c1();

    /**
     * Only stores the Application; the repositories and pushData arrive afterwards through the
     * injector, which then calls initialize.
     */
    public FollowingViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches followings once, passing the author id as both the first and the third argument. Its
     * lambdas call startLoading and stopLoading, set loading to false and send true into
     * refreshSubject, which makes subscribeRefresh read the followings again.
     */
    private void reloadFollowers() {
        disposables.add(followRepository.fetchFollowings(authorRepository.authorId().f(), userRepository.id().h(), authorRepository.authorId().f())
                .o(disposable -> lifecycleHelper.startLoading())
                .t(list -> k_2.P(100L, TimeUnit.MILLISECONDS))
                .n((value, error) -> lifecycleHelper.stopLoading())
                .p(value -> loading.b(false))
                .p(value -> refreshSubject.d(true))
                .G(io.reactivex.internal.functions.Functions.emptyConsumer()));
    }
    
    /**
     * Triple::of joins the author id, the user id and the search text into (author, viewer,
     * query), and searchFollowings runs with them. Every user from getFollowList() becomes a
     * FollowUserItem tied to the viewer id, and the resulting list replaces followList.
     */
    private void subscribeFollowList() {
        // This subscription is held only in disposables. The second branch of search() checks
        // blockDisposable, which only search() assigns.
        disposables.add(g.a.p.q(
                authorRepository.authorId().K0(),
                userRepository.id(),
                searchSubject,
                org.apache.commons.lang3.tuple.Triple::of)
                .Z(data -> followRepository.searchFollowings(data.getLeft(), data.getMiddle(), data.getLeft(), data.getRight())
                        .o(disposable -> lifecycleHelper.startLoading())
                        .n((users, throwable) -> lifecycleHelper.stopLoading())
                        .p(users -> followList.b(i_2.Y(users.getFollowList())
                                .Q(u -> new FollowUserItem(u, data.getMiddle())).i0())))
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));
    }
    
    /**
     * For each value that passes isTrue, this reads the author id and calls getFollowings with the
     * user id first and the author id second. It pairs the result with the current user id to
     * build FollowUserItems, a lambda sets refreshing to true, and followList is handed to the
     * last call.
     */
    private void subscribeRefresh() {
        disposables.add(refreshSubject.S(org.apache.commons.lang3.BooleanUtils::isTrue)
            .V(o -> authorRepository.authorId().K0())
            .V(authorId -> g.a.p.r(
                    followRepository.getFollowings(userRepository.id().h(), authorId).K0(),
                    userRepository.id(), (users, meId) -> i_2.Y(users).Q(item -> new FollowUserItem(item, meId)).i0()))
            .N(users -> refreshing.b(true))
            .F0(followList));
        // Sent only after the chain above is set up, so this first refresh request goes through
        // it.
        refreshSubject.d(true);
    }

    /**
     * Any Boolean reaches refreshSubject, but only true starts a reload; false fails the isTrue
     * test and does nothing.
     */
    public void setRefreshing(boolean show) {
        refreshSubject.d(show);
    }

    /**
     * The two branches depend on StringUtils.isEmpty and StringUtils.isNotEmpty applied to userId. Each starts only when its own
     * guard passes, so repeated calls while a request is stored do nothing.
     */
    public void search(String userId) {
        // StringUtils.isEmpty is true for null as well as "", so search(null) takes this branch,
        // while "ab" takes the other.
        if(StringUtils.isEmpty(userId) && followDisposable.isDisposed()) {
            // Assigning inside add puts the same Disposable in both the field and the composite,
            // so the guard and onCleared act on one object.
            disposables.add(followDisposable = k_2.U(
                    authorRepository.authorId().O(),
                    userRepository.id().T(), Pair::create)
                    .t(data -> followRepository.fetchMoreFollowings(data.first, data.second, data.first)).H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));
        }else if(StringUtils.isNotEmpty(userId) && blockDisposable.isDisposed()) {
            disposables.add(blockDisposable = k_2.U(authorRepository.authorId().O(), userRepository.id().T(), Pair::create)
                    .t(data -> followRepository.searchMoreFollowings(data.first, data.second, data.first, userId))
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));
        }
    }

    /**
     * Does nothing unless the repository's refresh flag is set. initialize sets that flag when an
     * author id arrives or the user id is -1, and the lambdas here call stopLoading, clear the
     * flag and send true into refreshSubject.
     */
    void refreshIfConnected() {
        if(!followRepository.isRefreshNeeded()) {
            return;
        }

        disposables.add(followRepository.fetchFollowings(authorRepository.authorId().f(), userRepository.id().h(), authorRepository.authorId().f())
                .R()
                .P()
                .t(s -> lifecycleHelper.startLoading())
                .z(e -> k_2.P(100L, TimeUnit.MILLISECONDS))
                .n((e, e2) -> lifecycleHelper.stopLoading())
                .n((e, e2) -> followRepository.setRefreshNeeded(false))
                .n((e, e2) -> refreshSubject.d(true))
                .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite ends every chain added to it, including the stored follow, block
        // and load requests. A disposed CompositeDisposable also disposes anything added to it
        // afterwards.
        disposables.dispose();
        loadDisposable.dispose();
    }

    /**
     * Must run after every repository field is set, because each step below reads them;
     * newInstance calls it only after all injections. The steps run in order: the one-off fetch,
     * the refresh chain, the search chain, then the blocked-user chains.
     */
    void initialize() {
        reloadFollowers();
        subscribeRefresh();
        subscribeFollowList();

        loadBlockState();

        // Marks the follow list for refresh when the user id becomes -1
        disposables.add(userRepository.id()
                .S(u -> u == -1)
                .N(uid -> followRepository.setRefreshNeeded(true))
                .E0());

        // Every author id value marks followings as needing a refresh, which refreshIfConnected
        // later acts on.
        disposables.add(authorRepository.authorId().G(uid -> followRepository.setRefreshNeeded(true)).u0());
    }

    public void onSearchQueryChanged(String query) {
        searchSubject.d(query);
    }

    public ObservableValue<AuthorProfile> getAuthorProfile() {
        return authorProfile;
    }

    public ObservableValue<Boolean> getAllowMore() {
        return allowMore;
    }

    /**
     * Each call attaches three more chains to disposables. Block and unblock events each send true
     * into updateSubject, and each true re-reads the blocked users and replaces blockedUsers. new
     * Handler() binds to the calling thread's Looper, so this needs a thread that has one, such as
     * the main thread.
     */
    public void loadBlockState() {
        disposables.add(blockRepository.getBlockSubject().F()
                .D(500L, TimeUnit.MILLISECONDS)
                .G0(blocked -> updateSubject.d(true), errorEvent));

        disposables.add(blockRepository.getUnblockSubject().F()
                .D(500L, TimeUnit.MILLISECONDS)
                .G0(blocked -> updateSubject.d(true), errorEvent));

        disposables.add(updateSubject.S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .n0(b -> blockRepository.getBlockedUsers().f())
                .K0(io.reactivex.schedulers.Schedulers.io())
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .n0(users -> i_2.Y(users)
                        .Q(u -> {
                            // Built without a viewer id, unlike the follow-list items, and flagged
                            // with setBlocked(true) before it is returned.
                            FollowUserItem item = new FollowUserItem(u);
                            item.setBlocked(true);
                            return item;
                        }).i0())
                .G0(users -> blockedUsers.w(users), e -> errorEvent.w(e)));

        // Triggers the first load of blocked users shortly after subscribing
        new Handler().postDelayed(() -> updateSubject.d(true), 100L);
    }

    public ObservableValue<List<FollowUserItem>> getBlockedUsers() {
        return blockedUsers;
    }

    /**
     * Starts only when no load is stored. The lambda that receives the disposable sets allowMore
     * to true, and the one that receives (users, throwable) sets it back to false.
     */
    public void loadAllowMore() {
        if(loadDisposable.isDisposed()) {
            disposables.add(loadDisposable = k_2.U(
                    authorRepository.authorId().O(),
                    userRepository.id().T(),
                    Pair::create)
                    .t(pair -> followRepository.fetchFollowings(pair.first, pair.second, pair.first)
                            .o(disposable -> allowMore.b(true))
                            .n((users, throwable) -> allowMore.b(false)))
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvent));
        }
    }

    public ObservableValue<Boolean> getRefreshing() {
        return refreshing;
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public EventLiveData<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public ObservableValue<List<FollowUserItem>> getFollowList() {
        return followList;
    }

    public LoadingState getLifecycleHelper() {
        return lifecycleHelper;
    }
}
