/*
 * Gives Dagger a static provider: provide() asks DirectChatModule.provideAdapterHelper for an
 * ImagePicker for the fragment, and Preconditions.checkNotNull throws if that returns null.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

/**
 * Dagger provider for DirectChatMainFragment. A new ImagePicker bound to the fragment.
 */
public final class DirectChatMainImagePickerFactory {

  private DirectChatMainImagePickerFactory() {
  }

  public static ImagePicker provide(Fragment fragment) {
    return Preconditions.checkNotNull(DirectChatModule.provideAdapterHelper(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
