/*
 * Injector for MomentRemoveDialogFragment; the nested abstract Builder is seeded with the dialog
 * instance through AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.dialog.MomentRemoveDialogFragment;

public interface MomentRemoveDialogFragmentSubcomponent extends AndroidInjector<MomentRemoveDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentRemoveDialogFragment> {
    }
}
