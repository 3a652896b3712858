package io.fennotor.presentation.chat.chatroom.group;

import com.bumptech.glide.RequestManager;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;

/**
 * Fills the package-private fields of the group room page; all must be set before onViewCreated.
 */
public final class GroupChatMainFragment_MembersInjector {

  private GroupChatMainFragment_MembersInjector() {
  }

  /** The activity's group room view model (groupchat.ChatRoomViewModelFactory). */
  public static void injectRoomViewModel(GroupChatMainFragment instance,
      io.fennotor.presentation.chat.chatroom.groupchat.ChatRoomViewModel roomViewModel) {
    instance.roomViewModel = roomViewModel;
  }

  /** The activity's room-input view model. */
  public static void injectChatBaseViewModel(GroupChatMainFragment instance, ChatRoomViewModel chatBaseViewModel) {
    instance.chatBaseViewModel = chatBaseViewModel;
  }

  public static void injectRequestManager(GroupChatMainFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /** A new ImagePicker bound to the fragment. */
  public static void injectImagePicker(GroupChatMainFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  /** A new ImageCropper bound to the fragment. */
  public static void injectImageCropper(GroupChatMainFragment instance, ImageCropper imageCropper) {
    instance.imageCropper = imageCropper;
  }

  /** A new YouTube picker launcher bound to the fragment. */
  public static void injectYoutubeResultRequester(GroupChatMainFragment instance, YoutubeResultRequester youtubeRequester) {
    instance.youtubeRequester = youtubeRequester;
  }

  public static void injectErrorHandler(GroupChatMainFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectNotificationHelper(GroupChatMainFragment instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
