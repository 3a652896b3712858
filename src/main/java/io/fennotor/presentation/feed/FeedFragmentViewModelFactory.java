package io.fennotor.presentation.feed;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedFragmentViewModelFactory implements d_2<FeedPresenter> {

    @Override
    public FeedPresenter get() {
        // Both arguments are null here, and createFeedViewModel reads feedFragment.getFeedType()
        // first, so only the static method with real arguments yields a presenter.
        return provideFeedViewModel(null, null);
    }

    public static FeedPresenter provideFeedViewModel(FeedFragment feedFragment, ViewModelFactory viewModelFactory) {
        // Null comes back for a feed type with no case, which the next line rejects with its
        // message.
        FeedPresenter feedPresenter = FeedViewModelProvider.createFeedViewModel(feedFragment, viewModelFactory);
        Preconditions.checkNotNull(feedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return feedPresenter;
    }
}
