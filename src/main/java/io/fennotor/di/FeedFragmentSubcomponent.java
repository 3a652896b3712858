/*
 * Injector for FeedFragment; the nested Builder receives the fragment instance before it builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feed.FeedFragment;

public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedFragment> {

    }
}
