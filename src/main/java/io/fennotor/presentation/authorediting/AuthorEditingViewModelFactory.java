/*
 * Builds AuthorEditingViewModel instances from four injected Providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. Each get() calls newInstance,
 * which resolves every provider once and returns a fresh view model. Construction happens in two
 * steps: the Application goes to the view model's constructor, and then the author repository,
 * upload repository and push-event stream are written into its fields through
 * AuthorEditingViewModelMembersInjector.
 */
package io.fennotor.presentation.authorediting;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class AuthorEditingViewModelFactory implements d_2<AuthorEditingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  public AuthorEditingViewModelFactory(Provider<Application> applicationProvider,
                                       Provider<AuthorRepository> authorRepositoryProvider,
                                       Provider<UploadRepository> uploadRepositoryProvider,
                                       Provider<EventLiveData<PushData>> pushDataProvider) {
    this.applicationProvider = applicationProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
  }

  @Override
  public AuthorEditingViewModel get() {
    // The providers themselves are passed rather than resolved values, so each get() asks every
    // provider again. Two calls yield two view models, each holding whatever the providers return
    // at that moment.
    return newInstance(applicationProvider, authorRepositoryProvider, uploadRepositoryProvider, pushDataProvider);
  }

  public static AuthorEditingViewModelFactory create(Provider<Application> applicationProvider,
                                                     Provider<AuthorRepository> authorRepositoryProvider,
                                                     Provider<UploadRepository> uploadRepositoryProvider,
                                                     Provider<EventLiveData<PushData>> pushDataProvider) {
    return new AuthorEditingViewModelFactory(applicationProvider, authorRepositoryProvider, uploadRepositoryProvider, pushDataProvider);
  }

  public static AuthorEditingViewModel newInstance(Provider<Application> applicationProvider,
                                                   Provider<AuthorRepository> authorRepositoryProvider,
                                                   Provider<UploadRepository> uploadRepositoryProvider,
                                                   Provider<EventLiveData<PushData>> pushDataProvider) {
    // Only the Application is available inside the view model's constructor. The three injected
    // fields are still null there and are set by the lines that follow.
    AuthorEditingViewModel instance = new AuthorEditingViewModel(applicationProvider.get());
    AuthorEditingViewModelMembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    AuthorEditingViewModelMembersInjector.injectUploader(instance, uploadRepositoryProvider.get());
    AuthorEditingViewModelMembersInjector.injectPushData(instance, pushDataProvider.get());
    return instance;
  }
}
