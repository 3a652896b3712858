package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

/**
 * Dagger provider for DirectChatMainFragment. A new ImageCropper bound to the fragment (no fixed ratio).
 */
public final class DirectChatMainImageCropperFactory {

  private DirectChatMainImageCropperFactory() {
  }

  public static ImageCropper provide(Fragment fragment) {
    return Preconditions.checkNotNull(DirectChatModule.provideScrollHelper(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
