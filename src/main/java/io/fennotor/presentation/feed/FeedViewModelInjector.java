package io.fennotor.presentation.feed;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Sets the fields of the {@link BaseFeedViewModel} feeds for their factories, and starts a feed
 * once every field is set. The repository setters all fill the one repository of the feed.
 */
public final class FeedViewModelInjector {

    private FeedViewModelInjector() {
    }

    public static void injectFeedStoryRepository(BaseFeedViewModel instance, FeedStoryRepository feedStoryRepository) {
        instance.setRepository(feedStoryRepository);
    }

    public static void injectStoryRepository(BaseFeedViewModel instance, FeedStoryRepository storyRepository) {
        instance.setRepository(storyRepository);
    }

    public static void injectFeedRepository(BaseFeedViewModel instance, FeedStoryRepository feedRepository) {
        instance.setRepository(feedRepository);
    }

    public static void injectAuthorRepository(BaseFeedViewModel instance, AuthorRepository authorRepository) {
        instance.authorRepository = authorRepository;
    }

    public static void injectErrorHandler(BaseFeedViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Runs last: binds the list and loads the first page.
     */
    public static void inject(BaseFeedViewModel instance) {
        instance.init();
    }

    public static void injectDefaults(BaseFeedViewModel instance) {
        instance.init();
    }
}
