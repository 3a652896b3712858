package io.fennotor.presentation.author;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.presentation.common.media.ImagePicker;

/**
 * A new ImagePicker for the seeded fragment on every call; a null is refused.
 */
public final class AuthorFragmentImagePickerModule_ProvideImagePickerFactory implements d_2<ImagePicker> {
  public static ImagePicker provideImagePicker(AuthorFragment fragment) {
    return Preconditions.checkNotNull(new ImagePicker(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
