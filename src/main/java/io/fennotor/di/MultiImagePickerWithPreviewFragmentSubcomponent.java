/*
 * Injector for MultiImagePickerWithPreviewFragment; the nested abstract Builder is seeded with the
 * fragment instance through AndroidInjector.Builder, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragment;

public interface MultiImagePickerWithPreviewFragmentSubcomponent extends AndroidInjector<MultiImagePickerWithPreviewFragment> {
    abstract class Builder extends AndroidInjector.Builder<MultiImagePickerWithPreviewFragment> {

    }
}
