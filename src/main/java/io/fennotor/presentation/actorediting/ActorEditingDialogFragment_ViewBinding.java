/*
 * Looks up each of the fragment's view fields by id in the inflated layout and clears them on
 * unbind.
 */
package io.fennotor.presentation.actorediting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ActorEditingDialogFragment_ViewBinding implements Unbinder {
  private ActorEditingDialogFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or holds the wrong class, so the layout must
   * have all eight ids; the divider is looked up as a plain View.
   */
  public ActorEditingDialogFragment_ViewBinding(ActorEditingDialogFragment target, View source) {
    this.target = target;

    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mCbActorType = Utils.findRequiredViewAsType(source, R.id.cb_actor_type, "field 'mCbActorType'", AppCompatCheckBox.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    target.mDividerBetweenButtons = Utils.findRequiredView(source, R.id.divider_between_buttons, "field 'mDividerBetweenButtons'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActorEditingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above throw on any second unbind.
    this.target = null;

    target.mIvProfile = null;
    target.mEtName = null;
    target.mCbActorType = null;
    target.mBtnConfirm = null;
    target.mBtnDelete = null;
    target.mBtnCancel = null;
    target.mIvCamera = null;
    target.mDividerBetweenButtons = null;
  }
}
