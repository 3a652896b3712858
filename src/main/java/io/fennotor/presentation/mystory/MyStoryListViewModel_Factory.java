/*
 * Dagger Factory for the list view model: it keeps providers for the application, the
 * AppStateManager and the story repository, and get() delegates to provideInstance.
 * provideInstance builds the view model with the application, assigns sharedCounter and storyRepo,
 * and only then calls setupStreams, so the streams start with both collaborators present.
 */
package io.fennotor.presentation.mystory;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.presentation.AppStateManager;

/**
 * Builds MyStoryListViewModel: the fields are set, then the story streams start.
 */
public final class MyStoryListViewModel_Factory implements Factory<MyStoryListViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppStateManager> sharedCounterProvider;
    private final Provider<MyStoryRepository> storyRepoProvider;

    public MyStoryListViewModel_Factory(Provider<Application> applicationProvider,
                                        Provider<AppStateManager> sharedCounterProvider,
                                        Provider<MyStoryRepository> storyRepoProvider) {
        this.applicationProvider = applicationProvider;
        this.sharedCounterProvider = sharedCounterProvider;
        this.storyRepoProvider = storyRepoProvider;
    }

    public static MyStoryListViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<AppStateManager> sharedCounterProvider,
                                                      Provider<MyStoryRepository> storyRepoProvider) {
        return new MyStoryListViewModel_Factory(applicationProvider, sharedCounterProvider, storyRepoProvider);
    }

    /**
     * Static so an instance can be built without a factory object; it takes the providers
     * themselves and calls get() on each once per build.
     */
    public static MyStoryListViewModel provideInstance(Provider<Application> applicationProvider,
                                                       Provider<AppStateManager> sharedCounterProvider,
                                                       Provider<MyStoryRepository> storyRepoProvider) {
        MyStoryListViewModel instance = new MyStoryListViewModel(applicationProvider.get());
        instance.sharedCounter = sharedCounterProvider.get();
        instance.storyRepo = storyRepoProvider.get();
        // setupStreams must come after both assignments; called earlier, it would run while
        // sharedCounter or storyRepo is still null.
        instance.setupStreams();
        return instance;
    }

    @Override
    public MyStoryListViewModel get() {
        return provideInstance(applicationProvider, sharedCounterProvider, storyRepoProvider);
    }
}
