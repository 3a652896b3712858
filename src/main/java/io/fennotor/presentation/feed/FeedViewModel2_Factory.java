/*
 * Builds FeedViewModel2 instances for Dagger from six providers. The constructor and the static
 * create keep the providers; each get() passes them to provideInstance, which makes a new view
 * model from the Application, assigns its five other fields directly, and calls init last. Because
 * provideInstance is static and takes the providers as arguments, it can also be called without a
 * factory object.
 */
package io.fennotor.presentation.feed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler;

/**
 * Dagger factory for FeedViewModel2, the Follow feed. Each get() builds a new instance; the
 * fields are set before init binds the lists.
 */
public final class FeedViewModel2_Factory implements Factory<FeedViewModel2> {
    /**
     * The providers are kept for the factory's whole life and asked again on every get(), so one
     * factory can make any number of view models.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<FeedStoryRepository> storyRepositoryProvider;
    private final Provider<AuthorRepository> authorRepositoryProvider;
    private final Provider<MomentRepository> momentRepositoryProvider;
    private final Provider<LoginPrefs> loginPrefsProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public FeedViewModel2_Factory(Provider<Application> applicationProvider,
                                  Provider<FeedStoryRepository> storyRepositoryProvider,
                                  Provider<AuthorRepository> authorRepositoryProvider,
                                  Provider<MomentRepository> momentRepositoryProvider,
                                  Provider<LoginPrefs> loginPrefsProvider,
                                  Provider<ErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.storyRepositoryProvider = storyRepositoryProvider;
        this.authorRepositoryProvider = authorRepositoryProvider;
        this.momentRepositoryProvider = momentRepositoryProvider;
        this.loginPrefsProvider = loginPrefsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Same result as the constructor, exposed as a static method.
     */
    public static FeedViewModel2_Factory create(Provider<Application> applicationProvider,
                                                Provider<FeedStoryRepository> storyRepositoryProvider,
                                                Provider<AuthorRepository> authorRepositoryProvider,
                                                Provider<MomentRepository> momentRepositoryProvider,
                                                Provider<LoginPrefs> loginPrefsProvider,
                                                Provider<ErrorHandler> errorHandlerProvider) {
        return new FeedViewModel2_Factory(applicationProvider, storyRepositoryProvider, authorRepositoryProvider,
                momentRepositoryProvider, loginPrefsProvider, errorHandlerProvider);
    }

    public static FeedViewModel2 provideInstance(Provider<Application> applicationProvider,
                                                 Provider<FeedStoryRepository> storyRepositoryProvider,
                                                 Provider<AuthorRepository> authorRepositoryProvider,
                                                 Provider<MomentRepository> momentRepositoryProvider,
                                                 Provider<LoginPrefs> loginPrefsProvider,
                                                 Provider<ErrorHandler> errorHandlerProvider) {
        // Only the Application goes through the constructor; the other five values come in as
        // plain field assignments below.
        FeedViewModel2 instance = new FeedViewModel2(applicationProvider.get());
        instance.storyRepository = storyRepositoryProvider.get();
        instance.authorRepository = authorRepositoryProvider.get();
        instance.momentRepository = momentRepositoryProvider.get();
        instance.loginPrefs = loginPrefsProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // init runs only after all five fields are assigned, so it sees the injected values and
        // not whatever the constructor left in them.
        instance.init();
        return instance;
    }

    @Override
    public FeedViewModel2 get() {
        // A new FeedViewModel2 is made on every call; this factory keeps no instance between
        // calls.
        return provideInstance(applicationProvider, storyRepositoryProvider, authorRepositoryProvider,
                momentRepositoryProvider, loginPrefsProvider, errorHandlerProvider);
    }
}
