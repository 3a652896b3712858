package io.fennotor.presentation;

import android.content.Context;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AppStateManager}: a new manager on the application context each call
 * (the component keeps it as a singleton).
 */
public final class AppStateManagerFactory implements e.d.d_2<AppStateManager> {

    private final Provider<Context> contextProvider;

    public AppStateManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppStateManagerFactory create(Provider<Context> contextProvider) {
        return new AppStateManagerFactory(contextProvider);
    }

    public static AppStateManager newInstance(Context context) {
        return new AppStateManager(context);
    }

    @Override
    public AppStateManager get() {
        return newInstance(contextProvider.get());
    }
}
