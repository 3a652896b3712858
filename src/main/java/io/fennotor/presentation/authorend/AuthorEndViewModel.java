/*
 * Drives an author's profile page: it loads the author and their stories through the injected
 * repositories, publishes them in ObservableValue fields the screen observes, and runs the follow,
 * unfollow, block, unblock and sort actions. loadAuthor has to run first, because it sets authorId
 * and mapId, subscribes the reload chain to refreshSubject, and wires the streams that fill the
 * profile and story list and reload after follow changes. refresh and loadMore share page,
 * endOfList and storyLoadDisposable, and each starts only while that handle reports disposed;
 * follow, unfollow and refreshAuthorEnd share followDisposable in the same way. Subscriptions go
 * into disposables, which onCleared releases together with blockDisposable.
 */
package io.fennotor.presentation.authorend;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.Banner;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.userlist.User;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.author.AuthorEndContract;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.EmptyFeedItem;
import io.fennotor.presentation.feed.FeedItemViewType;
import io.fennotor.presentation.feed.FeedPresenter;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.presentation.sortmenu.SortMenuListener;
import io.fennotor.presentation.sortmenu.SortOption;
import io.fennotor.analytics.Analytics;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as AuthorEndContract, SortMenuListener and FeedPresenter at once, so the profile header,
 * sort menu and story feed all bind to this one instance and its shared paging state.
 */
public class AuthorEndViewModel extends AndroidViewModel implements AuthorEndContract, SortMenuListener, FeedPresenter {

    // never read
    private ObservableValue<Boolean> defaultFlagLiveData = new ObservableValue<>(Boolean.FALSE);
    /**
     * Filled only by the combined stream in loadAuthor, as an AuthorProfile built from the user
     * id, the author and their stories; follow, unfollow, refreshAuthorEnd and both block actions
     * read the page author from it.
     */
    private ObservableValue<AuthorProfile> authorEndLiveData = new ObservableValue<>();
    /**
     * Receives Throwables: it is passed to every load, follow and block chain.
     */
    private ObservableValue<Throwable> errorLiveData = new ObservableValue<>();
    /**
     * Started and stopped around the loadMore and loadAuthor requests; refresh reports through
     * isLoadingLiveData instead, so the two kinds of load use separate values.
     */
    private LoadingState loadingState = new LoadingState();
    /**
     * Set true only by the callback that follows errorLiveData in the refresh and loadAuthor
     * chains; nothing here sets it back to false.
     */
    private ObservableValue<Boolean> loadingMoreLiveData = new ObservableValue<>();
    /**
     * Set true along with each story count that refresh or loadAuthor delivers.
     */
    private ObservableValue<Boolean> storyLoadedLiveData = new ObservableValue<>();
    /**
     * Only refresh's callbacks switch it true and then false, and getLoading exposes it.
     */
    private ObservableValue<Boolean> isLoadingLiveData = new ObservableValue<>();
    /**
     * Story count of the loaded author, narrowed from long to int by a cast in refresh and
     * loadAuthor.
     */
    private ObservableValue<Integer> storyCountLiveData = new ObservableValue<>();

    /**
     * Starts at RECENT, so the non-null checks in refresh and loadMore pass before any sort is
     * picked; the repository calls receive its getValue().getValue().
     */
    private ObservableValue<SortOption> sortOrderLiveData = new ObservableValue<>(SortOption.RECENT);
    /**
     * Feed list that getFeedItems returns; toFeedItems fills it, so an author with no stories
     * shows a single placeholder item.
     */
    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> storyListLiveData = new ObservableValue<>();
    private ObservableValue<List<FeedStoryItem>> appendedStoryListLiveData = new ObservableValue<>();
    /**
     * Set true only by the foreground chain at the end of loadAuthor, once all of its launch and
     * timing checks pass.
     */
    private ObservableValue<Boolean> followedLiveData = new ObservableValue<>();
    private ObservableValue<Boolean> followingLiveData = new ObservableValue<>();
    /**
     * Holds the alert text from string resources that blockUser or unblockUser posts.
     */
    private ObservableValue<String> messageLiveData = new ObservableValue<>();
    /**
     * Set true by blockUser after the blocked alert is posted.
     */
    private ObservableValue<Boolean> blockedLiveData = new ObservableValue<>();
    /**
     * Receives mapId in loadAuthor. refresh, loadMore and toFeedItems read it back through e1, and
     * refresh substitutes 1 when that gives null.
     */
    private g.a.m0.a_2<Long> currentAuthorIdSubject = g.a.m0.a_2.c1();

