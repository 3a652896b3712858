/*
 * Injector for RetryDialogFragment; the nested abstract Builder takes the dialog instance, then
 * builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;

public interface RetryDialogFragmentSubcomponent extends AndroidInjector<RetryDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<RetryDialogFragment> {

    }
}
