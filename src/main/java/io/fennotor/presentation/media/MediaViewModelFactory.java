/*
 * Builds StoryMediaViewModel instances for Dagger's Factory interface from eleven providers, which
 * are stored unresolved. Each get() call resolves every provider once and constructs a new view
 * model with the Application. It then sets the ten other dependencies through
 * MediaViewModelMembersInjector and finally calls prepare via callInitialize. No instance is
 * cached here; activity or fragment reuse comes from the ViewModel store that calls this factory.
 */
package io.fennotor.presentation.media;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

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

public final class MediaViewModelFactory implements Factory<StoryMediaViewModel> {
  private final Provider<Application> application;

  private final Provider<StoryMediaRepository> mediaRepository;

  private final Provider<StoryRepository> storyRepository;

  private final Provider<AuthorRepository> authorRepository;

  private final Provider<CommentRepository> commentRepository;

  private final Provider<FollowRepository> followRepository;

  /**
   * The ApiService is held under the name webRepository and injected into the field of that name.
   */
  private final Provider<ApiService> webRepository;

  private final Provider<StatRepository> statRepository;

  private final Provider<PunishRepository> punishRepository;

  private final Provider<MyStoryRepository> myStoryRepository;

  /**
   * The LoginPrefs provider is named userRepository, but its value goes into the view model's
   * loginPrefs field.
   */
  private final Provider<LoginPrefs> userRepository;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public MediaViewModelFactory(Provider<Application> application,
      Provider<StoryMediaRepository> mediaRepository, Provider<StoryRepository> storyRepository,
      Provider<AuthorRepository> authorRepository, Provider<CommentRepository> commentRepository,
      Provider<FollowRepository> followRepository, Provider<ApiService> webRepository,
      Provider<StatRepository> statRepository, Provider<PunishRepository> punishRepository,
      Provider<MyStoryRepository> myStoryRepository, Provider<LoginPrefs> userRepository) {
    this.application = application;
    this.mediaRepository = mediaRepository;
    this.storyRepository = storyRepository;
    this.authorRepository = authorRepository;
    this.commentRepository = commentRepository;
    this.followRepository = followRepository;
    this.webRepository = webRepository;
    this.statRepository = statRepository;
    this.punishRepository = punishRepository;
    this.myStoryRepository = myStoryRepository;
    this.userRepository = userRepository;
  }

  /**
   * Static entry point equivalent to the constructor, with no extra logic.
   */
  public static MediaViewModelFactory create(Provider<Application> application,
      Provider<StoryMediaRepository> mediaRepository, Provider<StoryRepository> storyRepository,
      Provider<AuthorRepository> authorRepository, Provider<CommentRepository> commentRepository,
      Provider<FollowRepository> followRepository, Provider<ApiService> webRepository,
      Provider<StatRepository> statRepository, Provider<PunishRepository> punishRepository,
      Provider<MyStoryRepository> myStoryRepository, Provider<LoginPrefs> userRepository) {
    return new MediaViewModelFactory(application, mediaRepository, storyRepository, authorRepository, commentRepository, followRepository, webRepository, statRepository, punishRepository, myStoryRepository, userRepository);
  }

  /**
   * Order matters here: construct, inject all ten fields, then prepare. Each provider is read
   * exactly once per instance.
   */
  public static StoryMediaViewModel createInstance(Provider<Application> application,
      Provider<StoryMediaRepository> mediaRepository, Provider<StoryRepository> storyRepository,
      Provider<AuthorRepository> authorRepository, Provider<CommentRepository> commentRepository,
      Provider<FollowRepository> followRepository, Provider<ApiService> webRepository,
      Provider<StatRepository> statRepository, Provider<PunishRepository> punishRepository,
      Provider<MyStoryRepository> myStoryRepository, Provider<LoginPrefs> userRepository) {
    // Only the Application goes through the constructor, so the repositories are still null while
    // the constructor body runs.
    StoryMediaViewModel instance = new StoryMediaViewModel(application.get());
    MediaViewModelMembersInjector.injectMediaRepository(instance, mediaRepository.get());
    MediaViewModelMembersInjector.injectStoryRepository(instance, storyRepository.get());
    MediaViewModelMembersInjector.injectAuthorRepository(instance, authorRepository.get());
    MediaViewModelMembersInjector.injectCommentRepository(instance, commentRepository.get());
    MediaViewModelMembersInjector.injectFollowRepository(instance, followRepository.get());
    MediaViewModelMembersInjector.injectWebRepository(instance, webRepository.get());
    MediaViewModelMembersInjector.injectStatRepository(instance, statRepository.get());
    MediaViewModelMembersInjector.injectPunishRepository(instance, punishRepository.get());
    MediaViewModelMembersInjector.injectMyStoryRepository(instance, myStoryRepository.get());
    // The LoginPrefs value lands in the field loginPrefs; see injectUserRepository.
    MediaViewModelMembersInjector.injectUserRepository(instance, userRepository.get());
    // Runs prepare after every field is set. Moving this earlier would let prepare see null
    // repositories.
    MediaViewModelMembersInjector.callInitialize(instance);
    return instance;
  }

  @Override
  public StoryMediaViewModel get() {
    // Each call builds a fresh view model from the stored providers.
    return createInstance(application, mediaRepository, storyRepository, authorRepository, commentRepository, followRepository, webRepository, statRepository, punishRepository, myStoryRepository, userRepository);
  }
}
