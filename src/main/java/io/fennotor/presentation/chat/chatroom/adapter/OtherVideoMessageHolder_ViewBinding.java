/*
 * Connects OtherVideoMessageHolder to its layout. The constructor finds each view by resource id
 * and stores it in the matching holder field, and unbind later sets those fields back to null.
 * Lookups fail with an exception naming the field when a view is missing or has the wrong type.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class OtherVideoMessageHolder_ViewBinding implements Unbinder {
  private OtherVideoMessageHolder target;

  public OtherVideoMessageHolder_ViewBinding(OtherVideoMessageHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent or the view is
    // not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_image, "field 'imageView'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_thumbnail, "field 'profileImage'", ImageView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_nickname, "field 'nicknameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_chat_time, "field 'timeText'", TextView.class);
    target.readReceiptText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_read_receipt, "field 'readReceiptText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_video_other_date, "field 'dateText'", TextView.class);
    // downloadView is looked up as a plain View, so no type check is made for it.
    target.downloadView = Utils.findRequiredView(source, R.id.viewholder_chat_video_other_image_download, "field 'downloadView'");
  }

  @Override
  public void unbind() {
    OtherVideoMessageHolder target = this.target;
    // unbind works only once; target is cleared right away, so a second call throws instead of
    // writing into the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.imageView = null;
    target.profileImage = null;
    target.nicknameText = null;
    target.timeText = null;
    target.readReceiptText = null;
    target.dateText = null;
    target.downloadView = null;
  }
}
