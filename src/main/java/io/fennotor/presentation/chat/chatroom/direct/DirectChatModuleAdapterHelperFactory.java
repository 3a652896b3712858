/*
 * Dagger factory for ImagePicker. get takes the current Fragment from its Provider and passes it
 * to DirectChatModule.provideAdapterHelper, which creates a new picker on every call.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.common.media.ImagePicker;

import javax.inject.Provider;

public final class DirectChatModuleAdapterHelperFactory implements Factory<ImagePicker> {
  @Override
  public ImagePicker get() {
    return provideAdapterHelper(fragmentProvider.get());
  }

  public static ImagePicker provideAdapterHelper(Fragment fragment) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(DirectChatModule.provideAdapterHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  public DirectChatModuleAdapterHelperFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }
}
