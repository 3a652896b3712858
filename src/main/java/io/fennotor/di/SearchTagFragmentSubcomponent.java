/*
 * Injector for SearchStoryRecentFragment; the nested abstract Builder receives the fragment
 * instance and then builds it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchStoryRecentFragment;

public interface SearchTagFragmentSubcomponent extends AndroidInjector<SearchStoryRecentFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchStoryRecentFragment> {
    }
}
