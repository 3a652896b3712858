/*
 * Butterknife binding for DetailFragment. The constructor looks up twenty-one views under the
 * given root and writes them into the fragment's fields, and unbind writes null back into the same
 * fields. The instance keeps the fragment in target until unbind, which may be called only once; a
 * second call throws. Every lookup is required, so the layout must contain each id with a
 * compatible view type or binding fails during construction.
 */
package io.fennotor.presentation.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.BoardBottomSheetView;
import io.fennotor.presentation.talk.HashTagBottomSheetView;

/**
 * Connects DetailFragment's fields to views in its layout by id, and clears them again in unbind.
 */
public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private DetailFragment target;

  /**
   * source is the root searched for each id. The fragment's fields are valid only from this point
   * until unbind.
   */
  public DetailFragment_ViewBinding(DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the quoted field name goes into that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fragment_detail_title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.fragment_detail_layout_content, "field 'mLayoutContent'", ViewGroup.class);
    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.fragment_detail_sv_content, "field 'mSvContent'", NestedScrollView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.fragment_detail_iv_cover, "field 'mIvCover'", ImageView.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.fragment_detail_iv_camera, "field 'mIvCamera'", ImageView.class);
    target.mTvCover = Utils.findRequiredViewAsType(source, R.id.fragment_detail_tv_cover, "field 'mTvCover'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_detail_et_title, "field 'mEtTitle'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_detail_tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.fragment_detail_et_desc, "field 'mEtDesc'", EditText.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.fragment_detail_tv_desc, "field 'mTvDesc'", TextView.class);
    // Plain findRequiredView: the divider, the published group and the dim view are kept as View,
    // so any view type with these ids is accepted.
    target.mDividerBottomOfEtDesc = Utils.findRequiredView(source, R.id.fragment_detail_divider_bottom_of_et_desc, "field 'mDividerBottomOfEtDesc'");
    target.mTvActors = Utils.findRequiredViewAsType(source, R.id.fragment_detail_tv_actors, "field 'mTvActors'", TextView.class);
    target.mRvActors = Utils.findRequiredViewAsType(source, R.id.fragment_detail_rv_actors, "field 'mRvActors'", RecyclerView.class);
    target.mGroupPublished = Utils.findRequiredView(source, R.id.fragment_detail_group_published, "field 'mGroupPublished'");
    target.mCbPublished = Utils.findRequiredViewAsType(source, R.id.fragment_detail_cb_published, "field 'mCbPublished'", AppCompatCheckBox.class);
    target.mTvBoard = Utils.findRequiredViewAsType(source, R.id.fragment_detail_tv_board, "field 'mTvBoard'", TextView.class);
    target.mLayoutBottomButtons = Utils.findRequiredViewAsType(source, R.id.fragment_detail_layout_bottom_buttons, "field 'mLayoutBottomButtons'", ViewGroup.class);
    // The save button is bound as a TextView, so any TextView subclass in the layout, such as a
    // Button, satisfies the cast.
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.fragment_detail_btn_save, "field 'mBtnSave'", TextView.class);
    // Both bottom sheets are custom views, and the layout must use these exact classes or their
    // subclasses for the cast to succeed.
    target.hashTagBottomSheetView = Utils.findRequiredViewAsType(source, R.id.fragment_detail_hashtag_selectable_bottomsheet, "field 'hashTagBottomSheetView'", HashTagBottomSheetView.class);
    target.bottomSheetViewDim = Utils.findRequiredView(source, R.id.fragment_detail_bottom_sheet_dim, "field 'bottomSheetViewDim'");
    target.boardBottomSheetView = Utils.findRequiredViewAsType(source, R.id.fragment_detail_board, "field 'boardBottomSheetView'", BoardBottomSheetView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fields below can still be reached.
    DetailFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the fragment.
    this.target = null;

    // Dropping every view reference lets the old view tree be collected once the fragment's view
    // is gone, even though the fragment object itself lives on.
    target.mTitleBar = null;
    target.mLayoutContent = null;
    target.mSvContent = null;
    target.mIvCover = null;
    target.mIvCamera = null;
    target.mTvCover = null;
    target.mEtTitle = null;
    target.mTvTitle = null;
    target.mEtDesc = null;
    target.mTvDesc = null;
    target.mDividerBottomOfEtDesc = null;
    target.mTvActors = null;
    target.mRvActors = null;
    target.mGroupPublished = null;
    target.mCbPublished = null;
    target.mTvBoard = null;
    target.mLayoutBottomButtons = null;
    target.mBtnSave = null;
    target.hashTagBottomSheetView = null;
    target.bottomSheetViewDim = null;
    target.boardBottomSheetView = null;
  }
}
