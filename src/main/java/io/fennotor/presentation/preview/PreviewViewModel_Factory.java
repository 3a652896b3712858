/*
 * Creates PreviewViewModel for the view-model factory. Each get() goes through provideInstance,
 * which builds a fresh view model with the application and then assigns the web and stat
 * repositories, the error handler and the push event source to its fields from their providers.
 * Nothing is cached in this class, so any sharing of one instance comes from the ViewModelProvider
 * that calls it.
 */
package io.fennotor.presentation.preview;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Builds PreviewViewModel and sets its repositories, error handler and push events.
 */
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
    /**
     * Providers are held rather than values, so every get() asks each of them again.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<WebRepository> webRepositoryProvider;
    private final Provider<StatRepository> statRepositoryProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<EventLiveData<PushData>> pushDataProvider;

    public PreviewViewModel_Factory(Provider<Application> applicationProvider,
                                    Provider<WebRepository> webRepositoryProvider,
                                    Provider<StatRepository> statRepositoryProvider,
                                    Provider<ErrorHandler> errorHandlerProvider,
                                    Provider<EventLiveData<PushData>> pushDataProvider) {
        this.applicationProvider = applicationProvider;
        this.webRepositoryProvider = webRepositoryProvider;
        this.statRepositoryProvider = statRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.pushDataProvider = pushDataProvider;
    }

    /**
     * create only calls the constructor with the same five providers.
     */
    public static PreviewViewModel_Factory create(Provider<Application> applicationProvider,
                                                  Provider<WebRepository> webRepositoryProvider,
                                                  Provider<StatRepository> statRepositoryProvider,
                                                  Provider<ErrorHandler> errorHandlerProvider,
                                                  Provider<EventLiveData<PushData>> pushDataProvider) {
        return new PreviewViewModel_Factory(applicationProvider, webRepositoryProvider, statRepositoryProvider,
                errorHandlerProvider, pushDataProvider);
    }

    public static PreviewViewModel provideInstance(Provider<Application> applicationProvider,
                                                   Provider<WebRepository> webRepositoryProvider,
                                                   Provider<StatRepository> statRepositoryProvider,
                                                   Provider<ErrorHandler> errorHandlerProvider,
                                                   Provider<EventLiveData<PushData>> pushDataProvider) {
        // The application is the only constructor argument. The other dependencies are assigned
        // after construction, so they are still null while the constructor runs.
        PreviewViewModel instance = new PreviewViewModel(applicationProvider.get());
        instance.webRepository = webRepositoryProvider.get();
        instance.statRepository = statRepositoryProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // pushData is null here only if its provider returns null, and PreviewActivity checks for
        // that before observing.
        instance.pushData = pushDataProvider.get();
        return instance;
    }

    @Override
    public PreviewViewModel get() {
        // Each call builds and returns a new instance.
        return provideInstance(applicationProvider, webRepositoryProvider, statRepositoryProvider,
                errorHandlerProvider, pushDataProvider);
    }
}
