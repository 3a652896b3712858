/*
 * Builds CommentViewModel instances from javax.inject Providers: the constructor only stores the
 * nine providers, and each get() call goes through provideInstance, which asks every provider for
 * a value and creates a new view model. Only the Application is used for construction; the
 * repositories and the push event stream are passed afterwards through CommentPresenterInjector,
 * in a fixed order that ends with injectInitializer.
 */
package io.fennotor.presentation.comment;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Holds providers rather than values, so no dependency is resolved until get() is called.
 */
public final class CommentViewModel_Factory implements d_2<CommentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserRepository> userManagerProvider;

  private final Provider<BlockRepository> blockManagerProvider;

  private final Provider<PunishRepository> punishManagerProvider;

  private final Provider<EventLiveData<PushData>> pushDataEventsProvider;

  /**
   * Stores the providers without calling them; create passes its arguments straight through to
   * this constructor.
   */
  public CommentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userManagerProvider,
      Provider<BlockRepository> blockManagerProvider,
      Provider<PunishRepository> punishManagerProvider,
      Provider<EventLiveData<PushData>> pushDataEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.blockManagerProvider = blockManagerProvider;
    this.punishManagerProvider = punishManagerProvider;
    this.pushDataEventsProvider = pushDataEventsProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same nine
   * providers.
   */
  public static CommentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userManagerProvider,
      Provider<BlockRepository> blockManagerProvider,
      Provider<PunishRepository> punishManagerProvider,
      Provider<EventLiveData<PushData>> pushDataEventsProvider) {
    return new CommentViewModel_Factory(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, searchRepositoryProvider, userManagerProvider, blockManagerProvider, punishManagerProvider, pushDataEventsProvider);
  }

  /**
   * Each call returns a new view model, and each provider is asked once per call, in parameter
   * order.
   */
  public static CommentViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserRepository> userManagerProvider,
      Provider<BlockRepository> blockManagerProvider,
      Provider<PunishRepository> punishManagerProvider,
      Provider<EventLiveData<PushData>> pushDataEventsProvider) {
    // Only the Application goes through the constructor, so the view model's dependency fields
    // stay unset until the calls that follow.
    CommentViewModel instance = new CommentViewModel(applicationProvider.get());
    // Each of these calls passes one provider's value to the new instance, in the same order as
    // the parameters.
    CommentPresenterInjector.injectCommentStore(instance, commentRepositoryProvider.get());
    CommentPresenterInjector.injectProfileStore(instance, authorRepositoryProvider.get());
    CommentPresenterInjector.injectStoryStore(instance, storyRepositoryProvider.get());
    CommentPresenterInjector.injectSearchStore(instance, searchRepositoryProvider.get());
    CommentPresenterInjector.injectUserStore(instance, userManagerProvider.get());
    CommentPresenterInjector.injectBlockStore(instance, blockManagerProvider.get());
    CommentPresenterInjector.injectPunishStore(instance, punishManagerProvider.get());
    CommentPresenterInjector.injectPushStream(instance, pushDataEventsProvider.get());
    // Runs last, after all eight dependency calls above, and receives only the instance.
    CommentPresenterInjector.injectInitializer(instance);
    return instance;
  }

  @Override
  public CommentViewModel get() {
    // Builds a new CommentViewModel on every call; the factory keeps no instance of its own.
    return provideInstance(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, searchRepositoryProvider, userManagerProvider, blockManagerProvider, punishManagerProvider, pushDataEventsProvider);
  }
}
