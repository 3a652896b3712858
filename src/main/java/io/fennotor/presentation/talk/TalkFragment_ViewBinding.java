/*
 * ButterKnife view binding for TalkFragment. The constructor resolves the title bar, the talk and
 * actor lists, the text input and send button, the mode bar, the media picker buttons and the
 * actor area by id, and writes them into the fragment's fields. unbind nulls the same fields. The
 * binding must exist before the fragment touches any of these views.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class TalkFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It becomes null on unbind, and the guard below
   * tests that.
   */
  private TalkFragment target;

  /**
   * Every lookup is required: a layout lacking any of these ids makes the constructor throw, with
   * the quoted field name in the message. A view of the wrong class fails the AsType cast.
   */
  public TalkFragment_ViewBinding(TalkFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mRvTalks = Utils.findRequiredViewAsType(source, R.id.rv_talks, "field 'mRvTalks'", RecyclerView.class);
    target.mRvActors = Utils.findRequiredViewAsType(source, R.id.rv_actors, "field 'mRvActors'", RecyclerView.class);
    target.mEtTalk = Utils.findRequiredViewAsType(source, R.id.et_talk, "field 'mEtTalk'", EditText.class);
    target.mBtnSendTalk = Utils.findRequiredViewAsType(source, R.id.btn_send_talk, "field 'mBtnSendTalk'", ImageView.class);
    target.mIvMediaPicker = Utils.findRequiredViewAsType(source, R.id.iv_media_picker, "field 'mIvMediaPicker'", ImageView.class);
    target.mIvSelectedActor = Utils.findRequiredViewAsType(source, R.id.iv_selected_actor, "field 'mIvSelectedActor'", ImageView.class);
    // Plain findRequiredView is used where the field is declared as View, so no cast is made.
    target.mViewMediaTalk = Utils.findRequiredView(source, R.id.view_media_talk, "field 'mViewMediaTalk'");
    // The field name differs from its id, divider_bottom_of_rv_actors, so a search for this view
    // by field name will not find the layout id.
    target.messageDivider = Utils.findRequiredView(source, R.id.divider_bottom_of_rv_actors, "field 'messageDivider'");
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ViewGroup.class);
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", ViewGroup.class);
    target.mLayoutMode = Utils.findRequiredViewAsType(source, R.id.layout_mode, "field 'mLayoutMode'", ViewGroup.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'mTvMode'", TextView.class);
    target.mTvModeCancel = Utils.findRequiredViewAsType(source, R.id.tv_mode_cancel, "field 'mTvModeCancel'", TextView.class);
    target.mBtnPickImage = Utils.findRequiredView(source, R.id.btn_pick_image, "field 'mBtnPickImage'");
    target.mBtnPickVideo = Utils.findRequiredView(source, R.id.btn_pick_video, "field 'mBtnPickVideo'");
    target.mBtnPickYoutube = Utils.findRequiredView(source, R.id.btn_pick_youtube, "field 'mBtnPickYoutube'");
    // The layout must use a ConstraintLayout here and a FrameLayout for the actor area, matching
    // the casts.
    target.mLayoutMediaPickerButtons = Utils.findRequiredViewAsType(source, R.id.layout_media_picker_buttons, "field 'mLayoutMediaPickerButtons'", ConstraintLayout.class);
    target.mLayoutActor = Utils.findRequiredViewAsType(source, R.id.layout_actor, "field 'mLayoutActor'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TalkFragment target = this.target;
    // target is cleared just below, so a repeated unbind lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled so the fragment keeps no view references. Code
    // running after unbind must expect null.
    target.mTitleBar = null;
    target.mRvTalks = null;
    target.mRvActors = null;
    target.mEtTalk = null;
    target.mBtnSendTalk = null;
    target.mIvMediaPicker = null;
    target.mIvSelectedActor = null;
    target.mViewMediaTalk = null;
    target.messageDivider = null;
    target.mLayoutBottom = null;
    target.mLayoutInput = null;
    target.mLayoutMode = null;
    target.mTvMode = null;
    target.mTvModeCancel = null;
    target.mBtnPickImage = null;
    target.mBtnPickVideo = null;
    target.mBtnPickYoutube = null;
    target.mLayoutMediaPickerButtons = null;
    target.mLayoutActor = null;
  }
}
