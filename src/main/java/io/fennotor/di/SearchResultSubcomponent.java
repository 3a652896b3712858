package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchResultFragment;

/**
 * Lets dagger-android inject members into a SearchResultFragment instance.
 */
public interface SearchResultSubcomponent extends AndroidInjector<SearchResultFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchResultFragment> {
    }
}
