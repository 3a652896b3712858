package io.fennotor.presentation.comment;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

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
 * Builds a fresh CommentViewModel on every get(), pulling each dependency from its provider at
 * that moment.
 */
public final class CommentViewModel_Factory implements d_2<CommentViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<CommentRepository> commentRepositoryProvider;

  private final a_2<AuthorRepository> authorRepositoryProvider;

  private final a_2<StoryRepository> storyRepositoryProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<UserRepository> userManagerProvider;

  private final a_2<BlockRepository> blockManagerProvider;

  private final a_2<PunishRepository> punishManagerProvider;

  private final a_2<EventLiveData<PushData>> pushDataEventsProvider;

  public CommentViewModel_Factory(a_2<Application> applicationProvider,
      a_2<CommentRepository> commentRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<UserRepository> userManagerProvider,
      a_2<BlockRepository> blockManagerProvider,
      a_2<PunishRepository> punishManagerProvider,
      a_2<EventLiveData<PushData>> pushDataEventsProvider) {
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

  public static CommentViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<CommentRepository> commentRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<UserRepository> userManagerProvider,
      a_2<BlockRepository> blockManagerProvider,
      a_2<PunishRepository> punishManagerProvider,
      a_2<EventLiveData<PushData>> pushDataEventsProvider) {
    return new CommentViewModel_Factory(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, searchRepositoryProvider, userManagerProvider, blockManagerProvider, punishManagerProvider, pushDataEventsProvider);
  }

  public static CommentViewModel provideInstance(a_2<Application> applicationProvider,
      a_2<CommentRepository> commentRepositoryProvider,
      a_2<AuthorRepository> authorRepositoryProvider,
      a_2<StoryRepository> storyRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<UserRepository> userManagerProvider,
      a_2<BlockRepository> blockManagerProvider,
      a_2<PunishRepository> punishManagerProvider,
      a_2<EventLiveData<PushData>> pushDataEventsProvider) {
    // AndroidViewModel needs the Application in its constructor. Everything else is injected into
    // fields afterwards, so the constructor must not touch the repositories.
    CommentViewModel instance = new CommentViewModel(applicationProvider.get());
    CommentPresenterInjector.injectCommentStore(instance, commentRepositoryProvider.get());
    CommentPresenterInjector.injectProfileStore(instance, authorRepositoryProvider.get());
    CommentPresenterInjector.injectStoryStore(instance, storyRepositoryProvider.get());
    CommentPresenterInjector.injectSearchStore(instance, searchRepositoryProvider.get());
    CommentPresenterInjector.injectUserStore(instance, userManagerProvider.get());
    CommentPresenterInjector.injectBlockStore(instance, blockManagerProvider.get());
    CommentPresenterInjector.injectPunishStore(instance, punishManagerProvider.get());
    CommentPresenterInjector.injectPushStream(instance, pushDataEventsProvider.get());
    // Runs last, after every store and the push stream are set, so it can rely on all injected
    // fields.
    CommentPresenterInjector.injectInitializer(instance);
    return instance;
  }

  @Override
  public CommentViewModel get() {
    // No instance is cached here. Each call constructs a new view model.
    return provideInstance(applicationProvider, commentRepositoryProvider, authorRepositoryProvider, storyRepositoryProvider, searchRepositoryProvider, userManagerProvider, blockManagerProvider, punishManagerProvider, pushDataEventsProvider);
  }
}
