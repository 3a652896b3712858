/*
 * Looks up seventeen child views of a story-info header by resource id and stores them in the
 * holder's fields, then sets every one back to null on unbind. The holder must not read these
 * fields before construction or after unbind, and unbind may be called only once per binding.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderHeaderStoryInfo_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private TalkViewHolderHeaderStoryInfo target;

  public TalkViewHolderHeaderStoryInfo_ViewBinding(TalkViewHolderHeaderStoryInfo target,
      View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // from source or the view is not of the given class, so a layout missing any of these ids
    // cannot be bound.
    target.featureTextLayout = Utils.findRequiredViewAsType(source, R.id.feature_text_layout, "field 'featureTextLayout'", ViewGroup.class);
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.feature_tv, "field 'tvFeature'", TextView.class);
    // The underline and divider views use the untyped lookup, so they are stored as plain View and
    // any view class is accepted for them.
    target.featureUnderLine = Utils.findRequiredView(source, R.id.feature_underline, "field 'featureUnderLine'");
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.board_tv, "field 'tvBoard'", TextView.class);
    target.boardUnderLine = Utils.findRequiredView(source, R.id.board_underline, "field 'boardUnderLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'tvSubtitle'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.ivProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'ivProfileBackground'", ImageView.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", ViewGroup.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'tvAuthor'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'tvDateTime'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.viewcount_tv, "field 'tvViewCount'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'tvFollow'", TextView.class);
    target.tvUnFollow = Utils.findRequiredViewAsType(source, R.id.unfollow_tv, "field 'tvUnFollow'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    TalkViewHolderHeaderStoryInfo target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the views can be released while
    // the holder itself lives on.
    this.target = null;

    target.featureTextLayout = null;
    target.tvFeature = null;
    target.featureUnderLine = null;
    target.tvBoard = null;
    target.boardUnderLine = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivProfile = null;
    target.ivProfileBackground = null;
    target.authorLayout = null;
    target.tvAuthor = null;
    target.tvDateTime = null;
    target.tvViewCount = null;
    target.tvDot = null;
    target.tvFollow = null;
    target.tvUnFollow = null;
    target.divider = null;
  }
}
