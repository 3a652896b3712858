/*
 * Builds the rows of a search home screen from two repository calls and exposes them as one
 * observable list. The recommend home result, held in recommendHome, fans out into a tag-story row
 * and a recommend-tag row merged with common tags. The first story page goes through searchResult
 * into the feed story repository, whose list stream is split into a first-story row of up to five
 * stories plus one row per later story. publishItems writes rows into items only once the
 * recommend-tag, first-story and tag-story rows all exist, loadNextPage pages on from the last
 * shown story's index key, and resetState reloads both sources from the start.
 */
package io.fennotor.presentation.search.home;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import io.fennotor.AppEvents;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.search.SearchRecommendHome;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.search.SearchStory;
import io.fennotor.data.search.TagStoryList;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedtag.FeedTag;
import io.fennotor.data.tag.RecommendTag;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.presentation.search.home.recommendtag.RecommendTagItem;
import io.fennotor.presentation.search.home.story.SearchHomeFirstStoryItem;
import io.fennotor.presentation.search.home.story.SearchHomeStoryItem;
import io.fennotor.presentation.search.home.tagstory.SearchTagStoryData;
import io.fennotor.util.HandlerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SearchHomeViewModel extends AndroidViewModel {
    private ListItem<SearchHomeViewType> tagStoryItem;
    private ListItem<SearchHomeViewType> recommendTagItem;
    private ListItem<SearchHomeViewType> firstStoryItem;
    /**
     * Size of the story list last shown; the repository stream ignores lists that are not longer
     * than this, and loadNextPage stops paging when a load leaves the count unchanged.
     */
    private int storyCount;
    @Inject
    SearchRepository searchRepository;
    @Inject
    FeedStoryRepository feedStoryRepository;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    AuthorRepository authorSession;
    @Inject
    EventLiveData<PushData> pushData;
    @Inject
    Observable<AppEvents.EventSource> appEvents;
    private CompositeDisposable disposables = new CompositeDisposable();
    private ObservableValue<Throwable> errorEvents = new ObservableValue<>();
    private LoadingState progressState = new LoadingState();
    private ObservableValue<Boolean> loading = new ObservableValue<>();
    private ObservableValue<List<ListItem<SearchHomeViewType>>> items = new ObservableValue<>(new ArrayList<>());
    private List<ListItem<SearchHomeViewType>> storyItems;
    /**
     * Paging cursor: the index key of the last shown story, sent to searchRecommendStories; empty
     * means the first page.
     */
    private String lastIndexKey = "";
    /**
     * Cleared when a page comes back empty or adds nothing, and set again whenever a longer story
     * list is shown.
     */
    private AtomicBoolean hasMore = new AtomicBoolean(true);
    /**
     * Starts disposed so that the first loadNextPage call may start a request.
     */
    private Disposable loadDisposable = Disposables.disposed();

    public SearchHomeViewModel(Application application) {
        super(application);
        storyItems = new ArrayList<>();
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    /**
     * Requests the page after lastIndexKey and stores it in the feed story repository, whose
     * stream then rebuilds the rows; does nothing while hasMore is false or while an earlier
     * request is still running.
     */
    public void loadNextPage() {
        if (!hasMore.get()) {
            return;
        }
        // An RxJava lambda subscriber reports itself disposed once its stream ends, so only one
        // page request runs at a time.
        if (loadDisposable.isDisposed()) {
            disposables.add(loadDisposable = searchRepository.searchRecommendStories(lastIndexKey).toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(result -> Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).<SearchStory>map(i -> result))
                            .doOnNext(result -> {
                                // An empty page ends paging and resets the cursor to the first
                                // page.
                                if (result.getStoryList().isEmpty()) {
                                    hasMore.set(false);
                                    lastIndexKey = "";
                                }
                                feedStoryRepository.setSearchHomeStories(result.getStoryList());
                            }).doFinally(() -> {
                                // If storing the page did not grow the list past storyCount, for
                                // example 12 stories before and 12 after, there is nothing more to
                                // page.
                                if (feedStoryRepository.searchHomeStoryCount() == storyCount) {
                                    hasMore.set(false);
                                }
                            }).subscribe(Functions.emptyConsumer(), errorEvents));
        }
    }

    public ObservableValue<List<ListItem<SearchHomeViewType>>> getItems() {
        return items;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        // Also held by disposables, so disposing it again here has no further effect.
        loadDisposable.dispose();
    }

    /**
     * Runs after field injection, so the repositories used by bindStreams are already set.
     */
    @Inject
    void init() {
        bindStreams();
    }

    public FeedMenuOptions buildFeedMenuOptions() {
        return FeedMenuOptions.builder()
                .showAddToReadLater(true)
                .showReport(true)
                .build();
    }

    public LoadingState getProgressState() {
        return progressState;
    }

    private ObservableValue<SearchRecommendHome> recommendHome = new ObservableValue<>();
    private ObservableValue<SearchStory> searchResult = new ObservableValue<>();

    /**
     * Wires every stream once; later values that resetState pushes into recommendHome and
     * searchResult run through these same chains.
     */
    private void bindStreams() {
        disposables.add(searchRepository.searchRecommendHome().toObservable()
                        .doOnSubscribe(d -> progressState.start())
                        .doFinally(() -> progressState.stop())
                        .doOnError(errorHandler::handle)
                        .subscribe(recommendHome, errorHandler::handle)
        );
        disposables.add(recommendHome.toObservable().map(SearchRecommendHome::getTagStoryList)
                .doOnNext(this::setTagStories)
                .doOnError(errorHandler::handle)
                .subscribe(Functions.emptyConsumer(), errorHandler::handle));

        disposables.add(recommendHome.toObservable().map(result -> Pair.create(result.getRecommendTagList(), result.getCommonTagList()))
                .map(pair -> Pair.create(buildRecommendTagItem(pair.first), pair.second))
                .doOnNext(pair -> mergeRecommendTags(pair.first, pair.second))
                .doOnError(errorHandler::handle)
                .subscribe(Functions.emptyConsumer(), errorHandler::handle));
        // Loads the first story page; lastIndexKey is still empty here and is reset again on
        // subscribe.
        disposables.add(searchRepository.searchRecommendStories(lastIndexKey).toObservable()
                .doOnSubscribe(d -> lastIndexKey = "")
                .doOnError(errorHandler::handle)
                .subscribe(searchResult, errorHandler::handle));
        // Only a first-page result (empty cursor) replaces the cached stories; storyCount drops to
        // 0 so that the repository's next list, however short, passes the size filter below.
        disposables.add(searchResult.toObservable().subscribeOn(Schedulers.io())
                .map(SearchStory::getStoryList)
                .filter(result -> StringUtils.isEmpty(lastIndexKey))
                .doOnNext(result -> storyCount = 0)
                .doOnNext(result -> feedStoryRepository.cacheSearchHomeStories(result))
                .doOnError(errorHandler::handle).subscribe(Functions.emptyConsumer(), errorHandler::handle));

        // Rebuilds the story rows whenever the repository's list grows beyond storyCount, for
        // example from 12 to 20 stories after a page load.
        disposables.add(feedStoryRepository.searchHomeStories()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(results -> results != null && !results.isEmpty() && storyCount < results.size())
                .subscribeOn(Schedulers.io())
                .doOnNext(results -> {
                    hasMore.set(true);
                    if (results.size() > 0) {
                        // The last story's key becomes the cursor for the next loadNextPage call.
                        lastIndexKey = results.get(results.size() - 1).getIndexKey();
                    }

                    // With 12 stories, stories 0 to 4 form the first-story row and the other 7
                    // become single story rows; with 5 or fewer, all go into the first-story row
                    // and no story rows remain.
                    if (results.size() > 5) {
                        buildFirstStoryItem(results.subList(0, 5));
                        appendStoryItems(results.subList(5, results.size()));
                    } else {
                        storyItems.clear();
                        String ids = "";
                        for (FeedStory feedStory : results) {
                            ids += feedStory.getStoryId() + ", ";
                        }
                        buildFirstStoryItem(results);
                    }
                    publishItems();
                })
                .doOnNext(results -> storyCount = results.size())
                .subscribe());
    }

    private void buildFirstStoryItem(List<FeedStory> stories) {
        List<FeedStoryItem> feedStoryItems = new ArrayList<>();
        for (FeedStory feedStory : stories) {
            feedStoryItems.add(new FeedStoryItem(feedStory, FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true, false));
        }
        // Expects a current author to be present; the author's name is passed to the row along
        // with the stories.
        firstStoryItem = new SearchHomeFirstStoryItem(authorSession.observeCurrentAuthor().getValue().getAuthorName(), feedStoryItems);
    }

    private ListItem<SearchHomeViewType> buildRecommendTagItem(List<RecommendTag> tags) {
        return new RecommendTagItem(tags);
    }

    /**
     * Drops all three rows so publishItems shows nothing stale until both reloads have rebuilt
     * them, then fetches the recommend home and first story page together, with loading true while
     * the pair is in flight.
     */
    void resetState() {
        recommendTagItem = null;
        firstStoryItem = null;
        tagStoryItem = null;
        hasMore.set(true);
        lastIndexKey = "";
        disposables.add(Single.zip(searchRepository.searchRecommendHome(), searchRepository.searchRecommendStories(lastIndexKey), Pair::create)
                .doOnSubscribe(d -> loading.postValue(true))
                .doOnEvent((result, throwable) -> loading.postValue(false))
                .doOnError(errorHandler::handle)
                .doOnSuccess(result -> {
                    // Pushing into the two holders reruns the chains set up in bindStreams; errors
                    // reach errorHandler through doOnError, so the final subscriber ignores them.
                    recommendHome.setValue(result.first);
                    searchResult.setValue(result.second);
                })
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    /**
     * Replaces the story rows rather than adding to them, since each repository list holds the
     * full set of stories.
     */
    private List<ListItem<SearchHomeViewType>> appendStoryItems(List<FeedStory> stories) {
        storyItems.clear();
        for (FeedStory story : stories) {
            storyItems.add(new SearchHomeStoryItem(new FeedStoryItem(story, FeedStoryItem.AuthorDisplayMode.AUTHOR_AND_RELATIVE_DATETIME, false, true, false)));
        }
        return storyItems;
    }

    private void setTagStories(List<TagStoryList> tagStoryList) {
        tagStoryItem = new SearchTagStoryData(authorSession.observeCurrentAuthor().getValue().getAuthorName(), tagStoryList);
        publishItems();
    }

    private void mergeRecommendTags(ListItem<SearchHomeViewType> item, List<FeedTag> commonTags) {
        // Copies the editor tags before the item's list, the same list the item was built from, is
        // cleared and refilled; that list must therefore be modifiable.
        List<RecommendTag> editorTags = new ArrayList<>(((RecommendTagItem) item).getTags());
        ((RecommendTagItem) item).getTags().clear();
        // A common tag whose name matches an editor tag is skipped, so each such name appears only
        // once.
        for (FeedTag tag : commonTags) {
            boolean exist = false;
            for (RecommendTag editorTag : editorTags) {
                if (editorTag.getTagName().equals(tag.getTagName())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                ((RecommendTagItem) item).getTags().add(new RecommendTag((int) tag.getPopularTagSeq(), tag.getTagName(), tag.getImagePath()));
            }
        }
        // Spread the recommended tags among the common ones, every 2 to 3 positions
        int seed = 0;
        Random random = new Random();
        // With 5 common tags and 2 editor tags, steps of 2 then 3 put the first at index 2 and the
        // second at index 5, giving C1 C2 E1 C3 C4 E2 C5; a position past the end appends instead.
        for (RecommendTag tag : editorTags) {
            seed += random.nextInt(2) + 2;
            if (seed < ((RecommendTagItem) item).getTags().size()) {
                ((RecommendTagItem) item).getTags().add(seed, tag);
            } else {
                ((RecommendTagItem) item).getTags().add(tag);
            }
        }
        recommendTagItem = item;
        publishItems();
    }

    private void publishItems() {
        // Rows are published in a fixed order: recommend tags, first stories, tag stories, then
        // single stories.
        if (recommendTagItem != null && firstStoryItem != null && tagStoryItem != null && items.getValue() != null) {
            items.getValue().clear();
            items.getValue().add(recommendTagItem);
            items.getValue().add(firstStoryItem);
            items.getValue().add(tagStoryItem);
            items.getValue().addAll(storyItems);
            // The list is changed in place, so observers are told through a posted notify rather
            // than a new value.
            HandlerUtils.post(() -> items.notifyObservers());
        }
    }
}
