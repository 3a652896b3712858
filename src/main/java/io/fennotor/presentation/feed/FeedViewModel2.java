/*
 * Drives the Follow tab from repository streams: followed stories become photo cards in
 * storyItems, and the followed authors, the user's own moment authors and the current author
 * become one tag section in combinedItems. init subscribes those streams once the dependencies are
 * injected. refresh and loadMore only start loads and keep the paging cursors from the replies;
 * the rows themselves are set only from the streams bound in init. onStart runs the first refresh,
 * onStop pages the moment row, and onCleared disposes every subscription and request.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentActiveAuthors;
import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.moment.MomentAuthorType;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagMomentItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagViewType;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Follow tab of the home screen: the stories of the followed authors as photo cards, and above
 * them a row of moments (the user's own first, then the followed authors). The row pages on with
 * {@link #onStop()}, which the fragment calls when the row is scrolled near its end.
 */
public class FeedViewModel2 extends AndroidViewModel implements FeedViewModel3 {

    /**
     * Injected fields; init and every load use them, so injection must come before init.
     */
    FeedStoryRepository storyRepository;
    AuthorRepository authorRepository;
    MomentRepository momentRepository;
    LoginPrefs loginPrefs;
    ErrorHandler errorHandler;

    /**
     * Rows of the story grid, set only from the followStories stream.
     */
    private final ObservableValue<List<? extends ListItem<FeedItemViewType>>> storyItems = new ObservableValue<>();
    /**
     * A one-element list holding a FeedTagSection, rebuilt whenever any of its three sources
     * emits.
     */
    private final ObservableValue<List<? extends ListItem<FeedItemViewType>>> combinedItems = new ObservableValue<>();
    /**
     * True while a refresh's story load runs; it is cleared in doFinally, so success, error and
     * disposal all clear it.
     */
    private final ObservableValue<Boolean> refreshing = new ObservableValue<>(false);
    /**
     * Set by any stream or load error and cleared only by a successful refresh reply.
     */
    private final ObservableValue<Boolean> hasError = new ObservableValue<>(false);
    /**
     * Follows the moment repository's guide subject; onDestroy forces it to false.
     */
    private final ObservableValue<Boolean> emptyStateVisible = new ObservableValue<>(false);
    private final ObservableValue<FeedStory> selectedStory = new ObservableValue<>();
    private final ObservableValue<String> searchQuery = new ObservableValue<>();
    private final g.a.m0.b_2<RecyclerView.ViewHolder> viewHolderEvents = g.a.m0.b_2.c1();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both start disposed so that the isDisposed checks let the first refresh and the first moment
     * load through; while a request is running, a new one of the same kind is refused.
     */
    private Disposable storyRequest = Disposables.disposed();
    private Disposable momentRequest = Disposables.disposed();
    /**
     * Makes onStart refresh only the first time, even when it is called again or from several
     * threads.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Paging state of the two lists, from the last responses.
     */
    private long lastPubSeq;
    /**
     * Starts false, so loadMore does nothing until a reply says more stories exist.
     */
    private boolean storiesAllowMore;
    /**
     * Cursor handed back as fromMomentId when the next moment page is requested.
     */
    private long lastMomentId;
    /**
     * Starts false, so onStop requests nothing before the first moment reply.
     */
    private boolean momentsAllowMore;

    public FeedViewModel2(Application application) {
        super(application);
    }

    /**
     * Binds the stored follow stories and moment authors to the lists. Runs once, after injection.
     */
    void init() {
        // Each story emission is mapped to photo items, or to a single empty row when there are no
        // stories.
        disposables.add(storyRepository.followStories()
                .map(this::toStoryItems)
                .subscribe(storyItems::setValue, this::onError));
        // combineLatest emits only after each of the three sources has emitted once, then on every
        // later emission; the user seq is read once here, so a later change of user does not
        // switch the user's author stream.
        disposables.add(io.reactivex.Flowable.combineLatest(momentRepository.getFollowingAuthors(),
                momentRepository.observeAuthorsByUser(userSeq()), authorRepository.observeCurrentAuthor(), this::toMomentSection)
                .subscribe(combinedItems::setValue, this::onError));
        disposables.add(momentRepository.getGuideSubject()
                .subscribe(emptyStateVisible::setValue, this::onError));
    }

