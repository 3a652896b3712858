/*
 * Backs the screen that shows one feed story. Each story id pushed into storyIdSubject drives
 * streams that build a FeedItem from the story and the observed user, load its StoryMeta and call
 * readStory, and each result goes to an event holder the view observes. User actions (like, read
 * later, hide, follow, share) read the current story id or cached FeedItem, call a repository, and
 * on success patch the cached FeedItem so the view refreshes. The constructor leaves the
 * repository fields unset, so they must be assigned before subscribe() or any action runs.
 * Long-lived subscriptions are collected in disposables and ended in onCleared().
 */
package io.fennotor.presentation.feedview;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.util.Pair;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.b.f_2;
import io.b.k_2;
import io.fennotor.R;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.stat.StatCategory;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryAction;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.Header;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.CounterStore;
import io.fennotor.share.ShareHelper;

import java.util.ArrayList;

public class FeedViewViewModel extends AndroidViewModel {

    WebRepository webApi;
    StoryRepository storyRepository;
    FollowRepository followRepository;
    StatRepository statRepository;
    AuthorRepository authorRepository;
    ErrorHandler errorHandler;
    CounterStore appCounters;
    EventLiveData<PushData> pushData;
    FeedStoryRepository feedStoryRepository;
    UserRepository userRepository;

    private boolean markReadOnOpen;
    /**
     * Holds the current story id. setStoryId feeds it, and every stream and action below reads the
     * story id from here.
     */
    private io.b.k.a_2<Long> storyIdSubject = io.b.k.a_2.b();

    private CompositeDisposable disposables = new CompositeDisposable();

    /** 명시적 제어 disposable */
    private Disposable likeDisposable = Disposables.disposed();
    /**
     * Each of these starts already disposed, so the first like, read-later or follow call passes
     * its isDisposed() guard. After that it holds the latest request, and calls are ignored while
     * that request is not disposed.
     */
    private Disposable readLaterDisposable = Disposables.disposed();
    private Disposable followDisposable = Disposables.disposed();


    private EventLiveData<Boolean> loadingLiveData = new EventLiveData<>();
    private EventLiveData<Throwable> errorLiveData = new EventLiveData<>();
    private EventLiveData<String> messageLiveData = new EventLiveData<>();
    private LiveEvent<FeedItem> feedItemLiveData = new LiveEvent<>();
    private LiveEvent<StoryMeta> storyMetaLiveData = new LiveEvent<>();
    private LiveEvent<Boolean> flagLiveData = new LiveEvent<>();

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public io.b.k.a_2<Long> getStoryIdSubject() {
        return storyIdSubject;
    }

    public FeedViewViewModel(Application application) {
        super(application);
    }

    public boolean isMarkReadOnOpen() {
        return markReadOnOpen;
    }

    public EventLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public EventLiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public EventLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveEvent<FeedItem> getFeedItemLiveData() {
        return feedItemLiveData;
    }

    public LiveEvent<StoryMeta> getStoryMetaLiveData() {
        return storyMetaLiveData;
    }

