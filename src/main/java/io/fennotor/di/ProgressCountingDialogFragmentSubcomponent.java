/*
 * Declares e.c.b_2 for ProgressCountingDialogFragment, with a nested abstract Builder extending
 * e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;

public interface ProgressCountingDialogFragmentSubcomponent extends e.c.b_2<ProgressCountingDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<ProgressCountingDialogFragment> {

    }
}
