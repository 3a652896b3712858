/*
 * Binds the navigation fragment's six views by id to its fields and clears them on unbind. Each
 * lookup throws if the id is missing from source, and the typed lookups also throw if the view has
 * another class. Layout mismatches therefore show up at bind time.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class DirectChatNavigationFragment_ViewBinding implements Unbinder {
  private DirectChatNavigationFragment target;

  public DirectChatNavigationFragment_ViewBinding(DirectChatNavigationFragment target,
                                                  View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_navigation_members, "field 'recyclerView'", RecyclerView.class);
    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_navigation_alert_icon, "field 'alertIcon'", ImageView.class);
    target.alertText = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_navigation_alert_text, "field 'alertText'", TextView.class);
    target.dummyText = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_navigation_alert_text_dummy, "field 'dummyText'", TextView.class);
    target.alertView = Utils.findRequiredView(source, R.id.fr_direct_chat_navigation_alert_layout, "field 'alertView'");
    target.leaveView = Utils.findRequiredView(source, R.id.fr_direct_chat_navigation_leave_layout, "field 'leaveView'");
  }

  @Override
  public void unbind() {
    DirectChatNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw IllegalStateException instead
    // of running again. Clearing the fields stops the fragment from holding on to the destroyed
    // views.
    this.target = null;

    target.recyclerView = null;
    target.alertIcon = null;
    target.alertText = null;
    target.dummyText = null;
    target.alertView = null;
    target.leaveView = null;
  }
}
