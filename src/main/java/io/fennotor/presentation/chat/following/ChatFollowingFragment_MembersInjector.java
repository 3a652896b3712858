/*
 * Fills the six injected fields of ChatFollowingFragment, with one static setter for each, by
 * assigning straight into the package-private fields. The setters check nothing, so a null
 * argument is stored as it is, and calling a setter again overwrites its field. Nothing here fixes
 * the order of the calls.
 */
package io.fennotor.presentation.chat.following;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class ChatFollowingFragment_MembersInjector implements b_2<ChatFollowingFragment> {

  /**
   * The navigator receives a ChatViewModel, which the fragment uses to open chat rooms.
   */
  public static void injectNavigator(ChatFollowingFragment instance, ChatViewModel navigator) {
    instance.navigator = navigator;
  }

  public static void injectAuthorEndViewModel(ChatFollowingFragment instance,
      AuthorEndViewModel authorEndViewModel) {
    instance.authorEndViewModel = authorEndViewModel;
  }

  public static void injectChatFollowingViewModel(ChatFollowingFragment instance,
      FollowingViewModel chatFollowingViewModel) {
    instance.chatFollowingViewModel = chatFollowingViewModel;
  }

  public static void injectErrorHandler(ChatFollowingFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectProgressDialogHelper(ChatFollowingFragment instance,
      DialogProgressController progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectGlideRequestManager(ChatFollowingFragment instance,
      RequestManager glideRequestManager) {
    instance.glideRequestManager = glideRequestManager;
  }

}
