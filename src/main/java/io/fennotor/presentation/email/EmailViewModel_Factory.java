/*
 * Builds EmailViewModel from three providers. The Application goes to the constructor, then the
 * repository and push data are injected, and only after that is the email load started. get
 * creates a new instance on every call, and create only wraps the providers for later use.
 */
package io.fennotor.presentation.email;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class EmailViewModel_Factory implements d_2<EmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  public EmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.pushDataProvider = pushDataProvider;
  }

  @Override
  public EmailViewModel get() {
    return newInstance(applicationProvider, settingsProvider, pushDataProvider);
  }

  public static EmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    return new EmailViewModel_Factory(applicationProvider, settingsProvider, pushDataProvider);
  }

  public static EmailViewModel newInstance(Provider<Application> applicationProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    // Each provider is read once per instance built.
    EmailViewModel instance = new EmailViewModel(applicationProvider.get());
    EmailViewModel_MembersInjector.injectSettings(instance, settingsProvider.get());
    EmailViewModel_MembersInjector.injectPushData(instance, pushDataProvider.get());
    // Must stay after injectSettings, because loadEmail calls settings.getSettings() at once and a
    // still-null settings field would throw a NullPointerException.
    EmailViewModel_MembersInjector.injectEmailLoad(instance);
    return instance;
  }
}