    private List<ListItem<FeedItemViewType>> toStoryItems(List<FeedStory> stories) {
        List<ListItem<FeedItemViewType>> items = new ArrayList<>();
        for (FeedStory story : stories) {
            items.add(new FeedPhotoItem(story));
        }
        // An empty list becomes a single EmptyFeedItem with the follow hint and -1, which
        // FeedViewHolderEmpty turns into a minimum height of 0.
        if (items.isEmpty()) {
            items.add(new EmptyFeedItem(getApplication().getString(R.string.follow_hint), -1));
        }
        return items;
    }

    /**
     * The user's own entry comes first: the current author's row among the user's moment authors
     * (AppRepository.loadMy stores it, fetchFollowingAuthorMoments updates its status). Then one
     * entry per followed author with a moment.
     */
    private List<ListItem<FeedItemViewType>> toMomentSection(List<MomentAuthor> authors, List<MomentAuthor> myAuthors, Author current) {
        List<ListItem<FeedTagViewType>> tagItems = new ArrayList<>();
        long mySeq = userSeq();
        // The loop keeps the last of the user's authors whose author id equals the current
        // author's, so with duplicates the later one wins.
        MomentAuthor mine = null;
        for (MomentAuthor author : myAuthors) {
            if (author.getAuthorId().equals(current.getAuthorId())) {
                mine = author;
            }
        }
        // Without a stored entry a placeholder is built from the current author with status NONE
        // and type USER, so the section always starts with the user's own entry.
        if (mine == null) {
            mine = new MomentAuthor(mySeq, current.getAuthorSeq(), current.getAuthorId(), current.getAuthorName(),
                    current.getAuthorProfilePath(), MomentStatus.NONE.getId(),
                    MomentAuthorType.USER.getId(), false, Long.MAX_VALUE);
        }
        // The own entry is tagged TAG_MY, and its last flag is true only when its view status is
        // INCOMPLETE.
        tagItems.add(toTagListItem(new FeedTagMomentItem(mine.getAuthorName(), FeedTagMomentItem.TAG_MY,
                mine.getAuthorName(), mine, mine.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId())));
        for (MomentAuthor author : authors) {
            // Skips authors with the user's own seq, since that entry is already first, and any
            // author whose type is not USER; a followed entry carrying the user's seq is therefore
            // not shown twice.
            if (author.getUserSeq() == mySeq || author.getMomentAuthorType() != MomentAuthorType.USER.getId()) {
                continue;
            }
            tagItems.add(toTagListItem(new FeedTagMomentItem(author.getAuthorName(), FeedTagMomentItem.TAG_FOLLOWING,
                    author.getAuthorName(), author,
                    author.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId())));
        }
        // Always exactly one FeedTagSection, even when the user's own entry is its only item.
        List<ListItem<FeedItemViewType>> section = new ArrayList<>();
        section.add(new FeedTagSection(tagItems));
        return section;
    }

    /**
     * -1 when no user seq is stored.
     */
    private long userSeq() {
        Long seq = loginPrefs.userSeq().get();
        return seq != null ? seq : -1L;
    }

    /**
     * Every stream and load sends its errors here; the flag is set even when no handler is
     * injected.
     */
    private void onError(Throwable throwable) {
        hasError.setValue(true);
        if (errorHandler != null) {
            errorHandler.handle(throwable);
        }
    }

    /**
     * Loads the newest follow stories and the moment row again.
     */
    @Override
    public void refresh() {
        // A running story request makes this a no-op, and since loadMore shares storyRequest, a
        // page load in flight also blocks a refresh.
        if (!storyRequest.isDisposed()) {
            return;
        }
        long seq = userSeq();
        refreshing.setValue(true);
        // After the reply, a 100 ms timer runs before the page is passed through
        // StoryPubSeqTimestampMapper; on success the cursor and allow-more flag are stored and the
        // error flag is cleared.
        storyRequest = storyRepository.loadFollowStories(seq)
                .flatMap(pubSeq -> Maybe.timer(100L, TimeUnit.MILLISECONDS).map(new StoryPubSeqTimestampMapper(pubSeq)))
                .doFinally(() -> refreshing.postValue(false))
                .subscribe(page -> {
                    lastPubSeq = page.getLastPubSeq();
                    storiesAllowMore = page.isAllowMore();
                    hasError.postValue(false);
                }, this::onError);
        disposables.add(storyRequest);
        // The moment row restarts from its first page with a null cursor, unless a moment load is
        // already running.
        loadMoments(null);
    }

