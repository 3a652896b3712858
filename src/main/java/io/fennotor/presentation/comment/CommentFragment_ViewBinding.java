/*
 * Looks up each view of the comment screen by resource ID in the given root and stores it in the
 * matching CommentFragment field; unbind sets those same fields back to null. The constructor must
 * run after the layout is inflated and before the fragment reads any of these fields, and unbind
 * must run once when the fragment's views go away, so the fragment keeps no view references
 * afterwards. The constructor and unbind cover the same eighteen fields, so adding a view means
 * editing both.
 */
package io.fennotor.presentation.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import d.k.a.a.a.d_2;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class CommentFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment: non-null from construction until unbind, and null afterwards so that a
   * second unbind fails fast.
   */
  private CommentFragment b;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.b = target;

    // Each required lookup throws IllegalStateException if the ID is absent from source or the
    // view is not of the requested class; the quoted field name only labels that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.popupTitleBar = Utils.findRequiredViewAsType(source, R.id.fragment_comment_popup_titleBar, "field 'popupTitleBar'", TitleBar.class);
    // Plain findRequiredView applies no cast, so the three divider fields accept whatever View
    // type the layout declares.
    target.mDividerBottomOfTitleBar = Utils.findRequiredView(source, R.id.divider_bottom_of_titleBar, "field 'mDividerBottomOfTitleBar'");
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'mTvMode'", TextView.class);
    target.mTvModeCancel = Utils.findRequiredViewAsType(source, R.id.tv_mode_cancel, "field 'mTvModeCancel'", TextView.class);
    target.mDividerBottomOfViewMode = Utils.findRequiredView(source, R.id.divider_bottom_of_view_mode, "field 'mDividerBottomOfViewMode'");
    target.mLayoutMode = Utils.findRequiredViewAsType(source, R.id.layout_mode, "field 'mLayoutMode'", ConstraintLayout.class);
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    // The input view in the layout must be a KeywordEditText, or the type check fails when
    // binding.
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", KeywordEditText.class);
    target.mBtnSendComment = Utils.findRequiredViewAsType(source, R.id.btn_send_comment, "field 'mBtnSendComment'", ImageView.class);
    target.mLayoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mLayoutInput'", ConstraintLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayoutCompat.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    // This field is typed by d_2, so the view with ID refreshLayout must be an instance of that
    // class.
    target.mSwipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipyRefreshLayout'", d_2.class);
    target.mRvReferrers = Utils.findRequiredViewAsType(source, R.id.rv_referrers, "field 'mRvReferrers'", RecyclerView.class);
    target.mIvScrollToBottom = Utils.findRequiredViewAsType(source, R.id.iv_scroll_to_bottom, "field 'mIvScrollToBottom'", ImageView.class);
    target.popupTitleBarDivider = Utils.findRequiredView(source, R.id.fragment_comment_popup_titleBar_divider, "field 'popupTitleBarDivider'");
  }

  @Override
  public void unbind() {
    CommentFragment target = this.b;
    // Makes unbind single-use: the second call finds b already null and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    // Nulling releases the views so the fragment does not keep the old view tree alive; fragment
    // code that reads these fields after unbind sees null.
    target.mTitleBar = null;
    target.popupTitleBar = null;
    target.mDividerBottomOfTitleBar = null;
    target.mRvComments = null;
    target.mTvMode = null;
    target.mTvModeCancel = null;
    target.mDividerBottomOfViewMode = null;
    target.mLayoutMode = null;
    target.mIvProfile = null;
    target.mEtComment = null;
    target.mBtnSendComment = null;
    target.mLayoutInput = null;
    target.mLayoutBottom = null;
    target.mTvEmpty = null;
    target.mSwipyRefreshLayout = null;
    target.mRvReferrers = null;
    target.mIvScrollToBottom = null;
    target.popupTitleBarDivider = null;
  }
}
