/*
 * Drives a story viewer for one story id. loadStory wires streams that keep the feed item, the
 * stored story, the fetched meta, the author match, and the published and modified flags up to
 * date. Action methods (like, follow, read later, hide) each start a one-off request against the
 * repositories, and share builds its URL from the story id. Those requests and streams, except
 * logShare's stat request, go into one CompositeDisposable that loadStory clears and onCleared
 * disposes, so loading a new story drops the previous story's streams and in-flight actions. The
 * block at the end maps the names used by the blog viewer and the story menu onto these methods.
 */
package io.fennotor.presentation.viewer;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import d.d.a.h_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.stat.StatType;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.LibraryType;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.feedview.FeedStoryItem;
import io.fennotor.presentation.viewer.data.ViewerActions;
import io.fennotor.share.ShareHelper;
import io.fennotor.analytics.Analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class StoryViewerViewModel extends StoryViewerBaseViewModel {

    /**
     * The injected fields are set by StoryViewerViewModel_MembersInjector after the constructor
     * has run, so they are null during construction and usable from init onward. storyRepository
     * holds the ApiService, while storyDataRepository holds the StoryRepository.
     */
    AppStateManager counters;
    AuthorRepository authorRepository;
    FollowRepository followRepository;
    StatRepository statRepository;
    ErrorHandler errorHandler;
    StoryRepository storyDataRepository;
    ApiService storyRepository;
    UserRepository userRepository;
    LoginPrefs userSession;
    MyStoryRepository myStoryRepository;

    private EventLiveData<Throwable> errorEvent = new EventLiveData<>();
    /**
     * Failures while loading the story go here; failures of actions and streams go to errorEvent.
     */
    private EventLiveData<Throwable> loadErrorEvent = new EventLiveData<>();
    private EventLiveData<String> messageEvent = new EventLiveData<>();

    /**
     * Filled in loadStory from the view counter with whether that count is zero, and returned by
     * getLikeStateLive.
     */
    private ObservableValue<Boolean> followState = new ObservableValue<>();
    private ObservableValue<StoryMeta> currentStory = new ObservableValue<>();
    private ObservableValue<FeedStoryItem> feedItem = new ObservableValue<>();
    private ObservableValue<StoryMeta> storyMeta = new ObservableValue<>();

    private ObservableValue<Boolean> isAuthor = new ObservableValue<>();
    private ObservableValue<Boolean> published = new ObservableValue<>();
    /**
     * Set to true by the my-story stream in loadStory when the story's modifiedAt changes while no
     * load is running; returned by getFollowStateLive and reloadRequests.
     */
    private ObservableValue<Boolean> modified = new ObservableValue<>();

    // 글을 연 채널 아이디, 채널이 없으면 "no_channel"
    private String channelId = "no_channel";

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each starts as an already-disposed Disposable, so the isDisposed() guard in the matching
     * action lets the first request through. Further calls are ignored while the previous
     * request's disposable is still live.
     */
    private Disposable likeDisposable = io.reactivex.disposables.Disposables.disposed();
    private Disposable readLaterDisposable = io.reactivex.disposables.Disposables.disposed();
    private Disposable followDisposable = io.reactivex.disposables.Disposables.disposed();

    /**
     * True while loadStory's fetch chain runs. The my-story stream checks it so that a modifiedAt
     * change seen during a load is not flagged.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Timestamp of the last my-story record accepted; 0 means none has been recorded yet.
     */
    private long modifiedAt = 0L;

    public StoryViewerViewModel(Application application) {
        super(application);
        new ObservableValue<>();
    }

    /**
     * Sends an ETC stat for the current story id, then logs the "af_post_share" analytics event;
     * failures go to errorHandler rather than errorEvent.
     */
    private void logShare() {
        getStoryIdSubject()
            .U()
            .y(storyId -> statRepository.sendStat(storyId, StatType.ETC))
            .u(result -> Analytics.logEvent(getApplication(), "af_post_share"))
            .L(Functions.emptyConsumer(), errorHandler::handle);
    }

    /**
     * loadedDisposable exists only once getLoadedLive has been called, hence the null check.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        if (loadedDisposable != null) {
            loadedDisposable.dispose();
        }
    }

    /**
     * Adds the story to the READ_LATER library. Its result lambda marks the feed item as saved and
     * posts the added-to-read-later message.
     */
    public void toggleReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(
                readLaterDisposable =
                getStoryIdSubject()
                    .U()
                    .y(storyId ->
                        storyDataRepository.addToLibrary(storyId, LibraryType.READ_LATER)
                    )
                    .L(
                        result -> {
                            setReadLater(true);
                            messageEvent.w(
                                getApplication().getString(R.string.alert_added_to_read_later)
                            );
                        },
                        errorEvent
                    )
            );
        }
    }

    public ObservableValue<Boolean> getIsAuthorLive() {
        return isAuthor;
    }

    /**
     * Pairs the current author seq (pair.first) with the story id (pair.second) and calls setLiked
     * with true; the result lambda then raises the feed item's like count.
     */
    public void toggleLike() {
        if (likeDisposable.isDisposed()) {
            disposables.add(
                likeDisposable =
                g.a.f_2
                    .M0(
                        authorRepository.observeCurrentAuthorSeq(),
                        getStoryIdSubject().R0(io.reactivex.BackpressureStrategy.LATEST),
                        androidx.core.util.Pair::create
                    )
                    .P()
                    .y(
                        pair ->
                            storyDataRepository.setLiked(pair.first, pair.second, true)
                    )
                    .L(result -> updateLikeCount(true), errorEvent)
            );
        }
    }

    public ObservableValue<FeedStoryItem> getFeedItemLive() {
        return feedItem;
    }

    /**
     * Builds a Triple of the viewer's author id, the feed item's user seq and its author seq, and
     * passes them to followRepository.follow in that order. The "af_user_follow" analytics event
     * is logged after the follow call.
     */
    public void follow() {
        if (followDisposable.isDisposed()) {
            disposables.add(
                followDisposable =
                g.a.f_2
                    .M0(
                        authorRepository.observeCurrentAuthorSeq(),
                        feedItem.r(),
                        (myAuthorId, item) -> org.apache.commons.lang3.tuple.Triple.of(myAuthorId, item.getUserSeq(), item.getAuthorSeq())
                    )
                    .O()
                    .u(ids ->
                        followRepository.follow(ids.getLeft(), ids.getMiddle(), ids.getRight())
                    )
                    .u(response ->
                        Analytics.logEvent(
                            getApplication(),
                            "af_user_follow"
                        )
                    )
                    .L(Functions.emptyConsumer(), errorEvent)
            );
        }
    }

    /**
     * Returns the modified flag, the same value that reloadRequests exposes.
     */
    public ObservableValue<Boolean> getFollowStateLive() {
        return modified;
    }

    /**
     * Fetches the story again with the fixed channel label "refresh_story" rather than channelId.
     * If the stream fails, storyMeta is set to the empty meta and the error goes to errorEvent;
     * the loaded filter in getLoadedLive ignores that empty meta.
     */
    public void refresh() {
        disposables.add(
            g.a.f_2
                .l(
                    authorRepository.observeCurrentAuthorSeq(),
                    getStoryIdSubject()
                        .R0(io.reactivex.BackpressureStrategy.LATEST)
                        .z(),
                    Pair::create
                )
                .b0(io.reactivex.schedulers.Schedulers.io())
                .S(pair ->
                    storyDataRepository
                        .fetchStory(pair.first, pair.second, "refresh_story")
                        .S()
                        .m(loadErrorEvent)
                )
                .w0(
                    storyMeta::w,
                    e -> {
                        storyMeta.w(StoryMeta.getEMPTY());
                        errorEvent.b(e);
                    }
                )
        );
    }

    public ObservableValue<Boolean> getPublishedLive() {
        return published;
    }

    /**
     * Shares readLaterDisposable with toggleReadLater, so an add and a remove cannot run at the
     * same time. Its result lambda marks the feed item as not saved.
     */
    public void removeFromReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(
                readLaterDisposable =
                getStoryIdSubject()
                    .U()
                    .y(storyId ->
                        storyDataRepository.removeFromLibrary(
                            storyId,
                            LibraryType.READ_LATER
                        )
                    )
                    .L(result -> setReadLater(false), errorEvent)
            );
        }
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Has no guard, so each call sends another hide request.
     */
    public void hideStory() {
        disposables.add(
            getStoryIdSubject()
                .U()
                .y(storyId -> storyDataRepository.hide(storyId))
                .L(Functions.emptyConsumer(), errorEvent)
        );
    }

    /**
     * Returns followState, which loadStory fills from the view counter.
     */
    public ObservableValue<Boolean> getLikeStateLive() {
        return followState;
    }

    /**
     * Shares the held feed item's title together with the URL from getShareUrl, then calls
     * logShare.
     */
    public void shareStory(Activity activity) {
        h_2
            .l(feedItem.f())
            .g(item -> {
                ShareHelper.share(activity, item.getTitle(), getShareUrl());
                logShare();
            });
    }

    public ObservableValue<StoryMeta> getStoryMetaLive() {
        return storyMeta;
    }

    /**
     * The URL is built by storyRepository.shareUrlFor from the subject's story id.
     */
    public String getShareUrl() {
        return getStoryIdSubject()
            .n0(storyId -> storyRepository.shareUrlFor(storyId))
            .h();
    }

    public ObservableValue<StoryMeta> getStoryLive() {
        return currentStory;
    }

    public EventLiveData<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public void unfollow() {
        if (followDisposable.isDisposed()) {
            disposables.add(
                followDisposable =
                g.a.f_2
                    .M0(
                        authorRepository.observeCurrentAuthorSeq(),
                        feedItem.r(),
                        (myAuthorId, item) -> org.apache.commons.lang3.tuple.Triple.of(myAuthorId, item.getUserSeq(), item.getAuthorSeq())
                    )
                    .O()
                    .u(ids ->
                        followRepository.unfollow(
                            ids.getLeft(),
                            ids.getMiddle(),
                            ids.getRight()
                        )
                    )
                    .L(Functions.emptyConsumer(), errorEvent)
            );
        }
    }

    public EventLiveData<Throwable> getLoadErrorEvent() {
        return loadErrorEvent;
    }

    public void unlike() {
        if (likeDisposable.isDisposed()) {
            disposables.add(
                likeDisposable =
                g.a.f_2
                    .M0(
                        authorRepository.observeCurrentAuthorSeq(),
                        getStoryIdSubject().R0(io.reactivex.BackpressureStrategy.LATEST),
                        androidx.core.util.Pair::create
                    )
                    .P()
                    .y(
                        pair ->
                            storyDataRepository.setLiked(pair.first, pair.second, false)
                    )
                    .L(result -> updateLikeCount(false), errorEvent)
            );
        }
    }

    public EventLiveData<String> getMessageEvent() {
        return messageEvent;
    }

    /**
     * Sets the liked flag and moves the count by one, never below zero: 5 becomes 6 on a like, and
     * 0 stays 0 on an unlike. The item is changed in place and then handed back to feedItem.
     */
    public void updateLikeCount(boolean liked) {
        h_2.l(feedItem.f()).g(item -> {
            item.setLiked(liked);
            long likeCount = item.getLikeCount();
            item.setLikeCount(Math.max(liked ? likeCount + 1 : likeCount - 1, 0));
            feedItem.w(item);
        });
    }

    /**
     * Reads the count and then sets it, rather than incrementing atomically: a count of 3 becomes
     * 4.
     */
    public void incrementViewCount() {
        final Integer previousCount = counters.viewCounter().get();
        counters.viewCounter().set(previousCount + 1);
    }

    public void setReadLater(boolean isAdded) {
        h_2.l(feedItem.f()).g(item -> {
            item.setReadLater(isAdded);
            feedItem.w(item);
        });
    }

    public void incrementShareCount() {
        final Integer previousCount = counters.shareCounter().get();
        counters.shareCounter().set(previousCount + 1);
    }

    /**
     * The first argument, authorId, is what super.loadStory stores as the story id. It is also
     * used as the story id for the preview meta, the cache check and the my-story stream below.
     * Clearing disposables first drops the previous story's streams and any like, follow or
     * read-later request still running.
     */
    public void loadStory(long authorId, int storyStyle, ViewerActions storyActions, boolean showReport, boolean previewMode, boolean checkStoryInfo, String channelId) {
        super.loadStory(authorId, storyStyle, storyActions, showReport, previewMode, checkStoryInfo);
        if (disposables.size() > 0) {
            disposables.clear();
        }

        this.channelId = channelId;

        // feedItem is fed from the observed story combined with the current user id through
        // FeedStoryItem::new.
        disposables.add(
            getStoryIdSubject()
                .F()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .Q(storyId ->
                    g.a.f_2.l(
                        storyDataRepository.observeStory(storyId),
                        userRepository
                            .id()
                            .R0(io.reactivex.BackpressureStrategy.LATEST),
                        FeedStoryItem::new
                    )
                )
                .v0(feedItem)
        );

        // currentStory follows the stored story for this id and is exposed by getStoryLive and
        // storyMeta().
        disposables.add(
            getStoryIdSubject()
                .F()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .Q(storyDataRepository::observeStory)
                .v0(currentStory)
        );

        // 현재 작가와 글의 작가가 같은지 여부
        disposables.add(
            g.a.f_2
                .l(
                    authorRepository.observeCurrentAuthor(),
                    currentStory.r(),
                    Pair::create
                )
                .a0(pair -> {
                    // If either side is null, the viewer counts as not the author; when the ids
                    // differ, published is forced to true.
                    if (pair.first != null && pair.second != null) {
                        return pair.first.getAuthorId().equals(pair.second.getAuthorId());
                    } else {
                        return false;
                    }
                })
                .G(isMe -> {
                    if (!isMe) {
                        published.w(true);
                    }
                })
                .v0(isAuthor)
        );

        // The loading flag is set to true as this chain starts. It is set back to false on the
        // first meta or in each error lambda, and the three branches below choose where the meta
        // comes from.
        disposables.add(
            g.a.f_2
                .l(
                    authorRepository.observeCurrentAuthorSeq(),
                    getStoryIdSubject()
                        .R0(io.reactivex.BackpressureStrategy.LATEST)
                        .z(),
                    Pair::create
                )
                .b0(io.reactivex.schedulers.Schedulers.io())
                .H(c -> loading.set(true))
                .S(pair -> {
                    // Preview mode fetches nothing. It publishes a FeedStoryItem built from the
                    // empty meta and the user id, then emits an empty meta that carries authorId
                    // as its story id and storyStyle as its style.
                    if (isPreviewMode()) {
                        return userRepository
                            .id()
                            .R0(io.reactivex.BackpressureStrategy.LATEST)
                            .O()
                            .p(userId ->
                                feedItem.w(
                                    new FeedStoryItem(StoryMeta.getEMPTY(), userId)
                                )
                            )
                            .u(userId -> {
                                StoryMeta empty = StoryMeta.getEMPTY();
                                empty.setStoryId(authorId);
                                empty.setStyle(storyStyle);
                                return g.a.w.C(empty);
                            })
                            .S()
                            .m(e -> {
                                loading.set(false);
                                errorEvent.b(e);
                            })
                            .z(g.a.k_2.q());
                    } else if (checkStoryInfo && storyDataRepository.findCached(authorId) != null) {
                        return storyDataRepository.observeStory(authorId).O();
                    } else {
                        // Otherwise the story is fetched for the author seq and story id pair,
                        // tagged with channelId, and its errors go to loadErrorEvent.
                        return storyDataRepository
                            .fetchStory(pair.first, pair.second, channelId)
                            .S()
                            .m(e -> {
                                loading.set(false);
                                loadErrorEvent.b(e);
                            })
                            .z(g.a.k_2.q());
                    }
                })
                .G(meta -> loading.set(false))
                .w0(
                    storyMeta::w,
                    e -> {
                        storyMeta.w(StoryMeta.getEMPTY());
                        errorEvent.b(e);
                    }
                )
        );

        // Maps the view counter to whether it is zero, which is true before incrementViewCount
        // first runs, and writes that into followState.
        disposables.add(
            counters
                .viewCounter()
                .b()
                .n0(viewCount -> viewCount == 0)
                .N(followState::w)
                .E0()
        );

        // Each my-story record goes through three lambdas: published mirrors its flag, the first
        // record only sets modifiedAt, and later records set modified when their timestamp differs
        // and no load is running. With modifiedAt at 0 and a record stamped 100, nothing is
        // flagged. A later record stamped 200 stores 200 and sets modified to true, while a record
        // arriving during a load is skipped and can only be flagged by a later one.
        disposables.add(
            myStoryRepository
                .observeStory(authorId)
                .N(myStory -> published.w(myStory.isPublished()))
                .N(myStory -> {
                    if (modifiedAt == 0L) {
                        modifiedAt = myStory.getModifiedAt();
                    }
                })
                .N(myStory -> {
                    if (!loading.get() && modifiedAt != myStory.getModifiedAt()) {
                        modifiedAt = myStory.getModifiedAt();
                        modified.w(true);
                    }
                })
                .E0()
        );
    }

    // The names the blog viewer (TalkBlogViewerFragment) uses.

    /**
     * The story id subject itself, read as a field by the blog viewer.
     */
    public final g.a.m0.a_2<Long> storyId = storyIdSubject;

    public g.a.m0.a_2<Long> storyIdSubject() {
        return getStoryIdSubject();
    }

    /**
     * The meta as fetched from the server for this story (each load and refresh).
     */
    public ObservableValue<StoryMeta> updatedStoryMeta() {
        return getStoryMetaLive();
    }

    /**
     * The stored meta of this story, updated as likes, comments and the library change it.
     */
    public ObservableValue<StoryMeta> storyMeta() {
        return getStoryLive();
    }

    public ObservableValue<Boolean> sameAuthor() {
        return getIsAuthorLive();
    }

    public ObservableValue<FeedStoryItem> feedStoryItem() {
        // Returns the same feedItem as getFeedItemLive and getStoryItemLive.
        return getStoryItemLive();
    }

    public ObservableValue<Boolean> published() {
        return getPublishedLive();
    }

    public int getStoryStyle() {
        return getStyle();
    }

    public boolean isPreview() {
        return isPreviewMode();
    }

    public String getReferrerChannel() {
        return getChannelId();
    }

    public void like() {
        // Always likes and never unlikes, because toggleLike passes true to setLiked.
        toggleLike();
    }

    /**
     * A like counts toward the app's rating prompt, like a share.
     */
    public void onLiked() {
        incrementShareCount();
    }

    /**
     * The viewer was opened (not in preview): counted for the rating prompt.
     */
    public void onViewerOpened() {
        incrementViewCount();
    }

    /**
     * True once the story has loaded, so its talks can be counted as read.
     */
    public ObservableValue<Boolean> viewDirty() {
        return getLoadedLive();
    }

    /**
     * The talks were on screen long enough: the story counts as read.
     */
    public void onTalkShown() {
        markAsRead();
    }

    /**
     * A follow or unfollow changed the author's data: the story is read again.
     */
    public ObservableValue<Boolean> reloadRequests() {
        // getFollowStateLive returns modified, so this changes when the my-story stream sees a new
        // modifiedAt.
        return getFollowStateLive();
    }

    public void reload() {
        refresh();
    }

    /**
     * Errors of actions (like, follow, library): shown, the viewer stays.
     */
    public EventLiveData<Throwable> networkErrors() {
        return getErrorEvent();
    }

    /**
     * Errors of loading the story: nothing to show, the viewer closes.
     */
    public EventLiveData<Throwable> operationErrors() {
        return getFatalErrorEvent();
    }

    public EventLiveData<String> messages() {
        return getMessageEvent();
    }

    public void init() {}

    /**
     * True once the story's meta has been read, the moment the story counts as opened.
     */
    private ObservableValue<Boolean> loadedLive;
    /**
     * The subscription behind loadedLive; it is created together with loadedLive in getLoadedLive
     * and disposed in onCleared.
     */
    private io.reactivex.disposables.Disposable loadedDisposable;

    // The story menu's names.

    public g.a.m0.a_2<Long> getStoryId() {
        return getStoryIdSubject();
    }

    public ObservableValue<StoryMeta> getStoryMeta() {
        // Returns the fetched meta, the same as getStoryMetaLive and updatedStoryMeta, not the
        // stored meta that storyMeta() returns.
        return storyMeta;
    }

    /**
     * Saves the story for later (the menu shows the entry only while it is not saved).
     */
    public void addToReadLater() {
        toggleReadLater();
    }

    public void share(Activity activity) {
        shareStory(activity);
    }

    public boolean isReportable() {
        // A story can be reported only if showReport came with the launch arguments and the story
        // is not by the current author.
        return isShowReport() && !isMyStory();
    }

    public boolean isMyStory() {
        // A missing author match (null) counts as not mine.
        return Boolean.TRUE.equals(isAuthor.f());
    }

    public ObservableValue<FeedStoryItem> getStoryItemLive() {
        return feedItem;
    }

    /**
     * A load error that leaves nothing to show.
     */
    public EventLiveData<Throwable> getFatalErrorEvent() {
        return loadErrorEvent;
    }

    /**
     * Created on the first call only; later calls return the same value. The filter skips the
     * empty meta written on errors (compared by identity) and any meta whose story id is not
     * positive, so a meta with id 0 never marks the story loaded. Once the value is true it never
     * goes back to false.
     */
    public ObservableValue<Boolean> getLoadedLive() {
        if (loadedLive == null) {
            loadedLive = new ObservableValue<>(false);
            loadedDisposable = storyMeta.toObservable()
                    .filter(meta -> meta != StoryMeta.getEMPTY() && meta.getStoryId() > 0)
                    .map(meta -> Boolean.TRUE)
                    .subscribe(loadedLive::postValue, e -> { });
        }
        return loadedLive;
    }

    /**
     * Tells the server the story was read (its view count).
     */
    public void markAsRead() {
        // Nothing is sent while the subject holds no id, or in preview mode. The request runs on
        // the io scheduler, and its failures are posted to errorEvent.
        Long storyId = getStoryIdSubject().getValue();
        if (storyId != null && !isPreviewMode()) {
            disposables.add(storyDataRepository.markViewed(storyId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(r -> { }, errorEvent::postValue));
        }
    }
}
