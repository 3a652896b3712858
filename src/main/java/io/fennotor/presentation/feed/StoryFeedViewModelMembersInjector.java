/*
 * Assigns the two package-private dependencies of StoryFeedViewModel and exposes
 * callPostConstruct, which starts bindFeedStream; it belongs after both setters, and each extra
 * call adds a further subscription.
 */
package io.fennotor.presentation.feed;

import e.b_2;

import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class StoryFeedViewModelMembersInjector implements b_2<StoryFeedViewModel> {
    public static void injectErrorHandler(StoryFeedViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectFeedStoryUseCase(StoryFeedViewModel instance, FeedStoryRepository feedStoryRepository) {
        instance.feedStoryUseCase = feedStoryRepository;
    }

    public static void callPostConstruct(StoryFeedViewModel instance) {
        instance.bindFeedStream();
    }
}
