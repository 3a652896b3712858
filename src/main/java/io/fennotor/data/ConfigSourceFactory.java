package io.fennotor.data;

import android.content.Context;
import e.d.d_2;
import h.a.a_2;

public final class ConfigSourceFactory implements d_2<ConfigSource> {
  private final a_2<Context> contextProvider;

  public ConfigSourceFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSource get() {
    return newConfigSource(contextProvider.get());
  }

  public static ConfigSourceFactory create(a_2<Context> contextProvider) {
    return new ConfigSourceFactory(contextProvider);
  }

  public static ConfigSource newConfigSource(Context context) {
    return new ConfigSource(context);
  }
}
