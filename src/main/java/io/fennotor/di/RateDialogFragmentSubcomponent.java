/*
 * Declares e.c.b_2 for RateDialogFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.rate.RateDialogFragment;

public interface RateDialogFragmentSubcomponent extends e.c.b_2<RateDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<RateDialogFragment> {

    }

}
