/*
 * Binds GroupChatActivity's view pager from the inflated layout, failing if the id is absent or
 * its view is not a ViewPagerFixed, and nulls the field again on unbind.
 */
package io.fennotor.presentation.chat.chatroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.ViewPagerFixed;

public class GroupChatActivity_ViewBinding implements Unbinder {
  private GroupChatActivity activity;

  public GroupChatActivity_ViewBinding(GroupChatActivity activity, View source) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_group_chat_view_pager, "field 'viewPager'", ViewPagerFixed.class);
  }

  @Override
  public void unbind() {
    GroupChatActivity activity = this.activity;
    // unbind works only once: the activity reference is cleared first, so a repeated call throws
    // IllegalStateException instead of touching a released activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.viewPager = null;
  }
}
