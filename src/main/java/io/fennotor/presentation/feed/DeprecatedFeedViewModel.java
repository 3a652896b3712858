/*
 * Feed view model that keeps list, loading, selection and tag state in ObservableValue fields and
 * fetches stories from FeedStoryRepository, passing 7 to each story request. refresh and loadMore
 * share fetchDisposable and start a request only while that handle reports disposed; each new
 * handle is also added to the CompositeDisposable that onCleared disposes. setSearchQuery turns
 * the localized all-stories label into the empty tag before calling refresh, and canAcceptQuery
 * compares a term against that same stored tag. loadTags joins the blog tag list with popular
 * stories into one list and hands it to feedItems.
 */
package io.fennotor.presentation.feed;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import d.d.a.i_2;

import g.a.f_2;
import g.a.m0.b_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.feed.feedtag.list.FeedTagTextItem;
import io.fennotor.presentation.feedstorymenu.FeedMenuOptions;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public class DeprecatedFeedViewModel extends AndroidViewModel implements FeedViewModel3 {
    /**
     * Combined list built by loadTags (tag section first, then popular stories); getStoryItems
     * returns it.
     */
    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> feedItems;
    private CompositeDisposable disposables;
    ErrorHandler errorHandler;
    /**
     * Handle of the latest refresh or loadMore request, used as the guard against starting a
     * second one.
     */
    private Disposable fetchDisposable;
    FeedStoryRepository storyRepository;
    private b_2<RecyclerView.ViewHolder> viewHolderEvents;
    /**
     * Returned by getCombinedItems.
     */
    private ObservableValue<List<? extends ListItem<FeedItemViewType>>> tagItems;
    /**
     * Set TRUE and FALSE by the refresh lambdas and exposed through getRefreshing.
     */
    private ObservableValue<Boolean> loadingState;
    /**
     * Exposed through getHasError.
     */
    private ObservableValue<Boolean> refreshing;
    private ObservableValue<Boolean> emptyState;
    private ObservableValue<FeedStory> selectedStory;
    /**
     * loadTags registers its loading lambda on this before calling d(TRUE) on it.
     */
    private g.a.m0.a_2<Boolean> tagSubject;
    /**
     * Tag read by refresh when it builds a request; the empty string stands for the all-stories
     * choice.
     */
    private AtomicReference<String> currentTag;
    private ObservableValue<String> selectedTagName;

    /**
     * Reports paging as enabled unconditionally.
     */
    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    public DeprecatedFeedViewModel(Application application) {
        super(application);
        this.feedItems = new ObservableValue<>();
        this.tagItems = new ObservableValue<>();
        this.loadingState = new ObservableValue<>(Boolean.FALSE);
        this.refreshing = new ObservableValue<>(Boolean.FALSE);
        this.emptyState = new ObservableValue<>(Boolean.FALSE);
        this.selectedStory = new ObservableValue<>();
        this.selectedTagName = new ObservableValue<>();
        this.disposables = new CompositeDisposable();
        // Starts as an already disposed handle so the first refresh or loadMore passes the
        // isDisposed guard.
        this.fetchDisposable = Disposables.disposed();
        this.tagSubject = g.a.m0.a_2.c1();
        this.viewHolderEvents = b_2.c1();
        // The empty tag at start means canAcceptQuery accepts the all-stories label until another
        // tag is set.
        this.currentTag = new AtomicReference<>("");
    }

    /**
     * Wraps each story in a FeedPhotoItem, keeping order; an empty input gives an empty list.
     */
    private List<FeedPhotoItem> toViewModels(List<FeedStory> stories) {
        List<FeedPhotoItem> vm = new ArrayList<>();
        for (FeedStory story : stories) {
            vm.add(new FeedPhotoItem(story));
        }
        return vm;
    }

    @Override
    public ObservableValue<Boolean> getHasError() {
        return this.refreshing;
    }

    @Override
    public ObservableValue<FeedStory> getSelectedStory() {
        return this.selectedStory;
    }

    @Override
    public ObservableValue<Boolean> getEmptyStateVisible() {
        return this.emptyState;
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getCombinedItems() {
        return this.tagItems;
    }

    @Override
    public ObservableValue<String> getSearchQuery() {
        return this.selectedTagName;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // fetchDisposable is also in this composite; disposing it again on the next line covers
        // the current handle directly.
        this.disposables.dispose();
        this.fetchDisposable.dispose();
    }

    @Override
    public ObservableValue<Boolean> getRefreshing() {
        return this.loadingState;
    }

    @Override
    public void loadMore() {
        // A new page is requested only when no tracked request is live; otherwise the call does
        // nothing.
        if (this.fetchDisposable.isDisposed()) {
            // The lambda pairs each sequence with g.a.k_2.P(100 ms) and hands back the same
            // sequence through keepPubSeq, dropping the Long; values go to an empty consumer and
            // throwables to errorHandler.handle.
            this.fetchDisposable = this.storyRepository.loadStoryListPaged(7)
                    .t(seq -> g.a.k_2.P(100L, TimeUnit.MILLISECONDS).x(delay -> keepPubSeq(seq, delay)))
                    .H(Functions.emptyConsumer(), this.errorHandler::handle);
            // Registering the handle lets onCleared cancel the request.
            this.disposables.add(this.fetchDisposable);
        }
    }

    @Override
    public void refresh() {
        // If a request is still live, this refresh is skipped, so a tag set meanwhile is loaded
        // only by a later refresh.
        if (this.fetchDisposable.isDisposed()) {
            // The tag is read at call time, so setSearchQuery must store it before calling
            // refresh.
            this.fetchDisposable = this.storyRepository.loadStoryListByTypeAndTag(7, this.currentTag.get())
                    .o(disposable -> this.loadingState.setValue(Boolean.TRUE))
                    .n((seq, error) -> this.loadingState.setValue(Boolean.FALSE))
                    .H(Functions.emptyConsumer(), this.errorHandler::handle);
            this.disposables.add(this.fetchDisposable);
        }
    }

    @Override
    public ObservableValue<List<? extends ListItem<FeedItemViewType>>> getStoryItems() {
        return this.feedItems;
    }

    /**
     * Builds a fresh options object on each call with read-later and report entries turned on.
     */
    @Override
    public FeedMenuOptions getMenuOptions() {
        FeedMenuOptions.Builder builder = FeedMenuOptions.builder();
        builder.showAddToReadLater(true);
        builder.showReport(true);
        return builder.build();
    }

    /**
     * Example: with currentTag "cats", the term "cats" is accepted, while the all-stories label is
     * accepted only when currentTag is the empty string.
     */
    @Override
    public boolean canAcceptQuery(String searchTerm) {
        if (TextUtils.equals(getApplication().getString(R.string.all_storys), searchTerm)) {
            return TextUtils.equals("", this.currentTag.get());
        }
        return TextUtils.equals(searchTerm, this.currentTag.get());
    }

    /**
     * Registers the tag-and-stories load on tagSubject first and calls d(TRUE) last, so the
     * registration exists before that call.
     */
    void loadTags() {
        this.disposables.add(this.tagSubject.S(ignored -> true).F0(ignored -> {
            // Each blog tag becomes a FeedTagTextItem from its name and image path.
            this.disposables.add(f_2.l(this.storyRepository.loadBlogTags().Q(tags -> f_2.X(tags)
                    .a0(tag -> new FeedTagTextItem(tag.getTagName(), tag.getImagePath())).J0().D(list -> {
                        // Tags [a, b] become [All, a, b]; an empty tag list stays empty and gets
                        // no all-stories entry.
                        if (!list.isEmpty()) {
                            list.add(0, new FeedTagTextItem(getApplication().getString(R.string.all_storys), ""));
                        }
                        return list;
                    }).R()).a0(items -> new FeedTagSection(i_2.Y(items).Q(DeprecatedFeedViewModel::asListItem).i0())),
                    this.storyRepository.blogPopularStories().a0(stories -> toViewModels(stories)),
                    (tagSection, stories) -> {
                        List<ListItem<FeedItemViewType>> items = new ArrayList<>();
                        // The tag section is kept only when it holds items; two tags and three
                        // stories give 1 + 3 = 4 entries, while no tags and three stories give 3.
                        if (tagSection != null && CollectionUtils.isNotEmpty(tagSection.getTagItems())) {
                            items.add(tagSection);
                        }
                        if (stories != null) {
                            items.addAll(stories);
                        }
                        return items;
                    }).v0(this.feedItems));
        }));
        this.tagSubject.d(Boolean.TRUE);
    }

    @Override
    public b_2<RecyclerView.ViewHolder> getViewHolderEvents() {
        return this.viewHolderEvents;
    }

    /**
     * Maps the all-stories label to the empty tag, stores any other term as given, then runs
     * refresh with it.
     */
    @Override
    public void setSearchQuery(String searchTerm) {
        if (TextUtils.equals(getApplication().getString(R.string.all_storys), searchTerm)) {
            this.currentTag.set("");
        } else {
            this.currentTag.set(searchTerm);
        }
        refresh();
    }

    /**
     * Identity upcast, so FeedTagTextItem can serve as ListItem<FeedTagViewType> in a method
     * reference.
     */
    static ListItem<io.fennotor.presentation.feed.feedtag.list.FeedTagViewType> asListItem(FeedTagTextItem item) {
        return item;
    }

    /**
     * Forwards to asListItem.
     */
    static ListItem<io.fennotor.presentation.feed.feedtag.list.FeedTagViewType> access$2100(FeedTagTextItem item) {
        return asListItem(item);
    }

    /**
     * Returns seq unchanged and ignores delay, so the 100 ms value never replaces the fetched
     * sequence.
     */
    static StoryAllowMoreListPubSeq keepPubSeq(StoryAllowMoreListPubSeq seq, Long delay) throws Exception {
        return seq;
    }

    /**
     * Lifecycle hooks required by FeedViewModel3; none of them does anything here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
