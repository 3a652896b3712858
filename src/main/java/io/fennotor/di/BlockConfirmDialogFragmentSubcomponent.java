/*
 * A binding point for dagger-android that declares no methods of its own.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.authorend.authorenddialog.BlockConfirmDialogFragment;

/**
 * Lets dagger-android inject members into a BlockConfirmDialogFragment instance.
 */
public interface BlockConfirmDialogFragmentSubcomponent extends AndroidInjector<BlockConfirmDialogFragment> {
    /**
     * The builder is seeded with the dialog instance, then builds the injector for it.
     */
    abstract class Builder extends AndroidInjector.Builder<BlockConfirmDialogFragment> {
    }
}
