/*
 * Picks and configures the FeedPresenter for a FeedFragment by its feed type. The owner given to
 * ViewModelProviders.of decides how long an instance lives and who shares it: most types use the
 * parent fragment, so sibling feeds of the same type under one parent share one instance;
 * AUTHOR_END uses the activity; TAG and FEED_TAG_STORY use the fragment itself, so each tag page
 * keeps its own. Any feed type not listed returns null, which FeedFragmentViewModelFactory turns
 * into an exception.
 */
package io.fennotor.presentation.feed;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.readstory.ReadStoryViewModel;

public abstract class FeedViewModelProvider {
    static FeedPresenter createFeedViewModel(FeedFragment feedFragment, ViewModelFactory viewModelFactory) {
        switch (feedFragment.getFeedType()) {
            case MY:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                         .get(MyPageFeedViewModel2.class);
            case LIKED:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                        .get(MyPageFeedViewModel.class);
            case READ_LATER:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                        .get(AllFeedViewModel.class);
            case AUTHOR_END:
                return ViewModelProviders.of(feedFragment.getActivity(), viewModelFactory)
                        .get(AuthorEndViewModel.class);
            case CHAT_STORY:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                        .get(StoryFeedViewModel.class);
            case RECENT:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                        .get(ExploreFeedViewModel.class);
            case TAG:
                // The tag name is set on every lookup, so an instance retained across a fragment's
                // recreation is given the current fragment's tag again.
                TagFeedViewModel tagFeedViewModel = ViewModelProviders.of(feedFragment, viewModelFactory).get(TagFeedViewModel.class);
                tagFeedViewModel.setTagName(feedFragment.getTagName());
                return tagFeedViewModel;
            case FEED_TAG_STORY:
                StoryTypeFeedViewModel latestFeedViewModel = ViewModelProviders.of(feedFragment, viewModelFactory).get(StoryTypeFeedViewModel.class);
                // Both the tag name and the feed tag id come from the fragment and are applied on
                // each lookup, not only when the view model is first created.
                latestFeedViewModel.setQueryAndType(feedFragment.getTagName(), feedFragment.getFeedTagId());
                return latestFeedViewModel;
            case READ:
                return ViewModelProviders.of(feedFragment.getParentFragment(), viewModelFactory)
                        .get(ReadStoryViewModel.class);
            default:
                return null;
        }
    }

}
