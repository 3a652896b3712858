/*
 * Static setters that each write one dependency into a package-visible MyStoryViewModel field,
 * plus injectStreams, which calls setupStreams. The factory's newInstance calls every setter first
 * and injectStreams last, because setupStreams reads those fields at once.
 */
package io.fennotor.presentation.mystory;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.AppStateManager;

public final class MyStoryViewModel_MembersInjector implements b_2<MyStoryViewModel> {
  /**
   * The PunishmentRepository is stored as userRepo.
   */
  public static void injectUserRepo(MyStoryViewModel instance, PunishmentRepository userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectAuthorRepo(MyStoryViewModel instance, AuthorRepository authorRepo) {
    instance.authorRepo = authorRepo;
  }

  public static void injectMyStoryRepo(MyStoryViewModel instance, MyStoryRepository myStoryRepo) {
    instance.myStoryRepo = myStoryRepo;
  }

  /**
   * Fills momentRepo, which setupStreams queries with the user id from userPrefs.
   */
  public static void injectMoment(MyStoryViewModel instance, MomentRepository momentRepo) {
    instance.momentRepo = momentRepo;
  }

  /**
   * Fills bannerRepo, which loadStoryById calls for each author load.
   */
  public static void injectBannerRepo(MyStoryViewModel instance, AppRepository bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  public static void injectWebRepo(MyStoryViewModel instance, ApiService webRepo) {
    instance.webRepo = webRepo;
  }

  /**
   * Stores the AppStateManager in the presenter field.
   */
  public static void injectPresenter(MyStoryViewModel instance, AppStateManager presenter) {
    instance.presenter = presenter;
  }

  /**
   * Fills currentUser, whose id stream feeds both the profile and userIdSubject.
   */
  public static void injectUser(MyStoryViewModel instance, UserRepository currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectUserPrefs(MyStoryViewModel instance, LoginPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  /**
   * Each call adds another four subscriptions to the view model's disposables, so call it only
   * once per instance.
   */
  public static void injectStreams(MyStoryViewModel instance) {
    instance.setupStreams();
  }
}
