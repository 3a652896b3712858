/*
 * Injector for MomentGuideFragment; the nested abstract Builder takes the fragment instance, then
 * builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentGuideFragment;

public interface MomentListFragmentSubcomponent extends AndroidInjector<MomentGuideFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentGuideFragment> {

    }
}
