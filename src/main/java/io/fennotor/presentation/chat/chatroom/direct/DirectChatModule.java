/*
 * Builds what the direct chat screens need. Both view models come from ViewModelProviders scoped
 * to the fragment's host activity, so fragments of one activity share one ChatRoomViewModel and
 * one DirectChatViewModel. Each call creates a new media or YouTube helper bound to the given
 * fragment.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * 다이렉트 채팅 뷰 모델 및 미디어 관련
 */
public abstract class DirectChatModule {

  static ChatRoomViewModel provideChatBaseViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this can
    // only run after attachment.
    return ViewModelProviders
      .of(fragment.requireActivity(), viewModelFactory)
      .get(ChatRoomViewModel.class);
  }

  static ImageCropper provideScrollHelper(Fragment fragment) {
    return new ImageCropper(fragment, 0, 0, false, false);
  }

  static ImagePicker provideAdapterHelper(Fragment fragment) {
    return new ImagePicker(fragment);
  }

  static DirectChatViewModel provideDirectChatViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders
        .of(fragment.requireActivity(), viewModelFactory)
        .get(DirectChatViewModel.class);
  }

  static YoutubeResultRequester provideYoutubeHelper(Fragment fragment) {
    return new YoutubeResultRequester(fragment);
  }

}
