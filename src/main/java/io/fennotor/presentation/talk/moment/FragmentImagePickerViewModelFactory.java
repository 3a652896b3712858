/*
 * Supplies the image picker view model for a fragment by delegating to
 * TalkMomentFragmentViewModels, which looks it up in the host activity's store. A null result
 * makes Preconditions.checkNotNull throw a NullPointerException with the given message.
 */
package io.fennotor.presentation.talk.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentImagePickerViewModelFactory {
  public static ImagePickerViewModel provideImagePickerViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    ImagePickerViewModel imagePickerViewModel = TalkMomentFragmentViewModels.obtainImagePickerViewModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(imagePickerViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return imagePickerViewModel;
  }
}
