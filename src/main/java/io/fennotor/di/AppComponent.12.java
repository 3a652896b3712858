package io.fennotor.di;

import io.fennotor.HolicApp;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorediting.AuthorEditingFragmentViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndActivityViewModelFactory;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.comment.CommentActivityViewModelFactory;
import io.fennotor.presentation.detail.DetailActivity;
import io.fennotor.presentation.detail.StoryDetailViewModelFactory;
import io.fennotor.presentation.email.EmailActivity;
import io.fennotor.presentation.feedview.ActivityViewModelFactory;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.library.LibraryViewModelFactory;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.main.MainPresenterFactory;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.preview.PreviewActivity;
import io.fennotor.presentation.preview.PreviewViewModelFactory;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.settings.SettingsAccountActivity;
import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.settings.SettingsNicknameActivity;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkSelectProvider;
import io.fennotor.presentation.talk.TalkViewModelProvider;
import io.fennotor.presentation.talk.TalkActivityInjector;
import io.fennotor.presentation.talk.TalkViewModel2;
import io.fennotor.presentation.talk.TalkViewModel3;
import io.fennotor.presentation.webview.HolicWebViewActivity;

// Application component: holds the per-activity subcomponent builders and implementations,
// which inject the dispatching fragment injectors and each activity's own dependencies.
public final class AppComponent implements AppComponent2 {
  /**
   * Viewer data store. TalkActivity receives it, after its two view models.
   */
  private h.a.a_2<io.fennotor.presentation.viewer.data.ViewerDataStore> viewerDataProvider;

  private h.a.a_2<io.fennotor.deeplink.DeepLinkRouter> deepLinkRouterProvider;

  private h.a.a_2<AuthorSubcomponent.Builder> authorSubcomponentBuilderProvider;

  private h.a.a_2<ViewerSubcomponent.Builder> viewerSubcomponentBuilderProvider;

  /**
   * Deep-link event channel. SchemeLaunchActivity receives it along with the router and the
   * notification helper.
   */
  private h.a.a_2<io.fennotor.extension.aac.EventChannel<io.fennotor.deeplink.DeepLinkEvent>>
      deepLinkEventChannelProvider;

  private h.a.a_2<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private h.a.a_2<DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

  private h.a.a_2<SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChatSubcomponent.Builder> chatSubcomponentBuilderProvider;

  private h.a.a_2<ProfileSubcomponent.Builder> profileSubcomponentBuilderProvider;

  private h.a.a_2<StorySubcomponent.Builder> storySubcomponentBuilderProvider;

  private h.a.a_2<EmailActivitySubcomponent.Builder> emailActivitySubcomponentBuilderProvider;

  /**
   * PushData event channel. AuthorEditingActivity receives it.
   */
  private h.a.a_2<io.fennotor.extension.aac.EventChannel<PushData>> pushDataProvider;

  private h.a.a_2<io.fennotor.badge.NotificationHelper> notificationHelperProvider;

  private h.a.a_2<io.fennotor.data.tag.TagRepository> tagRepositoryProvider;

  /**
   * Shared by every view-model helper in the activity components. Each helper calls get() on it
   * per injection, and FeedViewActivity also receives the factory itself.
   */
  private h.a.a_2<io.fennotor.viewmodel.ViewModelFactory> viewModelFactoryProvider;

  /**
   * Filled from the builder's module, which build() always supplies, creating a default when none
   * was set.
   */
  private ContentResolverModule contentResolverModule;

