/*
 * Injector for SearchAuthorRecentFragment; the nested abstract Builder is seeded with the fragment
 * instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchAuthorRecentFragment;

public interface SearchSuggestFragmentSubcomponent extends AndroidInjector<SearchAuthorRecentFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchAuthorRecentFragment> {
    }
}
