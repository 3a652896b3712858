/*
 * Declares e.c.b_2 for MultiImagePickerWithPreviewActivity, with a nested abstract Builder
 * extending e.c.b_2.a_2 for the same activity.
 */
package io.fennotor.di;

import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivity;

public interface MultiImagePickerWithPreviewActivitySubcomponent extends e.c.b_2<MultiImagePickerWithPreviewActivity> {
    public abstract class Builder extends e.c.b_2.a_2<MultiImagePickerWithPreviewActivity> {

    }
}
