/*
 * Holds the state of one story screen, driven by the story seq that selectStory pushes into
 * storySeqSubject. bindObservables, which needs the repositories and counters already injected,
 * subscribes streams that turn each seq into a FeedStoryItem and a StoryMeta, refresh the story
 * for the current author, and mirror the first counter into followState. User actions such as
 * like, read later, follow, hide and share combine the current seq or item with a repository call,
 * then update storyItem or post a toast, with failures sent to errorEvents. Subscriptions added to
 * the shared CompositeDisposable are released in onCleared.
 */
package io.fennotor.presentation.feedview;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.h_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.stat.StatType;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.LibraryType;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.data.web.Header;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.share.ShareHelper;
import io.fennotor.analytics.Analytics;

import java.util.ArrayList;

public class FeedViewModel extends AndroidViewModel {

    /**
     * Supplies headers and builds share and profile URLs; this field and those down to
     * pushDataEvents are written by FeedViewModel_MembersInjector after construction, so they are
     * null while the constructor runs.
     */
    ApiService api;

    StatRepository statLogger;
    FeedStoryRepository feedStoryRepository;
    StoryRepository storyRepository;
    AuthorRepository authorRepository;
    FollowRepository followRepository;
    /**
     * The first counter feeds followState in bindObservables; both counters are bumped by the
     * increment methods below.
     */
    AppStateManager counters;
    UserRepository userRepository;
    ErrorHandler errorHandler;
    EventLiveData<PushData> pushDataEvents;

    // selected story seq events
    private g.a.m0.a_2<Long> storySeqSubject = g.a.m0.a_2.c1();
    /**
     * Disposed as a whole in onCleared; after that, RxJava's CompositeDisposable also disposes
     * anything added to it later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each one holds the latest request of its kind, and a new request starts only while it
     * reports disposed; like and unlike share one, as do add and remove from read later, and
     * follow and refreshFollowCount.
     */
    private Disposable likeDisposable, readLaterDisposable, followDisposable;
    {
        // Starting in the disposed state lets the first guarded call of each kind go through.
        likeDisposable = Disposables.disposed();
        readLaterDisposable = Disposables.disposed();
        followDisposable = Disposables.disposed();
    }

    private EventLiveData<Boolean> closeEvents = new EventLiveData<>();
    private EventLiveData<Throwable> errorEvents = new EventLiveData<>();
    private EventLiveData<String> toastEvents = new EventLiveData<>();

    /**
     * Rebuilt from each seq in bindObservables, and also re-posted after in-place changes by
     * applyLikeState and applyReadLaterState.
     */
    private ObservableValue<FeedStoryItem> storyItem = new ObservableValue<>();
    private ObservableValue<StoryMeta> storyMeta = new ObservableValue<>();
    private ObservableValue<Boolean> followState = new ObservableValue<>();

    /**
     * Set only by selectStoryAndSetFlag and read through isNeedsRefresh; selectStory on its own
     * leaves it unchanged.
     */
    private boolean needsRefresh;

    public FeedViewModel(Application application) {
        super(application);
    }

    /**
     * Must run once, after injection: storyRepository::observeStory,
     * authorRepository.observeCurrentAuthorSeq() and counters.firstCounter() are evaluated right
     * here, so a missing dependency throws NullPointerException, and a second call adds a second
     * set of subscriptions. Stream one pairs each story's StoryMeta with the user id into a
     * FeedStoryItem. Stream two feeds the raw StoryMeta into storyMeta. Stream three calls
     * refreshStory(authorSeq, storySeq) and sends failures to errorEvents. Stream four posts
     * whether the first counter equals zero into followState.
     */
    void bindObservables() {
        // observe story detail
        disposables.add(storySeqSubject
                .F()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .Q(seq -> g.a.f_2.l(
                        storyRepository.observeStory(seq),
                        userRepository.id().R0(io.reactivex.BackpressureStrategy.LATEST),
                        FeedStoryItem::new))
                .v0(storyItem));

        // observe story meta
        disposables.add(storySeqSubject
                .F()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .Q(storyRepository::observeStory)
                .v0(storyMeta));

        // refresh the selected story for the current author
        disposables.add(g.a.f_2.l(
                authorRepository.observeCurrentAuthorSeq(),
                storySeqSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                Pair::create
            )
            .S(pair -> storyRepository
                    .refreshStory(pair.first, pair.second).S().m(errorEvents)
                    .z(g.a.k_2.q()))
            .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvents));

