/*
 * Injector for SortMenuDialogFragment; the nested abstract Builder is seeded with the dialog
 * instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.sortmenu.SortMenuDialogFragment;

public interface SortMenuDialogFragmentSubcomponent extends AndroidInjector<SortMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<SortMenuDialogFragment> {

    }
}
