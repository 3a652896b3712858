/*
 * Drives a story viewer that reveals a story's talks one at a time and remembers how far the
 * reader got. loadStory restores the saved index, requests the talk list and the footer story
 * lists; mapTalks turns talks into view items, which are kept in talks, and the prefix up to
 * currentIndex is posted through talkItemsLiveData. showNext, resetToFirst and showLastTalk move
 * currentIndex and republish, and saveProgress writes the index back outside preview mode.
 * configure resets the posted items and header and clears pending subscriptions, so calling it
 * after loadStory drops that story's in-flight loads.
 */
package io.fennotor.presentation.viewer;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import io.fennotor.DownloadManagerReceiver;
import io.fennotor.R;
import io.fennotor.data.ImageUrls;
import io.fennotor.data.author.Author;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.viewer.StoryViewInfo;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkList;
import io.fennotor.data.talk.TalkListRequest;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.talk.TalkType;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.extension.aac.ValueSubject;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.authorlist.AuthorSelection;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feedview.FeedItem;
import io.fennotor.presentation.talk.GifTalkItem;
import io.fennotor.presentation.talk.ImageTalkItem;
import io.fennotor.presentation.talk.TalkViewItem;
import io.fennotor.presentation.talk.TalkViewType;
import io.fennotor.presentation.talk.TextTalkItem;
import io.fennotor.presentation.talk.VideoTalkItem;
import io.fennotor.presentation.talk.YoutubeTalkItem;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.presentation.viewer.data.TalkViewer;
import io.fennotor.presentation.viewer.footer.AuthorFooterItem;
import io.fennotor.presentation.viewer.footer.BasicFooterItem;
import io.fennotor.presentation.viewer.footer.FooterItem;
import io.fennotor.presentation.viewer.footer.StoryListFooterItem;
import io.fennotor.presentation.viewer.header.StoryHeaderItem;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class TalkViewerStoryViewModel extends TalkViewerViewModel {

  private static final String TAG = TalkViewerStoryViewModel.class.getSimpleName();
  TalkRepository talkRepository;
  StoryRepository storyRepository;
  EventLiveData<PushData> pushData;
  /**
   * Holds only the visible prefix of talks; showNext appends to the posted list instance and
   * reposts it instead of rebuilding it.
   */
  private ValueSubject<ArrayList<TalkViewItem>> talkItemsLiveData = new ValueSubject<>();
  private LiveEvent<Throwable> errorLiveData = new LiveEvent<>();
  private ActionTrigger eventLiveData = new ActionTrigger();
  private LiveEvent<Boolean> loadFailedLiveData = new LiveEvent<>();
  private LiveEvent<Integer> positionIndexLiveData = new LiveEvent<>();
  private LiveEvent<Long> positionLiveData = new LiveEvent<>();
  private LiveEvent<Boolean> pendingLiveData = new LiveEvent<>(true);
  private LiveEvent<Boolean> endReachedLiveData = new LiveEvent<>(false);
  private LiveEvent<List<FooterItem>> footerItemsLiveData = new LiveEvent<>();
  private LiveEvent<Long> progressLiveData = new LiveEvent<>();
  private LiveEvent<Boolean> refreshLiveData = new LiveEvent<>();
  private LiveEvent<TalkViewType> headerLiveData0 = new LiveEvent<>();
  private LiveEvent<Boolean> loadingLiveData = new LiveEvent<>();
  /**
   * Every mapped item of the story, in story order; currentIndex and the published prefix both
   * index into this list.
   */
  private List<TalkViewItem> talks = new ArrayList<>();
  /**
   * -1 means no talk is shown yet; updateTalks then posts an empty list instead of a prefix.
   */
  private AtomicLong currentIndex = new AtomicLong(-1);
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Both footer story lists stay empty until getFooterLists emits, and updateFooter leaves out a
   * list footer while its list is empty.
   */
  private List<FeedStoryItem> authorStories = Collections.emptyList();
  private List<FeedStoryItem> featuredStories = Collections.emptyList();
  private BasicFooterItem topFooter = new BasicFooterItem(TalkViewType.FOOTER_TOP);
  private BasicFooterItem topResizeFooter = new BasicFooterItem(TalkViewType.FOOTER_TOP_RESIZE);
  private BasicFooterItem bottomFooter = new BasicFooterItem(TalkViewType.FOOTER_BOTTOM);
  private LiveEvent<StoryHeaderItem> headerLiveData = new LiveEvent<>(StoryHeaderItem.EMPTY);
  private AuthorFooterItem authorFooter;
  /**
   * Stays Integer.MIN_VALUE until updatePosition runs, and computeMaxPosition keeps it there in
   * preview mode.
   */
  private int maxPosition = Integer.MIN_VALUE;
  private int startPosition = 0;
  /**
   * Integer.MIN_VALUE marks a count not yet known; loadStory resets it, and updatePosition sets
   * the real talk count.
   */
  private LiveEvent<Integer> countLiveData = new LiveEvent<>(Integer.MIN_VALUE);
  private String headerTitle = "";


  public TalkViewerStoryViewModel(Application application) {
    super(application);
  }

  public EventLiveData<PushData> getPushData() {
    return pushData;
  }

  public ValueSubject<ArrayList<TalkViewItem>> getTalkItemsLiveData() {
    return talkItemsLiveData;
  }

  public LiveEvent<Throwable> getErrorLiveData() {
    return errorLiveData;
  }

  public ActionTrigger getEventLiveData() {
    return eventLiveData;
  }

  public LiveEvent<Long> getPositionLiveData() {
    return positionLiveData;
  }

  public LiveEvent<Boolean> getEndReachedLiveData() {
    return endReachedLiveData;
  }

  public BasicFooterItem getTopFooter() {
    return topFooter;
  }

  public LiveEvent<List<FooterItem>> getFooterItemsLiveData() {
    return footerItemsLiveData;
  }

  public LiveEvent<Long> getProgressLiveData() {
    return progressLiveData;
  }

  public LiveEvent<Boolean> getRefreshLiveData() {
    return refreshLiveData;
  }

  public LiveEvent<Boolean> getLoadingLiveData() {
    return loadingLiveData;
  }

  public LiveEvent<StoryHeaderItem> getHeaderLiveData() {
    return headerLiveData;
  }

  public int getMaxPosition() {
    return maxPosition;
  }

  public int getStartPosition() {
    return startPosition;
  }

  public LiveEvent<Integer> getCountLiveData() {
    return countLiveData;
  }

  public String getHeaderTitle() {
    return headerTitle;
  }

  @Override
  public void configure(long storyId, TalkViewer talkViewer, boolean saveProgress,
      boolean refreshTalks) {
    super.configure(storyId, talkViewer, saveProgress, refreshTalks);
    // Each configure call resets the visible list, the header and the loading flag, so nothing
    // from a previous story stays on screen.
    refreshLiveData.post(refreshTalks);
    talkData.reset();
    loadingLiveData.post(true);
    talkItemsLiveData.post(new ArrayList<>());
    headerLiveData.set(StoryHeaderItem.EMPTY);

    // Drops the talk, footer and view-info subscriptions of an earlier story so their late results
    // cannot overwrite the new story's state; clear keeps the container usable for the next
    // loadStory.
    if (disposables.size() > 0) {
      disposables.clear();
    }
  }

  @Override
  public void onStart() {
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // Progress is written before disposing; saveProgress never adds its subscription to
    // disposables, so the dispose that follows does not cancel the write.
    saveProgress();
    disposables.dispose();
  }

  public void loadStory(long storyId) {
    // The saved last position of the story becomes currentIndex; the second callback sets -1
    // instead, so the story opens with no talk shown.
    com.b.a.i.b((List<StoryViewInfo>) storyRepository.getViewInfo(storyId).e().b())
        .h()
        .a(info -> updateIndex(info.getLastPosition()),
            () -> updateIndex(-1));
    // updateTalks reads currentIndex when the list arrives, so the restored index decides how many
    // talks are shown at once.
    loadTalks(storyId);
    endReachedLiveData.set(false);
    countLiveData.set(Integer.MIN_VALUE);

    // Both footer lists map each story to a FeedStoryItem with the same author-and-relative-date
    // mode; failures go to errorLiveData, and the footer is only rebuilt when refreshFooter is
    // called.
    disposables.add(storyRepository.getFooterLists(storyId)
        .b(lists -> {
          authorStories =
              com.b.a.i.b(lists.getAuthorStoryList()).a(story -> new FeedStoryItem(story,
                  FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true,
                  false)).f();
          featuredStories =
              com.b.a.i.b(lists.getFeaturedStoryList()).a(story -> new FeedStoryItem(story,
                  FeedStoryItem.DateDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true,
                  false)).f();
        }).a(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
  }

  /**
   * Keeps the index and the progress stream in step; every index change in this class except
   * showNext goes through here.
   */
  private void updateIndex(long lastPosition) {
    currentIndex.set(lastPosition);
    progressLiveData.post(currentIndex.get());
  }

  /**
   * Does nothing in preview mode; otherwise stores the index for the latest story id on the IO
   * scheduler.
   */
  private void saveProgress() {
    if (isPreviewMode()) {
      return;
    }
    storyIdSubject.a(io.reactivex.BackpressureStrategy.LATEST)
        .e()
        .c(l -> {
          int count = com.b.a.h.b(talks).a(List::size).c(-1);
          // once the last talk has been reached the stored position is cleared with -1
          long lastSeenIndex = currentIndex.get() < (count - 1) ? currentIndex.get() : -1;
          // Example: with 10 talks the cut-off is 9, so index 4 is stored as 4, while index 9 is
          // stored as -1 and loadStory later opens the story with no talk shown.
          storyRepository.saveLastPosition(l, lastSeenIndex);
        })
        .b(io.reactivex.schedulers.Schedulers.io())
        .d(io.reactivex.internal.functions.Functions.emptyConsumer());
  }

  /**
   * Reveals one more talk by appending talks[nextIndex] to the posted list; once nextIndex reaches
   * talks.size(), for example index 2 of 3 talks, it flags the end and saves progress instead.
   */
  public void showNext() {
    ArrayList<TalkViewItem> value = com.b.a.h.b(talkItemsLiveData.getValue()).c(new ArrayList<>());
    long nextIndex = currentIndex.get() + 1;
    if (CollectionUtils.isNotEmpty(talks) && talks.size() > nextIndex) {
      currentIndex.set(nextIndex);
      progressLiveData.post(currentIndex.get());
      value.add(talks.get((int) currentIndex.get()));
      talkItemsLiveData.post(value);
    } else {
      endReachedLiveData.set(true);
      saveProgress();
    }
  }

  /**
   * Index 0 makes updateTalkList publish just the first talk; the end flag is cleared so the
   * viewer can advance again.
   */
  public void resetToFirst() {
    updateIndex(0);
    updateTalkList(currentIndex.get());
    updatePosition(currentIndex.get());
    endReachedLiveData.set(false);
    saveProgress();
  }

  /**
   * Jumps to the end: moves the index, publishes the prefix up to it, records it as the talk
   * data's last index, flags the end reached and saves.
   */
  public void showLastTalk() {
    updateIndex(com.b.a.i.b(talks).g() - 1);
    updateTalkList(currentIndex.get());
    talkData.setLastIndex(currentIndex.get());
    updatePosition(currentIndex.get());
    endReachedLiveData.set(true);
    saveProgress();
  }

  public void setViewerPosition(int position) {
    talkData.setPosition(position);
  }

  public void setViewerOffset(int offset) {
    talkData.setOffset(offset);
  }


  /**
   * The callback that receives the subscription starts eventLiveData and the callback that
   * receives a list and a throwable stops it; failures are logged, and the final error callback
   * also sets errorLiveData and loadFailedLiveData.
   */
  private void loadTalks(long storyId) {
    disposables.add(talkRepository.getTalkList(new TalkListRequest(storyId))
        .d(this::mapTalks)
        .b(this::onTalksLoaded)
        .c(e -> Log.d(TAG, "loadTalks: error " + e.getMessage()))
        .c()
        .b(disposable -> eventLiveData.start())
        .a((list, throwable) -> eventLiveData.stop())
        .a(io.reactivex.internal.functions.Functions.emptyConsumer(), e -> {
          errorLiveData.set(e);
          loadFailedLiveData.set(true);
        }));
  }

  /**
   * Talks whose actor id is missing from the actor list get Actor.EMPTY; isNewActor is true
   * whenever the actor differs from the previous talk's, so actors A, A, B, A give true, false,
   * true, true.
   */
  private ArrayList<TalkViewItem> mapTalks(TalkList it) {
    Map<Long, Actor> actorMap =
        com.b.a.i.a(it.getActorList()).a(com.annimon.stream.Collectors.toMap(Actor::getActorId));
    ArrayList<TalkViewItem> talkItemList = new ArrayList<>();
    long lastActorId = Long.MIN_VALUE;
    for (Talk talk : it.getTalkList()) {
      Actor actor =
          org.apache.commons.lang3.ObjectUtils.defaultIfNull(actorMap.get(talk.getActorId()), Actor.EMPTY);
      boolean isNewActor = lastActorId != actor.getActorId();
      lastActorId = actor.getActorId();
      talkItemList.add(createItem(talk, actor, true, true, isNewActor));
    }
    return talkItemList;
  }

  /**
   * TEXT, SITUATION and any unlisted type become text items; only VIDEO items use the two offset
   * flags, which mapTalks always passes as true.
   */
  private <T extends TalkViewItem> T createItem(Talk talk, Actor actor, boolean removeTopOffset,
      boolean removeBottomOffset, boolean isFirstTalk) {
    TalkType talkType = TalkType.from(talk.getType());
    switch (talkType) {
      case TEXT:
      case SITUATION:
        return (T) new TextTalkItem(talk, actor, isFirstTalk);
      case IMAGE:
        return (T) new ImageTalkItem(talk, actor, isFirstTalk);
      case IMAGE_GIF:
        return (T) new GifTalkItem(talk, actor, isFirstTalk);
      case VIDEO:
        return (T) new VideoTalkItem(talk, actor, removeTopOffset, removeBottomOffset,
            isFirstTalk);
      case YOUTUBE:
        return (T) new YoutubeTalkItem(talk, actor, isFirstTalk);
      default:
        return (T) new TextTalkItem(talk, actor, isFirstTalk);
    }
  }

  /**
   * The first item's view type is kept for isMediaViewType; preview mode goes through resetTalks,
   * which also posts a progress of -1.
   */
  private void onTalksLoaded(ArrayList<TalkViewItem> items) {
    if (CollectionUtils.isNotEmpty(items)) {
      TalkViewItem firstItem = items.get(0);
      ((LiveEvent) headerLiveData0).set(firstItem.getViewType());
    }
    if (isPreviewMode()) {
      resetTalks(items);
    } else {
      updateTalks(items);
    }
  }

  /**
   * Replaces the whole list, starts preloading and prefetching media for every item, then
   * publishes the prefix up to a restored index or an empty list when the index is -1.
   */
  private void updateTalks(ArrayList<TalkViewItem> items) {
    talks.clear();
    talks.addAll(items);
    talkData.preload(getApplication(), items);
    talkData.prefetch(getApplication(), items);

    if (currentIndex.get() > -1) {
      updateTalkList(currentIndex.get());
    } else {
      talkItemsLiveData.post(new ArrayList<>());
    }
    talkData.setLastIndex((long) com.b.a.i.b(talks).g() - 1);
    updatePosition(currentIndex.get());
  }

  /**
   * Same steps as updateTalks for preview mode, plus a progress of -1 at the end.
   */
  private void resetTalks(ArrayList<TalkViewItem> items) {
    talks.clear();
    talks.addAll(items);
    talkData.preload(getApplication(), items);
    talkData.prefetch(getApplication(), items);
    if (currentIndex.get() > -1) {
      updateTalkList(currentIndex.get());
    } else {
      talkItemsLiveData.post(new ArrayList<>());
    }
    talkData.setLastIndex((long) com.b.a.i.b(talks).g() - 1);
    updatePosition(currentIndex.get());
    progressLiveData.post(-1L);
  }

  /**
   * Publishes the position together with the talk count and recomputes maxPosition, so all three
   * stay consistent after every list or index change.
   */
  private void updatePosition(long position) {
    positionLiveData.post(position);
    countLiveData.set(talks.size());
    maxPosition = computeMaxPosition();
  }

  /**
   * Adds one and the footer offset to the talks value; outside preview the offset is 1, which
   * leaves room for the footer row.
   */
  private int computeMaxPosition() {
    if (isPreviewMode()) {
      return Integer.MIN_VALUE;
    }
    return (int) com.b.a.i.b(talks).g() + 1 + getFooterOffset();
  }

  /**
   * Copies talks[0..position] into the currently posted list instance; position -1 yields an empty
   * list, indices past the end are skipped, and position 2 with 5 talks gives items 0, 1 and 2.
   */
  private void updateTalkList(long position) {
    List<TalkViewItem> tmp = new ArrayList<>();
    for (int idx = 0; idx < position + 1; idx++) {
      if (CollectionUtils.isNotEmpty(talks) && talks.size() > idx) {
        tmp.add(talks.get(idx));
      }
    }
    ArrayList<TalkViewItem> result =
        com.b.a.h.b(talkItemsLiveData.getValue()).c(new ArrayList<>());
    result.clear();
    result.addAll(tmp);
    talkItemsLiveData.post(result);
  }

  public void setHeaderTitle(FeedItem feedStory) {
    headerTitle = feedStory.getTitle();
  }

  public void setHeaderInfo(FeedItem safe) {
    StoryHeaderItem headerInfo = new StoryHeaderItem(TalkViewType.HEADER_STORY_INFO, safe);
    headerLiveData.set(headerInfo);
  }

  /**
   * Both branches fill the shared authorFooter; only the non-preview branch also copies the story
   * meta into it.
   */
  public void bindAuthor(FeedItem story) {
    if (isPreviewMode()) {
      bindAuthorInfo(story);
    } else {
      bindAuthorFooter(story);
    }
  }

  /**
   * A null story leaves the empty author, zero follow count and state, and a not-following flag.
   */
  private void bindAuthorFooter(FeedItem story) {
    Author author = Author.EMPTY;
    long followCount = 0;
    long followState = 0;
    if (story != null) {
      author = new Author(story.getAuthorId(), story.getAuthorName(),
          story.getAuthorImagePath(), story.getAuthorIntroduction(), 0, story.getAuthorUserId(),
          0, 0, 0);
      followCount = story.getFollowCount();
      followState = story.getFollowState();
    }
    // Created once and then updated in place, so a footer list that was already posted sees later
    // changes to the same object.
    if (authorFooter == null) {
      authorFooter = new AuthorFooterItem(TalkViewType.FOOTER_AUTHOR_INFO);
    }
    authorFooter.setFollowCount(followCount);
    authorFooter.setAuthor(new AuthorSelection(author, false));
    authorFooter.setFollowState(followState);
    authorFooter.setFollowing(story != null && story.isFollowing());
    if (story != null) {
      authorFooter.setMeta(story.getMeta());
    }
  }

  private void bindAuthorInfo(FeedItem story) {
    Author author = Author.EMPTY;
    long followCount = 0;
    long followState = 0;
    if (story != null) {
      author = new Author(story.getAuthorId(), story.getAuthorName(),
          story.getAuthorImagePath(), story.getAuthorIntroduction(), 0, story.getAuthorUserId(),
          0, 0, 0);
      followCount = story.getFollowCount();
      followState = story.getFollowState();
    }
    if (authorFooter == null) {
      authorFooter = new AuthorFooterItem(TalkViewType.FOOTER_AUTHOR_INFO);
    }
    authorFooter.setFollowCount(followCount);
    authorFooter.setAuthor(new AuthorSelection(author, false));
    authorFooter.setFollowState(followState);
    authorFooter.setFollowing(story != null && story.isFollowing());
  }


  /**
   * In preview mode no footer items are posted at all.
   */
  public void refreshFooter() {
    if (!isPreviewMode()) {
      updateFooter();
    }
  }

  /**
   * Order is the resize top footer, the author footer, author stories, featured stories, then the
   * bottom footer; topFooter is exposed separately through getTopFooter.
   */
  private void updateFooter() {
    List<FooterItem> footerItems = new ArrayList<>();
    if (topResizeFooter != null) {
      footerItems.add(topResizeFooter);
    }
    if (authorFooter != null) {
      footerItems.add(authorFooter);
    }
    if (CollectionUtils.isNotEmpty(authorStories)) {
      footerItems.add(new StoryListFooterItem(TalkViewType.FOOTER_AUTHOR_STORY,
          authorStories));
    }
    if (CollectionUtils.isNotEmpty(featuredStories)) {
      footerItems.add(new StoryListFooterItem(TalkViewType.FOOTER_FEATURED_STORY,
          featuredStories));
    }
    if (bottomFooter != null) {
      footerItems.add(bottomFooter);
    }
    footerItemsLiveData.set(footerItems);
  }


  /**
   * The index points into the visible list posted by talkItemsLiveData, not into talks; only image
   * and GIF items start a download.
   */
  public void downloadImage(com.g.a.b_2 rxPermission, int index) {
    if (CollectionUtils.isNotEmpty(talkItemsLiveData.getValue())) {
      TalkViewItem talkViewItem = talkItemsLiveData.getValue().get(index);
      if (isImageTalk(talkViewItem)) {
        String mediaPath = talkViewItem.getContent() instanceof ImageContent
            ? ((ImageContent) talkViewItem.getContent()).getMediaPath()
            : ((GifContent) talkViewItem.getContent()).getMediaPath();
        downloadMedia(rxPermission, ImageUrls.getUrl(mediaPath));
      }
    }
  }

  public void downloadVideo(com.g.a.b_2 rxPermission, int index) {
    if (CollectionUtils.isNotEmpty(talkItemsLiveData.getValue())) {
      TalkViewItem talkViewItem = talkItemsLiveData.getValue().get(index);
      if (isVideoTalk(talkViewItem)) {
        String mediaPath = ((VideoContent) talkViewItem.getContent()).getMediaPath();
        downloadMedia(rxPermission, ImageUrls.getUrl(mediaPath));
      }
    }
  }

  /**
   * The permission result is checked with BooleanUtils.isTrue before the download is built; a
   * denial or an error is ignored by the empty consumer.
   */
  private void downloadMedia(com.g.a.b_2 rxPermission, String url) {
    rxPermission.b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .a(org.apache.commons.lang3.BooleanUtils::isTrue)
        .a(aBoolean -> {
          Uri uri = Uri.parse(url);
          String extension = FileUtils.getExtension(getApplication(), uri);
          DownloadManager.Request request = new DownloadManager.Request(uri);
          request.setTitle(getApplication().getString(R.string.common_app_name));
          request.allowScanningByMediaScanner();
          request.setNotificationVisibility(
              DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
          // The file gets the current epoch milliseconds as its name, so repeated downloads of the
          // same media do not overwrite each other.
          request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
              System.currentTimeMillis() + "." + extension);
          DownloadManager manager = (DownloadManager) getApplication().getSystemService(
              Context.DOWNLOAD_SERVICE);
          if (manager != null) {
            long enqueueId = manager.enqueue(request);
            // The enqueue id is recorded in DownloadManagerReceiver.downloadIds so the receiver
            // can match this download when it finishes.
            DownloadManagerReceiver.downloadIds.add(enqueueId);
          }
        }, io.reactivex.internal.functions.Functions.emptyConsumer());
  }


  private boolean isImageTalk(TalkViewItem talkViewItem) {
    return talkViewItem.getContent() != null &&
        talkViewItem.getContent() instanceof ImageContent ||
        talkViewItem.getContent() instanceof GifContent;
  }

  private boolean isVideoTalk(TalkViewItem talkViewItem) {
    return talkViewItem.getContent() != null &&
        talkViewItem.getContent() instanceof VideoContent;
  }

  /**
   * True when the first loaded talk's view type is an image, GIF or video type for either side;
   * before any talks load it is false.
   */
  public boolean isMediaViewType() {

    return com.b.a.h.b(headerLiveData0.getValue()).a(viewType -> {
      return viewType == TalkViewType.ME_IMAGE ||
          viewType == TalkViewType.OTHERS_IMAGE ||
          viewType == TalkViewType.ME_IMAGE_GIF ||
          viewType == TalkViewType.OTHERS_IMAGE_GIF ||
          viewType == TalkViewType.ME_VIDEO ||
          viewType == TalkViewType.OTHERS_VIDEO;
    }).c(false);
  }

  /**
   * One extra position for the footer row, except in preview mode, where no footer is posted.
   */
  public int getFooterOffset() {
    return isPreviewMode() ? 0 : 1;
  }
}
