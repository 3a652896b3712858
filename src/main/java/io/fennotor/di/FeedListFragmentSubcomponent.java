package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.FeedListFragment;

/**
 * Lets dagger-android inject members into a FeedListFragment instance.
 */
public interface FeedListFragmentSubcomponent extends AndroidInjector<FeedListFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedListFragment> {
    }
}
