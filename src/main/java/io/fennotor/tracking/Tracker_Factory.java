package io.fennotor.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a Tracker on the client that the provider returns at get() time.
 */
public final class Tracker_Factory implements Factory<Tracker> {
  private final Provider<TrackerClient> clientProvider;

  public Tracker_Factory(Provider<TrackerClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Tracker get() {
    return newInstance(clientProvider.get());
  }

  public static Tracker_Factory create(Provider<TrackerClient> clientProvider) {
    return new Tracker_Factory(clientProvider);
  }

  public static Tracker newInstance(TrackerClient client) {
    return new Tracker(client);
  }
}
