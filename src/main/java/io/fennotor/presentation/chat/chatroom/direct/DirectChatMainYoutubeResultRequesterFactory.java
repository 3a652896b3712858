package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.fennotor.presentation.youtube.YoutubeResultRequester;

/**
 * Dagger provider for DirectChatMainFragment. A new YouTube picker launcher bound to the fragment.
 */
public final class DirectChatMainYoutubeResultRequesterFactory {

  private DirectChatMainYoutubeResultRequesterFactory() {
  }

  public static YoutubeResultRequester provide(Fragment fragment) {
    return Preconditions.checkNotNull(DirectChatModule.provideYoutubeHelper(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
