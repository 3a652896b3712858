/*
 * Declares e.c.b_2 for MultiImagePickerActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.imagepicker.MultiImagePickerActivity;

public interface MultiImagePickerActivitySubcomponent extends e.c.b_2<MultiImagePickerActivity> {
    public abstract class Builder extends e.c.b_2.a_2<MultiImagePickerActivity> {

    }
}
