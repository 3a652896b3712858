/*
 * Injector for SearchHomeFragment, created by the nested abstract Builder once it holds the
 * fragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.home.SearchHomeFragment;

public interface SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchHomeFragment> {

    }
}
