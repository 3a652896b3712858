/*
 * Declares e.c.b_2 for SizeChooserFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.export.SizeChooserFragment;

public interface SizeChooserFragmentSubcomponent extends e.c.b_2<SizeChooserFragment> {

    public abstract class Builder extends e.c.b_2.a_2<SizeChooserFragment> {

    }
}
