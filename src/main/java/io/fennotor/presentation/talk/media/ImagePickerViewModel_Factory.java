/*
 * Returns the activity-scoped ImagePickerViewModel from FragmentViewModelProviders, throwing a
 * NullPointerException with the given message rather than ever returning null.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class ImagePickerViewModel_Factory {
    public static ImagePickerViewModel provide(Fragment fragment, ViewModelFactory factory) {
        return Preconditions.checkNotNull(FragmentViewModelProviders.provideImagePickerViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
