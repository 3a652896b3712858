/*
 * Holds the state of the list screens: a popular list and a search list, each with its own paging
 * cursor, plus the current tab, loading state, error, one fetched item and the picked result. Two
 * paths share the cursors. The refresh and query chains, wired once by subscribeAll, start a list
 * over; loadMorePopular and loadMoreSearch append the next page. Both paths go through
 * fetchPopular or fetchSearch, which read and advance popularInfo or searchInfo. searchGeneration
 * ties each search reply to the reset it was made after.
 */
package io.fennotor.presentation.youtube;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.lifecycle.AndroidViewModel;

import d.d.a.Optional;
import d.d.a.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import g.a.k_2;
import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.youtube.PopularYoutube;
import io.fennotor.data.youtube.PopularYoutubeInfo;
import io.fennotor.data.youtube.SearchYoutube;
import io.fennotor.data.youtube.SearchYoutubeInfo;
import io.fennotor.data.youtube.Youtube;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.data.youtube.YoutubeStore;
import io.fennotor.error.ErrorHandler;
import io.fennotor.event.YoutubeAction;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.youtube.popular.PopularYoutubeItem;
import io.fennotor.presentation.youtube.search.SearchYoutubeItem;
import io.fennotor.util.NumberParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class YoutubeViewModel extends AndroidViewModel {
    /**
     * Injected after construction. Every fetch reads it, so it must be set before subscribeAll or
     * any load call.
     */
    YoutubeStore youtubeRepository;
    ErrorHandler errorHandler;
    AppStateManager settings;
    EventLiveData<PushData> pushData;

    /**
     * Holds every subscription made here, including the three guarded ones below; onCleared
     * disposes all of them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts already disposed, so the first loadMorePopular passes its guard. While the
     * subscription stored here is not disposed, further calls do nothing.
     */
    private Disposable popularDisposable = Disposables.disposed();
    private Disposable searchDisposable = Disposables.disposed();
    /**
     * Guards loadYoutubeById the same way: an id request made while the previous one is not
     * disposed is dropped, not queued.
     */
    private Disposable detailDisposable = Disposables.disposed();

    /**
     * The list inside is mutated in place by the append methods and then set again. Observers
     * receive the same instance each time. Only resetSearch and a refresh swap in a new list.
     */
    private ObservableValue<List<ListItem<YoutubeViewType>>> searchItems = new ObservableValue<>(new ArrayList<>());
    /**
     * The refresh chain replaces this with a new empty list; otherwise appendPopularItems grows
     * the same list.
     */
    private ObservableValue<List<ListItem<YoutubeViewType>>> popularItems = new ObservableValue<>(new ArrayList<>());
    private LoadingState loadingState = new LoadingState();
    private ObservableValue<Throwable> errorLiveData = new ObservableValue<>();
    private ObservableValue<PopularYoutube> popularYoutube = new ObservableValue<>();
    private ObservableValue<YoutubeTab> currentTab = new ObservableValue<>(YoutubeTab.POPULAR);
    private b_2<YoutubeAction> actions = b_2.c1();
    private b_2<YoutubeResult> resultSubject = b_2.c1();

    private b_2<String> querySubject = b_2.c1();
    private b_2<YoutubeAction> refreshSubject = b_2.c1();

    private final SearchInfo searchInfo = new SearchInfo("", "", false);
    private final PopularInfo popularInfo = new PopularInfo("", false);
    /**
     * Incremented by each resetSearch. fetchSearch compares it with the value captured when its
     * request was built, testing equality only.
     */
    private int searchGeneration;

    enum YoutubeTab {
        POPULAR, SEARCH
    }

    public YoutubeViewModel(Application application) {
        super(application);
    }

    /**
     * Adds to the list already held and sets that same instance again. getValue() must not be
     * null, which the initial ArrayList and each replacement list ensure.
     */
    private void appendPopularItems(List<ListItem<YoutubeViewType>> items) {
        List<ListItem<YoutubeViewType>> value = popularItems.getValue();
        value.addAll(items);
        popularItems.setValue(value);
    }

    /**
     * Popular paging cursor shared by the refresh chain and loadMorePopular. Example: a reply with
     * token "abc" stores it and leaves loadFinished false. A reply with an empty token sets
     * loadFinished true, and loadMorePopular's check then skips requests until clear().
     */
    @Keep
    static class PopularInfo {
        String nextPageToken;
        boolean loadFinished;

        public PopularInfo(String nextPageToken, boolean loadFinished) {
            this.nextPageToken = nextPageToken;
            this.loadFinished = loadFinished;
        }

        /**
         * Reads the incoming token; paging ends when it is empty. setNextPageToken calls it
         * before storing the token.
         */
        private void validateFinished(String nextPageToken) {
            this.loadFinished = StringUtils.isEmpty(nextPageToken);
        }

        /**
         * Called by the refresh chain, so paging restarts from an empty token with loading allowed
         * again.
         */
        public void clear() {
            nextPageToken = "";
            loadFinished = false;
        }

        public boolean isLoadFinished() {
            return loadFinished;
        }

        public void setNextPageToken(String nextPageToken) {
            validateFinished(nextPageToken);
            this.nextPageToken = nextPageToken;
        }
    }

    /**
     * Builds the request from the API key string resource and the cursor's current token. The
     * first lambda writes the reply's next token back into requestInfo, which is the shared
     * popularInfo. The other lambdas start and stop loadingState around the request and pass
     * errors to errorHandler.
     */
    private k_2<PopularYoutubeInfo> fetchPopular(PopularInfo requestInfo) {
        return youtubeRepository.fetchPopularInfo(getApplication().getString(R.string.google_api_key), requestInfo.nextPageToken)
                               .u(popularInfo -> {
                                   requestInfo.setNextPageToken(popularInfo.getNextPageToken());
                               })
                               .t(v -> loadingState.startLoading())
                               .s((i, throwable) -> loadingState.stopLoading())
                               .r(errorHandler::handleError)
                               .S();
    }

    private void appendSearchItems(List<ListItem<YoutubeViewType>> items) {
        List<ListItem<YoutubeViewType>> value = searchItems.getValue();
        value.addAll(items);
        searchItems.setValue(value);
    }


    /**
     * validateFinished runs before setNextPageToken and checks the new token and the item count.
     * A response that arrives after resetSearch is dropped and leaves the cursor untouched.
     */
    private k_2<SearchYoutubeInfo> fetchSearch(SearchInfo requestInfo) {
        // Captured now, so the checks below compare against the generation at request time.
        // Example: the request is built with searchGeneration 3, then a new query runs resetSearch
        // and makes it 4. The reply's checks see 3 != 4, so neither validateFinished nor
        // setNextPageToken runs.
        int generation = searchGeneration;
        return youtubeRepository.fetchSearchInfo(getApplication().getString(R.string.google_api_key), requestInfo.query, requestInfo.nextPageToken)
                               .u(searchYoutubeInfo -> { if (generation == searchGeneration) requestInfo.validateFinished(searchYoutubeInfo.getNextPageToken(), Stream.Y(searchYoutubeInfo.getItems()).k()); })
                               .u(searchYoutubeInfo -> { if (generation == searchGeneration) requestInfo.setNextPageToken(searchYoutubeInfo.getNextPageToken()); })
                               .t(v -> loadingState.startLoading())
                               .s((i, throwable) -> loadingState.stopLoading())
                               .r(errorHandler::handleError)
                               .S()
                               .s(searchYoutubeInfo -> generation == searchGeneration);
    }

    private void setTab(YoutubeTab tab) {
        currentTab.setValue(tab);
    }

    /**
     * Search paging cursor that stores the query as well as the token, so loadMoreSearch requests
     * the next page for the last query. Example: validateFinished("abc", 20) leaves loadFinished
     * false; validateFinished("abc", 0) or validateFinished("", 20) sets it true.
     */
    @Keep
    static class SearchInfo {
        String query;
        String nextPageToken;
        boolean loadFinished;

        public SearchInfo(String query, String nextPageToken, boolean loadFinished) {
            this.query = query;
            this.nextPageToken = nextPageToken;
            this.loadFinished = loadFinished;
        }

        /**
         * Emptying the query also makes loadMoreSearch's non-empty-query check fail until a new
         * query is set.
         */
        public void clear() {
            this.query = "";
            this.nextPageToken = "";
            this.loadFinished = false;
        }

        //검색어가 달라진 경우 nextPage는 리셋된다
        public SearchInfo getAndSet(String query) {
            // StringUtils.equals treats two nulls as equal and null and "" as different. The same
            // instance is returned, so the shared cursor is what reaches fetchSearch.
            if (!StringUtils.equals(this.query, query)) {
                this.query = query;
                this.nextPageToken = "";
            }
            return this;
        }


        public boolean isLoadFinished() {
            return loadFinished;
        }

        public void setNextPageToken(String nextPageToken) {
            this.nextPageToken = nextPageToken;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        /**
         * An empty page (count 0) or an empty next token ends paging. It is called before
         * setNextPageToken.
         */
        public void validateFinished(String nextPageToken, long count) {
            loadFinished = StringUtils.isEmpty(nextPageToken) || count == 0;
        }
    }

    /**
     * Swaps in a new empty list instead of clearing the old one, clears the cursor and increments
     * searchGeneration.
     */
    private void resetSearch() {
        searchItems.setValue(new ArrayList<>());
        searchInfo.clear();
        searchGeneration++;
    }

    /**
     * Chain fed by refreshSubject, which emitRefresh feeds. Its first lambda clears popularInfo
     * and installs a new empty popularItems list. fetchPopular then requests with the cleared
     * token, the reply's items become PopularYoutubeItem rows, those rows are appended, and the
     * tab is set to POPULAR. errorLiveData is passed next to an empty consumer in the final call.
     */
    private void subscribePopular() {
        disposables.add(refreshSubject.Z(actionType -> k_2.w(popularInfo).p(PopularInfo::clear).p(info -> popularItems.setValue(new ArrayList<>())))
                                    .Z(requestInfo -> fetchPopular(requestInfo))
                                    .n0(PopularYoutubeInfo::getItems)
                                    .n0(it -> new ArrayList<ListItem<YoutubeViewType>>(Stream.V(it).Q(PopularYoutubeItem::new).i0()))
                                    .N(this::appendPopularItems)
                                    .N(list -> setTab(YoutubeTab.POPULAR))
                                    .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }

    /**
     * Chain fed by querySubject. Its lambdas test that the query is non-empty, run resetSearch,
     * install the query with getAndSet and call fetchSearch. Example: emitQuery("cats") first
     * clears the query to "", so getAndSet sees "" against "cats" and stores "cats" with an empty
     * token. Because the reset comes first, repeating the same query also restarts paging. The
     * rows are appended as SearchYoutubeItem and the tab becomes SEARCH.
     */
    private void subscribeSearch() {
        disposables.add(querySubject.S(query -> !StringUtils.isEmpty(query))
                                  .N(query -> resetSearch())
                                  .n0(searchInfo::getAndSet)
                                  .Z(this::fetchSearch)
                                  .n0(SearchYoutubeInfo::getItems)
                                  .n0(it -> new ArrayList<ListItem<YoutubeViewType>>(Stream.V(it).Q(SearchYoutubeItem::new).i0()))
                                  .N(this::appendSearchItems)
                                  .N(list -> setTab(YoutubeTab.SEARCH))
                                  .t0(g.a.p.R())
                                  .G0(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
    }

    /**
     * Disposes every subscription added to the composite, including the guarded load and detail
     * requests.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Appends the next popular page, using the token left in popularInfo. The lambdas skip the
     * request when isLoadFinished() is true. Otherwise they call fetchPopular, turn its items into
     * PopularYoutubeItem rows, append them and set the tab to POPULAR.
     */
    void loadMorePopular() {
        if (popularDisposable.isDisposed()) {
            disposables.add(popularDisposable = k_2.v(() -> popularInfo)
                                                        .s(requestInfo -> !requestInfo.isLoadFinished())
                                                        .t(requestInfo -> fetchPopular(requestInfo))
                                                        .x(PopularYoutubeInfo::getItems)
                                                        .x(it -> new ArrayList<ListItem<YoutubeViewType>>(Stream.V(it).Q(PopularYoutubeItem::new).i0()))
                                                        .p(this::appendPopularItems)
                                                        .p(list -> setTab(YoutubeTab.POPULAR))
                                                        .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
        }
    }

    /**
     * Works like loadMorePopular but adds a check that skips when the stored query is empty, as it
     * is before any query or after clear(). Example: after a search for "cats" whose last reply
     * carried token "abc", this requests the page at "abc" for "cats".
     */
    void loadMoreSearch() {
        if (searchDisposable.isDisposed()) {
            disposables.add(searchDisposable = k_2.v(() -> searchInfo)
                                                       .s(requestInfo -> !requestInfo.isLoadFinished())
                                                       .s(requestInfo -> !StringUtils.isEmpty(requestInfo.query))
                                                       .t(requestInfo -> fetchSearch(requestInfo))
                                                       .x(SearchYoutubeInfo::getItems)
                                                       .x(it -> new ArrayList<ListItem<YoutubeViewType>>(Stream.V(it).Q(SearchYoutubeItem::new).i0()))
                                                       .p(this::appendSearchItems)
                                                       .p(list -> setTab(YoutubeTab.SEARCH))
                                                       .z(k_2.q())
                                                       .H(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
        }
    }

    /**
     * Fetches one item by id with the API key resource. Its lambdas reduce the reply's items to
     * one PopularYoutube, with EMPTY as the fallback value. They also reset popularYoutube to
     * EMPTY, start and stop loadingState, and store the result; errors go to errorLiveData.
     */
    public void loadYoutubeById(String id) {
        if (detailDisposable.isDisposed()) {
            disposables.add(detailDisposable = youtubeRepository.fetchYoutubeById(getApplication().getString(R.string.google_api_key), id)
                                                              .D(popularYoutubeInfo -> Stream.Y(popularYoutubeInfo.getItems())
                                                                                             .z()
                                                                                             .m(PopularYoutube.EMPTY))
                                                              .t(annotatedYoutube -> popularYoutube.setValue(PopularYoutube.EMPTY))
                                                              .t(v -> loadingState.startLoading())
                                                              .s((annotatedYoutube, throwable) -> loadingState.stopLoading())
                                                              .u(popularYoutube::setValue)
                                                              .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorLiveData));
        }
    }

    /**
     * Converts a picked item into a YoutubeResult from its id, title and medium thumbnail URL and
     * size, and hands it to resultSubject. PopularYoutube supplies getId and SearchYoutube
     * supplies getVideoId. Null or any other subtype fails both instanceof checks, so nothing is
     * produced. Width and height pass through NumberParser.parseIntOrDefault with 0 as the
     * default.
     */
    public void publishResult(Youtube youtube) {
        if (youtube instanceof PopularYoutube) {
            Optional.l(youtube)
                    .j(PopularYoutube.class::cast)
                    .g(popularYoutube -> {
                        YoutubeResult youtubeResult = new YoutubeResult(popularYoutube.getId(),
                                popularYoutube.getTitle(),
                                popularYoutube.getThumbnails().getMedium().getUrl(),
                                NumberParser.parseIntOrDefault(popularYoutube.getThumbnails().getMedium().getWidth(), 0),
                                NumberParser.parseIntOrDefault(popularYoutube.getThumbnails().getMedium().getHeight(), 0));
                        resultSubject.d(youtubeResult);
                    });
        } else if (youtube instanceof SearchYoutube) {
            Optional.l(youtube)
                    .j(SearchYoutube.class::cast)
                    .g(searchYoutube -> {
                        YoutubeResult youtubeResult = new YoutubeResult(searchYoutube.getVideoId(),
                                searchYoutube.getTitle(),
                                searchYoutube.getThumbnails().getMedium().getUrl(),
                                NumberParser.parseIntOrDefault(searchYoutube.getThumbnails().getMedium().getWidth(), 0),
                                NumberParser.parseIntOrDefault(searchYoutube.getThumbnails().getMedium().getHeight(), 0));
                        resultSubject.d(youtubeResult);
                    });
        }
    }

    public b_2<YoutubeResult> getResultSubject() {
        return this.resultSubject;
    }

    /**
     * Each call adds another pair of subscriptions, so call it once per instance. The provider
     * factory and YoutubeViewModel_MembersInjector both call it after setting the fields the
     * chains use.
     */
    void subscribeAll() {
        subscribePopular();
        subscribeSearch();
    }

    void emitRefresh() {
        refreshSubject.d(YoutubeAction.REFRESH);
    }

    void emitQuery(String query) {
        querySubject.d(query);
    }

    public ObservableValue<List<ListItem<YoutubeViewType>>> getPopularItems() {
        return popularItems;
    }

    /**
     * Writes TRUE into the settings value; isSettingOn reads the same value back.
     */
    public void enableSetting() {
        settings.getSetting().set(Boolean.TRUE);
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public b_2<YoutubeAction> getActions() {
        return actions;
    }

    public ObservableValue<List<ListItem<YoutubeViewType>>> getSearchItems() {
        return searchItems;
    }

    public ObservableValue<Throwable> getError() {
        return errorLiveData;
    }

    public ObservableValue<PopularYoutube> getPopularYoutube() {
        return popularYoutube;
    }

    public ObservableValue<YoutubeTab> getTab() {
        return currentTab;
    }

    /**
     * Casts the stored value to Boolean and unboxes it, so a null value throws
     * NullPointerException.
     */
    public boolean isSettingOn() {
        return (Boolean) settings.getSetting().get();
    }

    public boolean isPopularTab() {
        return currentTab.getValue() == YoutubeTab.POPULAR;
    }

    public LoadingState getLoadingState() {
        return loadingState;
    }
}
