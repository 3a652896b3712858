/*
 * Backs the viewer's toolbar and actions: it resolves the story id, builds the FeedItem shown in
 * the toolbar from story meta and user id, and runs follow, like, read-later, delete, share and
 * stat calls against repositories. configure wires every subscription to the inherited
 * storyIdSubject, so it must run before the actions that read feedStoryLiveData or the story id.
 * Paired actions share one guard Disposable each, follow with unfollow, like with unlike, add with
 * remove read-later, so a new request starts only after the previous one's Disposable reports
 * disposed. Successful like and read-later calls update the held FeedItem through setLiked and
 * setReadLater.
 */
package io.fennotor.presentation.viewer;

import android.app.Activity;
import android.app.Application;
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
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.presentation.CounterStore;
import io.fennotor.presentation.feedview.FeedItem;
import io.fennotor.presentation.viewer.data.TalkViewer;
import io.fennotor.share.ShareHelper;

public class TalkViewerToolViewModel extends TalkViewerViewModel {

  private EventLiveData<Throwable> errorLiveData = new EventLiveData<>();
  private EventLiveData<Throwable> alertErrorLiveData = new EventLiveData<>();
  private EventLiveData<String> messageLiveData = new EventLiveData<>();
  private LiveEvent<Boolean> stateLiveData = new LiveEvent<>();
  private LiveEvent<StoryMeta> metaLiveData = new LiveEvent<>();
  private LiveEvent<FeedItem> feedStoryLiveData = new LiveEvent<>();
  private LiveEvent<Long> storyIdLiveData = new LiveEvent<>();
  WebRepository webRepository;
  UserRepository userRepository;
  CounterStore counterRepository;
  AuthorRepository authorRepository;
  FollowRepository followRepository;
  StoryRepository storyRepository;
  StatRepository statRepository;
  ErrorHandler storyStatusRepository;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The guard Disposables start as already disposed so the first follow, read-later or like call
   * passes its isDisposed check.
   */
  private Disposable followDisposable = Disposables.disposed();
  private Disposable readLaterDisposable = Disposables.disposed();
  private Disposable storyDisposable = Disposables.disposed();


  public TalkViewerToolViewModel(Application application) {
    super(application);
  }

  public EventLiveData<Throwable> getErrorLiveData() {
    return errorLiveData;
  }

  public EventLiveData<Throwable> getAlertErrorLiveData() {
    return alertErrorLiveData;
  }

  public EventLiveData<String> getMessageLiveData() {
    return messageLiveData;
  }

  public LiveEvent<Boolean> getStateLiveData() {
    return stateLiveData;
  }

  public LiveEvent<StoryMeta> getMetaLiveData() {
    return metaLiveData;
  }

  public LiveEvent<FeedItem> getFeedStoryLiveData() {
    return feedStoryLiveData;
  }

  public LiveEvent<Long> getStoryIdLiveData() {
    return storyIdLiveData;
  }

  @Override
  public void configure(long storyId, TalkViewer talkViewer, boolean saveProgress,
      boolean refreshTalks) {
    super.configure(storyId, talkViewer, saveProgress, refreshTalks);

    // Drops subscriptions tied to a previous story before wiring new ones, so old streams cannot
    // keep posting into the shared LiveData fields.
    if (disposables.size() > 0) {
      disposables.clear();
    }

    // Each story id is paired with the current user id to build the FeedItem that the like, follow
    // and share actions later read.
    disposables.add(
        storyIdSubject.g()
            .a(io.reactivex.BackpressureStrategy.LATEST)
            .c(id -> f_2.a(storyRepository.getStoryMeta(id),
                userRepository.getUserId()
                    .a(io.reactivex.BackpressureStrategy.LATEST),
                FeedItem::new))
            .d(feedStoryLiveData));

    disposables.add(
        storyIdSubject.g()
            .a(io.reactivex.BackpressureStrategy.LATEST)
            .c(storyRepository::getStoryMeta)
            .d(metaLiveData));

    // Preview mode builds a FeedItem from StoryMeta.EMPTY and passes on the configured storyId,
    // sending errors to errorLiveData; otherwise the story meta is fetched with my author id and
    // the story id, and its own story id is used, with errors going to alertErrorLiveData.
    disposables.add(
        f_2.a(authorRepository.getMyAuthorId(),
            storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST)
                .d(), Pair::create)
            .d(pair -> {
              if (isPreviewMode()) {
                return userRepository.getUserId()
                    .a(io.reactivex.BackpressureStrategy.LATEST)
                    .e()
                    .c(i -> feedStoryLiveData.set(
                        new FeedItem(StoryMeta.EMPTY, i)))
                    .c(i -> io.b.v.a(storyId))
                    .c()
                    .a(errorLiveData)
                    .b(k_2.a());
              } else {
                return storyRepository.fetchStoryMeta(pair.first, pair.second)
                    .c()
                    .d(StoryMeta::getStoryId)
                    .a(alertErrorLiveData)
                    .b(k_2.a());
              }
            })
            .a(id -> storyIdLiveData.set(id), throwable -> {
              // Long.MIN_VALUE marks a story id that could not be resolved, and the error is also
              // posted.
              storyIdLiveData.set(Long.MIN_VALUE);
              errorLiveData.post(throwable);
            }));


    // stateLiveData receives the result of comparing the view counter with zero each time the
    // counter emits.
    disposables.add(
        counterRepository.getViewCounter()
            .c()
            .f(count -> count == 0)
            .b(joinMeshData -> stateLiveData.set(joinMeshData))
            .p());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  /**
   * Reads the counter value and writes it back plus one; the configure subscription derives
   * stateLiveData from this counter.
   */
  public void incrementViewCount() {
    Integer viewCount = counterRepository.getViewCounter()
        .a();
    counterRepository.getViewCounter()
        .a(viewCount + 1);
  }