  /**
   * Every activity builder follows this pattern. seedInstance stores the activity, and build()
   * hands the builder to the matching component. The builders and components are inner
   * (non-static) classes so they can reach the outer component's providers, activityComponents()
   * and getFragmentInjector().
   */
  private final class NotiActivitySubcomponentBuilder
      extends
          NotiActivitySubcomponent.Builder {
    private NotiActivity activity;

    /**
     * Reads the activity stored by seedInstance, so seedInstance has to be called on this builder
     * before build().
     */
    @Override
    public NotiActivitySubcomponent build() {
      e.d.i_2.a(activity, NotiActivity.class);
      return new NotiActivityComponentImpl(this);
    }

    /**
     * A second call replaces the stored activity. Components already built keep the one they
     * copied.
     */
    @Override
    public void seedInstance(NotiActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Keeps no activity reference. Only the two shared calls run, and they work on the instance
   * passed to inject.
   */
  private final class NotiActivityComponentImpl
      implements
          NotiActivitySubcomponent {
    private NotiActivityComponentImpl(NotiActivitySubcomponentBuilder builder) {
    }

    /**
     * Every activity injector in this class runs the same two shared calls first, with
     * activityComponents() and then getFragmentInjector(), and adds its own members only after
     * them. New subcomponents should keep that order.
     */
    private NotiActivity injectNotiActivity(NotiActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(NotiActivity activity) {
      injectNotiActivity(activity);
    }
  }

  private final class CommentActivityComponentBuilder
      extends CommentActivitySubcomponent.Builder {
    private CommentActivity activity;

    @Override
    public CommentActivitySubcomponent build() {
      e.d.i_2.a(activity, CommentActivity.class);
      return new CommentActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(CommentActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity because the view-model factory needs it.
   */
  private final class CommentActivityComponentImpl
      implements
          CommentActivitySubcomponent {
    private CommentActivity activity;

    /**
     * The reference is taken once, here. Reseeding the builder afterwards does not change this
     * component.
     */
    private CommentActivityComponentImpl(CommentActivityComponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Builds from the seeded activity, not from the instance given to inject. The two should be
     * the same object, or the view model is tied to a different activity than the one receiving
     * it. Each call goes to the factory again, because nothing is cached here.
     */
    private io.fennotor.presentation.comment.CommentViewModel presenter() {
      return
          CommentActivityViewModelFactory.provideCommentViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * The view model is handed over after the shared calls, so it is not yet set while those calls
     * run.
     */
    private CommentActivity injectCommentActivity(CommentActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .comment
          .CommentActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }
  }

  private final class ReadStoryActivitySubcomponentBuilder
      extends ReadStoryActivitySubcomponent.Builder {
    private ReadStoryActivity activity;

    @Override
    public ReadStoryActivitySubcomponent build() {
      e.d.i_2.a(activity, ReadStoryActivity.class);
      return new ReadStoryActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(ReadStoryActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class ReadStoryActivityComponentImpl
      implements
          ReadStoryActivitySubcomponent {
    private ReadStoryActivityComponentImpl(ReadStoryActivitySubcomponentBuilder builder) {
    }

    private ReadStoryActivity injectReadStoryActivity(ReadStoryActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(ReadStoryActivity activity) {
      injectReadStoryActivity(activity);
    }
  }

  private final class LibraryActivitySubcomponentBuilder
      extends LibraryActivitySubcomponent.Builder {
    private LibraryActivity activity;

    @Override
    public LibraryActivitySubcomponent build() {
      e.d.i_2.a(activity, LibraryActivity.class);
      return new LibraryActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(LibraryActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for LibraryViewModelFactory.
   */
  private final class LibraryActivityComponentImpl
      implements
          LibraryActivitySubcomponent {
    private LibraryActivity activity;

    private LibraryActivityComponentImpl(LibraryActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Uses the seeded activity and the shared ViewModelFactory. Each call asks the factory afresh.
     */
    private io.fennotor.presentation.library.LibraryViewModel presenter() {
      return
          LibraryViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private LibraryActivity injectLibraryActivity(LibraryActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .library
          .LibraryActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(LibraryActivity activity) {
      injectLibraryActivity(activity);
    }
  }

  private final class SchemeLaunchActivitySubcomponentBuilder
      extends SchemeLaunchActivitySubcomponent.Builder {
    private SchemeLaunchActivity activity;

    @Override
    public SchemeLaunchActivitySubcomponent build() {
      e.d.i_2.a(activity, SchemeLaunchActivity.class);
      return new SchemeLaunchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SchemeLaunchActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Needs no activity reference. Its three extra members all come from application-level
   * providers.
   */
  private final class SchemeLaunchActivityComponentImpl
      implements
          SchemeLaunchActivitySubcomponent {
    private SchemeLaunchActivityComponentImpl(SchemeLaunchActivitySubcomponentBuilder builder) {
    }

    /**
     * Injects the deep-link event channel, the notification helper and the router, in that order,
     * after the shared calls. All three are read through get() at injection time.
     */
    private SchemeLaunchActivity injectSchemeLaunchActivity(SchemeLaunchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectDeepLinkEvents(instance, deepLinkEventChannelProvider.get());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectNotificationHelper(instance, notificationHelperProvider.get());
      io
          .fennotor
          .presentation
          .SchemeLaunchActivityMembersInjector
          .injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
      return instance;
    }

    @Override
    public void inject(SchemeLaunchActivity activity) {
      injectSchemeLaunchActivity(activity);
    }
  }

  private final class LaunchActivitySubcomponentBuilder
      extends LaunchActivitySubcomponent.Builder {
    private LaunchActivity activity;

    @Override
    public LaunchActivitySubcomponent build() {
      e.d.i_2.a(activity, LaunchActivity.class);
      return new LaunchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(LaunchActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class LaunchActivityComponentImpl
      implements
          LaunchActivitySubcomponent {
    private LaunchActivityComponentImpl(LaunchActivitySubcomponentBuilder builder) {
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }
  }

  private final class AuthorEndActivitySubcomponentBuilder
      extends
          AuthorEndActivitySubcomponent.Builder {
    private AuthorEndActivity activity;

    @Override
    public AuthorEndActivitySubcomponent build() {
      e.d.i_2.a(activity, AuthorEndActivity.class);
      return new AuthorEndActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEndActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for AuthorEndActivityViewModelFactory.
   */
  private final class AuthorEndActivityComponentImpl
      implements
          AuthorEndActivitySubcomponent {
    private AuthorEndActivity activity;

    private AuthorEndActivityComponentImpl(AuthorEndActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity, with a fresh factory call on every invocation.
     */
    private io.fennotor.presentation.authorend.AuthorEndViewModel viewModel() {
      return
          AuthorEndActivityViewModelFactory
          .provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private AuthorEndActivity injectAuthorEndActivity(AuthorEndActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .authorend
          .AuthorEndActivityMembersInjector
          .injectViewModel(instance, viewModel());
      return instance;
    }

    @Override
    public void inject(AuthorEndActivity activity) {
      injectAuthorEndActivity(activity);
    }
  }

  private final class AuthorEditingActivitySubcomponentBuilder
      extends
          AuthorEditingActivitySubcomponent.Builder {
    private AuthorEditingActivity activity;

    @Override
    public AuthorEditingActivitySubcomponent build() {
      e.d.i_2.a(activity, AuthorEditingActivity.class);
      return new AuthorEditingActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(AuthorEditingActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity. The view model comes from AuthorEditingFragmentViewModelFactory
   * even though the target is an activity.
   */
  private final class AuthorEditingActivityComponentImpl
      implements
          AuthorEditingActivitySubcomponent {
    private AuthorEditingActivity activity;

    private AuthorEditingActivityComponentImpl(AuthorEditingActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Despite its name, returns an AuthorEditingViewModel. It is built from the seeded activity
     * and the shared ViewModelFactory.
     */
    private io.fennotor.presentation.authorediting.AuthorEditingViewModel createPresenter() {
      return
          AuthorEditingFragmentViewModelFactory
          .provideViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the view model and then the PushData event channel from the
     * application-level provider.
     */
    private AuthorEditingActivity injectAuthorEditingActivity(AuthorEditingActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .authorediting
          .AuthorEditingActivityMembersInjector
          .injectViewModel(instance, createPresenter());
      io
          .fennotor
          .presentation
          .authorediting
          .AuthorEditingActivityMembersInjector
          .injectPushData(instance, pushDataProvider.get());
      return instance;
    }

    @Override
    public void inject(AuthorEditingActivity activity) {
      injectAuthorEditingActivity(activity);
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends SearchActivitySubcomponent.Builder {
    private SearchActivity activity;

    @Override
    public SearchActivitySubcomponent build() {
      e.d.i_2.a(activity, SearchActivity.class);
      return new SearchActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SearchActivityComponentImpl
      implements
          SearchActivitySubcomponent {
    private SearchActivityComponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  private final class EmailActivitySubcomponentBuilder
      extends EmailActivitySubcomponent.Builder {
    private EmailActivity activity;

    @Override
    public EmailActivitySubcomponent build() {
      e.d.i_2.a(activity, EmailActivity.class);
      return new EmailActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(EmailActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class EmailActivityComponentImpl
      implements
          EmailActivitySubcomponent {
    private EmailActivityComponentImpl(EmailActivitySubcomponentBuilder builder) {
    }

    private EmailActivity injectEmailActivity(EmailActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(EmailActivity activity) {
      injectEmailActivity(activity);
    }
  }

  private final class FeedViewActivitySubcomponentBuilder
      extends FeedViewActivitySubcomponent.Builder {
    private FeedViewActivity activity;

    @Override
    public FeedViewActivitySubcomponent build() {
      e.d.i_2.a(activity, FeedViewActivity.class);
      return new FeedViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(FeedViewActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for ActivityViewModelFactory.
   */
  private final class FeedViewActivityComponentImpl
      implements
          FeedViewActivitySubcomponent {
    private FeedViewActivity activity;

    private FeedViewActivityComponentImpl(FeedViewActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.feedview.FeedViewModel viewModel() {
      return
          ActivityViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * Sets the already built FeedViewModel and also the ViewModelFactory itself, so the activity
     * holds both.
     */
    private FeedViewActivity injectFeedViewActivity(FeedViewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .feedview
          .FeedViewActivity_MembersInjector
          .injectViewModel(instance, viewModel());
      // Takes a separate get() from the one used inside viewModel().
      io
          .fennotor
          .presentation
          .feedview
          .FeedViewActivity_MembersInjector
          .injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedViewActivity activity) {
      injectFeedViewActivity(activity);
    }
  }

  private final class TalkActivitySubcomponentBuilder
      extends TalkActivitySubcomponent.Builder {
    private TalkActivity activity;

    @Override
    public TalkActivitySubcomponent build() {
      e.d.i_2.a(activity, TalkActivity.class);
      return new TalkActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(TalkActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity. Both of its view-model helpers use it.
   */
  private final class TalkActivityComponentImpl
      implements
          TalkActivitySubcomponent {
    private TalkActivity activity;

    private TalkActivityComponentImpl(TalkActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Returns a TalkViewModel2 from TalkSelectProvider, using the same activity and
     * ViewModelFactory as viewModel().
     */
    private TalkViewModel2 presenter() {
      return
          TalkSelectProvider
          .provideTalkSelectViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * Returns a TalkViewModel3 from TalkViewModelProvider.
     */
    private TalkViewModel3 viewModel() {
      return
          TalkViewModelProvider.provideTalkViewModel(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the talk view model first, then the select view model, then the
     * viewer data store. Each helper call goes to its factory once per injection.
     */
    private TalkActivity injectTalkActivity(TalkActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      TalkActivityInjector.injectTalkViewModel(instance, viewModel());
      TalkActivityInjector.injectSelectViewModel(instance, presenter());
      TalkActivityInjector.injectViewerData(instance, viewerDataProvider.get());
      return instance;
    }

    @Override
    public void inject(TalkActivity activity) {
      injectTalkActivity(activity);
    }
  }

  private final class PreviewActivitySubcomponentBuilder
      extends PreviewActivitySubcomponent.Builder {
    private PreviewActivity activity;

    @Override
    public PreviewActivitySubcomponent build() {
      e.d.i_2.a(activity, PreviewActivity.class);
      return new PreviewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for PreviewViewModelFactory.
   */
  private final class PreviewActivityComponentImpl
      implements
          PreviewActivitySubcomponent {
    private PreviewActivity activity;

    private PreviewActivityComponentImpl(PreviewActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.preview.PreviewViewModel presenter() {
      return
          PreviewViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .preview
          .PreviewActivityMembersInjector
          .injectViewModel(instance, presenter());
      return instance;
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }
  }

  private final class HolicWebViewActivitySubcomponentBuilder
      extends
          HolicWebViewActivitySubcomponent.Builder {
    private HolicWebViewActivity activity;

    @Override
    public HolicWebViewActivitySubcomponent build() {
      e.d.i_2.a(activity, HolicWebViewActivity.class);
      return new HolicWebViewActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(HolicWebViewActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class HolicWebViewActivityComponentImpl
      implements
          HolicWebViewActivitySubcomponent {
    private HolicWebViewActivityComponentImpl(HolicWebViewActivitySubcomponentBuilder builder) {
    }

    private HolicWebViewActivity injectHolicWebViewActivity(HolicWebViewActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(HolicWebViewActivity activity) {
      injectHolicWebViewActivity(activity);
    }
  }

  private final class SettingsNicknameActivitySubcomponentBuilder
      extends
          SettingsNicknameActivitySubcomponent.Builder {
    private SettingsNicknameActivity activity;

    @Override
    public SettingsNicknameActivitySubcomponent build() {
      e.d.i_2.a(activity, SettingsNicknameActivity.class);
      return new SettingsNicknameActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsNicknameActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsNicknameActivityComponentImpl
      implements
          SettingsNicknameActivitySubcomponent {
    private SettingsNicknameActivityComponentImpl(
        SettingsNicknameActivitySubcomponentBuilder builder) {
    }

    private SettingsNicknameActivity injectSettingsNicknameActivity(
        SettingsNicknameActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsNicknameActivity activity) {
      injectSettingsNicknameActivity(activity);
    }
  }

  private final class SettingsInfoActivitySubcomponentBuilder
      extends
          SettingsInfoActivitySubcomponent.Builder {
    private SettingsInfoActivity activity;

    @Override
    public SettingsInfoActivitySubcomponent build() {
      e.d.i_2.a(activity, SettingsInfoActivity.class);
      return new SettingsInfoActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsInfoActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsInfoActivityComponentImpl
      implements
          SettingsInfoActivitySubcomponent {
    private SettingsInfoActivityComponentImpl(SettingsInfoActivitySubcomponentBuilder builder) {
    }

    private SettingsInfoActivity injectSettingsInfoActivity(SettingsInfoActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsInfoActivity activity) {
      injectSettingsInfoActivity(activity);
    }
  }

  private final class SettingsAccountActivitySubcomponentBuilder
      extends
          SettingsAccountActivitySubcomponent.Builder {
    private SettingsAccountActivity activity;

    @Override
    public SettingsAccountActivitySubcomponent build() {
      e.d.i_2.a(activity, SettingsAccountActivity.class);
      return new SettingsAccountActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsAccountActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsAccountActivityComponentImpl
      implements
          SettingsAccountActivitySubcomponent {
    private SettingsAccountActivityComponentImpl(
        SettingsAccountActivitySubcomponentBuilder builder) {
    }

    private SettingsAccountActivity injectSettingsAccountActivity(SettingsAccountActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsAccountActivity activity) {
      injectSettingsAccountActivity(activity);
    }
  }

  private final class SettingsActivitySubcomponentBuilder
      extends SettingsActivitySubcomponent.Builder {
    private SettingsActivity activity;

    @Override
    public SettingsActivitySubcomponent build() {
      e.d.i_2.a(activity, SettingsActivity.class);
      return new SettingsActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Holds no activity. Only the shared calls run.
   */
  private final class SettingsActivityComponentImpl
      implements
          SettingsActivitySubcomponent {
    private SettingsActivityComponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  private final class DetailActivitySubcomponentBuilder
      extends DetailActivitySubcomponent.Builder {
    private DetailActivity activity;

    @Override
    public DetailActivitySubcomponent build() {
      e.d.i_2.a(activity, DetailActivity.class);
      return new DetailActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for StoryDetailViewModelFactory.
   */
  private final class DetailActivityComponentImpl
      implements
          DetailActivitySubcomponent {
    private DetailActivity activity;

    private DetailActivityComponentImpl(DetailActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Built from the seeded activity. Each call asks the factory again.
     */
    private io.fennotor.presentation.detail.StoryDetailViewModel viewModel() {
      return
          StoryDetailViewModelFactory.provideViewModel(activity, viewModelFactoryProvider.get());
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .detail
          .StoryDetailActivityMembersInjector
          .injectViewModel(instance, viewModel());
      return instance;
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainActivitySubcomponent build() {
      e.d.i_2.a(activity, MainActivity.class);
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      e.d.i_2.b(instance);
      this.activity = instance;
    }
  }

  /**
   * Copies the seeded activity for MainPresenterFactory.
   */
  private final class MainActivityComponentImpl
      implements
          MainActivitySubcomponent {
    private MainActivity activity;

    private MainActivityComponentImpl(MainActivitySubcomponentBuilder builder) {
      this.activity = builder.activity;
    }

    /**
     * Returns a MainPresenter built by MainPresenterFactory from the shared ViewModelFactory. Each
     * call makes a new factory request.
     */
    private io.fennotor.presentation.main.MainPresenter presenter() {
      return
          MainPresenterFactory.providePresenter(activity, viewModelFactoryProvider.get());
    }

    /**
     * After the shared calls, sets the error handler, then the presenter, then the analytics
     * member from getHolicAmplitude(), in that order.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      e
          .c
          .l
          .c_2
          .c(instance, activityComponents());
      e.c.l.c_2.b(instance, getFragmentInjector());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectErrorHandler(instance, errorProvider2.get());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectPresenter(instance, presenter());
      io
          .fennotor
          .presentation
          .main
          .MainActivityMembersInjector
          .injectAmplitude(instance, getHolicAmplitude());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Static, unlike the activity builders, because it runs before any AppComponent exists and so
   * has no outer instance to reach.
   */
  private static final class AppComponentBuilder extends AppComponent2.Builder {
    private ContentResolverModule module;

    private HolicApp app;

    /**
     * The module is optional. When none was set, a default ContentResolverModule is created here,
     * so callers only have to seed the app.
     */
    @Override
    public AppComponent2 build() {
      // Checked before the app, so the default is in place even when the app was never seeded.
      if (module == null) {
        this.module = new ContentResolverModule();
      }
      e.d.i_2.a(app, HolicApp.class);
      return new AppComponent(this);
    }

    /**
     * A second call replaces the stored app. Only the last seeded instance reaches the component.
     */
    @Override
    public void seedInstance(HolicApp instance) {
      e.d.i_2.b(instance);
      this.app = instance;
    }
  }
}
