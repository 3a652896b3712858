/*
 * Builds a ConfigSource from the Context that the provider yields. get() asks the provider again
 * and makes a new ConfigSource on every call, while newConfigSource builds one from a Context it
 * is handed.
 */
package io.fennotor.data;

import android.content.Context;
import e.d.d_2;
import javax.inject.Provider;

public final class ConfigSourceFactory implements d_2<ConfigSource> {
  private final Provider<Context> contextProvider;

  public ConfigSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSource get() {
    return newConfigSource(contextProvider.get());
  }

  public static ConfigSourceFactory create(Provider<Context> contextProvider) {
    return new ConfigSourceFactory(contextProvider);
  }

  public static ConfigSource newConfigSource(Context context) {
    return new ConfigSource(context);
  }
}
