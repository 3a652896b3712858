/*
 * Injector for MomentAuthorFragment; the nested abstract Builder takes the fragment instance and
 * then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentAuthorFragment;

public interface MomentFragmentSubcomponent extends AndroidInjector<MomentAuthorFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentAuthorFragment> {
    }
}
