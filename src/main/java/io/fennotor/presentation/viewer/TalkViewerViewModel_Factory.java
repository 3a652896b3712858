/*
 * Builds TalkViewerViewModel instances for dependency injection. It keeps one provider per
 * dependency, and on each get() creates a new view model from the Application, then has
 * TalkViewerViewModel_MembersInjector set the talk, story, author and comment repositories, the
 * ChatLog loader and the push event stream. Only after all of these are set does it run the
 * post-construct hook.
 */
package io.fennotor.presentation.viewer;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.talk.TalkRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.util.ChatLog;

public final class TalkViewerViewModel_Factory implements d_2<TalkViewerViewModel> {
  /**
   * Providers are kept rather than values, so each dependency is fetched again every time get()
   * builds a model.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TalkRepository> talkRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ChatLog> loaderProvider;

  private final Provider<EventLiveData<PushData>> pushEventsProvider;

  public TalkViewerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<ChatLog> loaderProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    this.applicationProvider = applicationProvider;
    this.talkRepositoryProvider = talkRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.loaderProvider = loaderProvider;
    this.pushEventsProvider = pushEventsProvider;
  }

  @Override
  public TalkViewerViewModel get() {
    // Every call builds a separate view model; no instance is cached here.
    return newInstance(applicationProvider, talkRepositoryProvider, storyRepositoryProvider, authorRepositoryProvider, commentRepositoryProvider, loaderProvider, pushEventsProvider);
  }

  /**
   * Only wraps the seven providers in a new factory; nothing is fetched from them until get().
   */
  public static TalkViewerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<ChatLog> loaderProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    return new TalkViewerViewModel_Factory(applicationProvider, talkRepositoryProvider, storyRepositoryProvider, authorRepositoryProvider, commentRepositoryProvider, loaderProvider, pushEventsProvider);
  }

  public static TalkViewerViewModel newInstance(Provider<Application> applicationProvider,
      Provider<TalkRepository> talkRepositoryProvider, Provider<StoryRepository> storyRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider, Provider<ChatLog> loaderProvider,
      Provider<EventLiveData<PushData>> pushEventsProvider) {
    // The constructor takes only the Application. The repositories, loader and push events are set
    // afterwards, so the constructor must not use them.
    TalkViewerViewModel instance = new TalkViewerViewModel(applicationProvider.get());
    TalkViewerViewModel_MembersInjector.injectTalkRepository(instance, talkRepositoryProvider.get());
    TalkViewerViewModel_MembersInjector.injectStoryRepository(instance, storyRepositoryProvider.get());
    TalkViewerViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    TalkViewerViewModel_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider.get());
    TalkViewerViewModel_MembersInjector.injectLoader(instance, loaderProvider.get());
    TalkViewerViewModel_MembersInjector.injectPushEvents(instance, pushEventsProvider.get());
    // onInjected runs last, after every field has been set.
    TalkViewerViewModel_MembersInjector.invokePostConstruct(instance);
    return instance;
  }
}
