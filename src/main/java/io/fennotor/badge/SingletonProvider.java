/*
 * Only the provider itself is one shared instance; each get() or newInstance() call creates a new
 * BadgeUpdater.
 */
package io.fennotor.badge;

import e.d.d_2;

public final class SingletonProvider implements d_2<BadgeUpdater> {
  private static final SingletonProvider INSTANCE = new SingletonProvider();

  public static SingletonProvider getInstance() {
    return INSTANCE;
  }

  public static BadgeUpdater newInstance() {
    return new BadgeUpdater();
  }

  @Override
  public BadgeUpdater get() {
    return newInstance();
  }
}
