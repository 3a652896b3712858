/*
 * Declares e.c.b_2 for PushDialogFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.push.PushDialogFragment;

public interface PushDialogFragmentSubcomponent extends e.c.b_2<PushDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<PushDialogFragment> {

    }
}
