package io.fennotor.presentation.chat.chatroom.direct;

import com.bumptech.glide.k_2;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;

/**
 * Fills the package-private fields of DirectChatMainFragment. Several fields have other names than
 * the methods: go by the assignment inside each method. All must run before onActivityCreated.
 */
public final class DirectChatMainFragment_MembersInjector {

  private DirectChatMainFragment_MembersInjector() {
  }

  /** Writes chatPresenter, the activity's DirectChatViewModel. */
  public static void injectDirectChatViewModel(DirectChatMainFragment instance, DirectChatViewModel directChatViewModel) {
    instance.chatPresenter = directChatViewModel;
  }

  /** Writes viewModel, the activity's room-input view model. */
  public static void injectChatRoomViewModel(DirectChatMainFragment instance, ChatRoomViewModel chatRoomViewModel) {
    instance.viewModel = chatRoomViewModel;
  }

  /** Writes glide. */
  public static void injectRequestManager(DirectChatMainFragment instance, k_2 requestManager) {
    instance.glide = requestManager;
  }

  /** Writes filePicker. */
  public static void injectImageCropper(DirectChatMainFragment instance, ImageCropper imageCropper) {
    instance.filePicker = imageCropper;
  }

  /** Writes mediaPicker. */
  public static void injectImagePicker(DirectChatMainFragment instance, ImagePicker imagePicker) {
    instance.mediaPicker = imagePicker;
  }

  /** Writes youtubePicker. */
  public static void injectYoutubeResultRequester(DirectChatMainFragment instance,
      YoutubeResultRequester youtubeResultRequester) {
    instance.youtubePicker = youtubeResultRequester;
  }

  /** Writes storage, which cancels the room's notification. */
  public static void injectNotificationHelper(DirectChatMainFragment instance, NotificationHelper notificationHelper) {
    instance.storage = notificationHelper;
  }

  /** Writes analyticsUser. */
  public static void injectAmplitudeTracker(DirectChatMainFragment instance, AmplitudeTracker amplitudeTracker) {
    instance.analyticsUser = amplitudeTracker;
  }

  public static void injectErrorHandler(DirectChatMainFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
