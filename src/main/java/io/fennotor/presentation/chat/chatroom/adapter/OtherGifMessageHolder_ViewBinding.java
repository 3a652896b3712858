/*
 * Connects an OtherGifMessageHolder to its row layout. The constructor finds each required view by
 * id and stores it in the holder field of the same name; unbind later sets those fields back to
 * null. The binding keeps its holder only until unbind, which may run once.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class OtherGifMessageHolder_ViewBinding implements Unbinder {
  private OtherGifMessageHolder holder;

  public OtherGifMessageHolder_ViewBinding(OtherGifMessageHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so a layout mismatch shows up here rather than at bind time.
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_image, "field 'imageView'", ImageView.class);
    holder.gifView = Utils.findRequiredView(source, R.id.viewholder_chat_image_other_image_gif, "field 'gifView'");
    holder.profileImage = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_thumbnail, "field 'profileImage'", ImageView.class);
    holder.nicknameText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_nickname, "field 'nicknameText'", TextView.class);
    holder.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_chat_time, "field 'timeText'", TextView.class);
    holder.readReceiptText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_read_receipt, "field 'readReceiptText'", TextView.class);
    holder.dateText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_image_other_date, "field 'dateText'", TextView.class);
    holder.downloadView = Utils.findRequiredView(source, R.id.viewholder_chat_image_other_image_download, "field 'downloadView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherGifMessageHolder holder = this.holder;
    // A second unbind finds the holder already cleared and throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are nulled, so any later call sees the
    // cleared state.
    this.holder = null;

    holder.imageView = null;
    holder.gifView = null;
    holder.profileImage = null;
    holder.nicknameText = null;
    holder.timeText = null;
    holder.readReceiptText = null;
    holder.dateText = null;
    holder.downloadView = null;
  }
}
