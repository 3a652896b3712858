/*
 * Dagger factory for ImageCropper. get takes the current Fragment from its Provider and passes it
 * to DirectChatModule.provideScrollHelper, which creates a new cropper on every call.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImageCropper;

import javax.inject.Provider;

public final class DirectChatModuleScrollHelperFactory implements Factory<ImageCropper> {
  @Override
  public ImageCropper get() {
    return provideScrollHelper(fragmentProvider.get());
  }

  public static ImageCropper provideScrollHelper(Fragment fragment) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(DirectChatModule.provideScrollHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  public DirectChatModuleScrollHelperFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }
}
