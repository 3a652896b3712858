/*
 * Static builders for the author-editing screen: each call creates a new ImagePicker or
 * ImageCropper bound to the given fragment, and the view model is obtained through the fragment's
 * activity rather than the fragment itself.
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w;

import io.fennotor.viewmodel.ViewModelFactory;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;

public abstract class AuthorEditingModule {
  static ImagePicker provideFragmentHelper(Fragment fragment) {
    return new ImagePicker(fragment);
  }

  static ImageCropper provideCropOptions(Fragment fragment) {
    return new ImageCropper(fragment, 400, 400, true, ImageCropper.CropShape.CIRCLE, true);
  }

  static AuthorEditingViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so this
    // may only be called after attachment.
    return w.d(fragment.requireActivity(), factory).a(AuthorEditingViewModel.class);
  }
}
