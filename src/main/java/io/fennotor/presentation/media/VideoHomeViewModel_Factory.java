/*
 * Builds a new VideoHomeViewModel on each get. The Application goes to the constructor, and then
 * the story repository and the AppStateManager are injected into fields. The providers are stored
 * and resolved only when an instance is requested, so each call draws its values from them again.
 */
package io.fennotor.presentation.media;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.presentation.AppStateManager;

import javax.inject.Provider;

public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
    private final Provider<Application> application;
    private final Provider<StoryMediaRepository> storyRepository;
    private final Provider<AppStateManager> dependencies;

    public VideoHomeViewModel_Factory(Provider<Application> application, Provider<StoryMediaRepository> storyRepository, Provider<AppStateManager> dependencies) {
        this.application = application;
        this.storyRepository = storyRepository;
        this.dependencies = dependencies;
    }

    public static VideoHomeViewModel_Factory create(Provider<Application> application, Provider<StoryMediaRepository> storyRepository, Provider<AppStateManager> dependencies) {
        return new VideoHomeViewModel_Factory(application, storyRepository, dependencies);
    }

    public static VideoHomeViewModel provideInstance(Provider<Application> application, Provider<StoryMediaRepository> storyRepository, Provider<AppStateManager> dependencies) {
        // Field injection happens after construction, so the constructor cannot rely on the
        // repository or the presentationPrefs field being set.
        VideoHomeViewModel instance = new VideoHomeViewModel(application.get());
        VideoHomeViewModel_MembersInjector.injectRepository(instance, storyRepository.get());
        // The AppStateManager is stored in the view model's presentationPrefs field.
        VideoHomeViewModel_MembersInjector.injectDependencies(instance, dependencies.get());
        return instance;
    }

    @Override
    public VideoHomeViewModel get() {
        return provideInstance(application, storyRepository, dependencies);
    }
}
