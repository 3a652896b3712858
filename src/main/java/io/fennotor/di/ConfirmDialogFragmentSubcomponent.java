/*
 * Declares e.c.b_2 for ConfirmDialogFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.common.ConfirmDialogFragment;

public interface ConfirmDialogFragmentSubcomponent extends e.c.b_2<ConfirmDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<ConfirmDialogFragment> {

    }
}
