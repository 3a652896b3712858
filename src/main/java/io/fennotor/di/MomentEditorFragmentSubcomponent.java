/*
 * Injector for MomentImageFragment, created by the nested Builder once it holds the fragment
 * instance.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.MomentImageFragment;

public interface MomentEditorFragmentSubcomponent extends AndroidInjector<MomentImageFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentImageFragment> {
    }
}
