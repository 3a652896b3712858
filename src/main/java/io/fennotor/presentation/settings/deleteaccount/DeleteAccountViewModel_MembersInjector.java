/*
 * Writes dependencies straight into the package-visible fields of a DeleteAccountViewModel, one
 * static method per field, and calls its init hook. The setters do no checks, so a null argument
 * just leaves the field null. DeleteAccountViewModel_Factory.newInstance calls all the setters and
 * then injectInit.
 */
package io.fennotor.presentation.settings.deleteaccount;

import e.b_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class DeleteAccountViewModel_MembersInjector implements b_2<DeleteAccountViewModel> {
  public static void injectUserRepository(
      DeleteAccountViewModel instance, PunishmentRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAuthorRepository(
      DeleteAccountViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectAccountRepository(
      DeleteAccountViewModel instance, NotificationHelper accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectPushData(
      DeleteAccountViewModel instance, EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  public static void injectDeleteClient(
      DeleteAccountViewModel instance, AmplitudeTracker deleteClient) {
    instance.deleteClient = deleteClient;
  }

  /**
   * Only meaningful after the other inject methods have run, since init would otherwise see unset
   * fields.
   */
  public static void injectInit(DeleteAccountViewModel instance) {
    instance.init();
  }
}
