/*
 * Assigns the view model's story repository and its AppStateManager directly to fields; the
 * AppStateManager lands in the field named presentationPrefs.
 */
package io.fennotor.presentation.media;

import dagger.MembersInjector;

import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.presentation.AppStateManager;

public final class VideoHomeViewModel_MembersInjector {
    public static void injectRepository(VideoHomeViewModel instance, StoryMediaRepository repository) {
        instance.storyMediaRepository = repository;
    }

    public static void injectDependencies(VideoHomeViewModel instance, AppStateManager dependencies) {
        instance.presentationPrefs = dependencies;
    }
}