    private void loadMoments(Long fromMomentId) {
        if (!momentRequest.isDisposed()) {
            return;
        }
        // Reads the first current author seq, fetches the followed authors' moments after
        // fromMomentId, waits 100 ms, then keeps the next cursor and whether more exist.
        momentRequest = authorRepository.observeCurrentAuthorSeq().firstOrError()
                .flatMap(authorSeq -> momentRepository.fetchFollowingAuthorMoments(authorSeq, null, fromMomentId))
                .flatMap(authors -> io.reactivex.Single.timer(100L, TimeUnit.MILLISECONDS)
                        .map(new ActiveAuthorsFunction<>(authors)))
                .subscribe(authors -> {
                    lastMomentId = authors.getLastMomentId();
                    momentsAllowMore = authors.getAllowMore();
                }, this::onError);
        disposables.add(momentRequest);
    }

    @Override
    public void loadMore() {
        // Nothing happens until a reply has allowed more, or while any story request runs; unlike
        // refresh it leaves refreshing and hasError alone.
        if (!storiesAllowMore || !storyRequest.isDisposed()) {
            return;
        }
        // The cursor is the last reply's pub seq; after a refresh reply with last pub seq 500, for
        // example, the next page is requested from 500.
        storyRequest = storyRepository.loadFollowStoriesPaged(userSeq(), lastPubSeq)
                .subscribe(page -> {
                    lastPubSeq = page.getLastPubSeq();
                    storiesAllowMore = page.isAllowMore();
                }, this::onError);
        disposables.add(storyRequest);
    }

    /**
     * The tab became the shown one: the first call loads both lists.
     */
    @Override
    public void onStart() {
        // Later calls do nothing, so showing the tab again does not reload it; refresh remains the
        // way to reload.
        if (loaded.compareAndSet(false, true)) {
            refresh();
        }
    }

    /**
     * The moment row was scrolled near its end: asks for the next moments.
     */
    @Override
    public void onStop() {
        // Only when the last moment reply allowed more, passing that reply's cursor on.
        if (momentsAllowMore) {
            loadMoments(lastMomentId);
        }
    }

    /**
     * The moment guide has been shown; it is not offered again.
     */
    @Override
    public void onDestroy() {
        emptyStateVisible.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription and request added to the composite, including loads still in
        // flight.
        disposables.dispose();
    }

    @Override
    public ObservableValue<Boolean> getHasError() {
        return hasError;
    }

    @Override
    public ObservableValue<FeedStory> getSelectedStory() {
        return selectedStory;
    }

    @Override
    public ObservableValue<Boolean> getEmptyStateVisible() {
        return emptyStateVisible;
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getCombinedItems() {
        return combinedItems;
    }

    @Override
    public ObservableValue<Boolean> getRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isPagingEnabled() {
        // Always true; loadMore still checks storiesAllowMore before it requests a page.
        return true;
    }

    @Override
    public ObservableValue<String> getSearchQuery() {
        return searchQuery;
    }

    /**
     * The follow feed takes no query.
     */
    @Override
    public boolean canAcceptQuery(String query) {
        return false;
    }

    @Override
    public void setSearchQuery(String query) {
        searchQuery.setValue(query);
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getStoryItems() {
        return storyItems;
    }

    @Override
    public FeedMenuOptions getMenuOptions() {
        // The story menu of the follow feed turns on add to read later and report.
        return FeedMenuOptions.builder()
                .showAddToReadLater(true)
                .showReport(true)
                .build();
    }

    @Override
    public g.a.m0.b_2<RecyclerView.ViewHolder> getViewHolderEvents() {
        return viewHolderEvents;
    }

    // Passes the authors through once the delay timer fires.
    static MomentActiveAuthors keepActiveAuthors(MomentActiveAuthors authors, Long tick) {
        return authors;
    }

    // Passes the page through once the delay timer fires.
    static StoryAllowMoreListPubSeq keepPubSeq(StoryAllowMoreListPubSeq pubSeq, Long tick) throws Exception {
        return pubSeq;
    }

    static ListItem<FeedTagViewType> toTagListItem(FeedTagMomentItem item) {
        // FeedTagMomentItem already is a tag list item, so the item is returned as it is and
        // nothing is converted.
        return item;
    }
}
