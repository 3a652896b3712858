/*
 * Supplies subcomponent builders for the search, feed, content and presenter injection targets
 * through Provider fields. The initialize method fills these fields with anonymous Provider
 * objects whose get method constructs a builder on demand. Until initialize runs, the fields it
 * sets are null, so any lookup that goes through them must come after it. Each builder type
 * returned is the one the field's declared Builder interface accepts, which may differ in name
 * from the field.
 */
package io.fennotor.di;

import android.app.Application;
import io.fennotor.imagepicker.BaseImagePickerViewModelFactory;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.data.block.BlockApi;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.moment.MomentAuthorInfoDao;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.data.userlist.UserListStore;
import io.fennotor.data.userlist.block.BlockUserDao;
import io.fennotor.presentation.authorend.AuthorEndViewModel_Factory;
import io.fennotor.presentation.feed.AllFeedViewModelFactory;
import io.fennotor.presentation.feed.FeedViewModelFactory;
import io.fennotor.presentation.feed.MyPageFeedViewModelFactory;
import io.fennotor.presentation.library.LibraryListScreen;
import io.fennotor.presentation.library.LibraryScreen;
import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.presentation.moment.MomentViewModelFactory2;
import io.fennotor.presentation.mystory.MyStoryListViewModel;
import io.fennotor.presentation.mystory.MyStoryListViewModelFactory;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.readstory.ReadStoryViewModel_Factory;
import io.fennotor.presentation.remove.StoryRemoveViewModel_Factory;
import io.fennotor.presentation.search.home.SearchHomeViewModel;
import io.fennotor.presentation.search.home.SearchHomeViewModelFactory;
import io.fennotor.presentation.talk.TalkFragmentFactory;
import io.fennotor.presentation.talk.TalkViewModelFactory2;
import javax.inject.Provider;

// Generated application component: holds the providers for the activity and fragment subcomponent
// builders and the view model factories, and builds and injects the view models.
public final class AppComponent implements ApplicationComponent {
    /**
     * Holds the provider for search tag fragment builders; set in initialize to construct a
     * SearchListComponentBuilder, and null before that.
     */
    private Provider<SearchTagFragmentSubcomponent.Builder> searchTagFragmentInjector;
    private Provider<SearchSuggestFragmentSubcomponent.Builder> searchSuggestFragmentInjector;
    /**
     * Holds the provider for the search fragment; set in initialize to construct a
     * SearchFragmentComponentBuilder.
     */
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentInjector;
    private Provider<PresenterSubcomponent.Builder> blockBuilderProvider;
    private Provider<CommonPresenterSubcomponent.Builder> commonPresenterInjector;
    /**
     * Holds the provider for the feed story list fragment; set in initialize to construct a
     * FeedBuilder.
     */
    private Provider<FeedStoryListFragmentSubcomponent.Builder> feedStoryListFragmentInjector;
    private Provider<ContentSubcomponent.Builder> contentFragmentInjector;

    // Each provider hands out a new subcomponent builder on every call.
    private void initialize(Builder componentBuilder) {
        // Wrapping construction in get keeps it lazy: no builder exists until a caller asks, and
        // two calls yield two distinct builder objects, so one injection never reuses another's
        // builder.
        this.commonPresenterInjector = new Provider<CommonPresenterSubcomponent.Builder>() {
            @Override
            public CommonPresenterSubcomponent.Builder get() {
                return new ShareDialogSubcomponentBuilder();
            }
        };
        // The feed story list fragment receives a FeedBuilder, which must implement
        // FeedStoryListFragmentSubcomponent.Builder for this assignment to compile.
        this.feedStoryListFragmentInjector = new Provider<FeedStoryListFragmentSubcomponent.Builder>() {
            @Override
            public FeedStoryListFragmentSubcomponent.Builder get() {
                return new FeedBuilder();
            }
        };
        // Content fragments get a ViewBuilder through the ContentSubcomponent.Builder interface.
        this.contentFragmentInjector = new Provider<ContentSubcomponent.Builder>() {
            @Override
            public ContentSubcomponent.Builder get() {
                return new ViewBuilder();
            }
        };
        this.searchTagFragmentInjector = new Provider<SearchTagFragmentSubcomponent.Builder>() {
            @Override
            public SearchTagFragmentSubcomponent.Builder get() {
                return new SearchListComponentBuilder();
            }
        };
        // The suggest fragment's provider yields a SearchDialogComponentBuilder, typed as
        // SearchSuggestFragmentSubcomponent.Builder.
        this.searchSuggestFragmentInjector = new Provider<SearchSuggestFragmentSubcomponent.Builder>() {
            @Override
            public SearchSuggestFragmentSubcomponent.Builder get() {
                return new SearchDialogComponentBuilder();
            }
        };
        // The search fragment's provider is assigned last, after the tag and suggest providers.
        this.searchFragmentInjector = new Provider<SearchFragmentSubcomponent.Builder>() {
            @Override
            public SearchFragmentSubcomponent.Builder get() {
                return new SearchFragmentComponentBuilder();
            }
        };
    }
}
