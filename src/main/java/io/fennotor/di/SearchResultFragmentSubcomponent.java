/*
 * Injector for SearchAuthorFragment; the nested abstract Builder takes that fragment instance,
 * then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchAuthorFragment;

public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchAuthorFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchAuthorFragment> {
    }
}
