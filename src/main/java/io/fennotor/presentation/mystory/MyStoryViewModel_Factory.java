/*
 * Builds MyStoryViewModel instances from ten providers. The constructor or create stores the
 * providers, and each get passes them to newInstance. newInstance reads every provider once,
 * constructs the view model with the Application, assigns nine dependencies through
 * MyStoryViewModel_MembersInjector and starts the streams last. The order matters because
 * setupStreams dereferences authorRepo, currentUser, myStoryRepo, momentRepo and userPrefs
 * immediately, and bannerRepo later inside the load lambdas.
 */
package io.fennotor.presentation.mystory;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.AppStateManager;

public final class MyStoryViewModel_Factory implements d_2<MyStoryViewModel> {
  /**
   * Providers are kept for the factory's lifetime and called again on every get. Whether two view
   * models share a dependency is therefore up to each provider.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<PunishmentRepository> userRepoProvider;
  private final Provider<AuthorRepository> authorRepoProvider;
  private final Provider<MyStoryRepository> myStoryRepoProvider;
  private final Provider<MomentRepository> momentRepoProvider;
  private final Provider<AppRepository> bannerRepoProvider;
  private final Provider<ApiService> webRepoProvider;
  private final Provider<AppStateManager> presenterProvider;
  private final Provider<UserRepository> userProvider;
  private final Provider<LoginPrefs> userPrefsProvider;

  /**
   * Stores the providers without calling or checking them; nothing is resolved until get.
   */
  public MyStoryViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepoProvider,
      Provider<AuthorRepository> authorRepoProvider,
      Provider<MyStoryRepository> myStoryRepoProvider,
      Provider<MomentRepository> momentRepoProvider,
      Provider<AppRepository> bannerRepoProvider,
      Provider<ApiService> webRepoProvider,
      Provider<AppStateManager> presenterProvider,
      Provider<UserRepository> userProvider,
      Provider<LoginPrefs> userPrefsProvider) {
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

  /**
   * Returns a new view model on every call; the factory keeps no instance.
   */
  @Override
  public MyStoryViewModel get() {
    return newInstance(applicationProvider, userRepoProvider, authorRepoProvider, myStoryRepoProvider, momentRepoProvider, bannerRepoProvider, webRepoProvider, presenterProvider, userProvider, userPrefsProvider);
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MyStoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<PunishmentRepository> userRepoProvider, Provider<AuthorRepository> authorRepoProvider, Provider<MyStoryRepository> myStoryRepoProvider, Provider<MomentRepository> momentRepoProvider, Provider<AppRepository> bannerRepoProvider, Provider<ApiService> webRepoProvider, Provider<AppStateManager> presenterProvider, Provider<UserRepository> userProvider, Provider<LoginPrefs> userPrefsProvider) {
    return new MyStoryViewModel_Factory(applicationProvider, userRepoProvider, authorRepoProvider, myStoryRepoProvider, momentRepoProvider, bannerRepoProvider, webRepoProvider, presenterProvider, userProvider, userPrefsProvider);
  }

  /**
   * Usable without a factory instance. It reads each of the ten providers once per call, so ten
   * get calls go out for every view model.
   */
  public static MyStoryViewModel newInstance(Provider<Application> applicationProvider, Provider<PunishmentRepository> userRepoProvider, Provider<AuthorRepository> authorRepoProvider, Provider<MyStoryRepository> myStoryRepoProvider, Provider<MomentRepository> momentRepoProvider, Provider<AppRepository> bannerRepoProvider, Provider<ApiService> webRepoProvider, Provider<AppStateManager> presenterProvider, Provider<UserRepository> userProvider, Provider<LoginPrefs> userPrefsProvider) {
    // The Application is read first because the constructor needs it. Every repository field is
    // still null while the constructor runs and is filled only by the setter calls below.
    MyStoryViewModel instance = new MyStoryViewModel(applicationProvider.get());
    MyStoryViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectAuthorRepo(instance, authorRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectMyStoryRepo(instance, myStoryRepoProvider.get());
    // Fills momentRepo, whose moment authors are merged into the profile.
    MyStoryViewModel_MembersInjector.injectMoment(instance, momentRepoProvider.get());
    // This AppRepository becomes bannerRepo, the source of loadMy.
    MyStoryViewModel_MembersInjector.injectBannerRepo(instance, bannerRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectWebRepo(instance, webRepoProvider.get());
    MyStoryViewModel_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // UserRepository goes into the currentUser field, whose id stream setupStreams uses twice.
    MyStoryViewModel_MembersInjector.injectUser(instance, userProvider.get());
    MyStoryViewModel_MembersInjector.injectUserPrefs(instance, userPrefsProvider.get());
    // Must stay last. setupStreams calls userPrefs.userId() at once and subscribes to streams from
    // authorRepo, currentUser, myStoryRepo and momentRepo, so running it earlier would throw
    // NullPointerException on an unset field.
    MyStoryViewModel_MembersInjector.injectStreams(instance);
    return instance;
  }
}
