package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchStoryFragment;

/**
 * Lets dagger-android inject members into a SearchStoryFragment instance.
 */
public interface SearchStoryFragmentSubcomponent extends AndroidInjector<SearchStoryFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchStoryFragment> {
    }
}
