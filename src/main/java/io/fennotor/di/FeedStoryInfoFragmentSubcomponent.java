/*
 * Injector for FeedStoryInfoFragment, built by the nested abstract Builder after it is given the
 * fragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.feedview.FeedStoryInfoFragment;

public interface FeedStoryInfoFragmentSubcomponent extends AndroidInjector<FeedStoryInfoFragment> {
    abstract class Builder extends AndroidInjector.Builder<FeedStoryInfoFragment> {
    }
}
