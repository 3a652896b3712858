package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryHomeFragment;

/**
 * Lets dagger-android inject members into a FeedTagStoryHomeFragment instance.
 */
public interface FeedTagStoryHomeFragmentSubcomponent extends AndroidInjector<FeedTagStoryHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedTagStoryHomeFragment> {
    }
}