    @Inject
    FollowRepository followRepository;
    @Inject
    AuthorRepository authorEndRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    BlockRepository blockRepository;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    AppRepository commonRepository;

    @Inject
    FeedStoryRepository feedStoryRepository;

    @Inject
    AppStateManager appStateManager;

    /**
     * Only blockUser uses it, to load the chat channel detail for the blocked author.
     */
    @Inject
    ChatViewModel eventRouter;

    @Inject
    MomentRepository momentRepository;

    /**
     * Stored as is and returned by getPushDataStream.
     */
    @Inject
    EventLiveData<PushData> pushDataStream;

    /**
     * The follow and story-load handles are added here, so onCleared ends them; the block handle
     * is never added.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The three handles start already disposed, so the isDisposed guards in follow, unfollow,
     * refreshAuthorEnd, refresh and loadMore let the first call through.
     */
    private Disposable followDisposable = io.reactivex.disposables.Disposables.disposed();
    private Disposable blockDisposable = io.reactivex.disposables.Disposables.disposed();
    private Disposable storyLoadDisposable = io.reactivex.disposables.Disposables.disposed();
    /**
     * Each value given to it through d, by loadAuthor and by resetPaging, runs the reload chain
     * that loadAuthor subscribes.
     */
    private g.a.m0.a_2<Boolean> refreshSubject = g.a.m0.a_2.c1();
    /**
     * Null until loadAuthor runs; refresh returns without loading while it is empty.
     */
    private String authorId;
    /**
     * Last page requested, counted from 1. loadMore raises it before the call and the callback
     * beside errorLiveData lowers it again, so from 1 it asks for page 2 and falls back to 1 on
     * error; refresh and resetPaging set it back to 1.
     */
    private int page = 1;
    /**
     * Copied from userRepository.id() in loadAuthor and returned by getCurrentUserId.
     */
    private long currentUserId;
    /**
     * Assigned from each id that observeCurrentAuthorSeq gives in loadAuthor, then reused by
     * refresh and loadMore.
     */
    private long authorNumericId;
    /**
     * Turned on when loadMore gets an empty story list and off by refresh and resetPaging; hasMore
     * and loadMore's guard read it.
     */
    private boolean endOfList;
    private EmptyFeedItem emptyStoryItem;

    public AuthorEndViewModel(Application application) {
        super(application);

        // Placeholder for an author with no stories: the no-stories text, with a height of 270 dp
        // converted to pixels and cut to int.
        emptyStoryItem = new EmptyFeedItem(application.getString(R.string.mypage_no_stories), (int) DensityUtils.dpToPx(application, 270.0F));
    }

    @Override
    public boolean isAuthorPage() {
        return true;
    }

