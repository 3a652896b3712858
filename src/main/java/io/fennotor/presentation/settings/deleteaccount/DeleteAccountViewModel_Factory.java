/*
 * Builds DeleteAccountViewModel instances from six javax.inject Providers: create and the
 * constructor only store them, get delegates to newInstance, and newInstance does the wiring. The
 * Application goes to the constructor, the other five objects are written into package-visible
 * fields through DeleteAccountViewModel_MembersInjector, and injectInit runs last. Each get asks
 * every provider again, so whether two ViewModels share a repository depends on how those
 * providers are scoped.
 */
package io.fennotor.presentation.settings.deleteaccount;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class DeleteAccountViewModel_Factory implements d_2<DeleteAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PunishmentRepository> userRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  /**
   * Supplies a NotificationHelper, which lands in the accountRepository field of
   * DeleteAccountViewModel.
   */
  private final Provider<NotificationHelper> accountRepositoryProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  private final Provider<AmplitudeTracker> deleteClientProvider;

  public DeleteAccountViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<NotificationHelper> accountRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<AmplitudeTracker> deleteClientProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pushDataProvider = pushDataProvider;
    this.deleteClientProvider = deleteClientProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Hands over the providers themselves, not resolved values, so each call resolves every
    // dependency afresh and returns a new instance.
    return newInstance(
        applicationProvider,
        userRepositoryProvider,
        authorRepositoryProvider,
        accountRepositoryProvider,
        pushDataProvider,
        deleteClientProvider);
  }

  /**
   * Keeps no cache; two calls give two independent factories holding the same providers.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<NotificationHelper> accountRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<AmplitudeTracker> deleteClientProvider) {
    return new DeleteAccountViewModel_Factory(
        applicationProvider,
        userRepositoryProvider,
        authorRepositoryProvider,
        accountRepositoryProvider,
        pushDataProvider,
        deleteClientProvider);
  }

  public static DeleteAccountViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<PunishmentRepository> userRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<NotificationHelper> accountRepositoryProvider,
      Provider<EventLiveData<PushData>> pushDataProvider,
      Provider<AmplitudeTracker> deleteClientProvider) {
    // The Application must be resolved first because DeleteAccountViewModel takes it in its
    // constructor; the other fields can only be set once the object exists.
    DeleteAccountViewModel instance =
        new DeleteAccountViewModel(applicationProvider.get());
    DeleteAccountViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    DeleteAccountViewModel_MembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    DeleteAccountViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    DeleteAccountViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    DeleteAccountViewModel_MembersInjector.injectDeleteClient(instance, deleteClientProvider.get());
    // Must stay after every field injection, so init never sees an unset field.
    DeleteAccountViewModel_MembersInjector.injectInit(instance);
    return instance;
  }
}
