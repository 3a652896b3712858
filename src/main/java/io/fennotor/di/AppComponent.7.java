/*
 * Wires several chat and search screens into a Dagger graph through builder and subcomponent
 * pairs. Each builder stores the screen passed to seedInstance, and build rejects a builder that
 * never received one before handing it to its subcomponent. The subcomponent's inject method then
 * writes the screen's dependencies: the fragment injectors for chat activities, and a view model,
 * lifecycle helper, error handler, Glide request manager and navigator callbacks for the
 * recent-search fragments. The outer class's providers, such as errorHandlerProvider and
 * viewModelFactoryProvider, are read with get() during each injection, so seedInstance must be
 * called before build, and build before inject.
 */
package io.fennotor.di;

import com.bumptech.glide.RequestManager;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.chat.chatlist.ChatListActivity;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.following.ChatFollowingActivity;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentFragment;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.feed.DeprecatedFeedViewModel_Factory;
import io.fennotor.presentation.feedstorymenu.FeedMenuDialogFragment;
import io.fennotor.presentation.home.HomeFragment;
import io.fennotor.presentation.home.HomeTabViewModel;
import io.fennotor.presentation.home.HomeViewModel;
import io.fennotor.presentation.report.ReportReasonDialogFragment;
import io.fennotor.presentation.report.ReportReasonDialogFragment_MembersInjector;
import io.fennotor.presentation.report.ReportViewModel;
import io.fennotor.presentation.report.ReportViewModelProvidesFactory;
import io.fennotor.presentation.search.AuthorSearchViewModelFactory;
import io.fennotor.presentation.search.RecentSearchFragment;
import io.fennotor.presentation.search.SearchAuthorFragment;
import io.fennotor.presentation.search.SearchAuthorRecentFragment;
import io.fennotor.presentation.search.SearchBaseFragmentMembersInjector;
import io.fennotor.presentation.search.SearchBaseRecentFragmentMembersInjector;
import io.fennotor.presentation.search.SearchStoryFragment;
import io.fennotor.presentation.search.SearchStoryRecentFragment;
import io.fennotor.presentation.search.SearchTabFragment;
import io.fennotor.presentation.search.SearchTabFragment_MembersInjector;
import io.fennotor.presentation.search.SearchTabViewModelFactory;
import io.fennotor.presentation.search.SearchTagFragment;
import io.fennotor.presentation.search.SearchViewModel;
import io.fennotor.presentation.search.SearchViewModelFactory;
import io.fennotor.presentation.search.StorySearchViewModelFactory;
import io.fennotor.presentation.search.author.SearchAuthorModule_ProvideSearchViewModelFactory;
import io.fennotor.presentation.search.home.SearchHomeFragment;
import io.fennotor.presentation.search.home.SearchHomeFragment_MembersInjector;
import io.fennotor.presentation.search.recentquery.RecentQueryFragment;
import io.fennotor.presentation.search.recentquery.RecentQueryModule_ProvideViewModelFactory;
import io.fennotor.presentation.search.story.StoryViewModelFactory;
import io.fennotor.presentation.search.suggestquery.SuggestQueryFragment;
import io.fennotor.presentation.search.tag.SearchTagModule_ProvideViewModelFactory;
import io.fennotor.viewmodel.ViewModelFactory;
import javax.inject.Provider;

// Dagger component: subcomponent builders and member injectors for the chat, comment,
// search, home and report screens.
public final class AppComponent implements AppComponent2 {

    private Provider<AccountComponent.AccountComponentBuilder> accountProvider;
  /**
   * Read with get() once per search fragment injection, so each recent-search fragment receives
   * whatever this provider supplies at that moment.
   */
  private Provider<ErrorHandler3> errorHandlerProvider;
  private ContentResolverModule appModule;
  
  /**
   * Holds the dialog fragment between seedInstance and build; the subcomponent it creates receives
   * the builder itself, not the fragment.
   */
  private final class ConfirmDialogComponentBuilder extends ConfirmDialogFragmentSubcomponent.ConfirmDialogFragmentSubcomponentBuilder {

    private ConfirmDialogFragment confirmDialogFragment;

