/*
 * Builds ReadStoryViewModel instances from five providers: get pulls a fresh value from each and
 * passes them to provideInstance. provideInstance constructs the view model with the Application
 * and then fills its injected fields. newInstance builds one without any of those fields.
 */
package io.fennotor.presentation.readstory;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.feed.FeedViewModelInjector;

public final class ReadStoryViewModel_Factory implements Factory<ReadStoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeedStoryRepository> feedRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the push event stream that ReadStoryFragment observes through getPushData.
   */
  private final Provider<EventLiveData<PushData>> pushProvider;

  public ReadStoryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventLiveData<PushData>> pushProvider) {
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public ReadStoryViewModel get() {
    // Each call builds a separate instance; any sharing comes from the ViewModelProviders scope in
    // ReadStoryViewModelProvider.
    return provideInstance(applicationProvider, feedRepositoryProvider, authorRepositoryProvider, errorHandlerProvider, pushProvider);
  }

  public static ReadStoryViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventLiveData<PushData>> pushProvider) {
    ReadStoryViewModel instance = new ReadStoryViewModel(applicationProvider.get());
    // Fixed order: the three feed dependencies go through FeedViewModelInjector, then
    // injectDefaults runs, and the push stream is set last by this class's own injector. The
    // instance is returned only after all of these have run.
    FeedViewModelInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    FeedViewModelInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    FeedViewModelInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedViewModelInjector.injectDefaults(instance);
    ReadStoryViewModel_MembersInjector.injectPushEvents(instance, pushProvider.get());
    return instance;
  }

  public static ReadStoryViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedStoryRepository> feedRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventLiveData<PushData>> pushProvider) {
    return new ReadStoryViewModel_Factory(applicationProvider, feedRepositoryProvider, authorRepositoryProvider, errorHandlerProvider, pushProvider);
  }

  /**
   * Runs none of the injectors, so pushEvents stays null and getPushData returns null until it is
   * assigned elsewhere.
   */
  public static ReadStoryViewModel newInstance(Application application) {
    return new ReadStoryViewModel(application);
  }
}
