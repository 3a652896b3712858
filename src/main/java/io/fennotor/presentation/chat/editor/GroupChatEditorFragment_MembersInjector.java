package io.fennotor.presentation.chat.editor;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;

/**
 * Writes the injected properties of GroupChatEditorFragment through their setters. All must run
 * before onViewCreated, which reads them.
 */
public final class GroupChatEditorFragment_MembersInjector {

  private GroupChatEditorFragment_MembersInjector() {
  }

  /**
   * The editor's own view model (ViewModelProviders.of(fragment, factory)).
   */
  public static void injectGroupChatEditorViewModel(GroupChatEditorFragment instance,
      ChatEditorViewModel groupChatEditorViewModel) {
    instance.groupChatEditorViewModel = groupChatEditorViewModel;
  }

  /**
   * A new ImagePicker bound to the fragment.
   */
  public static void injectImagePicker(GroupChatEditorFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  /**
   * A new ImageCropper bound to the fragment.
   */
  public static void injectImageCropper(GroupChatEditorFragment instance, ImageCropper imageCropper) {
    instance.imageCropper = imageCropper;
  }

  public static void injectRequestManager(GroupChatEditorFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectChatManager(GroupChatEditorFragment instance, ChatViewModel chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectDialogProgressController(GroupChatEditorFragment instance,
      DialogProgressController dialogProgressController) {
    instance.dialogProgressController = dialogProgressController;
  }
}
