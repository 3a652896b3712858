package io.fennotor.presentation.chat.chatlist;

import com.bumptech.glide.RequestManager;

import io.fennotor.badge.NotificationHelper;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.main.MainPresenter;

/**
 * Each method writes one package-private field of ChatListFragment. All must run before
 * onViewCreated, which relies on them.
 */
public final class ChatListFragment_MembersInjector {

  private ChatListFragment_MembersInjector() {
  }

  /**
   * The list's own view model; it also holds the ChatViewModel the list opens rooms through.
   */
  public static void injectChatListViewModel(ChatListFragment instance, ChatListViewModel chatListViewModel) {
    instance.chatListViewModel = chatListViewModel;
  }

  public static void injectMainPresenter(ChatListFragment instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectErrorHandler(ChatListFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRequestManager(ChatListFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  /**
   * Writes progressController, the shared DialogProgressController.
   */
  public static void injectSharedObject(ChatListFragment instance, DialogProgressController progressController) {
    instance.progressController = progressController;
  }

  public static void injectNotificationHelper(ChatListFragment instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
