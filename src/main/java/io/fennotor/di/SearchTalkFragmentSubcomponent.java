package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.SearchTalkFragment;

/**
 * Lets dagger-android inject members into a SearchTalkFragment instance.
 */
public interface SearchTalkFragmentSubcomponent extends AndroidInjector<SearchTalkFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchTalkFragment> {
    }
}
