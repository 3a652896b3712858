/*
 * Connects OtherVoiceMessageHolder to its layout. The constructor finds the progress bar, play
 * button, time texts, avatar, nickname and date views by resource id and stores them in the
 * holder. unbind clears them again, and a lookup fails with an exception naming the field when a
 * view is missing or has another type.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class OtherVoiceMessageHolder_ViewBinding implements Unbinder {
  private OtherVoiceMessageHolder target;

  public OtherVoiceMessageHolder_ViewBinding(OtherVoiceMessageHolder target, View source) {
    this.target = target;

    // The progress bar must be a ProgressBar, since the holder calls setProgress on it and uses it
    // as the tap target.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_progressbar, "field 'progressbar'", ProgressBar.class);
    target.voiceButton = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_play_button, "field 'voiceButton'", ImageView.class);
    target.playtime = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_play_time, "field 'playtime'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_thumbnail, "field 'profileImage'", ImageView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_nickname, "field 'nicknameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_chat_time, "field 'timeText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.viewholder_chat_voice_other_date, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherVoiceMessageHolder target = this.target;
    // A second unbind throws because target was already cleared; the holder's delayed bar reset in
    // onFinish checks for the null field this leaves.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.voiceButton = null;
    target.playtime = null;
    target.profileImage = null;
    target.nicknameText = null;
    target.timeText = null;
    target.dateText = null;
  }
}
