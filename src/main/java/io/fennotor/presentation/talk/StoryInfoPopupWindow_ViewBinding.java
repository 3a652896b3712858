/*
 * Connects StoryInfoPopupWindow's nine view fields to the views of its inflated layout and
 * disconnects them again. The constructor looks up each id in the source view and assigns the
 * result straight into the popup's package-visible fields. unbind nulls the same fields and may
 * run only once per binding.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class StoryInfoPopupWindow_ViewBinding implements Unbinder {
  private StoryInfoPopupWindow target;

  public StoryInfoPopupWindow_ViewBinding(StoryInfoPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type, so a layout change fails at bind time rather than as a later null.
    target.mTvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'mTvTalk'", TextView.class);
    target.mTvTalkCount = Utils.findRequiredViewAsType(source, R.id.tv_talk_count, "field 'mTvTalkCount'", TextView.class);
    target.mDividerBetweenTalkText = Utils.findRequiredView(source, R.id.divider_between_talk_text, "field 'mDividerBetweenTalkText'");
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
    target.mDividerBetweenTextMedia = Utils.findRequiredView(source, R.id.divider_between_text_media, "field 'mDividerBetweenTextMedia'");
    target.mTvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'mTvMedia'", TextView.class);
    target.mTvMediaCount = Utils.findRequiredViewAsType(source, R.id.tv_media_count, "field 'mTvMediaCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryInfoPopupWindow target = this.target;
    // A second unbind finds target already null and is rejected, so a double release is caught
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTalk = null;
    target.mTvTalkCount = null;
    target.mDividerBetweenTalkText = null;
    target.mTvText = null;
    target.mTvTextCount = null;
    target.mDividerBetweenTextMedia = null;
    target.mTvMedia = null;
    target.mTvMediaCount = null;
    target.mTvDesc = null;
  }
}
