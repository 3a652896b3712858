/*
 * Resolves the FeedPresenter for a FeedFragment: get() pulls a fragment and a ViewModelFactory
 * from their providers on every call and hands both to FeedViewModelProvider.createFeedViewModel,
 * which picks the view model by feed type.
 */
package io.fennotor.presentation.feed;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

import javax.inject.Provider;

public final class FeedFragmentViewModelFactory implements d_2<FeedPresenter> {

    private final Provider<FeedFragment> feedFragmentProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FeedFragmentViewModelFactory(Provider<FeedFragment> feedFragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.feedFragmentProvider = feedFragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public FeedPresenter get() {
        return provideFeedViewModel(feedFragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static FeedPresenter provideFeedViewModel(FeedFragment feedFragment, ViewModelFactory viewModelFactory) {
        FeedPresenter feedPresenter = FeedViewModelProvider.createFeedViewModel(feedFragment, viewModelFactory);
        // createFeedViewModel returns null for any feed type its switch does not list, so such a
        // fragment makes this throw a NullPointerException with this message instead of passing
        // null on.
        Preconditions.checkNotNull(feedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return feedPresenter;
    }
}
