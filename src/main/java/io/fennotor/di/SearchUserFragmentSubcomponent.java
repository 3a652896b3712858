package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchUserFragment;

/**
 * Lets dagger-android inject members into a SearchUserFragment instance.
 */
public interface SearchUserFragmentSubcomponent extends AndroidInjector<SearchUserFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchUserFragment> {
    }
}
