/*
 * Declares e.c.b_2 for CommonDialogFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.common.CommonDialogFragment;

public interface CommonPresenterSubcomponent extends e.c.b_2<CommonDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<CommonDialogFragment> {

    }
}
