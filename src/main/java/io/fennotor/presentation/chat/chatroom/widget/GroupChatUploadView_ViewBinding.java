/*
 * Fills `GroupChatUploadView`'s five view fields when that view calls `ButterKnife.bind(this)`,
 * and nulls them again on unbind. The source is the upload view itself, into which `initView` has
 * already inflated its layout. Every id must therefore exist there, or the required lookup throws
 * during construction.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class GroupChatUploadView_ViewBinding implements Unbinder {
    private GroupChatUploadView target;

    public GroupChatUploadView_ViewBinding(GroupChatUploadView target, View source) {
        this.target = target;

        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_thumbnail, "field 'thumbnail'", ImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_progressbar, "field 'progressbar'", ProgressBar.class);
        target.progressbarPercent = Utils.findRequiredViewAsType(source, R.id.layout_group_chat_upload_percent, "field 'progressbarPercent'", TextView.class);
        // `retryView` and `cancelView` only need to exist. The other three must also be an
        // `ImageView`, a `ProgressBar` and a `TextView`.
        target.retryView = Utils.findRequiredView(source, R.id.layout_group_chat_upload_retry, "field 'retryView'");
        target.cancelView = Utils.findRequiredView(source, R.id.layout_group_chat_upload_cancel, "field 'cancelView'");
    }

    @Override
    public void unbind() {
        GroupChatUploadView target = this.target;
        // `target` is cleared before the fields, so a repeated unbind fails at once with
        // `IllegalStateException`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnail = null;
        target.progressbar = null;
        target.progressbarPercent = null;
        target.retryView = null;
        target.cancelView = null;
    }
}
