/*
 * Supplies the EventLiveData<DeepLinkParser> from ApplicationModule.provideConfig. get() goes
 * through provideInstance to provideConfig, which throws NullPointerException when the module
 * returns null, so a result is never null.
 */
package io.fennotor.di;

import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;

public final class ConfigProviderFactory implements e.d.d_2<EventLiveData<DeepLinkParser>> {
  /**
   * The class holds no instance fields, so this one shared object can serve every caller.
   */
  private static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

  public static ConfigProviderFactory getInstance() {
    return INSTANCE;
  }

  public static EventLiveData<DeepLinkParser> provideInstance() {
    return provideConfig();
  }

  public static EventLiveData<DeepLinkParser> provideConfig() {
    EventLiveData<DeepLinkParser> config = ApplicationModule.provideConfig();
    dagger.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public EventLiveData<DeepLinkParser> get() {
    return provideInstance();
  }
}
