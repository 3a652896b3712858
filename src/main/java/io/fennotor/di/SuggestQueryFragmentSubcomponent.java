/*
 * Injector for SuggestQueryFragment; the nested abstract Builder takes the fragment instance
 * through AndroidInjector.Builder, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.search.suggestquery.SuggestQueryFragment;

public interface SuggestQueryFragmentSubcomponent extends AndroidInjector<SuggestQueryFragment> {
    abstract class Builder extends AndroidInjector.Builder<SuggestQueryFragment> {
    }
}
