/*
 * Declares e.c.b_2 for ImagePickMenuDialogFragment, with a nested Builder extending e.c.b_2.a_2
 * for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;

public interface ImagePickMenuDialogFragmentSubcomponent extends e.c.b_2<ImagePickMenuDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<ImagePickMenuDialogFragment> {

    }
}
