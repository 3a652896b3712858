package io.fennotor.data.settings;

import e.d.d_2;
import h.a.a_2;

public final class SettingsRepositoryFactory implements d_2<SettingsRepository> {
  private final a_2<SettingsApi> apiProvider;

  public SettingsRepositoryFactory(a_2<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepository get() {
    return newSettingsRepository(apiProvider.get());
  }

  public static SettingsRepositoryFactory create(a_2<SettingsApi> apiProvider) {
    return new SettingsRepositoryFactory(apiProvider);
  }

  public static SettingsRepository newSettingsRepository(SettingsApi api) {
    SettingsRepository instance = new SettingsRepository();
    instance.api = api;
    return instance;
  }
}
