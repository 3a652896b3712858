package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchTabFragment;

/**
 * Lets dagger-android inject members into a SearchTabFragment instance.
 */
public interface SearchTabFragmentSubcomponent extends AndroidInjector<SearchTabFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchTabFragment> {
    }
}
