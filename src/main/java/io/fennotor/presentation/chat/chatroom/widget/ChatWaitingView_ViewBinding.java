/*
 * Binds `ChatWaitingView`'s four annotated fields to views in the source hierarchy and nulls them
 * on `unbind`. A missing required view makes construction throw.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ChatWaitingView_ViewBinding implements Unbinder {
    private ChatWaitingView target;

    public ChatWaitingView_ViewBinding(ChatWaitingView target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_waiting_title, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_waiting_content, "field 'contentView'", TextView.class);
        target.confirmView = Utils.findRequiredView(source, R.id.layout_group_chat_waiting_confirm, "field 'confirmView'");
        target.deniedView = Utils.findRequiredView(source, R.id.layout_group_chat_waiting_denied, "field 'deniedView'");
    }

    @Override
    public void unbind() {
        // Taking and nulling `target` first makes a second unbind fail with an exception instead
        // of silently doing nothing.
        ChatWaitingView target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.contentView = null;
        target.confirmView = null;
        target.deniedView = null;
    }
}
