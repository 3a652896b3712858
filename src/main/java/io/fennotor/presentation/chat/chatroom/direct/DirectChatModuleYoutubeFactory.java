/*
 * Dagger factory for YoutubeResultRequester. get takes the current Fragment from its Provider and
 * passes it to DirectChatModule.provideYoutubeHelper, which creates a new requester on every call.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.presentation.youtube.YoutubeResultRequester;

import javax.inject.Provider;

public final class DirectChatModuleYoutubeFactory implements Factory<YoutubeResultRequester> {
  @Override
  public YoutubeResultRequester get() {
    return provideYoutubeHelper(fragmentProvider.get());
  }

  public static YoutubeResultRequester provideYoutubeHelper(Fragment fragment) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(DirectChatModule.provideYoutubeHelper(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final Provider<Fragment> fragmentProvider;

  public DirectChatModuleYoutubeFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }
}