    @Override
    public ConfirmDialogFragmentSubcomponent build() {
        // If seedInstance was never called the field is still null, and Dagger's
        // checkBuilderRequirement throws IllegalStateException instead of building a subcomponent
        // with no instance.
        Preconditions.checkBuilderRequirement(confirmDialogFragment, ConfirmDialogFragment.class);
      return new ConfirmDialogComponent(this);
    }

    @Override
    public void seedInstance(
        ConfirmDialogFragment confirmDialogFragment) {
        // A null argument fails here with checkNotNull rather than being stored, so the field is
        // either unset or non-null.
        this.confirmDialogFragment = Preconditions.checkNotNull(confirmDialogFragment);
    }
  }

  private final class ChatFollowingActivityComponent implements ChatFollowingActivitySubcomponent {
    /**
     * The builder is ignored because this component only needs the outer component's fragment
     * injectors, not the activity itself.
     */
    private ChatFollowingActivityComponent(ChatFollowingSubcomponentBuilder builder) {

    }

    private ChatFollowingActivity injectChatFollowing(ChatFollowingActivity instance) {
      // Both injectors are set on the instance passed to inject, and the same instance is
      // returned, so callers may chain on it.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ChatFollowingActivity activity) {
      injectChatFollowing(activity);
    }
  }

  private final class ChatListActivityComponent implements ChatListActivitySubcomponent {
    /**
     * Like the following-list component, nothing is copied from the builder because injection
     * needs no activity-specific value.
     */
    private ChatListActivityComponent(ChatListBuilder builder) {

    }

    private ChatListActivity injectChatList(ChatListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ChatListActivity activity) {
      injectChatList(activity);
    }
  }

  private final class ChatBaseActivityComponent implements ChatBaseActivitySubcomponent {

    /**
     * Kept from the builder because the chat room view model is looked up with this activity as
     * its owner.
     */
    private ChatBaseActivity chatBaseActivity;

    private ChatBaseActivityComponent(ChatBaseBuilder builder) {
        this.chatBaseActivity = builder.chatBaseActivity;
    }

  /**
   * Called once per injectChatBase run: it passes the stored activity and the current view model
   * factory from viewModelFactoryProvider to the chat room module's provider method.
   */
  private ChatRoomViewModel chatRoomPresenter() {
    return io.fennotor.presentation.chat.chatroom.ChatRoomModule_ProvideViewModelFactory.provideViewModel(chatBaseActivity, viewModelFactoryProvider.get());
  }

  private ChatBaseActivity injectChatBase(ChatBaseActivity instance) {
    // The fragment injectors are set first, then the view model, then the navigator; all four
    // writes land on the instance passed in, not on the stored chatBaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
    io.fennotor.presentation.chat.chatroom.ChatBaseActivity_MembersInjector.injectViewModel(instance, chatRoomPresenter());
        // The chat navigator comes from chatNavigator.get() at injection time and is written
        // through injectChatViewModel, while injectViewModel receives the ChatRoomViewModel.
        io.fennotor.presentation.chat.chatroom.ChatBaseActivity_MembersInjector.injectChatViewModel(instance, chatNavigator.get());
    return instance;
  }

    @Override
    public void inject(ChatBaseActivity activity) {
        injectChatBase(activity);
    }
  }

  private final class SearchFragmentComponent implements RecentSearchFragmentSubcomponent {

    /**
     * Copied from the builder so the request manager, lifecycle helper and view model can all be
     * bound to this fragment.
     */
    private RecentSearchFragment fragment;

