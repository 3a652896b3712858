/*
 * Binds the eight views of PushNotificationsFragment from an inflated layout and clears them
 * again. The constructor finds each view by id in source and casts it to the field type.
 * Utils.findRequiredViewAsType throws when the id is missing or the type does not match, naming
 * the field in its message. unbind nulls every field and drops the target, so the fragment holds
 * no views once its view is gone.
 */
package io.fennotor.presentation.settings.push;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.settings.SettingsSwitchItemView;

public class PushNotificationsFragment_ViewBinding implements Unbinder {
  private PushNotificationsFragment target;

  public PushNotificationsFragment_ViewBinding(PushNotificationsFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mItemLikePush = Utils.findRequiredViewAsType(source, R.id.item_like_push, "field 'mItemLikePush'", SettingsSwitchItemView.class);
    target.mItemCommentPush = Utils.findRequiredViewAsType(source, R.id.item_comment_push, "field 'mItemCommentPush'", SettingsSwitchItemView.class);
    target.mItemFollowPush = Utils.findRequiredViewAsType(source, R.id.item_follow_push, "field 'mItemFollowPush'", SettingsSwitchItemView.class);
    target.mItemPublishPush = Utils.findRequiredViewAsType(source, R.id.item_publish_push, "field 'mItemPublishPush'", SettingsSwitchItemView.class);
    target.mItemChatPush = Utils.findRequiredViewAsType(source, R.id.item_chat_push, "field 'mItemChatPush'", SettingsSwitchItemView.class);
    target.mItemPopupPush = Utils.findRequiredViewAsType(source, R.id.fr_push_notifications_popup_push, "field 'mItemPopupPush'", SettingsSwitchItemView.class);
    target.mItemSilencePush = Utils.findRequiredViewAsType(source, R.id.fr_push_notifications_silence_push, "field 'mItemSilencePush'", SettingsSwitchItemView.class);
  }

  @Override
  public void unbind() {
    PushNotificationsFragment target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mItemLikePush = null;
    target.mItemCommentPush = null;
    target.mItemFollowPush = null;
    target.mItemPublishPush = null;
    target.mItemChatPush = null;
    target.mItemPopupPush = null;
    target.mItemSilencePush = null;
  }
}
