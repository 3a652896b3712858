/*
 * Connects an OtherUnknownMessageHolder to its row layout. The constructor stores each required
 * view, found by id, in the matching holder field, and unbind later nulls them. Unbind may be
 * called once.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class OtherUnknownMessageHolder_ViewBinding implements Unbinder {
  private OtherUnknownMessageHolder holder;

  public OtherUnknownMessageHolder_ViewBinding(OtherUnknownMessageHolder holder, View source) {
    this.holder = holder;

    // A missing id or wrong view type makes the lookup throw, naming the quoted field.
    holder.profileImage = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_unknown_message_other_thumbnail, "field 'profileImage'", ImageView.class);
    holder.messageText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_unknown_message_other_sent_message, "field 'messageText'", TextView.class);
    holder.nicknameText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_unknown_message_other_nickname, "field 'nicknameText'", TextView.class);
    holder.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_unknown_message_other_chat_time, "field 'timeText'", TextView.class);
    holder.dateText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_unknown_message_other_date, "field 'dateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherUnknownMessageHolder holder = this.holder;
    // A second unbind throws because the holder was already cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.profileImage = null;
    holder.messageText = null;
    holder.nicknameText = null;
    holder.timeText = null;
    holder.dateText = null;
  }
}
