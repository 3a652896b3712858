/*
 * Builds a SettingsRepository and gives it the SettingsApi taken from its provider. Each get()
 * call makes a new repository, which has its own settings holder.
 */
package io.fennotor.data.settings;

import e.d.d_2;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements d_2<SettingsRepository> {
  private final Provider<SettingsApi> apiProvider;

  public SettingsRepositoryFactory(Provider<SettingsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call makes a separate instance; state is not shared between instances.
    return newSettingsRepository(apiProvider.get());
  }

  public static SettingsRepositoryFactory create(Provider<SettingsApi> apiProvider) {
    return new SettingsRepositoryFactory(apiProvider);
  }

  public static SettingsRepository newSettingsRepository(SettingsApi api) {
    SettingsRepository instance = new SettingsRepository();
    // The api field is set after construction; the repository cannot reach the server before this
    // line runs.
    instance.api = api;
    return instance;
  }
}
