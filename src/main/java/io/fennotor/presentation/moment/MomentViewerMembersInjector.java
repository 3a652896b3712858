/*
 * Static setters that each write one dependency into a MomentViewModel3, plus injectInit, which
 * calls loadCurrentUser. Some setter names differ from the fields they write:
 * injectMomentRepository sets momentAuthorRepository, injectMomentDataSource sets
 * momentRepository, and injectUserRepository sets loginPrefs.
 */
package io.fennotor.presentation.moment;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentRepository2;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.LoginPrefs;

/**
 * Fills the fields of MomentViewModel3 (the moment list of one author) for
 * MomentPresenterFactory2, then starts it: injectInit reads the signed-in user and author.
 */
public final class MomentViewerMembersInjector {
  /**
   * The private constructor leaves only the static methods to use.
   */
  private MomentViewerMembersInjector() {
  }

  public static void injectMomentRepository(MomentViewModel3 instance, MomentRepository momentRepository) {
    instance.momentAuthorRepository = momentRepository;
  }

  public static void injectMomentDataSource(MomentViewModel3 instance, MomentRepository2 momentDataSource) {
    instance.momentRepository = momentDataSource;
  }

  public static void injectAuthorDataSource(MomentViewModel3 instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectPunishRepository(MomentViewModel3 instance, PunishRepository punishRepository) {
    instance.punishRepository = punishRepository;
  }

  public static void injectFollowRepository(MomentViewModel3 instance, FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectStoryRepository(MomentViewModel3 instance, StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectUserRepository(MomentViewModel3 instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  /**
   * Meant to run after the setters; it is the only method here that does more than store a
   * reference.
   */
  public static void injectInit(MomentViewModel3 instance) {
    instance.loadCurrentUser();
  }
}
