/*
 * Declares e.c.b_2 for DeleteAccountFragment, with a nested Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.settings.deleteaccount.DeleteAccountFragment;

public interface DeleteAccountFragmentSubcomponent extends e.c.b_2<DeleteAccountFragment> {

    public abstract class Builder extends e.c.b_2.a_2<DeleteAccountFragment> {

    }

}
