/*
 * Binds the views of a group chat layout to the fields of a GroupChatMainFragment and later
 * releases them. The constructor looks up each view by resource id inside the given root view and
 * writes it directly into the fragment's field. The fragment can use those fields only after this
 * binding exists. unbind nulls the same fields in the same order and drops the fragment reference,
 * and it may run once per binding.
 */
package io.fennotor.presentation.chat.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.chat.chatroom.widget.GroupChatUploadView;
import io.fennotor.presentation.chat.chatroom.widget.GroupChatWaitingView;
import io.fennotor.presentation.common.AnimatingProgressBar;

/**
 * Each instance ties one fragment to one inflated view tree. Create it after the layout is
 * inflated, and call unbind before those views are thrown away so the fragment stops referencing
 * them.
 */
public class GroupChatMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null value to detect a
   * second call.
   */
  private GroupChatMainFragment target;

  /**
   * source must be the root of the inflated layout, because every lookup searches only inside it.
   * If an id is absent, the lookup throws and the fields after it stay unassigned.
   */
  public GroupChatMainFragment_ViewBinding(GroupChatMainFragment target, View source) {
    this.target = target;

    // The AsType form also casts the found view to the given class, so a wrong widget type under
    // this id fails here rather than at first use. The quoted text only names the field in the
    // error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_toolbar, "field 'toolbar'", Toolbar.class);
    // Plain findRequiredView returns an untyped View, so these targets need only accept a View and
    // no cast is applied.
    target.backButton = Utils.findRequiredView(source, R.id.fr_group_chat_toolbar_back, "field 'backButton'");
    target.menuButton = Utils.findRequiredView(source, R.id.fr_group_chat_toolbar_menu, "field 'menuButton'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_message, "field 'messageEditText'", EditText.class);
    target.messageSendButton = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_send, "field 'messageSendButton'", ImageView.class);
    target.uploadVoiceButton = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_voice, "field 'uploadVoiceButton'", ImageView.class);
    target.uploadFileButton = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_upload, "field 'uploadFileButton'", ImageView.class);
    // The picker container and its image, video and youtube entries are bound separately, so the
    // fragment can reach each one directly.
    target.uploadPickerButtons = Utils.findRequiredView(source, R.id.fr_group_chat_picker_buttons, "field 'uploadPickerButtons'");
    target.imageUploadButton = Utils.findRequiredView(source, R.id.fr_group_chat_pick_image, "field 'imageUploadButton'");
    target.videoUploadButton = Utils.findRequiredView(source, R.id.fr_group_chat_pick_video, "field 'videoUploadButton'");
    target.youtubeUploadButton = Utils.findRequiredView(source, R.id.fr_group_chat_pick_youtube, "field 'youtubeUploadButton'");
    // Both widgets are cast to project classes, so the layout must declare these types, or
    // subclasses of them, under these ids.
    target.uploadLayout = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_upload_progress_layout, "field 'uploadLayout'", GroupChatUploadView.class);
    target.waitingView = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_waiting_view, "field 'waitingView'", GroupChatWaitingView.class);
    target.loadingProgressbar = Utils.findRequiredView(source, R.id.fr_group_chat_loading_progressbar, "field 'loadingProgressbar'");
    // The received-message group binds its container untyped, and its thumbnail and content with
    // ImageView and TextView casts.
    target.receivedMessageLayout = Utils.findRequiredView(source, R.id.fr_group_chat_received_message_layout, "field 'receivedMessageLayout'");
    target.receivedMessageThumbnail = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_received_message_thumbnail, "field 'receivedMessageThumbnail'", ImageView.class);
    target.receivedMessageContent = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_received_message_content, "field 'receivedMessageContent'", TextView.class);
    target.topWaringMessage = Utils.findRequiredView(source, R.id.fr_group_chat_warning_message_init, "field 'topWaringMessage'");
    target.topPunishmentMessage = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_warning_message_punishment, "field 'topPunishmentMessage'", TextView.class);
    target.recordText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_record_text, "field 'recordText'", TextView.class);
    target.recordLongPressText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_record_long_press_text, "field 'recordLongPressText'", TextView.class);
    target.dimCover = Utils.findRequiredView(source, R.id.fr_group_chat_dim_cover, "field 'dimCover'");
    target.recordingLayout = Utils.findRequiredView(source, R.id.fr_group_chat_recording_layout, "field 'recordingLayout'");
    target.recordingTrashButton = Utils.findRequiredView(source, R.id.fr_group_chat_recording_trash_button, "field 'recordingTrashButton'");
    // Cast to the project's AnimatingProgressBar, not a framework progress bar.
    target.recordingProgressbar = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_recording_progressbar, "field 'recordingProgressbar'", AnimatingProgressBar.class);
    target.recordingTimeText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_recording_time, "field 'recordingTimeText'", TextView.class);
    // When this last lookup succeeds, every field that unbind clears has been set.
    target.messageDivider = Utils.findRequiredView(source, R.id.fr_group_chat_message_divider, "field 'messageDivider'");
  }

  /**
   * Each field assigned in the constructor is nulled here, in the same order.
   */
  @Override
  public void unbind() {
    // Works on a local copy because this.target is cleared next, while the fields below still need
    // the fragment.
    GroupChatMainFragment target = this.target;
    // A second call finds target already null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backButton = null;
    target.menuButton = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.messageEditText = null;
    target.messageSendButton = null;
    target.uploadVoiceButton = null;
    target.uploadFileButton = null;
    target.uploadPickerButtons = null;
    target.imageUploadButton = null;
    target.videoUploadButton = null;
    target.youtubeUploadButton = null;
    target.uploadLayout = null;
    target.waitingView = null;
    target.loadingProgressbar = null;
    target.receivedMessageLayout = null;
    target.receivedMessageThumbnail = null;
    target.receivedMessageContent = null;
    target.topWaringMessage = null;
    target.topPunishmentMessage = null;
    target.recordText = null;
    target.recordLongPressText = null;
    target.dimCover = null;
    target.recordingLayout = null;
    target.recordingTrashButton = null;
    target.recordingProgressbar = null;
    target.recordingTimeText = null;
    target.messageDivider = null;
  }
}
