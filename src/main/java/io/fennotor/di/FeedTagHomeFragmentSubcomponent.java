package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.FeedTagHomeFragment;

/**
 * Lets dagger-android inject members into a FeedTagHomeFragment (the home tab's Follow and Recommended feed pages).
 */
public interface FeedTagHomeFragmentSubcomponent extends AndroidInjector<FeedTagHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedTagHomeFragment> {

    }
}
