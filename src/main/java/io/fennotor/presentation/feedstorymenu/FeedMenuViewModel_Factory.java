/*
 * Builds fully wired FeedMenuViewModel instances from eight providers. get passes the stored
 * providers to provideInstance, which constructs the ViewModel with the Application and then
 * injects the seven remaining dependencies through FeedMenuViewModel_MembersInjector. Each get
 * makes a new instance and calls every provider's get once, so provider scoping decides whether
 * repositories are shared. create is a static form of the constructor, and newFeedMenuViewModel
 * skips injection.
 */
package io.fennotor.presentation.feedstorymenu;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;

public final class FeedMenuViewModel_Factory implements d_2<FeedMenuViewModel> {
  /**
   * The providers are kept unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MyStoryRepository> myStoryProvider;

  private final Provider<ApiService> webApiProvider;

  private final Provider<StatRepository> statProvider;

  private final Provider<FeedStoryRepository> feedStoryProvider;

  private final Provider<StoryRepository> storyProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<ErrorHandler> errorProvider;

  /**
   * The parameter order is the same in the constructor, create and provideInstance. Each provider
   * type is distinct, so a swapped pair fails to compile.
   */
  public FeedMenuViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryProvider, Provider<ApiService> webApiProvider,
      Provider<StatRepository> statProvider, Provider<FeedStoryRepository> feedStoryProvider,
      Provider<StoryRepository> storyProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler> errorProvider) {
    this.applicationProvider = applicationProvider;
    this.myStoryProvider = myStoryProvider;
    this.webApiProvider = webApiProvider;
    this.statProvider = statProvider;
    this.feedStoryProvider = feedStoryProvider;
    this.storyProvider = storyProvider;
    this.authorProvider = authorProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public FeedMenuViewModel get() {
    return provideInstance(applicationProvider, myStoryProvider, webApiProvider, statProvider, feedStoryProvider, storyProvider, authorProvider, errorProvider);
  }

  public static FeedMenuViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryProvider, Provider<ApiService> webApiProvider,
      Provider<StatRepository> statProvider, Provider<FeedStoryRepository> feedStoryProvider,
      Provider<StoryRepository> storyProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler> errorProvider) {
    // Does the same as the constructor: it stores the providers and resolves none of them.
    return new FeedMenuViewModel_Factory(applicationProvider, myStoryProvider, webApiProvider, statProvider, feedStoryProvider, storyProvider, authorProvider, errorProvider);
  }

  /**
   * Leaves every injected field null, so the caller must inject them before any action method
   * runs.
   */
  public static FeedMenuViewModel newFeedMenuViewModel(Application application) {
    return new FeedMenuViewModel(application);
  }

  public static FeedMenuViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<MyStoryRepository> myStoryProvider, Provider<ApiService> webApiProvider,
      Provider<StatRepository> statProvider, Provider<FeedStoryRepository> feedStoryProvider,
      Provider<StoryRepository> storyProvider, Provider<AuthorRepository> authorProvider,
      Provider<ErrorHandler> errorProvider) {
        // The constructor takes only the Application, so the fields are assigned after it returns
        // and are null during construction.
        FeedMenuViewModel instance = new FeedMenuViewModel(applicationProvider.get());

        // The order of these calls has no effect, since each sets a separate field and none reads
        // another.
        FeedMenuViewModel_MembersInjector.injectMyStoryRepository(instance, myStoryProvider.get());
        FeedMenuViewModel_MembersInjector.injectWebApi(instance, webApiProvider.get());
        FeedMenuViewModel_MembersInjector.injectStatRepository(instance, statProvider.get());
        FeedMenuViewModel_MembersInjector.injectFeedStoryRepository(instance, feedStoryProvider.get());
        FeedMenuViewModel_MembersInjector.injectStoryRepository(instance, storyProvider.get());
        FeedMenuViewModel_MembersInjector.injectAuthorRepository(instance, authorProvider.get());
        FeedMenuViewModel_MembersInjector.injectErrorHandler(instance, errorProvider.get());
        return instance;
  }
}
