/*
 * Injector for MomentGuideDialogFragment; the nested abstract Builder receives the dialog
 * instance, then builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.dialog.MomentGuideDialogFragment;

public interface MomentGuideDialogFragmentSubcomponent extends AndroidInjector<MomentGuideDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<MomentGuideDialogFragment> {
    }
}
