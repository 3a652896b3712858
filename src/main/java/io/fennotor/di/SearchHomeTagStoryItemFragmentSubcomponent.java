/*
 * Injector for SearchHomeTagStoryItemFragment; the nested abstract Builder is seeded with the
 * fragment instance through AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryItemFragment;

public interface SearchHomeTagStoryItemFragmentSubcomponent extends AndroidInjector<SearchHomeTagStoryItemFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchHomeTagStoryItemFragment> {
    }
}
