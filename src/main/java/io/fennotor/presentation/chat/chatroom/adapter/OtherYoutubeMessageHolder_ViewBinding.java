/*
 * Connects OtherYoutubeMessageHolder to its layout. The constructor finds each bound view by
 * resource id and stores it in the matching holder field, and unbind sets every one of them back
 * to null. A lookup throws an exception naming the field when the view is missing or has the wrong
 * type, so a layout change shows up as soon as the holder is built.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class OtherYoutubeMessageHolder_ViewBinding implements Unbinder {
  private OtherYoutubeMessageHolder target;

  public OtherYoutubeMessageHolder_ViewBinding(OtherYoutubeMessageHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when this id cannot be found or is
    // not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_image, "field 'imageView'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_content, "field 'contentText'", TextView.class);
    // contentLayout is only a click target, so it is looked up as a plain View without a type
    // check.
    target.contentLayout = Utils.findRequiredView(source, R.id.viewholder_chat_youtube_other_content_layout, "field 'contentLayout'");
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_thumbnail, "field 'profileImage'", ImageView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_nickname, "field 'nicknameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_chat_time, "field 'timeText'", TextView.class);
    target.readReceiptText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_read_receipt, "field 'readReceiptText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_youtube_other_date, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherYoutubeMessageHolder target = this.target;
    // unbind may run once; target is cleared before the fields, so a repeated call throws at once
    // and leaves the holder untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.contentText = null;
    target.contentLayout = null;
    target.profileImage = null;
    target.nicknameText = null;
    target.timeText = null;
    target.readReceiptText = null;
    target.dateText = null;
  }
}
