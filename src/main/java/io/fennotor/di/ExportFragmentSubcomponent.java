/*
 * Injector for ExportFragment; the nested Builder takes the fragment instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.export.ExportFragment;

public interface ExportFragmentSubcomponent extends AndroidInjector<ExportFragment> {
    abstract class Builder extends AndroidInjector.Builder<ExportFragment> {

    }
}