  /**
   * Combines my author id with the current FeedItem into (author id, story id, story's author id)
   * for the follow call, so it needs feedStoryLiveData to have been filled by configure.
   */
  public void followAuthor() {
    if (followDisposable.isDisposed()) {
      disposables.add(followDisposable =
          f_2.b(authorRepository.getMyAuthorId(),
              feedStoryLiveData.asFlowable(),
              (userId, storyInfo) -> org.apache.commons.lang3.tuple.Triple.of(userId, storyInfo.getStoryId(),
                  storyInfo.getAuthorId()))
              .e()
              .c(tuple3 -> followRepository.follow(tuple3.getLeft(), tuple3.getMiddle(),
                  tuple3.getRight()))
              .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }
  }

  /**
   * Same triple as followAuthor; it shares followDisposable, so an unfollow waits until a running
   * follow's Disposable reports disposed.
   */
  public void unfollowAuthor() {
    if (followDisposable.isDisposed()) {
      disposables.add(followDisposable =
          f_2.b(authorRepository.getMyAuthorId(),
              feedStoryLiveData.asFlowable(),
              (userId, storyInfo) -> org.apache.commons.lang3.tuple.Triple.of(userId, storyInfo.getStoryId(),
                  storyInfo.getAuthorId()))
              .e()
              .c(tuple3 -> followRepository.unfollow(tuple3.getLeft(), tuple3.getMiddle(),
                  tuple3.getRight()))
              .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }
  }

  /**
   * Same read-then-write step as incrementViewCount, applied to the like counter.
   */
  public void incrementLikeCount() {
    Integer viewCount = counterRepository.getLikeCounter()
        .a();
    counterRepository.getLikeCounter()
        .a(viewCount + 1);
  }

  /**
   * Deletes the story behind the current id; only errors are reported, and no local state changes
   * here.
   */
  public void deleteStory() {
    disposables.add(storyIdSubject.i()
        .a(storyRepository::deleteStory)
        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData)
    );
  }

  /**
   * On success marks the FeedItem as read-later and shows a confirmation message;
   * removeFromReadLater shares the same guard.
   */
  public void addToReadLater() {
    if (readLaterDisposable.isDisposed()) {
      disposables.add(readLaterDisposable =
          storyIdSubject.i()
              .a((storyId) -> storyRepository.addAction(storyId,
                  FeedStoryAction.READ_LATER))
              .a(response -> {
                setReadLater(true);
                messageLiveData.set(
                    getApplication().getString(R.string.alert_added_to_read_later));
              }, errorLiveData)
      );
    }
  }

  /**
   * On success clears the read-later mark without showing a message.
   */
  public void removeFromReadLater() {
    if (readLaterDisposable.isDisposed()) {
      disposables.add(readLaterDisposable =
          storyIdSubject.i()
              .a((storyId) -> storyRepository.removeAction(storyId,
                  FeedStoryAction.READ_LATER))
              .a(response -> {
                setReadLater(false);
              }, errorLiveData)
      );
    }
  }

  /**
   * Sends my author id with the current story id; setLiked then adjusts the local count to match.
   */
  public void likeStory() {
    if (storyDisposable.isDisposed()) {
      disposables.add(storyDisposable =
          f_2.b(authorRepository.getMyAuthorId(),
              storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST),
              androidx.core.util.Pair::create)
              .f()
              .a((pair) -> storyRepository.setLike(pair.first, pair.second, true))
              .a(response -> {
                setLiked(true);
              }, errorLiveData)
      );
    }
  }

  public void unlikeStory() {
    if (storyDisposable.isDisposed()) {
      disposables.add(storyDisposable =
          f_2.b(authorRepository.getMyAuthorId(),
              storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST),
              androidx.core.util.Pair::create)
              .f()
              .a((pair) -> storyRepository.setLike(pair.first, pair.second, false))
              .a(response -> {
                setLiked(false);
              }, errorLiveData)
      );
    }
  }

  /**
   * Mutates the held FeedItem in place and re-sets the same instance so observers redraw it.
   */
  public void setReadLater(boolean state) {
    com.b.a.h.b(feedStoryLiveData.getValue())
        .a(feedStory -> {
          feedStory.setReadLater(state);
          feedStoryLiveData.set(feedStory);
        });
  }

  /**
   * The count never drops below zero: liking at 4 gives 5, while unliking at 0 stays 0.
   */
  public void setLiked(boolean state) {
    com.b.a.h.b(feedStoryLiveData.getValue())
        .a(feedStory -> {
          feedStory.setLiked(state);
          feedStory.setLikeCount(
              Math.max(state ? feedStory.getLikeCount() + 1 : feedStory.getLikeCount() - 1, 0));
          feedStoryLiveData.set(feedStory);
        });
  }

  /**
   * Shares the story title with the URL from getStoryUrl, then records an ETC stat for the current
   * story.
   */
  public void shareStory(Activity activity) {
    com.b.a.h.b(feedStoryLiveData.getValue())
        .a(feedStory -> {
          ShareHelper.share(activity, feedStory.getTitle(), getStoryUrl());
          recordEtcStat();
        });
  }

  /**
   * Failures in recording the stat go to storyStatusRepository.handle instead of any LiveData.
   */
  private void recordEtcStat() {

    storyIdSubject.i()
        .a(id -> statRepository.record(id, StatCategory.ETC))
        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), storyStatusRepository::handle);
  }

  /**
   * The share URL comes from webRepository.getShareUrl applied to the current story id.
   */
  public String getStoryUrl() {
    return storyIdSubject.f(webRepository::getShareUrl)
        .f();
  }

  @Override
  public void onStart() {
  }
}
