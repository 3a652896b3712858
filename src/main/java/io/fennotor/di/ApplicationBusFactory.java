/*
 * Supplies the g.a.p<EventSource> built by ApplicationModule.provideBus from the Application that
 * the held Provider returns. get() passes that provider to provideBusFromProvider, which resolves
 * the Application and hands it to provideBus.
 */
package io.fennotor.di;

import android.app.Application;

import javax.inject.Provider;

import io.fennotor.AppEvents.EventSource;

public final class ApplicationBusFactory implements e.d.d_2<g.a.p<EventSource>> {
  private final Provider<Application> applicationProvider;

  public ApplicationBusFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationBusFactory create(Provider<Application> applicationProvider) {
    return new ApplicationBusFactory(applicationProvider);
  }

  public static g.a.p<EventSource> provideBusFromProvider(Provider<Application> applicationProvider) {
    // Nothing is cached here, so each call asks the provider again and rebuilds through
    // ApplicationModule.
    return provideBus(applicationProvider.get());
  }

  public static g.a.p<EventSource> provideBus(Application application) {
    g.a.p<EventSource> bus = ApplicationModule.provideBus(application);
    // Throws NullPointerException with this message when the module returns null, so callers never
    // receive null.
    dagger.internal.Preconditions.checkNotNull(bus, "Cannot return null from a non-@Nullable @Provides method");
    return bus;
  }

  @Override
  public g.a.p<EventSource> get() {
    return provideBusFromProvider(applicationProvider);
  }
}
