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

    private Provider<TalkMediaSubcomponent.TalkMediaSubcomponentBuilder> androidInjectorProvider;

    private Provider<AccountComponent.AccountComponentBuilder> accountProvider;

    private Provider<DetailActivitySubcomponent.Builder> authorProvider2;

    private Provider<SettingsActivitySubcomponent.Builder> bookmarkProvider;

    private Provider<SettingsInfoActivitySubcomponent.Builder> blogBuilderProvider;

    private Provider<PushDialogFragmentSubcomponent.PushDialogFragmentSubcomponentBuilder> chatBuilderProvider;

    private Provider<ActorDao> talkProvider2;

    private Provider<EmailActivitySubcomponent.Builder> contentProvider;

    private DeprecatedFeedViewModel_Factory feedFilterScreen;
  private Provider untypedProvider;
  /**
   * Most screens below take their error handler from this provider. Whether they share one
   * instance depends on the provider, not on this class.
   */
  private Provider<ErrorHandler3> errorHandlerProvider;
  /**
   * This one factory provider is used by every view model built in the nested components. Changing
   * what it provides affects all of them at once.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private ContentResolverModule appModule;

  /**
   * Builder for CommentFragmentSubcomponent. seedInstance must run before build(), or build()
   * throws.
   */
  private final class CommentComponentBuilder extends CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder {

    private CommentFragment commentFragment;

    @Override
    public CommentFragmentSubcomponent build() {
        // checkBuilderRequirement throws IllegalStateException with "<canonical class name> must
        // be set" if seedInstance was never called. The class argument only feeds that message.
        // Every builder below follows the same rule.
        Preconditions.checkBuilderRequirement(commentFragment, CommentFragment.class);
      return new CommentComponent(this);
    }

    @Override
    public void seedInstance(CommentFragment commentFragment) {
        // A null fragment is rejected here with NullPointerException. Together with the check in
        // build(), this means a built subcomponent never holds a null fragment. dagger.android
        // calls seedInstance and then build() once for each instance it injects.
        this.commentFragment = Preconditions.checkNotNull(commentFragment);
    }
  }
  
  /**
   * Builder for ConfirmDialogFragmentSubcomponent. It has the same seed-then-build rule as the
   * other builders.
   */
  private final class ConfirmDialogComponentBuilder extends ConfirmDialogFragmentSubcomponent.ConfirmDialogFragmentSubcomponentBuilder {

    private ConfirmDialogFragment confirmDialogFragment;

    @Override
    public ConfirmDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(confirmDialogFragment, ConfirmDialogFragment.class);
      return new ConfirmDialogComponent(this);
    }

    @Override
    public void seedInstance(
        ConfirmDialogFragment confirmDialogFragment) {
        this.confirmDialogFragment = Preconditions.checkNotNull(confirmDialogFragment);
    }
  }

  private final class ChatFollowingActivityComponent implements ChatFollowingActivitySubcomponent {
    /**
     * Keeps nothing from the builder. This activity only receives the two fragment injectors held
     * by the outer component, so there is no per-instance binding.
     */
    private ChatFollowingActivityComponent(ChatFollowingSubcomponentBuilder builder) {

    }

    /**
     * Returns the instance so the call can be chained. inject() ignores the result.
     */
    private ChatFollowingActivity injectChatFollowing(ChatFollowingActivity instance) {
      // Both the support and the framework fragment injectors are set, so child fragments from
      // either fragment API can be injected from this activity.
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
     * Like ChatFollowingActivityComponent, the builder is not read and no activity reference is
     * kept.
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

    private ChatBaseActivity chatBaseActivity;

    private ChatBaseActivityComponent(ChatBaseBuilder builder) {
        // The activity is kept so that chatRoomPresenter() builds its view model against this
        // specific activity.
        this.chatBaseActivity = builder.chatBaseActivity;
    }

  /**
   * Runs once per inject() call. Nothing is cached in this subcomponent, so every injection asks
   * the module method again.
   */
  private ChatRoomViewModel chatRoomPresenter() {
    return io.fennotor.presentation.chat.chatroom.ChatRoomModule_ProvideViewModelFactory.provideViewModel(chatBaseActivity, viewModelFactoryProvider.get());
  }

  private ChatBaseActivity injectChatBase(ChatBaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, activityComponents());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
    io.fennotor.presentation.chat.chatroom.ChatBaseActivity_MembersInjector.injectViewModel(instance, chatRoomPresenter());
        // The second view model comes from the outer chatNavigator provider, not from the
        // activity-bound factory call above. It is therefore not derived from the seeded activity
        // here.
        io.fennotor.presentation.chat.chatroom.ChatBaseActivity_MembersInjector.injectChatViewModel(instance, chatNavigator.get());
    return instance;
  }

    @Override
    public void inject(ChatBaseActivity activity) {
        injectChatBase(activity);
    }
  }

  /**
   * Builder for CommentActivitySubcomponent. It extends the plain Builder type rather than a named
   * nested builder, but the seed-then-build rule is unchanged.
   */
  private final class CommentActivityComponentBuilder extends CommentActivitySubcomponent.Builder {
    private CommentActivity activity;
    @Override
    public CommentActivitySubcomponent build() {
        Preconditions.checkBuilderRequirement(activity, CommentActivity.class);
      return new CommentActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity activity) {
        this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for FeedMenuDialogFragmentSubcomponent. A null dialog is rejected in seedInstance, and
   * a missing one is rejected in build().
   */
  private final class FeedMenuDialogComponentBuilder extends FeedMenuDialogFragmentSubcomponent.FeedMenuDialogFragmentSubcomponentBuilder {

    private FeedMenuDialogFragment feedMenuDialogFragment;

    @Override
    public FeedMenuDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(feedMenuDialogFragment, FeedMenuDialogFragment.class);
      return new FeedMenuDialogComponent(this);
    }

    @Override
    public void seedInstance(FeedMenuDialogFragment feedMenuDialogFragment) {
        this.feedMenuDialogFragment = Preconditions.checkNotNull(feedMenuDialogFragment);
    }
  }

  private final class SuggestQueryFragmentComponent implements SuggestQueryFragmentSubcomponent {

    private SuggestQueryFragment fragment;

    private SuggestQueryFragmentComponent(SuggestQueryFragmentComponentBuilder builder) {
        // Read from the builder only after build() has checked it, so this field is non-null for
        // the subcomponent's whole lifetime.
        this.fragment = builder.fragment;
    }

      /**
       * Like every create method in these subcomponents, this runs anew on each inject() call. Any
       * reuse of the returned object comes from the called factory, not from this class.
       */
      private SearchViewModel createViewModel() {
        return io.fennotor.presentation.search.suggestquery.SuggestViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SuggestQueryFragment injectSuggestQueryFragment(SuggestQueryFragment instance) {
    // Child fragments of this fragment are injected through the outer activityComponents()
    // injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        io.fennotor.presentation.search.suggestquery.SuggestQueryFragment_MembersInjector.injectViewModel(instance, createViewModel());
    return instance;
  }

    @Override
    public void inject(SuggestQueryFragment fragment) {
        injectSuggestQueryFragment(fragment);
    }
  }

  /**
   * Builder for SuggestQueryFragmentSubcomponent. Calling build() twice after one seed gives two
   * subcomponents holding the same fragment.
   */
  private final class SuggestQueryFragmentComponentBuilder extends SuggestQueryFragmentSubcomponent.SuggestQueryFragmentSubcomponentBuilder {

    private SuggestQueryFragment fragment;

    @Override
    public SuggestQueryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SuggestQueryFragment.class);
      return new SuggestQueryFragmentComponent(this);
    }

    @Override
    public void seedInstance(SuggestQueryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RecentQueryFragment. It gets a view model, a lifecycle helper, the error
   * handler and a navigator, but no RequestManager.
   */
  private final class RecentQueryFragmentComponent implements RecentQueryFragmentSubcomponent {

    private RecentQueryFragment fragment;

    private RecentQueryFragmentComponent(RecentQueryFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private LifecycleHelper createLifecycleHelper() {
        // Built from the seeded fragment, so each fragment instance gets a helper created for it
        // rather than one shared across screens.
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return RecentQueryModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private RecentQueryFragment injectRecentQueryFragment(RecentQueryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectViewModel(instance, createViewModel());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectLifecycleBinder(instance, createLifecycleHelper());
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // provideNavigator() takes no arguments, so the navigator never depends on the seeded
        // fragment.
        io.fennotor.presentation.search.recentquery.RecentQueryFragment_MembersInjector.injectScreenRouter(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(RecentQueryFragment fragment) {
        injectRecentQueryFragment(fragment);
    }
  }

  /**
   * Builder for RecentQueryFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class RecentQueryFragmentComponentBuilder extends RecentQueryFragmentSubcomponent.RecentQueryFragmentSubcomponentBuilder {

    private RecentQueryFragment fragment;

    @Override
    public RecentQueryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, RecentQueryFragment.class);
      return new RecentQueryFragmentComponent(this);
    }

    @Override
    public void seedInstance(RecentQueryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchFragmentComponent implements RecentSearchFragmentSubcomponent {

    private RecentSearchFragment fragment;

    private SearchFragmentComponent(SearchFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      /**
       * The RequestManager is created from the seeded fragment, not from the activity.
       */
      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return SearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  /**
   * RecentSearchFragment, SearchAuthorRecentFragment and SearchStoryRecentFragment all go through
   * SearchBaseRecentFragmentMembersInjector and receive the same five members. Only the view model
   * factory method differs. A member added to that injector has to be supplied in all three
   * places.
   */
  private RecentSearchFragment injectRecentSearchFragment(RecentSearchFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        // The view model is injected first, then the helper, error handler, RequestManager and
        // callbacks. Each value is created just before it is set, so a failure in a later factory
        // leaves the earlier members already assigned.
        SearchBaseRecentFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseRecentFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseRecentFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseRecentFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseRecentFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(RecentSearchFragment fragment) {
        injectRecentSearchFragment(fragment);
    }
  }

  /**
   * Builder for RecentSearchFragmentSubcomponent. The fragment passed to seedInstance is the one
   * every create method in SearchFragmentComponent is bound to.
   */
  private final class SearchFragmentComponentBuilder extends RecentSearchFragmentSubcomponent.RecentSearchFragmentSubcomponentBuilder {

    private RecentSearchFragment fragment;

    @Override
    public RecentSearchFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, RecentSearchFragment.class);
      return new SearchFragmentComponent(this);
    }

    @Override
    public void seedInstance(RecentSearchFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SearchAuthorRecentFragment, even though it implements
   * SearchSuggestFragmentSubcomponent. The seeded fragment type decides which screen it serves,
   * not the interface name.
   */
  private final class SearchDialogComponent implements SearchSuggestFragmentSubcomponent {

    private SearchAuthorRecentFragment fragment;

    private SearchDialogComponent(SearchDialogComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return AuthorSearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchAuthorRecentFragment injectSearchAuthorRecentFragment(
      SearchAuthorRecentFragment instance) {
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

  /**
   * Builder for SearchAuthorRecentFragment, exposed as SearchSuggestFragmentSubcomponentBuilder.
   */
  private final class SearchDialogComponentBuilder extends SearchSuggestFragmentSubcomponent.SearchSuggestFragmentSubcomponentBuilder {

    private SearchAuthorRecentFragment fragment;

    @Override
    public SearchSuggestFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchAuthorRecentFragment.class);
      return new SearchDialogComponent(this);
    }

    @Override
    public void seedInstance(SearchAuthorRecentFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SearchStoryRecentFragment, reached through SearchTagFragmentSubcomponent.
   * SearchTagFragment itself is handled by SearchTagComponent further down.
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
        return StorySearchViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchStoryRecentFragment injectSearchStoryRecentFragment(
      SearchStoryRecentFragment instance) {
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

  /**
   * Builder for SearchStoryRecentFragment, exposed as SearchTagFragmentSubcomponentBuilder.
   */
  private final class SearchListComponentBuilder extends SearchTagFragmentSubcomponent.SearchTagFragmentSubcomponentBuilder {

    private SearchStoryRecentFragment fragment;

    @Override
    public SearchTagFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchStoryRecentFragment.class);
      return new SearchListComponent(this);
    }

    @Override
    public void seedInstance(SearchStoryRecentFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchTagComponent implements SearchTagSubcomponent {

    private SearchTagFragment fragment;

    private SearchTagComponent(SearchTagComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      /**
       * A different module method for each search screen, all returning SearchViewModel, so the
       * concrete setup of each screen's view model lives in its module.
       */
      private SearchViewModel createViewModel() {
        return SearchTagModule_ProvideViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  /**
   * SearchTagFragment, SearchAuthorFragment and SearchStoryFragment share
   * SearchBaseFragmentMembersInjector with the same five members. Only the view model factory
   * method differs.
   */
  private SearchTagFragment injectSearchTagFragment(SearchTagFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchTagFragment fragment) {
        injectSearchTagFragment(fragment);
    }
  }

  private final class SearchTagComponentBuilder extends SearchTagSubcomponent.SearchTagSubcomponentBuilder {

    private SearchTagFragment fragment;

    @Override
    public SearchTagSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchTagFragment.class);
      return new SearchTagComponent(this);
    }

    @Override
    public void seedInstance(SearchTagFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SearchAuthorFragment, reached through SearchResultFragmentSubcomponent.
   */
  private final class SearchAuthorComponent implements SearchResultFragmentSubcomponent {

    private SearchAuthorFragment fragment;

    private SearchAuthorComponent(SearchAuthorComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return SearchAuthorModule_ProvideSearchViewModelFactory.provideSearchViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchAuthorFragment injectSearchAuthorFragment(SearchAuthorFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchAuthorFragment fragment) {
        injectSearchAuthorFragment(fragment);
    }
  }

  /**
   * Builder for SearchAuthorFragment, exposed as SearchResultFragmentSubcomponentBuilder.
   */
  private final class SearchAuthorComponentBuilder extends SearchResultFragmentSubcomponent.SearchResultFragmentSubcomponentBuilder {

    private SearchAuthorFragment fragment;

    @Override
    public SearchResultFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchAuthorFragment.class);
      return new SearchAuthorComponent(this);
    }

    @Override
    public void seedInstance(SearchAuthorFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchStoryComponent implements SearchStoryFragmentSubcomponent {

    private SearchStoryFragment fragment;

    private SearchStoryComponent(SearchStoryComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

      private LifecycleHelper createLifecycleHelper() {
        return LifecycleProviderFactory.provideAacViewModel(fragment);
    }

      private SearchViewModel createViewModel() {
        return StoryViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchStoryFragment injectSearchStoryFragment(SearchStoryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchBaseFragmentMembersInjector.injectViewModel(instance, createViewModel());
        SearchBaseFragmentMembersInjector.injectExtensionHelper(instance, createLifecycleHelper());
        SearchBaseFragmentMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchBaseFragmentMembersInjector.injectRequestManager(instance, createRequestManager());
        SearchBaseFragmentMembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchStoryFragment fragment) {
        injectSearchStoryFragment(fragment);
    }
  }

  private final class SearchStoryComponentBuilder extends SearchStoryFragmentSubcomponent.SearchStoryFragmentSubcomponentBuilder {

    private SearchStoryFragment fragment;

    @Override
    public SearchStoryFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchStoryFragment.class);
      return new SearchStoryComponent(this);
    }

    @Override
    public void seedInstance(SearchStoryFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The tab fragment receives only a view model, the error handler and callbacks. It gets no
   * RequestManager and no lifecycle helper.
   */
  private final class SearchTabComponent implements SearchTabFragmentSubcomponent {

    private SearchTabFragment fragment;

    private SearchTabComponent(SearchTabComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private SearchViewModel createViewModel() {
        return SearchTabViewModelFactory.provideViewModel(fragment, viewModelFactoryProvider.get());
    }

  private SearchTabFragment injectSearchTabFragment(SearchTabFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchTabFragment_MembersInjector.injectViewModel(instance, createViewModel());
        SearchTabFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        SearchTabFragment_MembersInjector.injectCallbacks(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchTabFragment fragment) {
        injectSearchTabFragment(fragment);
    }
  }

  /**
   * Builder for SearchTabFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class SearchTabComponentBuilder extends SearchTabFragmentSubcomponent.SearchTabFragmentSubcomponentBuilder {

    private SearchTabFragment fragment;

    @Override
    public SearchTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchTabFragment.class);
      return new SearchTabComponent(this);
    }

    @Override
    public void seedInstance(SearchTabFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SearchHomeFragment is the only search screen here that also takes the user and author sessions
   * and the tracker from the outer component.
   */
  private final class SearchHomeComponent implements SearchHomeFragmentSubcomponent {

    private SearchHomeFragment fragment;

    private SearchHomeComponent(SearchHomeComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

  private SearchHomeFragment injectSearchHomeFragment(SearchHomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        SearchHomeFragment_MembersInjector.injectGlideRequests(instance, createRequestManager());
        // The view model, main tab view model, preferences slot and tracker come from outer
        // component methods, not from the seeded fragment. Only the RequestManager above is
        // fragment-bound.
        SearchHomeFragment_MembersInjector.injectViewModel(instance, newHomeSearchPresenter());
        SearchHomeFragment_MembersInjector.injectMainTabViewModel(instance, getMainTabPresenter());
        SearchHomeFragment_MembersInjector.injectAppPreferences(instance, getConnectivityHelper());
        // userProvider and authorKProvider belong to the outer component. Each injection calls
        // get() again.
        SearchHomeFragment_MembersInjector.injectUserSession(instance, userProvider.get());
        SearchHomeFragment_MembersInjector.injectAuthorSession(instance, authorKProvider.get());
        SearchHomeFragment_MembersInjector.injectReferrerTracker(instance, getHolicAmplitude());
        SearchHomeFragment_MembersInjector.injectFragmentFactory(instance, NavigatorFactory.provideNavigator());
    return instance;
  }

    @Override
    public void inject(SearchHomeFragment fragment) {
        injectSearchHomeFragment(fragment);
    }
  }

  /**
   * Builder for SearchHomeFragmentSubcomponent, with the same seed-then-build rule.
   */
  private final class SearchHomeComponentBuilder extends SearchHomeFragmentSubcomponent.SearchHomeFragmentSubcomponentBuilder {

    private SearchHomeFragment fragment;

    @Override
    public SearchHomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchHomeFragment.class);
      return new SearchHomeComponent(this);
    }

    @Override
    public void seedInstance(SearchHomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeFragmentComponent implements HomeFragmentSubcomponent {

    private io.fennotor.presentation.home.HomeFragment fragment;

    private HomeFragmentComponent(HomeFragmentComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      /**
       * The tab and home view models are built from the same fragment and the same factory, but
       * through different module methods, so each returns its own type.
       */
      private HomeTabViewModel createHomeTabViewModel() {
        return io.fennotor.presentation.home.HomeTabViewModel_ProvideFactory.provideTabViewModel(fragment, viewModelFactoryProvider.get());
    }

      private HomeViewModel createHomeViewModel() {
        return io.fennotor.presentation.home.HomeViewModel_ProvideFactory.provideHomeViewModel(fragment, viewModelFactoryProvider.get());
    }

      private RequestManager createRequestManager() {
        return RequestManagerFactory.proxyProvideRequestManager(fragment);
    }

  private io.fennotor.presentation.home.HomeFragment injectHomeFragment(
      io.fennotor.presentation.home.HomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectHomeViewModel(instance, createHomeViewModel());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectNavigator(instance, NavigatorFactory.provideNavigator());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectGlideRequestManager(instance, createRequestManager());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectTabViewModel(instance, createHomeTabViewModel());
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectAnalytics(instance, getHolicAmplitude());
        // HomeFragment takes the user from the same outer userProvider as SearchHomeFragment.
        io.fennotor.presentation.home.HomeFragment_MembersInjector.injectUserInfo(instance, userProvider.get());
    return instance;
  }

    @Override
    public void inject(io.fennotor.presentation.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }
  }

  private final class HomeFragmentComponentBuilder extends HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {

    private io.fennotor.presentation.home.HomeFragment fragment;

    @Override
    public HomeFragmentSubcomponent build() {
        // The class literal resolves to the imported HomeFragment, the same type as the fully
        // qualified field, so the error message names the right class.
        Preconditions.checkBuilderRequirement(fragment, HomeFragment.class);
      return new HomeFragmentComponent(this);
    }

    @Override
    public void seedInstance(io.fennotor.presentation.home.HomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReportReasonDialogFragment. Its view model comes from
   * ReportViewModelProvidesFactory bound to the seeded dialog.
   */
  private final class ReportReasonComponent implements ReportReasonDialogFragmentSubcomponent {

    private ReportReasonDialogFragment fragment;

    private ReportReasonComponent(ReportReasonComponentBuilder builder) {
        this.fragment = builder.fragment;
    }

      private ReportViewModel createReportViewModel() {
        return ReportViewModelProvidesFactory.provideReportViewModel(fragment, viewModelFactoryProvider.get());
    }

  private ReportReasonDialogFragment injectReportReasonFragment(ReportReasonDialogFragment instance) {
    // Uses the DaggerAppCompatDialogFragment injector, not DaggerFragment's, because this screen
    // is a dialog fragment. The child injector still comes from activityComponents().
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, activityComponents());
        ReportReasonDialogFragment_MembersInjector.injectViewModel(instance, createReportViewModel());
        ReportReasonDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The navigator slot is filled from the outer analyticsTrackerProvider. Each injection
        // calls get() again.
        ReportReasonDialogFragment_MembersInjector.injectNavigator(instance, analyticsTrackerProvider.get());
    return instance;
  }

    @Override
    public void inject(ReportReasonDialogFragment fragment) {
        injectReportReasonFragment(fragment);
    }
  }

  private final class ReportReasonComponentBuilder extends ReportReasonDialogFragmentSubcomponent.ReportReasonDialogFragmentSubcomponentBuilder {

    private ReportReasonDialogFragment fragment;

    @Override
    public ReportReasonDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, ReportReasonDialogFragment.class);
      return new ReportReasonComponent(this);
    }

    @Override
    public void seedInstance(ReportReasonDialogFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
    }
  }
}
