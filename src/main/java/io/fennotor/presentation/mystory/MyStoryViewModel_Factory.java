package io.fennotor.presentation.mystory;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.AppStateManager;

/**
 * Builds MyStoryViewModel from ten providers. get() creates a new instance on every call rather
 * than reusing one.
 */
public final class MyStoryViewModel_Factory implements d_2<MyStoryViewModel> {
  private final a_2<Application> applicationProvider;
  private final a_2<PunishmentRepository> userRepoProvider;
  private final a_2<AuthorRepository> authorRepoProvider;
  private final a_2<MyStoryRepository> myStoryRepoProvider;
  private final a_2<MomentRepository> momentRepoProvider;
  private final a_2<AppRepository> bannerRepoProvider;
  private final a_2<ApiService> webRepoProvider;
  private final a_2<AppStateManager> presenterProvider;
  private final a_2<UserRepository> userProvider;
  private final a_2<LoginPrefs> userPrefsProvider;

  public MyStoryViewModel_Factory(
      a_2<Application> applicationProvider,
      a_2<PunishmentRepository> userRepoProvider,
      a_2<AuthorRepository> authorRepoProvider,
      a_2<MyStoryRepository> myStoryRepoProvider,
      a_2<MomentRepository> momentRepoProvider,
      a_2<AppRepository> bannerRepoProvider,
      a_2<ApiService> webRepoProvider,
      a_2<AppStateManager> presenterProvider,
      a_2<UserRepository> userProvider,
      a_2<LoginPrefs> userPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepoProvider = userRepoProvider;
    this.authorRepoProvider = authorRepoProvider;
    this.myStoryRepoProvider = myStoryRepoProvider;
    this.momentRepoProvider = momentRepoProvider;
    this.bannerRepoProvider = bannerRepoProvider;
    this.webRepoProvider = webRepoProvider;
    this.presenterProvider = presenterProvider;
    this.userProvider = userProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public MyStoryViewModel get() {
    return newInstance(applicationProvider, userRepoProvider, authorRepoProvider, myStoryRepoProvider, momentRepoProvider, bannerRepoProvider, webRepoProvider, presenterProvider, userProvider, userPrefsProvider);
  }

  /**
   * Keeps the providers as given. Nothing is resolved until get() is called.
   */
  public static MyStoryViewModel_Factory create(a_2<Application> applicationProvider, a_2<PunishmentRepository> userRepoProvider, a_2<AuthorRepository> authorRepoProvider, a_2<MyStoryRepository> myStoryRepoProvider, a_2<MomentRepository> momentRepoProvider, a_2<AppRepository> bannerRepoProvider, a_2<ApiService> webRepoProvider, a_2<AppStateManager> presenterProvider, a_2<UserRepository> userProvider, a_2<LoginPrefs> userPrefsProvider) {
    return new MyStoryViewModel_Factory(applicationProvider, userRepoProvider, authorRepoProvider, myStoryRepoProvider, momentRepoProvider, bannerRepoProvider, webRepoProvider, presenterProvider, userProvider, userPrefsProvider);
  }

  /**
   * Each provider is asked once per instance, and its value is written into the matching field.
   */
  public static MyStoryViewModel newInstance(a_2<Application> applicationProvider, a_2<PunishmentRepository> userRepoProvider, a_2<AuthorRepository> authorRepoProvider, a_2<MyStoryRepository> myStoryRepoProvider, a_2<MomentRepository> momentRepoProvider, a_2<AppRepository> bannerRepoProvider, a_2<ApiService> webRepoProvider, a_2<AppStateManager> presenterProvider, a_2<UserRepository> userProvider, a_2<LoginPrefs> userPrefsProvider) {
    MyStoryViewModel instance = new MyStoryViewModel(applicationProvider.get());
    MyStoryViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectAuthorRepo(instance, authorRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectMyStoryRepo(instance, myStoryRepoProvider.get());
    // injectMoment fills momentRepo. userProvider feeds injectUser, which fills currentUser.
    MyStoryViewModel_MembersInjector.injectMoment(instance, momentRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectBannerRepo(instance, bannerRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectWebRepo(instance, webRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MyStoryViewModel_MembersInjector.injectUser(instance, userProvider.get());
    MyStoryViewModel_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    // Must stay last, because setupStreams reads authorRepo, currentUser, myStoryRepo, momentRepo
    // and userPrefs. If streams started before those injections, those fields would still be null.
    MyStoryViewModel_MembersInjector.injectStreams(instance);
    return instance;
  }
}
