/*
 * Injector for SearchActivity; the nested Builder takes the activity instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchActivity;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
    }
}
