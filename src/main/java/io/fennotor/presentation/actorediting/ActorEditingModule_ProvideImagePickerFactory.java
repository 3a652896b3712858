/*
 * Wraps ActorEditingModule.provideImagePicker and rejects a null result through
 * Preconditions.checkNotNull with its message.
 */
package io.fennotor.presentation.actorediting;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

public final class ActorEditingModule_ProvideImagePickerFactory implements d_2<ImagePicker> {
  public static ImagePicker provideImagePicker(Fragment fragment) {
    return Preconditions.checkNotNull(ActorEditingModule.provideImagePicker( fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
