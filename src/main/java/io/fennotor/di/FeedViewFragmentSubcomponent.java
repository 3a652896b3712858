/*
 * Injector for FeedViewFragment; the nested abstract Builder takes the fragment instance, then
 * builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feedview.FeedViewFragment;

public interface FeedViewFragmentSubcomponent extends AndroidInjector<FeedViewFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedViewFragment> {
    }
}
