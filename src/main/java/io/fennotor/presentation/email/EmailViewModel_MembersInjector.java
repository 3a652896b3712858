/*
 * Static helpers that set EmailViewModel's package-private settings and pushData fields and start
 * its email load. injectEmailLoad depends on injectSettings having run first.
 */
package io.fennotor.presentation.email;

import e.b_2;

import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class EmailViewModel_MembersInjector implements b_2<EmailViewModel> {
  public static void injectSettings(EmailViewModel instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  public static void injectPushData(EmailViewModel instance, EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  public static void injectEmailLoad(EmailViewModel instance) {
    instance.loadEmail();
  }
}
