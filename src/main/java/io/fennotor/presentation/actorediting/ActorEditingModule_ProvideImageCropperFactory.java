/*
 * Wraps ActorEditingModule.provideImageCropper and rejects a null result through
 * Preconditions.checkNotNull with its message.
 */
package io.fennotor.presentation.actorediting;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

public final class ActorEditingModule_ProvideImageCropperFactory implements d_2<ImageCropper> {
  public static ImageCropper provideImageCropper(Fragment fragment) {
    return Preconditions.checkNotNull(ActorEditingModule.provideImageCropper( fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
