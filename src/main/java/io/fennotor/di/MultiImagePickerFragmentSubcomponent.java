package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.imagepicker.MultiImagePickerFragment;

/**
 * Lets dagger-android inject members into a MultiImagePickerFragment instance.
 */
public interface MultiImagePickerFragmentSubcomponent extends AndroidInjector<MultiImagePickerFragment> {
    abstract class Builder extends AndroidInjector.Builder<MultiImagePickerFragment> {
    }
}