        // follow states
        disposables.add(counters.firstCounter().b().n0(v -> v == 0)
                .N(v -> followState.postValue(v))
                .E0());
    }

    /**
     * Every stream from bindObservables and every action that reads the subject then works on this
     * seq.
     */
    public void selectStory(long seq) {
        storySeqSubject.d(seq);
    }

    public ObservableValue<FeedStoryItem> getStoryItem() {
        return storyItem;
    }

    /**
     * Hands out the subject itself, so outside code can push seqs or observe them directly.
     */
    public g.a.m0.a_2<Long> getStorySeqSubject() {
        return storySeqSubject;
    }

    public ObservableValue<StoryMeta> getStoryMeta() {
        return storyMeta;
    }

    public EventLiveData<Throwable> getErrorEvents() {
        return errorEvents;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public EventLiveData<Boolean> getCloseEvents() {
        return closeEvents;
    }

    public EventLiveData<String> getToastEvents() {
        return toastEvents;
    }

    public EventLiveData<PushData> getPushDataEvents() {
        return pushDataEvents;
    }

    /**
     * Adds the selected story to the READ_LATER library, then marks the item as read later and
     * posts the localized toast; errors go to errorEvents, and the call is skipped while
     * readLaterDisposable is not disposed.
     */
    public void addToReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(readLaterDisposable = storySeqSubject.U()
                    .y(seq -> storyRepository.addToLibrary(seq, LibraryType.READ_LATER))
                    .L(res -> {
                        applyReadLaterState(true);
                        toastEvents.postValue(getApplication().getString(R.string.alert_added_to_read_later));
                    }, errorEvents));
        }
    }

    /**
     * Removes the story from READ_LATER and clears the flag, with no toast; it shares the add
     * guard, so neither can start while the other's request is held.
     */
    public void removeFromReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(readLaterDisposable = storySeqSubject.U()
                    .y(seq -> storyRepository.removeFromLibrary(seq, LibraryType.READ_LATER))
                    .L(res -> applyReadLaterState(false), errorEvents));
        }
    }

    /**
     * Changes the current item, and through it its StoryMeta, in place, then re-posts the same
     * object so that observers of storyItem update.
     */
    public void applyReadLaterState(boolean readLater) {
        h_2.l(storyItem.getValue()).g(storyItem -> {
            storyItem.setReadLater(readLater);
            this.storyItem.postValue(storyItem);
        });
    }

    /**
     * Pairs the current author seq with the selected seq, calls updateLike(authorSeq, storySeq,
     * true), then adjusts the local item through applyLikeState.
     */
    public void likeStory() {
        if (likeDisposable.isDisposed()) {
            disposables.add(likeDisposable = g.a.f_2.M0(
                    authorRepository.observeCurrentAuthorSeq(),
                    storySeqSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                    androidx.core.util.Pair::create)
                    .P()
                    .y(pair -> storyRepository.updateLike(pair.first, pair.second, true))
                    .L(res -> applyLikeState(true), errorEvents));
        }
    }

    /**
     * Same flow as likeStory, with false passed to both updateLike and applyLikeState.
     */
    public void unlikeStory() {
        if (likeDisposable.isDisposed()) {
            disposables.add(likeDisposable = g.a.f_2.M0(
                    authorRepository.observeCurrentAuthorSeq(),
                    storySeqSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                    androidx.core.util.Pair::create)
                    .P()
                    .y(pair -> storyRepository.updateLike(pair.first, pair.second, false))
                    .L(res -> applyLikeState(false), errorEvents));
        }
    }

    public void applyLikeState(boolean liked) {
        h_2.l(storyItem.getValue()).g(storyItem -> {
            storyItem.setLiked(liked);
            long likeCount = storyItem.getLikeCount();
            // Liking a story with 5 likes gives 6 and unliking gives 4; unliking at 0 gives
            // max(-1, 0), which is 0.
            storyItem.setLikeCount(Math.max(liked ? likeCount + 1 : likeCount - 1, 0));
            this.storyItem.postValue(storyItem);
        });
    }

    /**
     * Has no guard, so each call starts its own hideStory request for the selected seq; success is
     * ignored and errors go to errorEvents.
     */
    public void hideStory() {
        disposables.add(storySeqSubject.U()
                .y(seq -> storyRepository.hideStory(seq))
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvents));
    }

    /**
     * The Triple is the current author seq, the story's user seq and its author seq, passed to
     * follow in that order; the af_user_follow analytics event is logged next in the chain.
     */
    public void followAuthor() {
        if (followDisposable.isDisposed()) {
            disposables.add(followDisposable = g.a.f_2.M0(
                    authorRepository.observeCurrentAuthorSeq(),
                    storyItem.toFlowable(),
                    (userSeq, storyItem) -> org.apache.commons.lang3.tuple.Triple.of(userSeq, storyItem.getUserSeq(), storyItem.getAuthorSeq()))
                    .O()
                    .u(p -> followRepository.follow(p.getLeft(), p.getMiddle(), p.getRight()))
                    .u(res -> Analytics.logEvent(getApplication(), "af_user_follow"))
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvents));
        }
    }

    /**
     * Same Triple and guard as followAuthor, but it calls refreshFollowCount and logs nothing.
     */
    public void refreshFollowCount() {
        if (followDisposable.isDisposed()) {
            disposables.add(followDisposable = g.a.f_2.M0(
                    authorRepository.observeCurrentAuthorSeq(),
                    storyItem.toFlowable(),
                    (userSeq, storyItem) -> org.apache.commons.lang3.tuple.Triple.of(userSeq, storyItem.getUserSeq(), storyItem.getAuthorSeq()))
                    .O()
                    .u(p -> followRepository.refreshFollowCount(p.getLeft(), p.getMiddle(), p.getRight()))
                    .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorEvents));
        }
    }

    public ArrayList<Header> getHeaders() {
        return api.getHeaders();
    }

    public String getShareUrl() {
        return storySeqSubject.n0(api::getShareUrl).h();
    }

    public String getStoryTitle() {
        return storyItem.toObservable().n0(FeedStoryItem::getTitle).h();
    }

    /**
     * Arguments reach api.getProfileUrl in the order story seq, then current author seq.
     */
    public String getProfileUrl() {
        return g.a.f_2.M0(
                storySeqSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                authorRepository.observeCurrentAuthorSeq(),
                api::getProfileUrl).f();
    }

    /**
     * Raising the first counter from 0 to 1 flips followState from true to false through the last
     * stream in bindObservables.
     */
    public void incrementFirstCounter() {
        counters.firstCounter().set(counters.firstCounter().get() + 1);
    }
    public void incrementSecondCounter() {
        counters.secondCounter().set(counters.secondCounter().get() + 1);
    }

    public ObservableValue<Boolean> getFollowState() {
        return followState;
    }

    public void requestClose() {
        this.closeEvents.postValue(true);
    }

    /**
     * Reads the title and share URL from the current state and hands them to ShareHelper.share
     * before recording the share.
     */
    public void shareStory(Activity activity) {
        ShareHelper.share(activity, getStoryTitle(), getShareUrl());

        trackShareEvent();
    }

    /**
     * Logs an ETC stat for the selected seq and then the af_post_share event; failures go to
     * errorHandler, not to errorEvents.
     */
    private void trackShareEvent() {
        storySeqSubject.U()
            .y(storyId -> statLogger.logStat(storyId, StatType.ETC))
            .u(response -> Analytics.logEvent(getApplication(), "af_post_share"))
            .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    /**
     * The seq is pushed before the flag is written, so code that reacts to the new seq
     * synchronously still sees the previous needsRefresh value.
     */
    public void selectStoryAndSetFlag(long seq, boolean needsRefresh) {
        selectStory(seq); // it will also cause reloading of story content

        this.needsRefresh = needsRefresh;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }
}
