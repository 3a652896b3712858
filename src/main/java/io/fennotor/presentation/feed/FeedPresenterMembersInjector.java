/*
 * Same direct-assignment pattern for DeprecatedFeedViewModel: two setters fill errorHandler and
 * storyRepository, and callPostConstruct runs loadTags, so it should follow both setters.
 */
package io.fennotor.presentation.feed;

import e.b_2;

import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class FeedPresenterMembersInjector implements b_2<DeprecatedFeedViewModel> {
    public static void injectErrorHandler(DeprecatedFeedViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectFeedStoryUseCase(DeprecatedFeedViewModel instance, FeedStoryRepository feedStoryRepository2) {
        instance.storyRepository = feedStoryRepository2;
    }

    public static void callPostConstruct(DeprecatedFeedViewModel instance) {
        instance.loadTags();
    }
}
