/*
 * Binds and releases AuthorEditingFragment's view fields: the constructor looks up each view by id
 * within the inflated root and writes it into the fragment. unbind sets the same fields back to
 * null so the fragment stops referencing the views.
 */
package io.fennotor.presentation.authorediting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.ImageTextButton;
import io.fennotor.presentation.common.widget.TitleBar;

public class AuthorEditingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null is how a second unbind is detected.
   */
  private AuthorEditingFragment target;

  /**
   * Must run before setupViews, which dereferences these fields at once; a missing id or a wrong
   * view type makes Butterknife throw here, with the quoted field description in the message.
   */
  public AuthorEditingFragment_ViewBinding(AuthorEditingFragment target, View view) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(view, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'mEtName'", CompoundClickableEditText.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(view, R.id.btn_confirm, "field 'mBtnConfirm'", ImageTextButton.class);
    target.mIvCamera = Utils.findRequiredViewAsType(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Plain View fields use findRequiredView, which only checks that the view is present and does
    // no cast.
    target.mDividerBottomOfEtName = Utils.findRequiredView(view, R.id.divider_bottom_of_et_name, "field 'mDividerBottomOfEtName'");
    target.mTvBio = Utils.findRequiredViewAsType(view, R.id.tv_bio, "field 'mTvBio'", TextView.class);
    target.mTvBioTextCount = Utils.findRequiredViewAsType(view, R.id.tv_bio_text_count, "field 'mTvBioTextCount'", TextView.class);
    target.mEtBio = Utils.findRequiredViewAsType(view, R.id.et_bio, "field 'mEtBio'", EditText.class);
    target.mDividerBottomOfEtBio = Utils.findRequiredView(view, R.id.divider_bottom_of_et_bio, "field 'mDividerBottomOfEtBio'");
    target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mDividerBottomOfTitleBar = Utils.findRequiredView(view, R.id.divider_bottom_of_titleBar, "field 'mDividerBottomOfTitleBar'");
    target.mLayoutContent = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'mLayoutContent'", ViewGroup.class);
    target.tvNameAdvice = Utils.findRequiredViewAsType(view, R.id.tv_name_advice, "field 'tvNameAdvice'", TextView.class);
    target.tvBioAdvice = Utils.findRequiredViewAsType(view, R.id.tv_bio_advice, "field 'tvBioAdvice'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorEditingFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not touch these fields, for example from a stream
    // callback that arrives late.
    target.mIvProfile = null;
    target.mEtName = null;
    target.mBtnConfirm = null;
    target.mIvCamera = null;
    target.mTitleBar = null;
    target.mTvName = null;
    target.mDividerBottomOfEtName = null;
    target.mTvBio = null;
    target.mTvBioTextCount = null;
    target.mEtBio = null;
    target.mDividerBottomOfEtBio = null;
    target.mScrollView = null;
    target.mDividerBottomOfTitleBar = null;
    target.mLayoutContent = null;
    target.tvNameAdvice = null;
    target.tvBioAdvice = null;
  }
}
