package io.fennotor.tracking;

import dagger.internal.Factory;

/**
 * Creates a new TrackerClient for every get(); the component caches it as a singleton.
 */
public final class TrackerClient_Factory implements Factory<TrackerClient> {
  private static final TrackerClient_Factory INSTANCE = new TrackerClient_Factory();

  @Override
  public TrackerClient get() {
    return newInstance();
  }

  public static TrackerClient_Factory create() {
    return INSTANCE;
  }

  public static TrackerClient newInstance() {
    return new TrackerClient();
  }
}
