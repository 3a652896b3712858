/*
 * Injector for EmotionChooserDialogFragment; the nested abstract Builder is seeded with the dialog
 * instance through AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.moment.dialog.EmotionChooserDialogFragment;

public interface EmotionChooserDialogFragmentSubcomponent extends AndroidInjector<EmotionChooserDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<EmotionChooserDialogFragment> {
    }
}