    public LiveEvent<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    /**
     * Wires the long-lived streams. Call it once, after the repositories are set, because each
     * call adds another full set of subscriptions to disposables.
     */
    void subscribe() {
        // For each story id, the story and the observed user are passed to FeedItem::new and the
        // result goes to feedItemLiveData. LATEST backpressure keeps only the newest pending id.
        disposables.add(
                storyIdSubject.g().a(io.reactivex.BackpressureStrategy.LATEST)
                        .c(aLong -> f_2.a(
                                storyRepository.getStory(aLong.longValue()),
                                userRepository.observeUser().a(io.reactivex.BackpressureStrategy.LATEST),
                                FeedItem::new))
                        .d(feedItemLiveData)
        );

        disposables.add(
                storyIdSubject.g().a(io.reactivex.BackpressureStrategy.LATEST)
                        .c(storyRepository::getStoryMeta)
                        .d(storyMetaLiveData)
        );

        // Pairs the id from authorRepository with each story id and calls readStory(authorId,
        // storyId). Read errors are routed to errorLiveData.
        disposables.add(
                f_2.a(authorRepository.getAuthorId(), storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST).d(), Pair::create)
                        .d(ids -> storyRepository.readStory(((Long) ids.first).longValue(), ((Long) ids.second).longValue())
                                .c()
                                .a(errorLiveData)
                                .b(k_2.a())
                        )
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData)

        );

        // Posts to flagLiveData whether the story counter equals zero: true when it is 0, false
        // otherwise.
        disposables.add(
                appCounters.getStoryCount().c()
                        .f(val -> val == 0)
                        .b((io.reactivex.functions.Consumer<Boolean>) b1 -> {
                            flagLiveData.setData(b1);
                        })
                        .p()
        );
    }

    public void openStory(long storyId, boolean markReadOnOpen) {
        setStoryId(storyId);
        this.markReadOnOpen = markReadOnOpen;
    }

    public void setStoryId(long storyId) {
        storyIdSubject.a_(storyId);
    }


    /**
     * Derives the view URL from the latest story id and the author id via webApi.getStoryViewUrl.
     */
    public String getStoryUrl() {
        return (String) f_2.b(
                storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                authorRepository.getAuthorId(),
                webApi::getStoryViewUrl
        ).c();
    }

    public ArrayList<Header> getHeaders() {
        return webApi.getHeaders();
    }

    public String getShareUrl() {
        return (String) storyIdSubject.f(l -> webApi.getStoryUrl(l.longValue())).f();
    }

    public String getFeedItemTitle() {
        return (String) feedItemLiveData.getOptional()
                .f(FeedItem::getTitle)
                .f();
    }

    /**
     * Takes the title from the cached FeedItem and the URL from the current story id, hands both
     * to ShareHelper, then records the share.
     */
    public void shareStory(Activity activity) {
        String subject = getFeedItemTitle();
        String url = getShareUrl();
        ShareHelper.share(activity, subject, url);
        reportShare();
    }

    /**
     * Sends an ETC stat for the current story id. Failures go to errorHandler instead of
     * errorLiveData.
     */
    private void reportShare() {
        storyIdSubject.i()
                .a((io.reactivex.functions.Function<Long, io.b.z>) sId -> statRepository.sendStat(sId.longValue(), StatCategory.ETC))
                .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::accept);
    }

    public void showLoading() {
        loadingLiveData.setEvent(true);
    }

    /**
     * Shares readLaterDisposable with removeFromReadLater, so neither starts while the other's
     * request is not disposed. On success the cached item is marked and a confirmation message is
     * posted.
     */
    public void addToReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(
                    readLaterDisposable = storyIdSubject.i()
                            .a((io.reactivex.functions.Function<Long, io.b.z>) sId -> storyRepository.addAction(sId.longValue(), FeedStoryAction.READ_LATER))
                            .a(r -> {
                                        setReadLater(true);
                                        messageLiveData.setEvent(getApplication().getString(R.string.alert_added_to_read_later));
                                    },
                                    errorLiveData)
            );
        }
    }

    public void removeFromReadLater() {
        if (readLaterDisposable.isDisposed()) {
            disposables.add(
                    readLaterDisposable = storyIdSubject.i()
                            .a((io.reactivex.functions.Function<Long, io.b.z>) sId -> storyRepository.removeAction(sId.longValue(), FeedStoryAction.READ_LATER))
                            .a(r -> setReadLater(false), errorLiveData)
            );
        }
    }


    /**
     * Has no disposable guard, so repeated calls each send their own hideStory request.
     */
    public void hideStory() {
        disposables.add(
                storyIdSubject.i()
                        .a((io.reactivex.functions.Function<Long, io.b.z>) sId -> storyRepository.hideStory(sId.longValue()))
                        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData)
        );
    }

    /**
     * Like and unlike share likeDisposable. This sends setLike(authorId, storyId, true) and, on
     * success, updates the cached item through setLiked(true).
     */
    public void likeStory() {
        if (likeDisposable.isDisposed()) {
            disposables.add(
                    likeDisposable = f_2.b(
                            authorRepository.getAuthorId(),
                            storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                            androidx.core.util.Pair::create
                    ).f()
                                .a((io.reactivex.functions.Function<androidx.core.util.Pair, io.b.z>) ids -> storyRepository.setLike(((Long) ids.first).longValue(), ((Long) ids.second).longValue(), true))
                                .a(r -> setLiked(true), errorLiveData )
            );
        }
    }

    /**
     * Mirrors likeStory but passes false, so the cached count goes down by one.
     */
    public void unlikeStory() {
        if (likeDisposable.isDisposed()) {
            disposables.add(
                    likeDisposable = f_2.b(
                            authorRepository.getAuthorId(),
                            storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST),
                            androidx.core.util.Pair::create
                    ).f()
                            .a((io.reactivex.functions.Function<androidx.core.util.Pair, io.b.z>) ids -> storyRepository.setLike(((Long) ids.first).longValue(), ((Long) ids.second).longValue(), false))
                            .a(r -> setLiked(false), errorLiveData )
            );
        }
    }

    /**
     * Mutates the cached FeedItem in place and re-posts it with setData so observers redraw.
     */
    public void setReadLater(boolean state) {
        com.b.a.h.b(feedItemLiveData.getValue()).a(item -> {
            item.setReadLater(state);
            feedItemLiveData.setData(item);
        });
    }

    /**
     * Moves the like count by one and clamps it at zero. With 4 likes, liking gives 5. With 0
     * likes, unliking gives max(-1, 0) = 0.
     */
    public void setLiked(boolean state) {
        com.b.a.h.b(feedItemLiveData.getValue()).a(item -> {
            item.setLiked(state);
            item.setLikeCount(Math.max(state ? item.getLikeCount() + 1L : item.getLikeCount() - 1L, 0L));
            feedItemLiveData.setData(item);
        });
    }

    /**
     * Disposes every subscription in disposables. A disposed CompositeDisposable disposes anything
     * added later, so actions called after this do not run.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }


    public void incrementStoryCount() {
        // Reads the current story count as an Integer and stores one more, for example 3 becomes
        // 4.
        int count = (Integer) appCounters.getStoryCount().a();
        appCounters.getStoryCount().a(count + 1);
    }


    /**
     * Builds the triple (id from authorRepository, the feed item's author id, the feed item's
     * story id) and passes it to follow. Follow and unfollow share followDisposable, so one blocks
     * the other while its request is not disposed.
     */
    public void followAuthor() {
        if (followDisposable.isDisposed()) {
            disposables.add(
            followDisposable = f_2.b(
                    authorRepository.getAuthorId(),
                    feedItemLiveData.asFlowable(),
                    (authorId, feedItem) -> org.apache.commons.lang3.tuple.Triple.of(authorId, Long.valueOf(feedItem.getAuthorId()), Long.valueOf(feedItem.getStoryId()))
            )
                    .e()
                    .c(ids -> followRepository.follow((Long) ids.getLeft(), (Long) ids.getMiddle(), (Long) ids.getRight()))
                    .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData)
            );
        }

    }

    /**
     * Mirrors followAuthor but calls unfollow with the same three ids in the same order.
     */
    public void unfollowAuthor() {
        if (followDisposable.isDisposed()) {
            disposables.add(
                    followDisposable = f_2.b(
                            authorRepository.getAuthorId(),
                            feedItemLiveData.asFlowable(),
                            (authorId, feedItem) -> org.apache.commons.lang3.tuple.Triple.of(authorId, Long.valueOf(feedItem.getAuthorId()), Long.valueOf(feedItem.getStoryId()))
                    )
                            .e()
                            .c(ids -> followRepository.unfollow((Long) ids.getLeft(), (Long) ids.getMiddle(), (Long) ids.getRight()))
                            .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData)
            );
        }

    }



    public void incrementSharedCount() {
        // Same read-then-store step as incrementStoryCount, applied to the shared counter, for
        // example 2 becomes 3.
        int count = (Integer) appCounters.getSharedCount().a();
        appCounters.getSharedCount().a(count + 1);
    }
}
