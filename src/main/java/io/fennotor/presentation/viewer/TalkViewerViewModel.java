/*
 * Holds the state of a story viewer for both chat-style and blog stories. It reads a story's
 * talks, turns them into list items, and reveals them either all at once (blog) or one at a time
 * up to a stored read position (chat), then builds the footer rows under them. setStoryArgs must
 * run first: it clears earlier subscriptions and stores storyId, which refresh and loadComments
 * read later. loadStory restores currentIndex and reads the talks and the footer lists.
 * onTalksLoaded sends the items down one of three apply paths chosen by story style and preview
 * mode. currentIndex and allTalkItems are shared by the reveal, skip and reload methods, and
 * saveReadingProgress writes currentIndex back to the repository.
 */
package io.fennotor.presentation.viewer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import d.d.a.h_2;
import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.ActorType;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.comment.VoteType;
import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkList;
import io.fennotor.data.talk.TalkListRequest;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.data.talk.TalkType;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ListLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.authorlist.AuthorItem;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.StoryFeedItem;
import io.fennotor.presentation.feedview.FeedStoryItem;
import io.fennotor.presentation.talk.CommentsFooterItem;
import io.fennotor.presentation.talk.GifTalkItem;
import io.fennotor.presentation.talk.ImageTalkItem;
import io.fennotor.presentation.talk.SituationBlogItem;
import io.fennotor.presentation.talk.TalkItem;
import io.fennotor.presentation.talk.TalkViewType;
import io.fennotor.presentation.talk.TalkYoutubeItem;
import io.fennotor.presentation.talk.TextTalkItem;
import io.fennotor.presentation.talk.VideoTalkItem;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.presentation.viewer.data.ViewerActions;
import io.fennotor.presentation.viewer.data.ViewerEndOfStory;
import io.fennotor.presentation.viewer.footer.AuthorInfoFooter;
import io.fennotor.presentation.viewer.footer.FooterStoryData;
import io.fennotor.presentation.viewer.footer.SimpleFooter;
import io.fennotor.presentation.viewer.footer.ViewerFooter;
import io.fennotor.presentation.viewer.header.HeaderStoryData;
import io.fennotor.util.AppSettingsNavigator;
import io.fennotor.util.Callback;
import io.fennotor.util.ChatLog;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.HandlerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class TalkViewerViewModel extends StoryViewerBaseViewModel {

    /**
     * Log tag used only for talk-load errors in loadTalks.
     */
    private static final String TAG = "bj";

    /**
     * These are set after construction by TalkViewerViewModel_MembersInjector, so they are still
     * null inside the constructor. They stay package-private so the injector can write them.
     */
    TalkRepository talkRepository;
    StoryRepository storyRepository;
    AuthorRepository authorRepository;
    CommentRepository commentRepository;
    ChatLog loader;

    EventLiveData<PushData> pushEvents;

    /**
     * Holds only the talks revealed so far: a prefix of allTalkItems for a chat story, or every
     * talk for a blog.
     */
    private ListLiveData<ArrayList<TalkItem>> talkItemsLiveData;
    /**
     * Holds the end-of-story state. updateFootersIfReady reads getShowFooter from it to decide
     * whether chat footers may appear.
     */
    private ObservableValue<ViewerEndOfStory> pageStateLiveData;
    private ObservableValue<List<ViewerFooter>> footersLiveData;
    private ObservableValue<TalkViewType> viewTypeLiveData;
    private ObservableValue<Long> positionLiveData;
    /**
     * Integer.MIN_VALUE marks "no count yet". loadStory posts it again for each new story.
     */
    private ObservableValue<Integer> itemCountLiveData;
    private ObservableValue<HeaderStoryData> storyInfoLiveData;
    private ObservableValue<Throwable> errorLiveData;
    private ObservableValue<Boolean> refreshLiveData;
    private ObservableValue<Boolean> resetLiveData;
    /**
     * Returned by dataChanged and getFooterRefreshLiveData, and set true once the footer lists of
     * a story have been read.
     */
    private ObservableValue<Boolean> commentsLoadedLiveData;
    private ObservableValue<Boolean> emptyLiveData;
    /**
     * Returned by both loading() and scrollLocked(). loadTalks starts and finishes it around each
     * talk fetch.
     */
    private LoadingState events;


    private ObservableValue<Boolean> failedLiveData;
    private ObservableValue<Boolean> loadingMoreLiveData;

    private ObservableValue<Long> storyIndexLiveData;

    /**
     * Every talk of the story, in order. The apply methods replace its contents, and the reveal
     * methods copy talks out of it by index.
     */
    private List<TalkItem> allTalkItems;

    /**
     * Index in allTalkItems of the last talk revealed, or -1 when none is. setCurrentIndex keeps
     * positionLiveData in step with it.
     */
    private AtomicLong currentIndex;

    private CompositeDisposable disposables;

    private AuthorInfoFooter authorInfoFooter;
    /**
     * Stays null until the footer lists or a comment page arrive. onFooterShown treats null as
     * "comments not read yet".
     */
    private CommentsFooterItem commentFooter;
    private List<StoryFeedItem> authorStories;
    private List<StoryFeedItem> featuredStories;
    private SimpleFooter bottomFooter;
    private SimpleFooter topResizeFooter;
    private SimpleFooter topFooter;
    /**
     * Starts false. initialize and markReady push true, which the subscription made in
     * setStoryArgs turns into one markViewed call.
     */
    private g.a.m0.a_2<Boolean> readySubject;
    /**
     * Set at the end of setStoryArgs. refresh and loadComments read it, so they act on the story
     * last given there.
     */
    private long storyId;
    private int pageIndex;
    private int itemCount;
    private String storyTitle;

    public TalkViewerViewModel(Application app) {
        super(app);

        talkItemsLiveData = new ListLiveData<>();
        errorLiveData = new ObservableValue<>();
        events = new LoadingState();
        failedLiveData = new ObservableValue<>();
        storyIndexLiveData = new ObservableValue<>();
        loadingMoreLiveData = new ObservableValue<>(false);
        pageStateLiveData = new ObservableValue<>(new ViewerEndOfStory(false, false));
        footersLiveData = new ObservableValue<>();
        positionLiveData = new ObservableValue<>();
        refreshLiveData = new ObservableValue<>();
        viewTypeLiveData = new ObservableValue<>();
        resetLiveData = new ObservableValue<>();
        emptyLiveData = new ObservableValue<>();
        allTalkItems = new ArrayList<>();
        // A value of -1 means no talk is revealed until a stored position or loadNextTalk moves
        // it.
        currentIndex = new AtomicLong(-1);

        disposables = new CompositeDisposable();

        featuredStories = authorStories = Collections.emptyList();
        topFooter = new SimpleFooter(TalkViewType.FOOTER_TOP);
        topResizeFooter = new SimpleFooter(TalkViewType.FOOTER_TOP_RESIZE);
        bottomFooter = new SimpleFooter(TalkViewType.FOOTER_BOTTOM);
        storyInfoLiveData = new ObservableValue<>(HeaderStoryData.EMPTY);
        commentsLoadedLiveData = new ObservableValue<>();
        readySubject = g.a.m0.a_2.d1(false);

        // Integer.MIN_VALUE is the same "no count" value that computeItemCount returns in preview.
        itemCount = Integer.MIN_VALUE;
        pageIndex = 0;
        itemCountLiveData = new ObservableValue<>(Integer.MIN_VALUE);
        storyTitle = "";
    }

    private boolean isImageItem(TalkItem talkItem) {
        // Null content counts as neither image nor video, so save requests for such rows do
        // nothing.
        return talkItem.getContent() != null && (talkItem.getContent() instanceof ImageContent || talkItem.getContent() instanceof GifContent);
    }

    private boolean isVideoItem(TalkItem item) {
        return item.getContent() != null && item.getContent() instanceof VideoContent;
    }

    /**
     * Writes the index and posts it, so code that reads currentIndex and observers of
     * positionLiveData see the same position.
     */
    private void setCurrentIndex(long position) {
        currentIndex.set(position);
        positionLiveData.b(position);
    }

    /**
     * A story of the footer lists was tapped: its meta is fetched for the current author with
     * the footer ("contents_end") as referrer, so the server counts where it was opened from, and
     * stored for the viewer that opens it. A failure is dropped; the tap still opens the story.
     */
    public g.a.k_2<StoryMeta> logStoryClick(long storyId) {
        return g.a.k_2.of(authorRepository.observeCurrentAuthorSeq()
                .firstElement()
                .flatMapSingleElement(authorSeq -> storyRepository.fetchStoryMeta(authorSeq, storyId, "contents_end"))
                .onErrorComplete());
    }

    // ---- The names the blog viewer (TalkBlogViewerFragment) uses ----

    /**
     * Told the adapter position of a talk whose row changed (it was opened in the media viewer).
     */
    public interface OnTalkUpdatedListener {
        void onTalkUpdated(int adapterPosition);
    }

    private OnTalkUpdatedListener onTalkUpdatedListener;
    private FeedStoryItem storyItem;

    public void setOnTalkUpdatedListener(OnTalkUpdatedListener listener) {
        this.onTalkUpdatedListener = listener;
    }

    private void notifyTalkUpdated(int position) {
        if (onTalkUpdatedListener != null) {
            // Adds the header span to the talk position. For example, talk 3 is adapter row 4
            // outside preview and row 3 in preview.
            onTalkUpdatedListener.onTalkUpdated(position + getHeaderSpan());
        }
    }

    /**
     * The blog viewer is on screen: the story may now be counted as viewed.
     */
    public void load() {
        initialize();
    }

    /**
     * The story's meta arrived (or changed): its talks and footer lists are read.
     */
    public void onStoryMetaUpdated(long storyId, long commentCount) {
        loadStory(storyId, commentCount);
    }

    public boolean isPreview() {
        return isPreviewMode();
    }

    /**
     * Rows before the first talk: the header outside preview.
     */
    public int getContentOffset() {
        return getHeaderSpan();
    }

    /**
     * The adapter position of the header row, or -1 when the list has none (preview).
     */
    public int getHeaderPosition() {
        return isPreviewMode() ? -1 : 0;
    }

    public ListLiveData<ArrayList<TalkItem>> talkItems() {
        return talkItemsLiveData;
    }

    public ObservableValue<HeaderStoryData> headerStory() {
        return storyInfoLiveData;
    }

    public ObservableValue<List<ViewerFooter>> footers() {
        return footersLiveData;
    }

    public ObservableValue<ViewerEndOfStory> endOfStory() {
        return pageStateLiveData;
    }

    /**
     * True once the talks were read, so the content can be shown.
     */
    public ObservableValue<Boolean> contentVisible() {
        return loadingMoreLiveData;
    }

    /**
     * The footer rows changed (comments or story lists read again).
     */
    public ObservableValue<Boolean> dataChanged() {
        return commentsLoadedLiveData;
    }

    /**
     * A new story starts: the list is hidden until its items arrive.
     */
    public ObservableValue<Boolean> loadComplete() {
        return resetLiveData;
    }

    public ObservableValue<Boolean> popupDismissals() {
        return resetLiveData;
    }

    /**
     * True while the talks are being read.
     */
    public LoadingState loading() {
        return events;
    }

    public void completeLoading() {
        events.finishLoading();
    }

    /**
     * Nested scrolling stays off while the talks are being read.
     */
    public ObservableValue<Boolean> scrollLocked() {
        return events;
    }

    public ObservableValue<Throwable> errors() {
        return errorLiveData;
    }

    public EventLiveData<PushData> pushData() {
        return pushEvents;
    }

    /**
     * The row after the talks, before the footers arrive.
     */
    public SimpleFooter getSimpleFooter() {
        return topFooter;
    }

    /**
     * The subtitle of the media viewer; the media themselves are already in viewerParams.
     */
    public String getMediaItems() {
        return getMediaSource();
    }

    public void setStoryItem(FeedStoryItem item) {
        this.storyItem = item;
        setStoryTitle(item);
    }

    /**
     * The stored meta of the story shown, or null before it was read.
     */
    public StoryMeta getStoryMeta() {
        return storyRepository.findCached(storyId);
    }

    /**
     * The header row and the author footer follow the story's info.
     */
    public void updateHeader(FeedStoryItem item) {
        // The header row exists only outside preview, so its data is posted only then.
        if (!isPreviewMode()) {
            showStoryInfo(item);
        }
        // The author footer is rebuilt in both modes; updateAuthorInfo picks the compact form in
        // preview.
        updateAuthorInfo(item);
        updateFootersAfterChange();
    }

    /**
     * A blog shows its footers under all of its talks as soon as they exist; a chat story only
     * once its end was reached. Preview has none.
     */
    private void updateFootersAfterChange() {
        if (isPreviewMode()) {
            return;
        }
        if (getStyle() == StoryType.BLOG.getCode()) {
            updateFooters();
        } else {
            updateFootersIfReady();
        }
    }

    /**
     * The comment footer keeps the story's comment count.
     */
    public void updateStats(FeedStoryItem item) {
        // Nothing is updated until the footer lists have created the comment footer.
        if (commentFooter != null) {
            commentFooter.setCommentCount(item.getCommentCount());
        }
    }

    /**
     * The story is read again: its talks, then its footers.
     */
    public void refresh() {
        // Reads the talks of the storyId stored by setStoryArgs.
        loadTalks(storyId);
    }

    public void refreshComments() {
        loadComments();
    }

    /**
     * The story lists under the talks are on screen: the comments footer gets its first page if
     * it has none yet (see onFooterShown).
     */
    public void loadMore() {
        onFooterShown();
    }

    /**
     * A story of the footer lists was opened (see logStoryClick).
     */
    public g.a.k_2<StoryMeta> markRead(long storyId) {
        return logStoryClick(storyId);
    }

    public ObservableValue<HeaderStoryData> getStoryInfoLiveData() {
        return storyInfoLiveData;
    }

    void updateAuthorInfo(FeedStoryItem item) {
        // Preview gets the compact footer, which sets only the author, date, view count and
        // following flag.
        if (isPreviewMode()) updateCompactAuthorFooter(item);
        else updateAuthorFooter(item);
    }

    void updateFootersIfNeeded() {
        if (!isPreviewMode()) {
            updateFooters();
        }
    }

    private void updateFootersIfReady() {
        // Chat footers stay hidden until the end-of-story state has a value whose getShowFooter is
        // true. A null state also leaves them hidden.
        if (pageStateLiveData != null && pageStateLiveData.f() != null) {
            if (pageStateLiveData.f().getShowFooter()) {
                updateFooters();
            }
        }

    }


    /**
     * Preview yields Integer.MIN_VALUE, which matches the constructor's "no count" value.
     * Otherwise the result is the value computed over allTalkItems plus 1 plus 1.
     */
    private int computeItemCount() {
        int result;
        if (isPreviewMode()) result = Integer.MIN_VALUE;
        else {
            result = (int) i_2.Y(allTalkItems).k() + 1 + 1;
        }
        return result;
    }

    void showStoryInfo(FeedStoryItem item) {
        HeaderStoryData data = new HeaderStoryData(TalkViewType.HEADER_STORY_INFO, item);
        storyInfoLiveData.w(data);
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    void setStoryTitle(FeedStoryItem firstStory) {
        // The title later serves as the media viewer subtitle through getMediaSource and
        // getMediaItems.
        storyTitle = firstStory.getTitle();
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    /**
     * Restores the read position, starts the talk load, resets the end state and item count, and
     * separately reads the comments and story lists for the footers. The commentCount argument
     * seeds the comment footer.
     */
    void loadStory(long storyId, long commentCount) {

        i_2.Y(storyRepository.getViewInfoList(storyId)
                .O().d())
                .z()
                .h(stateInfo -> {
                    // The apply methods read currentIndex to decide how many talks to reveal, so a
                    // stored position of 4 means talks 0 to 4 are shown once the talks arrive.
                    setCurrentIndex(stateInfo.getLastPosition());
                }, () -> {
                    // With no stored view info, -1 makes applyViewerTalks publish an empty list,
                    // so the reader starts before the first talk.
                    setCurrentIndex(-1);
                });

        loadTalks(storyId);
        // The footer gate and item count are reset so the previous story's end state cannot let
        // this story's footers appear early.
        pageStateLiveData.w(new ViewerEndOfStory(false, false));
        itemCountLiveData.w(Integer.MIN_VALUE);


        storyRepository.getFooterLists(storyId)
                .u(lists -> {
                    // The comment count comes from the caller, not from the footer lists.
                    commentFooter = new CommentsFooterItem(lists.getCommentList(), commentCount);
                    List<FeedStory> authorStoryList = lists.getAuthorStoryList();
                    // prepareStories runs on each list before its stories are wrapped into
                    // StoryFeedItem rows. Author and featured stories use the same display mode
                    // and flags.
                    storyRepository.prepareStories(authorStoryList);
                    authorStories = i_2.Y(authorStoryList)
                            .Q(entity -> new StoryFeedItem(entity, StoryFeedItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true, false))
                            .i0();
                    List<FeedStory> featuredStoryList = lists.getFeaturedStoryList();
                    storyRepository.prepareStories(featuredStoryList);
                    featuredStories = i_2.Y(featuredStoryList)
                            .Q(entity -> new StoryFeedItem(entity, StoryFeedItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true, false))
                            .i0();
                })
                .L(list -> {
                    // Footers are rebuilt only after all three parts are set. For a chat story,
                    // updateFootersAfterChange still waits for the end-of-story gate.
                    commentsLoadedLiveData.b(true);
                    updateFootersAfterChange();
                }, errorLiveData);
    }

    void loadComments() {
        // Reads page 0 with VoteType.UP and a page size of 5, and replaces the comment footer
        // built from the footer lists. Errors go to errorLiveData.
        disposables.add(commentRepository.listPage(storyId, 0, VoteType.UP, 5)
                .u(response -> {
                    onCommentCountChanged(response.getCommentCount());
                    commentFooter = new CommentsFooterItem(response.getCommentList(), response.getCommentCount());
                    // The new footer shows only when the end-of-story state allows footers, which
                    // a blog sets as soon as its talks are applied.
                    updateFootersIfReady();
                })
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }

    public void onCommentCountChanged(long commentCount) {
    }

    private void loadTalks(long storyId) {
        // The lambdas in this chain do the following in order: start the loading state, convert
        // the list with toTalkItems, apply it with onTalksLoaded, log an error under TAG, and
        // finish loading. The final handlers then either make contentVisible true or fill
        // errorLiveData and failedLiveData.
        disposables.add(talkRepository.fetchTalkList(new TalkListRequest(storyId))
                .t(disposable -> events.startLoading())
                .D(this::toTalkItems)
                .u(this::onTalksLoaded)
                .r(e -> {
                    Log.d(TAG, "loadTalks: error " + e.getMessage());
                })
                .p(() -> events.finishLoading())
                .L(listTalk -> {
                    loadingMoreLiveData.w(true);
                }, e -> {
                    errorLiveData.w(e);
                    failedLiveData.w(true);
                }));
    }

    private void onTalksLoaded(ArrayList<TalkItem> talkItems) {
        // An empty list leaves the previously recorded view type in place. The first talk's view
        // type is what isCurrentItemMedia checks.
        if (CollectionUtils.isNotEmpty(talkItems)) {
            ListItem firstTalkItem = talkItems.get(0);
            ((ObservableValue) viewTypeLiveData).w(firstTalkItem.getViewType());
        }
        // A blog takes the blog path even in preview. A chat story takes applyCommentTalks in
        // preview and applyViewerTalks otherwise.
        if (getStyle() == StoryType.BLOG.getCode()) {
            applyBlogTalks(talkItems);
        } else {
            if (isPreviewMode())
                applyCommentTalks(talkItems);
            else applyViewerTalks(talkItems);
        }
    }

    /**
     * This is the chat path outside preview. It replaces allTalkItems, hands the media to
     * viewerParams, and reveals talks up to the stored read position.
     */
    private void applyViewerTalks(ArrayList<TalkItem> talkItems) {
        allTalkItems.clear();
        allTalkItems.addAll(talkItems);
        viewerParams.loadImageItems(getApplication(), talkItems);
        viewerParams.loadVideoItems(getApplication(), talkItems);

        // Reveals talks 0 through currentIndex. For example, currentIndex 2 with five talks shows
        // three rows.
        if (currentIndex.get() > -1) {
            updateVisibleTalks(currentIndex.get());
        } else {
            talkItemsLiveData.A(new ArrayList<>());
        }

        viewerParams.trimItemsTo((int) i_2.Y(allTalkItems).k() - 1);
        // The story index is posted only when a read position exists.
        if (currentIndex.get() != -1) storyIndexLiveData.b(currentIndex.get());
        itemCountLiveData.w(allTalkItems.size());
        itemCount = computeItemCount();
    }

    /**
     * This is the chat path in preview. It reveals talks the same way as applyViewerTalks, but
     * always posts the story index, even when it is -1.
     */
    private void applyCommentTalks(ArrayList<TalkItem> talkItems) {
        allTalkItems.clear();
        allTalkItems.addAll(talkItems);
        viewerParams.loadImageItems(getApplication(), talkItems);
        viewerParams.loadVideoItems(getApplication(), talkItems);

        if (currentIndex.get() > -1) {
            updateVisibleTalks(currentIndex.get());
        } else {
            talkItemsLiveData.A(new ArrayList<>());
        }

        viewerParams.trimItemsTo((int) i_2.Y(allTalkItems).k() - 1);

        postPositionState(currentIndex.get());
        // positionLiveData is forced to -1 after the state is posted, whatever currentIndex holds.
        positionLiveData.b(-1L);
    }

    private void applyBlogTalks(ArrayList<TalkItem> talkItems) {
        allTalkItems.clear();
        allTalkItems.addAll(talkItems);
        viewerParams.loadImageItems(getApplication(), talkItems);
        viewerParams.loadVideoItems(getApplication(), talkItems);
        // A blog publishes every talk at once, with no step-by-step reveal.
        talkItemsLiveData.A(talkItems);
        // With every talk shown, the blog is at its end: the footers follow the talks.
        pageStateLiveData.w(new ViewerEndOfStory(true, false));
        updateFootersAfterChange();
    }

    public void onInjected() {
    }

    /**
     * Posts the story index and talk count and recomputes itemCount. These three values move
     * together in every caller.
     */
    private void postPositionState(long position) {
        storyIndexLiveData.b(position);
        itemCountLiveData.w(allTalkItems.size());
        itemCount = computeItemCount();
    }

    // Shows the talks from the first one up to the given position.
    private void updateVisibleTalks(long position) {
        List<TalkItem> visibleTalks = new ArrayList<>();
        // The loop bound is position + 1, together with a size check. For example, position 2 with
        // five talks gives talks 0 to 2, position 7 gives all five, and position -1 gives none.
        for (int i = 0; i < position + 1; i++) {
            if (CollectionUtils.isNotEmpty(allTalkItems) && allTalkItems.size() > i) {
                visibleTalks.add(allTalkItems.get(i));
            }
        }
        ArrayList<TalkItem> itemsCopy = h_2.l(talkItemsLiveData.f())
                .m(new ArrayList<>());
        // The list is emptied before refilling so that it holds exactly the visible talks, with
        // nothing left over from earlier.
        itemsCopy.clear();
        itemsCopy.addAll(visibleTalks);
        talkItemsLiveData.b(itemsCopy);
    }

    /**
     * Builds the row item for one talk. The result is cast unchecked to T, so the caller's
     * expected type must match the item built for that talk type.
     */
    private <T extends TalkItem> T createTalkItem(Talk talk, Actor actor, boolean render, boolean animation, boolean groupHead) {
        // Blog media are the writer's, as in the editor: the blog adapter draws them as ME_IMAGE, ME_IMAGE_GIF, ME_VIDEO, ME_YOUTUBE.
        if (getStyle() == StoryType.BLOG.getCode())
            actor = new Actor(talk.getStoryId(), talk.getActorId(), ActorType.ME.getCode(), actor.getActorName(), actor.getActorProfilePath(), actor.getCreatedAt());
        // Text and situation talks, and any unlisted type, become a SituationBlogItem in a blog
        // and a TextTalkItem otherwise. Only VideoTalkItem uses render and animation.
        switch (TalkType.fromCode(talk.getType())) {
            case TEXT:
            case SITUATION:
                if (getStyle() == StoryType.BLOG.getCode()) return (T) new SituationBlogItem(talk, actor);
                else return (T) new TextTalkItem(talk, actor, groupHead);
            case IMAGE:
                return (T) new ImageTalkItem(talk, actor, groupHead);
            case IMAGE_GIF:
                return (T) new GifTalkItem(talk, actor, groupHead);
            case VIDEO:
                return (T) new VideoTalkItem(talk, actor, render, animation, groupHead);
            case YOUTUBE:
                return (T) new TalkYoutubeItem(talk, actor, groupHead);
            default:
                if (getStyle() == StoryType.BLOG.getCode()) return (T) new SituationBlogItem(talk, actor);
                else return (T) new TextTalkItem(talk, actor, groupHead);

        }
    }

    /**
     * Converts a fetched TalkList into row items in talk order, looking up each talk's actor by id
     * and marking where a new speaker begins.
     */
    private ArrayList<TalkItem> toTalkItems(TalkList talkList) {
        Map<Long, Actor> actorIndex = i_2.V(talkList.getActorList()).h(com.annimon.stream.Collectors.toMap(Actor::getActorId));

        // group header detection
        boolean firstOfGroup;
        // Starting at Long.MIN_VALUE makes the first talk a group head for any other actor id.
        long prevActorId = Long.MIN_VALUE;
        long actorId;
        ArrayList<TalkItem> items = new ArrayList<>();

        Actor actor;
        Actor emptyItem = Actor.EMPTY;
        for (Talk talk : talkList.getTalkList()) {
            // A talk whose actor is missing from the actor list gets Actor.EMPTY instead of null.
            Actor empty = org.apache.commons.lang3.ObjectUtils.defaultIfNull(actorIndex.get(talk.getActorId()), emptyItem);
            actor = empty;
            actorId = empty.getActorId();

            // For example, actor ids A, A, B, A give group heads true, false, true, true.
            firstOfGroup = prevActorId != actorId;

            prevActorId = actorId;  // store for comparison

            // Blog talks are built with render and animation false, chat talks with both true.
            if (getStyle() == StoryType.BLOG.getCode()) {
                items.add(createTalkItem(talk, actor, false, false, firstOfGroup));
            } else {
                items.add(createTalkItem(talk, actor, true, true, firstOfGroup));
            }
        }
        return items;
    }

    public ObservableValue<Integer> getItemCountLiveData() {
        return itemCountLiveData;
    }

    /**
     * Records the position in viewerParams and tells the listener the matching adapter row.
     */
    void notifyTalkChanged(int position) {
        viewerParams.setCurrentPosition(position);
        notifyTalkUpdated(position);
    }

    void notifyTalkInserted(int position) {
        viewerParams.setLastPosition(position);
        notifyTalkUpdated(position);
    }

    /**
     * Reveals the next talk. For example, with five talks and currentIndex 3, talk 4 is appended
     * and currentIndex becomes 4. The next call finds position 5 is not below 5 and ends the story
     * instead.
     */
    void loadNextTalk() {
        ArrayList<TalkItem> visibleTalks = h_2.l(talkItemsLiveData.f())
                .m(new ArrayList<>());

        long position = currentIndex.get() + 1;

        if (CollectionUtils.isNotEmpty(allTalkItems) && allTalkItems.size() > position) {
            currentIndex.set(position);
            positionLiveData.b(position);
            visibleTalks.add(allTalkItems.get((int) position));
            talkItemsLiveData.A(visibleTalks);
        } else {
            // Past the last talk, the end state is posted and progress is saved, while
            // currentIndex stays on the last talk.
            pageStateLiveData.w(new ViewerEndOfStory(true, true));

            saveReadingProgress();
        }
    }

    public ListLiveData<ArrayList<TalkItem>> getTalkItemsLiveData() {
        return talkItemsLiveData;
    }

    public ObservableValue<Boolean> getLoadingMoreLiveData() {
        return loadingMoreLiveData;
    }

    public ObservableValue<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }

    public ObservableValue<Boolean> getResetLiveData() {
        return resetLiveData;
    }

    /**
     * A null item gives Author.EMPTY, a zero date and view count, and false flags. The footer
     * object is created once and reused, so it carries over between stories with each field
     * overwritten here.
     */
    private void updateAuthorFooter(FeedStoryItem feedStoryItem) {
      Author author = Author.EMPTY;
      long createdAt = 0;
      long viewCount = 0;

      if (feedStoryItem != null) {
          // Only the seq, name, profile path, bio, badge type and author id come from the item;
          // the remaining counts and flags are zero or false.
          author = new Author(
                  feedStoryItem.getAuthorSeq(),
                  feedStoryItem.getAuthorName(),
                  feedStoryItem.getProfilePath(),
                  feedStoryItem.getAuthorBio(),
                  feedStoryItem.getAuthorBadgeType(),
                  0,
                  feedStoryItem.getAuthorId(),
                  0,
                  0,
                  0,
                  0,
                  false,
                  false,
                  0,
                  0,
                  0,
                  0,
                  AuthorBadge.getEMPTY());

          createdAt = feedStoryItem.getCreatedAt();
          viewCount = feedStoryItem.getViewCount();
      }

      if (authorInfoFooter == null) {
          authorInfoFooter = new AuthorInfoFooter(TalkViewType.FOOTER_AUTHOR_INFO);
      }

      authorInfoFooter.setCreatedAt(createdAt);
      authorInfoFooter.setAuthorItem(new AuthorItem(author, false));
      authorInfoFooter.setViewCount(viewCount);
      authorInfoFooter.setFollowing(feedStoryItem != null && feedStoryItem.isFollowing());
      authorInfoFooter.setNotMine(feedStoryItem != null && feedStoryItem.isNotMine());
      authorInfoFooter.setMomentViewStatus(feedStoryItem != null ? feedStoryItem.getAuthorMomentViewStatus() : 0);
    }

    /**
     * Sets the same author, date, view count and following fields as updateAuthorFooter. notMine
     * and the moment view status are left as they were last set.
     */
    private void updateCompactAuthorFooter(FeedStoryItem feedStoryItem) {
        Author author = Author.EMPTY;
        long createdAt = 0;
        long viewCount = 0;

        if (feedStoryItem != null) {
            author = new Author(
                    feedStoryItem.getAuthorSeq(),
                    feedStoryItem.getAuthorName(),
                    feedStoryItem.getProfilePath(),
                    feedStoryItem.getAuthorBio(),
                    feedStoryItem.getAuthorBadgeType(),
                    0,
                    feedStoryItem.getAuthorId(),
                    0,
                    0,
                    0,
                    0,
                    false,
                    false,
                    0,
                    0,
                    0,
                    0,
                    AuthorBadge.getEMPTY());

            createdAt = feedStoryItem.getCreatedAt();
            viewCount = feedStoryItem.getViewCount();
        }

        if (authorInfoFooter == null) {
            authorInfoFooter = new AuthorInfoFooter(TalkViewType.FOOTER_AUTHOR_INFO);
        }

        authorInfoFooter.setCreatedAt(createdAt);
        authorInfoFooter.setAuthorItem(new AuthorItem(author, false));
        authorInfoFooter.setViewCount(viewCount);
        authorInfoFooter.setFollowing(feedStoryItem != null && feedStoryItem.isFollowing());
    }

    /**
     * Footer order is fixed: top resize, author info, comments, author stories, featured stories,
     * bottom. Empty story lists and null footers are skipped.
     */
    private void updateFooters() {

        List<ViewerFooter> items = new ArrayList<>();

        if (topResizeFooter != null) {
            items.add(topResizeFooter);
        }
        if (authorInfoFooter != null) {
            items.add(authorInfoFooter);
        }
        if (commentFooter != null) {
            items.add(commentFooter);
        }
        if (CollectionUtils.isNotEmpty(authorStories)) {
            items.add(new FooterStoryData(TalkViewType.FOOTER_AUTHOR_STORY, authorStories));
        }
        if (CollectionUtils.isNotEmpty(featuredStories)) {
            items.add(new FooterStoryData(TalkViewType.FOOTER_FEATURED_STORY, featuredStories));
        }
        if (bottomFooter != null) {
            items.add(bottomFooter);
        }
        footersLiveData.w(items);
    }

    public ObservableValue<List<ViewerFooter>> getFootersLiveData() {
        return footersLiveData;
    }

    public ObservableValue<ViewerEndOfStory> getPageStateLiveData() {
        return pageStateLiveData;
    }

    public ObservableValue<Long> getPositionLiveData() {
        return positionLiveData;
    }

    public ObservableValue<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    public ObservableValue<Boolean> getCommentsLoadedLiveData() {
        return commentsLoadedLiveData;
    }

    public CommentsFooterItem getCommentFooter() {
        return commentFooter;
    }

    public LoadingState getEvents() {
        return events;
    }

    /**
     * The callback gets the author id for each author the repository emits. The subscription lives
     * in disposables, so setStoryArgs and onCleared end it.
     */
    void subscribeAuthor(Callback<String> callback) {
        disposables.add(authorRepository.observeCurrentAuthor()
                .G(author -> callback.onResult(author.getAuthorId()))
                .u0()
        );
    }

    public void clearTalks() {
        ArrayList<TalkItem> itemsCopy = h_2.l(talkItemsLiveData.f())
                .m(new ArrayList<>());
        itemsCopy.clear();
    }

    /**
     * The position indexes the visible talk list directly, so the header span is not subtracted
     * here. A non-video row does nothing.
     */
    void saveVideo(com.tbruyelle.rxpermissions2.RxPermissions permissions, Context context, int position) {
        if (CollectionUtils.isNotEmpty(talkItemsLiveData.f())) {
            TalkItem item = talkItemsLiveData.f().get(position);
            if (isVideoItem(item)) {
                VideoContent videoContent = (VideoContent) item.getContent();
                String videoUrl = videoContent.getMediaPath();
                // The stored media path is turned into a downloadable address by
                // UrlConfig.resolveStaticUrl.
                String url = UrlConfig.resolveStaticUrl(videoUrl);

                saveMediaWithPermission(permissions, context, url);
            }
        }
    }

    void saveImage(com.tbruyelle.rxpermissions2.RxPermissions permissions, Context context, int position) {
        if (CollectionUtils.isNotEmpty(talkItemsLiveData.f())) {
            TalkItem item = talkItemsLiveData.f().get(position);
            if (isImageItem(item)) {

                // GIF content is the only other case isImageItem allows, so the second branch
                // casts to GifContent.
                String url = UrlConfig.resolveStaticUrl(item.getContent() instanceof ImageContent
                        ? ((ImageContent) item.getContent()).getMediaPath()
                        : ((GifContent) item.getContent()).getMediaPath());

                saveMediaWithPermission(permissions, context, url);
            }
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and downloads through loader only when it is granted. Toasts
     * go through HandlerUtils.runOnMainThread because Toast must be shown from the main thread,
     * whichever thread the result arrives on.
     */
    private void saveMediaWithPermission(com.tbruyelle.rxpermissions2.RxPermissions permissions, Context context, String url) {
        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .r0(io.reactivex.schedulers.Schedulers.io())
                .N(permission -> {
                    if (permission.granted) {
                        loader.download(url);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        HandlerUtils.runOnMainThread(() -> {

                            ToastUtils.makeText(context, R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT).show();
                        });
                    } else {
                        // If the permission was denied with no rationale to show, the app settings
                        // screen is opened and the same toast appears.
                        AppSettingsNavigator.open(context);
                        HandlerUtils.runOnMainThread(() -> {
                            ToastUtils.makeText(context, R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT).show();
                        });
                    }
                })
                .L(getErrorLiveData())
                .E0();
    }

    /**
     * Has the same effect as initialize: the pending ready subscription marks the story viewed.
     */
    void markReady() {
        readySubject.d(true);
    }

    /**
     * Jumps back to the first talk and clears the end state. For example, with one talk,
     * saveReadingProgress finds 0 is not below 0 and stores -1; with ten talks it stores 0.
     */
    public void reloadCurrent() {
        setCurrentIndex(0);
        updateVisibleTalks(currentIndex.get());
        postPositionState(currentIndex.get());
        pageStateLiveData.w(new ViewerEndOfStory(false, false));
        saveReadingProgress();
    }

    /**
     * Moves currentIndex to the end position computed from allTalkItems, reveals the talks up to
     * it, trims viewerParams to the same index, and posts the end state with footers allowed.
     */
    public void skipToEnd() {
        setCurrentIndex((int) i_2.Y(allTalkItems).k() - 1);
        updateVisibleTalks(currentIndex.get());
        viewerParams.trimItemsTo(currentIndex.get());
        postPositionState(currentIndex.get());
        pageStateLiveData.w(new ViewerEndOfStory(true, false));

        saveReadingProgress();
    }

    // Stores the read position, or -1 once the last talk has been reached.
    private void saveReadingProgress() {
        // Nothing is written in preview.
        if (isPreviewMode()) return;

        // The story id comes from storyIdSubject, not from the storyId field.
        storyIdSubject.R0(io.reactivex.BackpressureStrategy.LATEST)
                .O()
                .p(it -> {
                    int size = h_2.l(allTalkItems).j(List::size).m(-1);
                    long position;
                    // For example, with a size of 10, currentIndex 4 stores 4, while currentIndex
                    // 9 stores -1, so a finished story does not resume at its end.
                    if (currentIndex.get() < size - 1) position = currentIndex.get();
                    else position = -1;
                    storyRepository.saveLastPosition(it, position);
                })
                .K(io.reactivex.schedulers.Schedulers.io())
                .G(io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    g.a.k_2 observeStory(long storyId) {
        return storyRepository.observeStory(storyId).O();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Progress is saved before disposables are disposed.
        saveReadingProgress();
        disposables.dispose();
    }

    public ObservableValue<Long> getStoryIndexLiveData() {
        return storyIndexLiveData;
    }

    /**
     * Resets the viewer for a new story: it clears the shown talks, header and viewerParams,
     * signals the reset, and arms the one-time "viewed" call. It must precede loadStory and
     * refresh, which depend on the stored storyId.
     */
    @Override
    public void setStoryArgs(long storyId, int position, ViewerActions viewerActions, boolean previewMode, boolean refresh, boolean skipMenuDialog) {
        super.setStoryArgs(storyId, position, viewerActions, previewMode, refresh, skipMenuDialog);
        refreshLiveData.b(refresh);
        viewerParams.reset();
        resetLiveData.b(true);
        talkItemsLiveData.A(new ArrayList<>());
        storyInfoLiveData.w(HeaderStoryData.EMPTY);

        // Subscriptions held in disposables (talk loads, comment pages, the author callback and
        // the old ready subscription) are dropped for the new story.
        if (disposables.size() > 0) {
            disposables.clear();
        }

        // Once the viewer is ready, mark the story as viewed a single time.
        disposables.add(readySubject.S(org.apache.commons.lang3.BooleanUtils::isTrue)
                .T()
                .H(it -> {
                    // Uses the storyId parameter captured here, not the field. A failure goes to
                    // errorLiveData.
                    storyRepository.markViewed(storyId)
                            .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData);
                    readySubject.d(false);
                }, errorLiveData));

        // The field is assigned only after the subscriptions above are in place.
        this.storyId = storyId;
    }

    public ObservableValue<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public SimpleFooter getTopFooter() {
        return topFooter;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Checks the view type that onTalksLoaded recorded from the first talk. Image, GIF and video
     * count for both ME and OTHERS; YouTube does not.
     */
    boolean isCurrentItemMedia() {
        return h_2.l(viewTypeLiveData.f())
                .j(it -> it == TalkViewType.ME_IMAGE
                        || it == TalkViewType.OTHERS_IMAGE
                        || it == TalkViewType.ME_IMAGE_GIF
                        || it == TalkViewType.OTHERS_IMAGE_GIF
                || it == TalkViewType.ME_VIDEO
                || it == TalkViewType.OTHERS_VIDEO)
                .m(false);
    }

    int getHeaderSpan() {
        // Outside preview the header takes one row, so talk positions shift by 1; in preview there
        // is no shift.
        return !isPreviewMode() ? 1 : 0;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Signals that the footer rows changed (comments or more stories read again).
     */
    public ObservableValue<Boolean> getFooterRefreshLiveData() {
        return commentsLoadedLiveData;
    }

    /**
     * The adapter position of the last talk shown, or -1 before the first.
     */
    public Integer getLastPosition() {
        // For example, index -1 gives -1, and index 3 outside preview gives adapter row 4.
        long index = currentIndex.get();
        return index < 0 ? -1 : (int) index + getHeaderSpan();
    }

    /**
     * The subtitle of the media viewer; the media themselves are already in viewerParams.
     */
    public String getMediaSource() {
        return storyTitle;
    }

    /**
     * The viewer is on screen: the story may now be counted as viewed.
     */
    public void initialize() {
        readySubject.d(true);
    }

    /**
     * The end of the story is on screen: the first page of comments is read for the footer.
     */
    public void onFooterShown() {
        // Once the comment footer exists, later calls do nothing, so the first page is read at
        // most once per footer.
        if (commentFooter == null) {
            loadComments();
        }
    }

}
