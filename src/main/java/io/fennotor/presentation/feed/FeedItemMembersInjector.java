/*
 * Fills the repository and error-handler fields of a FeedViewModel by direct assignment and offers
 * callPostConstruct, which starts loadTags; as in StoryFeedViewModelFactory, the post-construct
 * call belongs after every inject call so the instance is fully filled when loadTags runs.
 */
package io.fennotor.presentation.feed;

import e.b_2;

import io.fennotor.data.common.AppRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.error.ErrorHandler;

public final class FeedItemMembersInjector implements b_2<FeedViewModel> {
    public static void injectCommonUseCase(FeedViewModel instance, AppRepository appRepository) {
        instance.commonRepository = appRepository;
    }

    public static void injectErrorHandler(FeedViewModel instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectFeedStoryUseCase(FeedViewModel instance, FeedStoryRepository feedStoryRepository) {
        instance.storyRepository = feedStoryRepository;
    }

    public static void callPostConstruct(FeedViewModel instance) {
        instance.loadTags();
    }
}
