/*
 * Search screen state for three result types (story, author, tag), each with a live-suggestion
 * value and a recent-history value. Callers feed inputs through setters into subjects: query text,
 * tab, mode, toggle, item clicks and refresh. bindStreams must run first, because it registers the
 * per-tab section callbacks and wires every pipeline. In SEARCH mode, query or tab changes call
 * the repository and post the built lists. In RECENT mode, stored entities for all three types are
 * loaded, and they reload whenever forceSearchSubject emits. Story results also page through
 * searchStories, guarded by the queryInProgress and storyExhausted flags and by one shared
 * searchDisposable.
 */
package io.fennotor.presentation.search;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.core.util.Pair;

import g.a.m0.a_2;
import g.a.m0.b_2;

import io.fennotor.data.search.Author;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.search.SearchType;
import io.fennotor.data.search.Tag;
import io.fennotor.data.search.entities.AuthorEntity;
import io.fennotor.data.search.entities.SearchBaseEntity;
import io.fennotor.data.search.entities.StoryEntity;
import io.fennotor.data.search.entities.TagEntity;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.search.author.AuthorItem;
import io.fennotor.presentation.search.author.EmptySearchItem;
import io.fennotor.presentation.search.author.SearchAuthorViewType;
import io.fennotor.presentation.search.story.EmptyItem;
import io.fennotor.presentation.search.story.StoryItem;
import io.fennotor.presentation.search.story.ViewType;
import io.fennotor.presentation.search.tag.SearchEmptyItem;
import io.fennotor.presentation.search.tag.SearchTagItem;
import io.fennotor.presentation.search.tag.SearchTagViewType;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class SearchViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Static, so it is shared by every instance; setCurrentTab writes it alongside tabSubject.
     */
    public static int currentTab;

    SearchRepository searchRepository;
    ErrorHandler errorHandler;
    EventLiveData<PushData> pushDataStream;

    private ObservableValue<List<? extends ListItem>> mixedResults = new ObservableValue<>();
    /**
     * Live suggestion lists, written by postSuggestResults and reset to SearchResult.EMPTY by
     * clearResults.
     */
    private ObservableValue<SearchResult<? extends ListItem<ViewType>>> storyResults = new ObservableValue<>(SearchResult.empty());
    private ObservableValue<SearchResult<? extends ListItem<SearchAuthorViewType>>> authorResults = new ObservableValue<>(SearchResult.empty());
    private ObservableValue<SearchResult<? extends ListItem<SearchTagViewType>>> tagResults = new ObservableValue<>(SearchResult.empty());

    /**
     * Recent-history lists, written only by postRecentResults from the recent-load pipeline,
     * always with an empty query.
     */
    private ObservableValue<SearchResult<? extends ListItem<ViewType>>> recentStories = new ObservableValue<>(SearchResult.empty());
    private ObservableValue<SearchResult<? extends ListItem<SearchAuthorViewType>>> recentAuthors = new ObservableValue<>(SearchResult.empty());
    private ObservableValue<SearchResult<? extends ListItem<SearchTagViewType>>> recentTags = new ObservableValue<>(SearchResult.empty());

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private b_2<Throwable> errorSubject = b_2.c1();
    /**
     * Brackets searchRequest and searchStories calls; loadSuggestions reports through loadingLive
     * instead.
     */
    private LoadingState loadingState = new LoadingState();
    private ObservableValue<Boolean> emptyStateLive = new ObservableValue<>();
    private b_2<Integer> tabSubject = b_2.c1();
    private ObservableValue<Boolean> loadingLive = new ObservableValue<>();

    /**
     * Starts in RECENT, so the recent-load pipeline runs as soon as it is bound.
     */
    private a_2<SearchMode> searchModeSubject = a_2.d1(SearchMode.RECENT);
    private b_2<String> queryInput = b_2.c1();
    private b_2<String> queryText = b_2.c1();
    /**
     * Pair of (visible, filtered) read by setSectionSelected.
     */
    private b_2<Pair<Boolean, Boolean>> toggleSubject = b_2.c1();
    private b_2<ListItem> itemSelectSubject = b_2.c1();

    /**
     * Keyed by tab index; filled with DefaultSearchFlagControl instances by bindStreams.
     */
    private Map<Integer, SearchSectionCallback> sectionCallbacks = new HashMap<>();
    // query last sent to the server, per search type
    private Map<SearchType, String> currentQueries = new HashMap<>();
    // latest typed query per search type, recorded before the debounce
    private Map<SearchType, String> lastQueries = new HashMap<>();

    /**
     * Starts at FALSE; each later emission makes the recent-load pipeline fetch all three types
     * again while the mode is RECENT.
     */
    private a_2<Boolean> forceSearchSubject = a_2.d1(Boolean.FALSE);
    private b_2<Boolean> refreshSubject = b_2.c1();

    /**
     * True while a next-page story request is running; buildStoryList then appends instead of
     * replacing.
     */
    private boolean queryInProgress;
    /**
     * Set when a story page comes back empty; searchStories then stops requesting more pages.
     */
    private boolean storyExhausted;

    /**
     * Starts disposed, so the first loadSuggestions or searchStories call may start a request.
     * Both methods share this field, so only one of them runs at a time.
     */
    private io.reactivex.disposables.Disposable searchDisposable = io.reactivex.disposables.Disposables.disposed();

    public SearchViewModel(Application application) {
        super(application);
        new ObservableValue<>(SearchResult.empty());
    }

    /**
     * The tab index is used as an ordinal of SearchType, so tab order must match the enum order.
     * An index outside the enum throws ArrayIndexOutOfBoundsException.
     */
    private SearchType toSearchType(int tabPosition) {
        return SearchType.values()[tabPosition];
    }

    private g.a.k_2<?> searchRequest(SearchType searchType, String query) {
        // StringUtils.isEmpty is true for both null and "", so neither reaches the repository.
        if (StringUtils.isEmpty(query)) {
            return g.a.k_2.w(g.a.k_2.q());
        }
        // A new story query restarts paging: appending stops and an exhausted earlier query no
        // longer blocks searchStories.
        if (searchType == SearchType.STORY) {
            queryInProgress = false;
            storyExhausted = false;
        }
        // Loading starts and stops around the repository call. The result is routed by type
        // through postSuggestResults, and failures go to errorSubject.
        return searchRepository.suggestByType(searchType, query)
                .S()
                .o(ignored -> loadingState.startLoading())
                .n((suggests, e) -> loadingState.stopLoading())
                .p(suggests -> postSuggestResults(searchType, suggests.getSuggestQueryList(), query))
                .m(errorSubject::d)
                .z(g.a.k_2.q());
    }

    /**
     * Pairs each toggle with the latest tab. Only tabs with a registered callback continue, which
     * keeps setSectionSelected from meeting a null callback.
     */
    private void bindTabSelection() {
        disposables.add(g.a.f_2.l(toggleSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                tabSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                (pairToggle, selectedTab) -> Pair.create(pairToggle, selectedTab))
                .N(pair -> sectionCallbacks.get(pair.second) != null)
                .G(pair -> setSectionSelected(pair.second, pair.first.first, pair.first.second))
                .A0(io.reactivex.schedulers.Schedulers.io())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d));

        // Entering SEARCH mode wipes all three live result lists, so stale suggestions do not show
        // before the first request returns.
        disposables.add(searchModeSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z()
                .N(arg -> arg == SearchMode.SEARCH)
                .w0(search -> {
                    clearResults(SearchType.STORY);
                    clearResults(SearchType.AUTHOR);
                    clearResults(SearchType.TAG);
                }, errorSubject::d));
    }

    /**
     * Each clicked item is paired with the current tab's SearchType and converted by toEntity into
     * a stored entity via countByType. Afterwards forceSearchSubject gets TRUE, so the recent
     * lists reload and include the new entry.
     */
    private void bindEntitySaves() {
        disposables.add(itemSelectSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z()
                .L0(tabSubject.R0(io.reactivex.BackpressureStrategy.LATEST).a0(this::toSearchType), Pair::create)
                .a0(savePair -> Pair.create(savePair.second, toEntity(savePair.second, savePair.first)))
                .S(pairs -> searchRepository.countByType(pairs.first, pairs.second)
                        .T()
                        .z(g.a.k_2.q()))
                .A0(io.reactivex.schedulers.Schedulers.io())
                .b0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .w0(ignored -> forceSearchSubject.d(Boolean.TRUE), errorSubject::d));
    }

    /**
     * Runs while the mode is RECENT. For TAG, AUTHOR and STORY in turn, stored entities are
     * loaded, mapped through mapTo and posted as recent results with an empty query. Repository
     * failures fall back so the other types still load, and errors reach errorSubject.
     */
    private void bindRecentLoads() {
        disposables.add(g.a.f_2.l(searchModeSubject.R0(io.reactivex.BackpressureStrategy.LATEST).z(),
                forceSearchSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                Pair::create)
                .N(pair -> pair.first == SearchMode.RECENT)
                .t(pair ->
                        g.a.f_2.X(d.d.a.i_2.X(SearchType.TAG, SearchType.AUTHOR, SearchType.STORY)
                                .i0())
                                .S(type -> searchRepository.loadRecent(type)
                                        .O()
                                        .z(g.a.k_2.q())
                                        .x(s -> d.d.a.i_2.Y(s)
                                                .Q(entity -> entity.mapTo())
                                                .i0())
                                        .n((result, e) -> postRecentResults(type, result, ""))))
                .E(errorSubject::d)
                .i0(g.a.f_2.K())
                .A0(io.reactivex.schedulers.Schedulers.io())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d));
    }

    /**
     * On a TRUE refresh, countAll runs for the current tab's type. forceSearchSubject then emits
     * whether that call succeeded or failed, so the recent lists are reloaded.
     */
    private void bindClearRequests() {
        disposables.add(refreshSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .L0(tabSubject.R0(io.reactivex.BackpressureStrategy.LATEST).a0(this::toSearchType), Pair::create)
                .N(pair -> pair.first)
                .S(pair -> searchRepository.countAll(pair.second)
                        .U()
                        .S()
                        .z(g.a.k_2.q())
                        .n((ignored, error) -> forceSearchSubject.d(Boolean.TRUE)))
                .E(errorSubject::d)
                .i0(g.a.f_2.K())
                .A0(io.reactivex.schedulers.Schedulers.io())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d)
        );
    }

    /**
     * Query text is combined with the mode and tab. In SEARCH mode, results are cleared if the
     * text differs from the last typed one, and the text is recorded. After the 1000 ms timed
     * step, a request is sent only if the text differs from the one last sent for that type. For
     * example, "ca" then "cat" typed on the tag tab sends "cat" once its 1000 ms pass; retyping
     * "cat" sends nothing.
     */
    private void bindQueryStreams() {
        disposables.add(g.a.f_2.l(queryText
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z(), searchModeSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z(), Pair::create)
                .L0(tabSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                        (pair, selectedTab) -> org.apache.commons.lang3.tuple.Triple.of(pair.first, toSearchType(selectedTab), pair.second))
                .N(item -> item.getRight() == SearchMode.SEARCH)
                .G(item -> clearIfChanged(item.getMiddle(), item.getLeft()))
                .G(item -> rememberRecentQuery(item.getMiddle(), item.getLeft()))
                .w(1000L, TimeUnit.MILLISECONDS)
                .a0(item -> Pair.create(item.getLeft(), item.getMiddle()))
                .N(pair -> isQueryChanged(pair.second, pair.first))
                .G(pair -> rememberQuery(pair.second, pair.first))
                .S(pair -> searchRequest(pair.second, pair.first))
                .A0(io.reactivex.schedulers.Schedulers.io())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d)
        );
        // Switching tabs in SEARCH mode re-sends the current text for the new tab's type when that
        // type has not searched it yet. For example, "cat" searched on the story tab, then a
        // switch to the author tab, requests authors for "cat"; switching back to the story tab
        // sends nothing.
        disposables.add(tabSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .z()
                .L0(queryText.R0(io.reactivex.BackpressureStrategy.LATEST), Pair::create)
                .L0(searchModeSubject.R0(io.reactivex.BackpressureStrategy.LATEST),
                        (pair, searchMode) -> org.apache.commons.lang3.tuple.Triple.of(pair.second, toSearchType(pair.first), searchMode))
                .N(item -> item.getRight() == SearchMode.SEARCH)
                .a0(item -> Pair.create(item.getLeft(), item.getMiddle()))
                .N(pair -> isQueryChanged(pair.second, pair.first))
                .G(pair -> rememberQuery(pair.second, pair.first))
                .S(pair -> searchRequest(pair.second, pair.first))
                .A0(io.reactivex.schedulers.Schedulers.io())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d));

    }

    /**
     * The raw List must hold the element class each builder expects (FeedStory, Author or Tag), or
     * iteration fails with a ClassCastException.
     */
    private void postSuggestResults(SearchType type, List results, String query) {
        switch (type) {
            case STORY:
                storyResults.w(buildStoryList(results, query, false));
                break;
            case AUTHOR:
                authorResults.w(buildAuthorList(results, query, false));
                break;
            case TAG:
                tagResults.w(buildTagList(results, query, false));
                break;
        }
    }

    /**
     * isCache true makes the builders use the RECENT view types.
     */
    private void postRecentResults(SearchType type, List results, String query) {
        switch (type) {
            case STORY:
                recentStories.w(buildStoryList(results, query, true));
                break;
            case AUTHOR:
                recentAuthors.w(buildAuthorList(results, query, true));
                break;
            case TAG:
                recentTags.w(buildTagList(results, query, true));
                break;
        }
    }

    /**
     * An empty or null list yields one EmptySearchItem carrying the query, so the list is never
     * empty.
     */
    private SearchResult<? extends ListItem<SearchAuthorViewType>> buildAuthorList(List<Author> suggests, String query, boolean isCache) {
        List<ListItem<SearchAuthorViewType>> items = new ArrayList<>();
        if (CollectionUtils.isEmpty(suggests)) {
            items.add(new EmptySearchItem(query));
        } else {
            items.addAll(d.d.a.i_2.V(suggests)
                    .Q(item -> new AuthorItem(item, isCache ? SearchAuthorViewType.RECENT : SearchAuthorViewType.AUTHOR))
                    .i0());
        }
        return new SearchResult<>(items, query);
    }

    /**
     * Builds a fresh story page, or, while queryInProgress holds for a non-cache call, extends the
     * current story list.
     */
    private SearchResult<? extends ListItem<ViewType>> buildStoryList(List<FeedStory> suggests, String query, boolean isCache) {
        List items = new ArrayList<>();
        // The existing items list of storyResults is reused and grown in place.
        if (queryInProgress && !isCache) {
            // next page: append to the stories already shown
            if (storyResults.f() != null) {
                items = storyResults.f().getItems();
            }
            // An empty next page marks the query exhausted and leaves the shown items as they are.
            // New stories are appended only when something is already shown.
            if (CollectionUtils.isEmpty(suggests)) {
                storyExhausted = true;
            } else if (!CollectionUtils.isEmpty(items)) {
                items.addAll(d.d.a.i_2.V(suggests)
                        .Q(item -> new StoryItem(item, ViewType.STORY))
                        .i0());
            }
        } else {
            // First page: no stories yields a single EmptyItem with the query; cached rows get
            // ViewType.RECENT.
            if (CollectionUtils.isEmpty(suggests)) {
                items.add(new EmptyItem(query));
            } else {
                items.addAll(d.d.a.i_2.V(suggests)
                        .Q(item -> new StoryItem(item, isCache ? ViewType.RECENT : ViewType.STORY))
                        .i0());
            }
        }
        return new SearchResult<>(items, query);
    }

    private SearchResult<? extends ListItem<SearchTagViewType>> buildTagList(List<Tag> suggests, String query, boolean isCache) {
        List<ListItem<SearchTagViewType>> items = new ArrayList<>();
        if (CollectionUtils.isEmpty(suggests)) {
            items.add(new SearchEmptyItem(query));
        } else {
            items.addAll(d.d.a.i_2.V(suggests)
                    .Q(item -> new SearchTagItem(item, isCache ? SearchTagViewType.RECENT : SearchTagViewType.TAG))
                    .i0());
        }
        return new SearchResult<>(items, query);
    }

    private void rememberQuery(SearchType type, String query) {
        currentQueries.put(type, query);
    }

    private void rememberRecentQuery(SearchType type, String query) {
        lastQueries.put(type, query);
    }

    /**
     * StringUtils.equals is null-safe, so null matches an absent map entry. An empty text with no
     * entry counts as unchanged.
     */
    private boolean isQueryChanged(SearchType type, String query) {
        return !StringUtils.equals(query, currentQueries.get(type));
    }

    private boolean isRecentQueryChanged(SearchType type, String query) {
        return !StringUtils.equals(query, lastQueries.get(type));
    }

    /**
     * Must run before rememberRecentQuery; otherwise the comparison would always see the new text
     * and never clear.
     */
    private void clearIfChanged(SearchType type, String newQuery) {
        if (isRecentQueryChanged(type, newQuery)) {
            clearResults(type);
        }
    }

    private void clearResults(SearchType type) {
        switch (type) {
            case STORY:
                storyResults.w(SearchResult.EMPTY);
                break;
            case AUTHOR:
                authorResults.w(SearchResult.EMPTY);
                break;
            case TAG:
                tagResults.w(SearchResult.EMPTY);
                break;
        }
    }

    /**
     * Visible toggles pass the filtered flag on; a hidden toggle clears the section. For example,
     * setSearchMode(true) leads to onSelectedChange(true), and resetToggle leads to onClear().
     */
    private void setSectionSelected(int tab, boolean isVisible, boolean isFiltered) {
        SearchSectionCallback callback = sectionCallbacks.get(tab);
        if (isVisible) {
            callback.onSelectedChange(isFiltered);
        } else {
            callback.onClear();
        }
    }

    /**
     * The item's class must match the tab's type, or the cast throws ClassCastException. Both
     * timestamps are stamped with the current time, read by separate calls.
     */
    private SearchBaseEntity toEntity(SearchType type, ListItem<?> item) {
        switch (type) {
            case STORY:
                StoryItem storyItem = (StoryItem) item;
                SearchBaseEntity<FeedStory> entity = new StoryEntity(
                        storyItem.getStoryId(),
                        storyItem.getAuthorId(),
                        storyItem.getUserName(),
                        storyItem.getUserProfilePath(),
                        storyItem.getUserBadgeType(),
                        storyItem.getAuthorBadge(),
                        storyItem.getCoverPath(),
                        storyItem.getTitle(),
                        storyItem.getSynopsis(),
                        storyItem.isRead(),
                        storyItem.isFeatured(),
                        storyItem.isHot(),
                        storyItem.getCreatedAt(),
                        storyItem.isLike(),
                        storyItem.getCommentCount(),
                        storyItem.getViewCount(),
                        storyItem.getLikeCount(),
                        storyItem.getStyle());
                entity.setSearchLastUsedAt(System.currentTimeMillis());
                entity.setQueryCreatedAt(System.currentTimeMillis());
                return entity;
            case AUTHOR:
                AuthorItem authorItem = (AuthorItem) item;
                SearchBaseEntity<Author> authorEntity = new AuthorEntity(
                        authorItem.getUserSeq(),
                        authorItem.getSeq(),
                        authorItem.getName(),
                        authorItem.getProfilePath(),
                        authorItem.getBio(),
                        authorItem.getBadgeType(),
                        authorItem.getOrder(),
                        authorItem.getId(),
                        authorItem.getStoryCount(),
                        authorItem.getFollowerCount(),
                        authorItem.getFollowingCount(),
                        authorItem.isChatEnabled(),
                        authorItem.isFollowMe(),
                        authorItem.getFollowSeq(),
                        authorItem.getCreatedAt(),
                        authorItem.getModifiedAt());
                authorEntity.setSearchLastUsedAt(System.currentTimeMillis());
                authorEntity.setQueryCreatedAt(System.currentTimeMillis());
                return authorEntity;
            case TAG:
                SearchTagItem tagItem = (SearchTagItem) item;
                SearchBaseEntity<Tag> tagEntity = new TagEntity(
                        tagItem.getTagId(),
                        tagItem.getTagName(),
                        tagItem.getStoryCount());
                tagEntity.setSearchLastUsedAt(System.currentTimeMillis());
                tagEntity.setQueryCreatedAt(System.currentTimeMillis());
                return tagEntity;
            default:
                throw new RuntimeException("no SearchType compatible");
        }
    }

    /**
     * The toggle always goes out as visible, with the filtered flag equal to isSearch.
     */
    public void setSearchMode(boolean isSearch) {
        toggleSubject.d(Pair.create(Boolean.TRUE, isSearch));

        if (isSearch) {
            searchModeSubject.d(SearchMode.SEARCH);
        } else {
            searchModeSubject.d(SearchMode.RECENT);
            // Clearing both query maps makes the next search treat any text as new, so the same
            // query is requested again.
            clearQueries();
        }
    }

    public void resetToggle() {
        toggleSubject.d(Pair.create(Boolean.FALSE, Boolean.FALSE));
    }

    void bindStreams() {
        // Each generated tab index gets its own DefaultSearchFlagControl, which getTabState later
        // casts back.
        d.d.a.i_2.d0(0, 3).K(type -> {
            sectionCallbacks.put(type, new DefaultSearchFlagControl());
        });

        // The pipelines read the maps and subjects set up above, so this runs once per instance
        // before the setters are used.
        bindQueryStreams();
        bindTabSelection();
        bindEntitySaves();
        bindRecentLoads();
        bindClearRequests();
        // emptyStateLive follows the result of StringUtils.isNotEmpty on each distinct query text.
        disposables.add(queryText.F()
                .n0(StringUtils::isNotEmpty)
                .F0(emptyStateLive));
    }

    /**
     * Called by the delete button of a recent-query row: removes that query from the stored history.
     */
    public void saveHistory(String query) {
        disposables.add(searchRepository.removeRecentQuery(query)
                .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject::d)
        );
    }

    /**
     * Only TRUE passes the refresh pipeline.
     */
    public void triggerRefresh() {
        refreshSubject.d(Boolean.TRUE);
    }

    void setCurrentTab(int tab) {
        currentTab = tab;
        tabSubject.d(tab);
    }

    /**
     * Feeds getQueryText only; the search pipelines read queryText instead.
     */
    public void setQueryInput(String query) {
        this.queryInput.d(query);
    }

    /**
     * Drives the search pipelines and emptyStateLive.
     */
    void setQueryText(String query) {
        queryText.d(query);
    }

    /**
     * Reloads the recent lists while the mode is RECENT.
     */
    public void forceSearch() {
        forceSearchSubject.d(Boolean.TRUE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops every pipeline and pending request, including searchDisposable, which was added to
        // the same container.
        disposables.dispose();
        currentQueries.clear();
        lastQueries.clear();
    }

    public ObservableValue<Boolean> getLoading() {
        return loadingLive;
    }

    /**
     * The item must match the current tab's type, as toEntity requires.
     */
    public void selectItem(ListItem clickedItem) {
        itemSelectSubject.d(clickedItem);
    }

    public void loadSuggestions() {
        // Ignored while a story request from here or from searchStories is still running.
        if (searchDisposable.isDisposed()) {
            // Requests stories for the last sent story query, resets storyExhausted, and reports
            // progress through loadingLive. Because queryInProgress is left unchanged, the result
            // replaces the list unless a page load is marked in progress.
            searchDisposable = searchRepository.suggestStories(currentQueries.get(SearchType.STORY))
                    .S()
                    .o(ignored -> loadingLive.w(Boolean.TRUE))
                    .o(ignored -> storyExhausted = false)
                    .n((ignored, error) -> loadingLive.w(Boolean.FALSE))
                    .p(suggests -> postSuggestResults(SearchType.STORY, suggests.getSuggestQueryList(), currentQueries.get(SearchType.STORY)))
                    .m(errorSubject::d)
                    .z(g.a.k_2.q())
                    .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
            disposables.add(searchDisposable);
        }
    }

    /**
     * Both maps are emptied, so the next text counts as changed in the clear check and in the send
     * check.
     */
    public void clearQueries() {
        currentQueries.clear();
        lastQueries.clear();
    }

    /**
     * Clears live and recent lists alike; the recent lists refill on the next recent load.
     */
    public void clearAllResults() {
        storyResults.w(SearchResult.EMPTY);
        authorResults.w(SearchResult.EMPTY);
        tagResults.w(SearchResult.EMPTY);
        recentStories.w(SearchResult.EMPTY);
        recentAuthors.w(SearchResult.EMPTY);
        recentTags.w(SearchResult.EMPTY);
    }

    public ObservableValue<SearchResult<? extends ListItem<SearchAuthorViewType>>> getRecentAuthors() {
        return recentAuthors;
    }

    public ObservableValue<SearchResult<? extends ListItem<SearchAuthorViewType>>> getAuthorResults() {
        return authorResults;
    }

    public ObservableValue<Boolean> getEmptyState() {
        return emptyStateLive;
    }

    public b_2<Integer> getTabChanges() {
        return tabSubject;
    }

    public EventLiveData<PushData> getPushData() {
        return pushDataStream;
    }

    public ObservableValue<List<? extends ListItem>> getMixedResults() {
        return mixedResults;
    }

    LiveData<String> getQueryText() {
        // Exposes queryInput, which setQueryInput feeds, as LiveData; this is separate from
        // queryText, which drives searching.
        return androidx.lifecycle.l_2.a(queryInput.R0(io.reactivex.BackpressureStrategy.BUFFER));
    }

    public a_2<SearchMode> getSearchMode() {
        return searchModeSubject;
    }

    public ObservableValue<SearchResult<? extends ListItem<ViewType>>> getRecentStories() {
        return recentStories;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public ObservableValue<SearchResult<? extends ListItem<ViewType>>> getStoryResults() {
        return storyResults;
    }

    public ObservableValue<SearchResult<? extends ListItem<SearchTagViewType>>> getRecentTags() {
        return recentTags;
    }

    public ObservableValue<SearchResult<? extends ListItem<SearchTagViewType>>> getTagResults() {
        return tagResults;
    }

    public b_2<Throwable> getErrors() {
        return errorSubject;
    }

    public a_2<Pair<Boolean, Boolean>> getTabState(int pagePosition) {
        // Requires bindStreams to have registered the position; an unregistered one makes the
        // callback null and the call throws NullPointerException.
        return ((DefaultSearchFlagControl) sectionCallbacks.get(pagePosition)).getFlagSubject();
    }

    /**
     * Loads the next story page for the current story query, using query as the second argument to
     * suggestStoriesByQuery.
     */
    public void searchStories(final String query) {
        // Once a page came back empty, no further pages are requested until searchRequest resets
        // the flag.
        if (storyExhausted)
            return;

        // queryInProgress is set while the request runs, so buildStoryList appends, and it is
        // cleared on success or error.
        if (searchDisposable.isDisposed()) {
            searchDisposable = searchRepository.suggestStoriesByQuery(currentQueries.get(SearchType.STORY), query)
                    .S()
                    .o(ignored -> loadingState.startLoading())
                    .o(ignored -> queryInProgress = true)
                    .n((ignored, error) -> loadingState.stopLoading())
                    .p(suggests -> postSuggestResults(SearchType.STORY, suggests.getSuggestQueryList(), currentQueries.get(SearchType.STORY)))
                    .m(error -> {
                        queryInProgress = false;
                        errorSubject.d(error);
                    })
                    .z(g.a.k_2.q())
                    .H(ignored -> queryInProgress = false, errorHandler::handle);
            disposables.add(searchDisposable);
        }
    }

    public enum SearchMode {
        RECENT, SEARCH
    }

    /**
     * Holds a result list with the query that produced it. getItems returns the stored list
     * itself, not a copy.
     */
    public static class SearchResult<T> {
        /**
         * One shared instance with an empty list and "" query, used by empty() and clearResults.
         */
        public static final SearchResult EMPTY = new SearchResult<>();
        List<T> items = Collections.emptyList();
        String query = "";

        public SearchResult(List<T> items, String query) {
            this.items = items;
            this.query = query;
        }

        public static <T> SearchResult<T> empty() {
            return EMPTY;
        }

        public List<T> getItems() {
            return items;
        }

        public SearchResult() {
        }
    }

    /**
     * Logs the clicked result of the tab's type to the server (api/search/log) together with the
     * query last sent for that type. The item must be of the class matching the tab.
     */
    public void deleteRecentItem(int searchTabType, ListItem deletedItem) {
        // The query is the one last sent for the tab's type and is null if that type never
        // searched. The item is cast to the tab's item class, and its id is passed to the matching
        // repository log method.
        SearchType searchType = toSearchType(searchTabType);
        String query = currentQueries.get(searchType);
        switch (searchType) {
            case STORY:
                d.d.a.h_2.l(deletedItem)
                        .j(StoryItem.class::cast)
                        .j(StoryItem::getStoryId)
                        .g(storyId -> searchRepository.logStorySearch(query, storyId));
                break;
            case AUTHOR:
                d.d.a.h_2.l(deletedItem)
                        .j(AuthorItem.class::cast)
                        .j(AuthorItem::getId)
                        .g(authorId -> searchRepository.logAuthorSearch(query, authorId));
                break;
            case TAG:
                d.d.a.h_2.l(deletedItem)
                        .j(SearchTagItem.class::cast)
                        .j(SearchTagItem::getTagId)
                        .g(tagId -> searchRepository.logTagSearch(query, tagId));
                break;
            default:
                break;
        }

    }
}
