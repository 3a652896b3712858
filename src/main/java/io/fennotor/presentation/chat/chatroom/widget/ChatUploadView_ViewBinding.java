/*
 * Binds `ChatUploadView`'s five annotated fields to views in the source hierarchy, and clears them
 * again on `unbind`. Each lookup must succeed.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ChatUploadView_ViewBinding implements Unbinder {
    private ChatUploadView target;

    public ChatUploadView_ViewBinding(ChatUploadView target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is missing or has another type. The
        // quoted field name is used in that error message.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_thumbnail, "field 'thumbnail'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_progressbar, "field 'progressbar'", ProgressBar.class);
        target.progressbarPercent = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_percent, "field 'progressbarPercent'", TextView.class);
        target.retryView = Utils.findRequiredView(source, R.id.layout_group_chat_upload_retry, "field 'retryView'");
        target.cancelView = Utils.findRequiredView(source, R.id.layout_group_chat_upload_cancel, "field 'cancelView'");
    }

    @Override
    public void unbind() {
        ChatUploadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
        target.progressbar = null;
        target.progressbarPercent = null;
        target.retryView = null;
        target.cancelView = null;
    }
}
