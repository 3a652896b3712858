/*
 * Injector for MomentViewerFragment; the nested abstract Builder is seeded with the fragment, then
 * builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentViewerFragment;

public interface MomentDetailFragmentSubcomponent extends AndroidInjector<MomentViewerFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentViewerFragment> {
    }
}
