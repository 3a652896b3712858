package io.fennotor.presentation.feed;

/**
 * The init step of StoryTypeFeedViewModel, run by its factory after the fields are set.
 */
public final class StoryTypeFeedViewModelInjector {

    private StoryTypeFeedViewModelInjector() {
    }

    public static void injectInit(StoryTypeFeedViewModel instance) {
        instance.init();
    }
}
