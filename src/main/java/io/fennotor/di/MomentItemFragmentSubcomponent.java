/*
 * Injector for MomentInfiniteFragment; the nested Builder is seeded with the fragment before
 * building it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentInfiniteFragment;

public interface MomentItemFragmentSubcomponent extends AndroidInjector<MomentInfiniteFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentInfiniteFragment> {
    }
}
