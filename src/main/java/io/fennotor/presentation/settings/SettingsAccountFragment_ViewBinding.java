/*
 * Looks up SettingsAccountFragment's title bar and four SettingsItemView rows by id and writes
 * them into its fields; unbind releases them. Each lookup requires the view to exist with the
 * expected type, so a layout missing any of these ids fails at bind time.
 */
package io.fennotor.presentation.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class SettingsAccountFragment_ViewBinding implements Unbinder {
  private SettingsAccountFragment target;

  public SettingsAccountFragment_ViewBinding(SettingsAccountFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mItemNickname = Utils.findRequiredViewAsType(source, R.id.item_nickname_manage, "field 'mItemNickname'", SettingsItemView.class);
    target.mItemLeave = Utils.findRequiredViewAsType(source, R.id.item_leave, "field 'mItemLeave'", SettingsItemView.class);
    target.mItemEmail = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'mItemEmail'", SettingsItemView.class);
    target.mPickReselect = Utils.findRequiredViewAsType(source, R.id.item_pick_reselect, "field 'mPickReselect'", SettingsItemView.class);
  }

  @Override
  public void unbind() {
    SettingsAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice throws IllegalStateException
    // rather than nulling the fields of a fragment already released.
    this.target = null;

    target.mTitleBar = null;
    target.mItemNickname = null;
    target.mItemLeave = null;
    target.mItemEmail = null;
    target.mPickReselect = null;
  }
}
