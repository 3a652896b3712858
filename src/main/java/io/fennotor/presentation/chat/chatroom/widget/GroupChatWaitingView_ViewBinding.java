/*
 * Binds `GroupChatWaitingView`'s title and content text views and its confirm and denied controls
 * by id when that view calls `ButterKnife.bind(this)` after inflating its layout. The lookups are
 * required, so a missing id fails at bind time rather than later on a null field. `unbind` clears
 * all four fields and throws `IllegalStateException` if called twice.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class GroupChatWaitingView_ViewBinding implements Unbinder {
    private GroupChatWaitingView target;

    public GroupChatWaitingView_ViewBinding(GroupChatWaitingView target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_waiting_title, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_waiting_content, "field 'contentView'", TextView.class);
        target.confirmView = Utils.findRequiredView(source, R.id.layout_group_chat_waiting_confirm, "field 'confirmView'");
        target.deniedView = Utils.findRequiredView(source, R.id.layout_group_chat_waiting_denied, "field 'deniedView'");
    }

    @Override
    public void unbind() {
        GroupChatWaitingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.contentView = null;
        target.confirmView = null;
        target.deniedView = null;
    }
}
