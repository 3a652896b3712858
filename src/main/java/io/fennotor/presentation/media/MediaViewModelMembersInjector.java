/*
 * Static setters that assign StoryMediaViewModel's dependency fields directly, plus
 * callInitialize, which runs prepare. MediaViewModelFactory calls every setter before
 * callInitialize. Nothing is null-checked, and several method names differ from the field they
 * write.
 */
package io.fennotor.presentation.media;

import dagger.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.web.ApiService;

public final class MediaViewModelMembersInjector {
  public static void injectAuthorRepository(StoryMediaViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectCommentRepository(StoryMediaViewModel instance,
      CommentRepository commentRepository) {
    instance.commentRepository = commentRepository;
  }

  public static void injectFollowRepository(StoryMediaViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectUserRepository(StoryMediaViewModel instance, LoginPrefs loginPrefs) {
    // Despite the method name, a LoginPrefs is stored in the field loginPrefs.
    instance.loginPrefs = loginPrefs;
  }

  public static void injectMyStoryRepository(StoryMediaViewModel instance,
      MyStoryRepository myStoryRepository) {
    instance.myStoryRepository = myStoryRepository;
  }

  public static void callInitialize(StoryMediaViewModel instance) {
    // Runs prepare, not a method named initialize. It must come after all inject calls so that
    // prepare can use the repositories.
    instance.prepare();
  }

  public static void injectPunishRepository(StoryMediaViewModel instance,
      PunishRepository punishRepository) {
    instance.punishRepository = punishRepository;
  }

  public static void injectStatRepository(StoryMediaViewModel instance,
      StatRepository statRepository) {
    instance.statRepository = statRepository;
  }

  public static void injectMediaRepository(StoryMediaViewModel instance,
      StoryMediaRepository storyMediaRepository) {
    // The value is stored in the field storyMediaRepository.
    instance.storyMediaRepository = storyMediaRepository;
  }

  public static void injectStoryRepository(StoryMediaViewModel instance,
      StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectWebRepository(StoryMediaViewModel instance, ApiService webRepository) {
    instance.webRepository = webRepository;
  }
}
