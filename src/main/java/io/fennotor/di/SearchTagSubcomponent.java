package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchTagFragment;

/**
 * Lets dagger-android inject members into a SearchTagFragment instance.
 */
public interface SearchTagSubcomponent extends AndroidInjector<SearchTagFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchTagFragment> {
    }
}
