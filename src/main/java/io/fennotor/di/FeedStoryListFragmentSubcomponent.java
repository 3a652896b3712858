/*
 * Injector for FeedTagHomeFragment; the nested Builder takes that fragment instance through
 * AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.FeedTagHomeFragment;

public interface FeedStoryListFragmentSubcomponent extends AndroidInjector<FeedTagHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedTagHomeFragment> {

    }
}
