package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.HolicApp;

/**
 * The application's component interface. The decompiled parts name it ApplicationComponent,
 * AppComponent2 or AppComponent (the last in the Dagger-AppComponent parts, where the component
 * class itself carries the generated name); all of them are this one interface, which the
 * component class AppComponent implements. It injects the application, and its builder is seeded
 * with the application instance.
 */
public interface AppComponent2 extends AndroidInjector<HolicApp> {
    abstract class Builder extends AndroidInjector.Builder<HolicApp> {
    }
}
