/*
 * Attaches six views from the navigation layout to GroupChatNavigationFragment's fields and clears
 * them again in unbind. The constructor runs after inflation, and unbind runs only once.
 */
package io.fennotor.presentation.chat.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class GroupChatNavigationFragment_ViewBinding implements Unbinder {
  private GroupChatNavigationFragment target;

  /**
   * Each lookup throws if its id is missing from source. The typed lookups also cast, so the
   * layout must have a RecyclerView, an ImageView and two TextViews under these ids.
   */
  public GroupChatNavigationFragment_ViewBinding(GroupChatNavigationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_navigation_members, "field 'recyclerView'", RecyclerView.class);
    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_navigation_alert_icon, "field 'alertIcon'", ImageView.class);
    target.alertText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_navigation_alert_text, "field 'alertText'", TextView.class);
    target.dummyText = Utils.findRequiredViewAsType(source, R.id.fr_group_chat_navigation_alert_text_dummy, "field 'dummyText'", TextView.class);
    target.alertView = Utils.findRequiredView(source, R.id.fr_group_chat_navigation_alert_layout, "field 'alertView'");
    target.leaveView = Utils.findRequiredView(source, R.id.fr_group_chat_navigation_leave_layout, "field 'leaveView'");
  }

  @Override
  public void unbind() {
    GroupChatNavigationFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six fields, so the fragment holds none of these views afterwards.
    target.recyclerView = null;
    target.alertIcon = null;
    target.alertText = null;
    target.dummyText = null;
    target.alertView = null;
    target.leaveView = null;
  }
}
