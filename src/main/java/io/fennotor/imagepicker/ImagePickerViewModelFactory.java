package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ImagePickerViewModelFactory implements Factory<MediaListViewModel> {

  public static MediaListViewModel provideViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // A null view model fails here with a NullPointerException carrying this message, not later
    // where it is used.
    return Preconditions.checkNotNull(ImagePickerViewModelProvider.provideViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
