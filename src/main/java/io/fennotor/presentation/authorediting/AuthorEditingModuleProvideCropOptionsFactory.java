/*
 * Returns AuthorEditingModule.provideCropOptions for the fragment, which is a new circular cropper
 * on each call, and turns a null result into a NullPointerException through
 * Preconditions.checkNotNull.
 */
package io.fennotor.presentation.authorediting;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

public final class AuthorEditingModuleProvideCropOptionsFactory implements d_2<ImageCropper> {
  public static ImageCropper provideCropOptions(Fragment fragment) {
    ImageCropper cropper = AuthorEditingModule.provideCropOptions(fragment);
    Preconditions.checkNotNull(cropper, "Cannot return null from a non-@Nullable @Provides method");
    return cropper;
  }
}