    private SearchFragmentComponent(SearchFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      /**
       * Each call creates a fresh request manager for the stored fragment; injection calls it
       * exactly once.
       */
      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      /**
       * The three search components differ mainly here: this one uses SearchViewModelFactory, the
       * author variant AuthorSearchViewModelFactory and the story variant
       * StorySearchViewModelFactory.
       */
      private SearchViewModel createViewModel() {
        return SearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private RecentSearchFragment injectRecentSearchFragment(RecentSearchFragment instance) {
    // Child fragment injection comes first; the five base-fragment fields follow, each built or
    // fetched right before it is written.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseRecentFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseRecentFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseRecentFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseRecentFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        // Navigator callbacks come from NavigatorFactory.provideNavigator() with no argument, so
        // they do not depend on the fragment.
        SearchBaseRecentFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(RecentSearchFragment fragment) {
        injectRecentSearchFragment(fragment);
    }
  }

  /**
   * Pairs with SearchFragmentComponent: seedInstance stores the fragment, build verifies it and
   * passes this builder to the component constructor.
   */
  private final class SearchFragmentComponentBuilder extends RecentSearchFragmentSubcomponent.RecentSearchFragmentSubcomponentBuilder {

    private RecentSearchFragment fragment;

    @Override
    public RecentSearchFragmentSubcomponent build() {
        // Throws IllegalStateException when seedInstance was skipped, because the component would
        // otherwise keep a null fragment and fail later inside the factories.
        Preconditions.checkBuilderRequirement(fragment, RecentSearchFragment.class);
      return new SearchFragmentComponent(this);
    }

    @Override
    public void seedInstance(RecentSearchFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the suggest-fragment subcomponent interface but injects SearchAuthorRecentFragment,
   * so its type parameter is the author fragment.
   */
  private final class SearchDialogComponent implements SearchSuggestFragmentSubcomponent {

    private SearchAuthorRecentFragment fragment;

    private SearchDialogComponent(SearchDialogComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      /**
       * Bound to the stored author fragment; the inject target receives it even if it is a
       * different instance from the seeded one.
       */
      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        // Author-search view model, created through AuthorSearchViewModelFactory with the stored
        // fragment and the shared view model factory.
        return AuthorSearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchAuthorRecentFragment injectSearchAuthorRecentFragment(
      SearchAuthorRecentFragment instance) {
    // Same five base-fragment writes, in the same order, as the recent-search component, after the
    // child fragment injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseRecentFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseRecentFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseRecentFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseRecentFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseRecentFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchAuthorRecentFragment fragment) {
        injectSearchAuthorRecentFragment(fragment);
    }
  }

  private final class SearchDialogComponentBuilder extends SearchSuggestFragmentSubcomponent.SearchSuggestFragmentSubcomponentBuilder {

    /**
     * Set only through seedInstance; null until then, which build checks.
     */
    private SearchAuthorRecentFragment fragment;

    @Override
    public SearchSuggestFragmentSubcomponent build() {
        // Build fails fast with IllegalStateException if no author fragment was seeded.
        Preconditions.checkBuilderRequirement(fragment, SearchAuthorRecentFragment.class);
      return new SearchDialogComponent(this);
    }

    @Override
    public void seedInstance(SearchAuthorRecentFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Implements the tag subcomponent interface while holding a SearchStoryRecentFragment, and uses
   * the story view model factory.
   */
  private final class SearchListComponent implements SearchTagFragmentSubcomponent {

    private SearchStoryRecentFragment fragment;

    private SearchListComponent(SearchListComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        // Story-search view model, built from the stored fragment and the view model factory
        // obtained at this call.
        return StorySearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchStoryRecentFragment injectSearchStoryRecentFragment(
      SearchStoryRecentFragment instance) {
    // Injection order matches the other two recent-search components, so a change to the base
    // fragment's fields needs the same change in all three.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseRecentFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseRecentFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseRecentFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseRecentFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseRecentFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchStoryRecentFragment fragment) {
        injectSearchStoryRecentFragment(fragment);
    }
  }

  private final class SearchListComponentBuilder extends SearchTagFragmentSubcomponent.SearchTagFragmentSubcomponentBuilder {

    private SearchStoryRecentFragment fragment;

    @Override
    public SearchTagFragmentSubcomponent build() {
        // Throws IllegalStateException when seedInstance never stored a story fragment, stopping
        // the build before a component is created.
        Preconditions.checkBuilderRequirement(fragment, SearchStoryRecentFragment.class);
      return new SearchListComponent(this);
    }

    @Override
    public void seedInstance(SearchStoryRecentFragment instance) {
        // A null fragment is rejected here rather than deferred to build, keeping the stored field
        // either unset or valid.
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }
}
