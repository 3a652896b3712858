/*
 * Looks up eleven views of the direct chat layout by id and assigns them to
 * DirectChatMainFragment's fields, then clears them again. The constructor runs once the view
 * exists, and unbind may run only once after it. A second unbind throws IllegalStateException
 * because target is already null.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.chat.chatroom.widget.ChatBaseView;
import io.fennotor.presentation.chat.chatroom.widget.ChatWaitingView;

public class DirectChatMainFragment_ViewBinding implements Unbinder {
  private DirectChatMainFragment target;

  /**
   * Each findRequiredView call throws if the id is missing from source, and the AsType variants
   * also fail if the view has another class. A layout change that drops or retypes one of these
   * views therefore fails here at bind time rather than later.
   */
  public DirectChatMainFragment_ViewBinding(DirectChatMainFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_toolbar, "field 'toolbar'", Toolbar.class);
    target.backButton = Utils.findRequiredView(source, R.id.fr_direct_chat_toolbar_back, "field 'backButton'");
    target.menuButton = Utils.findRequiredView(source, R.id.fr_direct_chat_toolbar_menu, "field 'menuButton'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.waitingView = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_waiting_view, "field 'waitingView'", ChatWaitingView.class);
    target.loadingProgressbar = Utils.findRequiredView(source, R.id.fr_direct_chat_loading_progressbar, "field 'loadingProgressbar'");
    target.dimCover = Utils.findRequiredView(source, R.id.fr_direct_chat_dim_cover, "field 'dimCover'");
    target.layoutBlock = Utils.findRequiredView(source, R.id.fr_direct_chat_block_layout, "field 'layoutBlock'");
    target.unBlockBtn = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_block_unblock_btn, "field 'unBlockBtn'", TextView.class);
    target.blockSubTitle = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_block_subtitle, "field 'blockSubTitle'", TextView.class);
    target.chatBaseView = Utils.findRequiredViewAsType(source, R.id.fr_direct_chat_base_view, "field 'chatBaseView'", ChatBaseView.class);
  }

  @Override
  public void unbind() {
    DirectChatMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail. Nulling the fields lets the fragment
    // drop its references to the destroyed view hierarchy.
    this.target = null;

    target.toolbar = null;
    target.backButton = null;
    target.menuButton = null;
    target.toolbarTitle = null;
    target.waitingView = null;
    target.loadingProgressbar = null;
    target.dimCover = null;
    target.layoutBlock = null;
    target.unBlockBtn = null;
    target.blockSubTitle = null;
    target.chatBaseView = null;
  }
}
