/*
 * Supplies the app event stream by calling ApplicationModule.provideBus with the Application from
 * its provider, and stops a null result with a NullPointerException.
 */
package io.fennotor.di;

import android.app.Application;

import javax.inject.Provider;

import io.fennotor.AppEvents.EventSource;

/**
 * Provides the app event stream, which is the app bus of {@link ApplicationModule}.
 */
public final class AppEventStreamFactory implements e.d.d_2<g.a.p<EventSource>> {
  private final Provider<Application> applicationProvider;

  public AppEventStreamFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppEventStreamFactory create(Provider<Application> applicationProvider) {
    return new AppEventStreamFactory(applicationProvider);
  }

  /**
   * provideBus builds its result around a new PublishSubject on every call, and this factory keeps
   * nothing. Two calls therefore return values built on different subjects, and one shared stream
   * depends on the binding being cached elsewhere.
   */
  public static g.a.p<EventSource> provideAppEventStream(Application application) {
    g.a.p<EventSource> stream = ApplicationModule.provideBus(application);
    dagger.internal.Preconditions.checkNotNull(stream, "Cannot return null from a non-@Nullable @Provides method");
    return stream;
  }

  @Override
  public g.a.p<EventSource> get() {
    return provideAppEventStream(applicationProvider.get());
  }
}