    @Override
    public boolean isFilterable() {
        return false;
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getFeedItems() {
        return storyListLiveData;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        FeedMenuOptions.Builder builder = FeedMenuOptions.builder();
        builder.showAddToReadLater(true);
        builder.showReport(true);
        return builder.build();
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean hasMore() {
        return !endOfList;
    }

    @Override
    public void refresh() {
        // Loads only after loadAuthor has set authorId, while a sort order exists and no refresh
        // or loadMore handle is still live.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(authorId) && sortOrderLiveData.getValue() != null && storyLoadDisposable.isDisposed()) {
            // Passes the value of currentAuthorIdSubject, or 1 when that is null, together with
            // the sort's inner value. The lambdas switch isLoadingLiveData on and off, and the 100
            // ms step maps through AuthorEndCountUpdater, which returns the loaded result whatever
            // it receives.
            storyLoadDisposable = authorEndRepository.loadAuthorEnd(authorId, authorNumericId, currentAuthorIdSubject.e1() == null ? 1 : currentAuthorIdSubject.e1(), sortOrderLiveData.getValue().getValue())
                    .S()
                    .o(d -> isLoadingLiveData.setValue(true))
                    .t(o -> g.a.k_2.P(100, TimeUnit.MILLISECONDS).x(new AuthorEndCountUpdater(o)))
                    .n((r, t) -> isLoadingLiveData.setValue(false))
                    .m(errorLiveData)
                    .m((t) -> { loadingMoreLiveData.setValue(true); })
                    .z(g.a.k_2.q())
                    .p((r) -> {
                        // A successful refresh starts paging again at page 1 and clears endOfList,
                        // so hasMore turns true and the next loadMore asks for page 2.
                        page = 1;
                        endOfList = false;
                        storyLoadedLiveData.setValue(true);
                        storyCountLiveData.setValue((int) r.getAuthor().getStoryCount());
                    })
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
            // Adding it to disposables lets onCleared end it even while the request is still
            // running.
            disposables.add(storyLoadDisposable);
        }
    }

    @Override
    public void loadMore() {
        // Sends no request once endOfList is set, when there is no sort order, or while an earlier
        // refresh or loadMore handle is live.
        if (!endOfList && sortOrderLiveData.getValue() != null && storyLoadDisposable.isDisposed()) {
            // ++page runs before the call, so page 1 becomes a request for page 2.
            // AuthorEndFollowUpdater returns the loaded result at the 100 ms step, loadingState
            // brackets the request, and a failure lowers page again.
            storyLoadDisposable = authorEndRepository.loadAuthorEndWithType(authorId, authorNumericId, currentAuthorIdSubject.e1(), ++page, sortOrderLiveData.getValue().getValue())
                    .S()
                    .o(d -> loadingState.start())
                    .t(o -> g.a.k_2.P(100, TimeUnit.MILLISECONDS).x(new AuthorEndFollowUpdater(o)))
                    .n((r, t) -> loadingState.stop())
                    .m(errorLiveData)
                    .m((throwable) -> page--)
                    .p((r) -> {
                        // An empty page marks the end, so hasMore turns false and later loadMore
                        // calls return without a request until refresh or resetPaging clears the
                        // flag.
                        if (CollectionUtils.isEmpty(r.getStoryList())) {
                            endOfList = true;
                        }
                    })
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
            disposables.add(storyLoadDisposable);
        }
    }

    @Override
    public void onSortSelected(SortOption sortOption) {
        // Stores the new order before resetPaging, so the reload it sends reads that order.
        sortOrderLiveData.setValue(sortOption);
        resetPaging();
    }

    @Override
    public void follow() {
        // followDisposable is shared with unfollow and refreshAuthorEnd, so none of the three
        // starts while the handle of another is live.
        if (followDisposable.isDisposed()) {
            // Pairs the current author seq with a User built from the page author; the fixed true
            // and 1000L arguments are passed as they stand.
            followDisposable = g.a.f_2.M0(
                    authorEndRepository.observeCurrentAuthorSeq(),
                    authorEndLiveData.toFlowable(),
                    (currentAuthor, otherAuthor) -> androidx.core.util.Pair.create(currentAuthor, new User(otherAuthor.getUserId(),
                            otherAuthor.getNumericId(),
                            otherAuthor.getNickname(),
                            otherAuthor.getAuthorName(),
                            otherAuthor.getProfileImagePath(),
                            true,
                            otherAuthor.isChatEnabled(),
                            otherAuthor.isFollowMe(),
                            1000L)))
                    .O()
                    .u(authors -> {
                        // followUser takes the value of userRepository.id() read through h, the
                        // current author, and the built User.
                        return followRepository.followUser(userRepository.id().h(), authors.first, authors.second);
                    })
                    .u(follow -> {
                        // The analytics event af_user_follow is logged in the step after
                        // followUser.
                        Analytics.logEvent(getApplication(), "af_user_follow");
                    })
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
            disposables.add(followDisposable);
        }
    }

    /**
     * Mirrors follow, sharing its handle: the signed-in author stops following the page's author.
     */
    @Override
    public void unfollow() {
        if (followDisposable.isDisposed()) {
            // Triple of the current author seq and the page author's user id and numeric id, in
            // the argument order that unfollow takes.
            followDisposable = g.a.f_2.M0(
                    authorEndRepository.observeCurrentAuthorSeq(),
                    authorEndLiveData.toFlowable(),
                    (currentAuthor, otherAuthor) -> org.apache.commons.lang3.tuple.Triple.of(currentAuthor, otherAuthor.getUserId(), otherAuthor.getNumericId()))
                    .O()
                    .u(target -> followRepository.unfollow(target.getLeft(), target.getMiddle(), target.getRight()))
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
            disposables.add(followDisposable);
        }
    }

    @Override
    public void refreshAuthorEnd() {
        // Also gated by followDisposable, so it does nothing while a follow or unfollow handle is
        // live.
        if (followDisposable.isDisposed()) {
            followDisposable = g.a.f_2.M0(
                    authorEndRepository.observeCurrentAuthorSeq(),
                    authorEndLiveData.toFlowable(),
                    (followerId, author) -> org.apache.commons.lang3.tuple.Triple.of(followerId, author.getUserId(), author.getNumericId()))
                    .O()
                    .u(pair -> {
                        // loadFollowState receives the current author seq and the page author's
                        // user id and numeric id.
                        return followRepository.loadFollowState(pair.getLeft(), pair.getMiddle(), pair.getRight());
                    })
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
            disposables.add(followDisposable);
        }
    }

    @Override
    public ObservableValue<AuthorProfile> getAuthorEndLiveData() {
        return authorEndLiveData;
    }

    public ObservableValue<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public ObservableValue<Boolean> getFollowedLiveData() {
        return followedLiveData;
    }

    public EventLiveData<PushData> getPushDataStream() {
        return pushDataStream;
    }

    public ObservableValue<Integer> getStoryCountLiveData() {
        return storyCountLiveData;
    }

    public ObservableValue<SortOption> getSortOrderLiveData() {
        return sortOrderLiveData;
    }

    public long getAuthorNumericId() {
        return authorNumericId;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public ObservableValue<Boolean> getFollowingLiveData() {
        return followingLiveData;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public ObservableValue<Boolean> getStoryLoadedLiveData() {
        return storyLoadedLiveData;
    }

    public ObservableValue<Boolean> getLoadingMoreLiveData() {
        return loadingMoreLiveData;
    }

    @Override
    public ObservableValue<Boolean> getLoading() {
        return isLoadingLiveData;
    }

    public ObservableValue<String> getMessageLiveData() {
        return messageLiveData;
    }

    @Override
    public Banner getBanner() {
        // Delegates to authorEndRepository on each call; nothing is cached here.
        return authorEndRepository.getBanner();
    }

    /**
     * Blocks the page author. After blockRepository.blockUser it logs, posts the blocked alert,
     * sets blockedLiveData and then loads the chat channel detail for the user id and nickname
     * read again from authorEndLiveData. blockDisposable is overwritten without a guard and never
     * added to disposables, so the final callback and onCleared dispose it.
     */
    public void blockUser() {
        blockDisposable = authorEndLiveData.toObservable()
                .T()
                .u(author -> blockRepository.blockUser(
                        author.getUserId(),
                        author.getNumericId(),
                        author.getAuthorName(),
                        author.getProfileImagePath(),
                        author.getNickname()))
                .u((res) -> {
                    Log.d(AuthorEndViewModel.class.getSimpleName(), "block: success");
                })
                .u((res) -> messageLiveData.setValue(getApplication().getString(R.string.alert_user_blocked)))
                .u((res) -> {
                    blockedLiveData.setValue(true);
                })
                .y(res -> eventRouter.loadChannelDetail(
                        ChatUserMetaDataKt.encode(
                                authorEndLiveData.getValue().getUserId(),
                                authorEndLiveData.getValue().getNickname())))
                .s((r, e) -> blockDisposable.dispose())
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
    }

    /**
     * Follows the same steps as blockUser up to the alert, using the unblocked text; it does not
     * change blockedLiveData and does not call the chat router.
     */
    public void unblockUser() {
        blockDisposable = authorEndLiveData.toObservable()
                .T()
                .u(author -> blockRepository.unblockUser(author.getUserId(), author.getNumericId(), author.getNickname()))
                .u((res) -> {
                    Log.d(AuthorEndViewModel.class.getSimpleName(), "unblock: success");
                })
                .u((res) -> messageLiveData.setValue(getApplication().getString(R.string.alert_user_unblocked)))
                .s((r, e) -> blockDisposable.dispose())
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
    }

    public ObservableValue<Boolean> getBlockedLiveData() {
        return blockedLiveData;
    }

    /**
     * Must run before refresh, loadMore, resetPaging and the follow actions, because it sets
     * authorId and mapId and subscribes every stream they rely on. Calling it again adds another
     * full set of subscriptions to disposables.
     */
    public void loadAuthor(String authorId, long mapId) {
        this.authorId = authorId;

        // mapId goes to currentAuthorIdSubject for use by refresh, loadMore and toFeedItems.
        currentAuthorIdSubject.d(mapId);
        // Each value through refreshSubject subscribes a fresh inner load on
        // observeCurrentAuthorSeq and adds it to disposables, so repeated reloads add
        // subscriptions until onCleared.
        disposables.add(
                refreshSubject
                        .S((b) -> true)
                        .F0(_b -> disposables.add(authorEndRepository
                                .observeCurrentAuthorSeq()
                                .O()
                                .t(id -> {
                                    // Stored so that refresh and loadMore reuse the same id.
                                    authorNumericId = id;
                                    // Unlike refresh, this passes mapId directly and reads the
                                    // sort order without a null check; that order starts as
                                    // RECENT.
                                    return authorEndRepository.loadAuthorEnd(authorId, id, mapId, sortOrderLiveData.getValue().getValue())
                                            .S()
                                            .o(d -> loadingState.start())
                                            .t(o -> g.a.k_2.P(100, TimeUnit.MILLISECONDS).x(new AuthorEndLoadUpdater(o)))
                                            .n((r, t) -> loadingState.stop())
                                            .m(errorLiveData)
                                            .m((t) -> { loadingMoreLiveData.setValue(true); })
                                            .z(g.a.k_2.q())
                                            .p((r) -> {
                                                // Leaves page and endOfList alone, because
                                                // resetPaging resets them before it sends the reload
                                                // signal.
                                                storyLoadedLiveData.setValue(true);
                                                storyCountLiveData.setValue((int) r.getAuthor().getStoryCount());
                                            });
                                }).H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle)))
        );

        // Sends the first reload signal after the chain above is subscribed.
        refreshSubject.d(true);
        // Combines the user id, the other author and their stories into an AuthorProfile for
        // authorEndLiveData, which the follow and block actions read.
        disposables.add(
                g.a.f_2.m(
                        userRepository.id().R0(io.reactivex.BackpressureStrategy.LATEST),
                        authorEndRepository.observeOtherAuthor(authorId),
                        feedStoryRepository.authorStories(authorId),
                        (id, author, stories) -> new AuthorProfile(authorId, id, author, stories))
                        .v0(authorEndLiveData));

        // Keeps currentUserId in step with userRepository.id().
        disposables.add(
                userRepository.id()
                        .N(id -> currentUserId = id)
                        .E0());

        // Maps the author's stories through toFeedItems into the feed list.
        disposables.add(
                feedStoryRepository.authorStories(authorId)
                        .a0(this::toFeedItems)
                        .v0(storyListLiveData));

        // A follow change, also one made in the page's follower or following list, changes the
        // counts the server gives for the page, so the page loads its author again.
        disposables.add(
                g.a.p.o0(followRepository.observeFollowed(), followRepository.observeUnfollowed())
                        .F0(target -> refresh()));

        // The predicates check, in order, that the foreground value is false, that the
        // observeReview value is true, and that the launch count and last-shown time pass; the
        // time must be older than now minus 604,800,000 ms, so a time from 8 days ago passes and
        // one from 6 days ago does not. Only then is followedLiveData set true.
        disposables.add(
            appStateManager.observeForeground()
                    .b()
                    .S(org.apache.commons.lang3.BooleanUtils::isFalse)
                    .V( b -> commonRepository.observeReview())
                    .S(org.apache.commons.lang3.BooleanUtils::isTrue)
                    .V(i -> appStateManager.observeLaunchCount().b())
                    .S(l -> l >= 3) // at least three launches
                    .V(l -> appStateManager.observeLastShownTime().b())
                    .S(l -> l < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) // last shown more than a week ago
                    .F0(l -> followedLiveData.setValue(true)));
    }

    /**
     * Clears page and endOfList before sending true through refreshSubject, so the reload in
     * loadAuthor's chain starts from page 1; before loadAuthor has run, no reload chain is
     * subscribed.
     */
    public void resetPaging() {
        page = 1;
        endOfList = false;
        refreshSubject.d(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // disposables holds the load, follow and stream subscriptions; blockDisposable is never
        // added there, so it is disposed on its own.
        disposables.dispose();
        blockDisposable.dispose();
    }

    /**
     * Builds a new list on each call. A feed that CollectionUtils.isEmpty accepts yields only the
     * placeholder. Otherwise each FeedStory becomes a FeedStoryItem that shows only the created
     * time, with two flags set true and the last flag taken from comparing its story id with the
     * value of currentAuthorIdSubject.
     */
    private List<ListItem<FeedItemViewType>> toFeedItems(List<FeedStory> feeds) {
        List<ListItem<FeedItemViewType>> feedItems = new ArrayList<>();

        if (CollectionUtils.isEmpty(feeds)) {
            feedItems.add(emptyStoryItem);
        } else {
            feedItems.remove(emptyStoryItem);
            feedItems.addAll(
                    d.d.a.i_2.V(feeds)
                            .Q(feedStory -> new FeedStoryItem(
                                    feedStory,
                                    FeedStoryItem.AuthorDisplayMode.CREATED_DATETIME_ONLY,
                                    true,
                                    true,
                                    feedStory.getStoryId() == currentAuthorIdSubject.e1()))
                            .i0());
        }

        return feedItems;
    }
}
