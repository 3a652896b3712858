/*
 * Declares e.c.b_2 for DetailMenuDialogFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.detail.DetailMenuDialogFragment;

public interface DetailMenuDialogFragmentSubcomponent extends e.c.b_2<DetailMenuDialogFragment> {
    public abstract class Builder extends e.c.b_2.a_2<DetailMenuDialogFragment> {

    }
}
