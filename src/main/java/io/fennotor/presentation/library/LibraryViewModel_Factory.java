/*
 * On each get, builds a new LibraryViewModel from the Application, then sets its pushData field
 * from the second provider. Both providers are read anew on every call, so whether the push stream
 * is shared depends on how its provider is bound. Nothing here caches the view model; that is up
 * to the caller.
 */
package io.fennotor.presentation.library;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Builds LibraryViewModel from the Application and the shared push event stream.
 */
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<EventLiveData<PushData>> pushDataProvider;

    public LibraryViewModel_Factory(Provider<Application> applicationProvider,
                                    Provider<EventLiveData<PushData>> pushDataProvider) {
        this.applicationProvider = applicationProvider;
        this.pushDataProvider = pushDataProvider;
    }

    public static LibraryViewModel_Factory create(Provider<Application> applicationProvider,
                                                  Provider<EventLiveData<PushData>> pushDataProvider) {
        return new LibraryViewModel_Factory(applicationProvider, pushDataProvider);
    }

    public static LibraryViewModel provideInstance(Provider<Application> applicationProvider,
                                                   Provider<EventLiveData<PushData>> pushDataProvider) {
        // The constructor takes only the Application.
        LibraryViewModel instance = new LibraryViewModel(applicationProvider.get());
        // pushData is assigned after construction, so it is still unset while the constructor runs
        // and the constructor must not use it.
        instance.pushData = pushDataProvider.get();
        return instance;
    }

    @Override
    public LibraryViewModel get() {
        // get delegates to the static method, so both paths build the instance the same way.
        return provideInstance(applicationProvider, pushDataProvider);
    }
}
