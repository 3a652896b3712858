/*
 * Connects TalkBlogFragment's ten view fields to the fragment's layout and nulls them on unbind.
 * Those fields are the title bar, the talk list, five picker buttons, the font and align icons,
 * and the media picker container.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class TalkBlogFragment_ViewBinding implements Unbinder {
  private TalkBlogFragment target;

  public TalkBlogFragment_ViewBinding(TalkBlogFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mRvTalks = Utils.findRequiredViewAsType(source, R.id.rv_talks, "field 'mRvTalks'", RecyclerView.class);
    // The picker buttons are bound as plain View, so any view type in the layout satisfies them;
    // the other fields must match their declared classes.
    target.mBtnPickFont = Utils.findRequiredView(source, R.id.btn_pick_font, "field 'mBtnPickFont'");
    target.mBtnPickAlign = Utils.findRequiredView(source, R.id.btn_pick_align, "field 'mBtnPickAlign'");
    target.mBtnPickImage = Utils.findRequiredView(source, R.id.btn_pick_image, "field 'mBtnPickImage'");
    target.mBtnPickVideo = Utils.findRequiredView(source, R.id.btn_pick_video, "field 'mBtnPickVideo'");
    target.mBtnPickYoutube = Utils.findRequiredView(source, R.id.btn_pick_youtube, "field 'mBtnPickYoutube'");
    target.mIvFont = Utils.findRequiredViewAsType(source, R.id.iv_font, "field 'mIvFont'", ImageView.class);
    target.mIvAlign = Utils.findRequiredViewAsType(source, R.id.iv_align, "field 'mIvAlign'", ImageView.class);
    target.mLayoutMediaPickerButtons = Utils.findRequiredViewAsType(source, R.id.layout_media_picker_buttons, "field 'mLayoutMediaPickerButtons'", ConstraintLayout.class);
  }

  /**
   * Releases every view reference the constructor assigned; a second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    TalkBlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvTalks = null;
    target.mBtnPickFont = null;
    target.mBtnPickAlign = null;
    target.mBtnPickImage = null;
    target.mBtnPickVideo = null;
    target.mBtnPickYoutube = null;
    target.mIvFont = null;
    target.mIvAlign = null;
    target.mLayoutMediaPickerButtons = null;
  }
}
