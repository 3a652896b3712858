/*
 * Binds and releases the three views of ChatFollowingUserViewHolder by id. A missing or mistyped
 * view fails in the constructor with an IllegalStateException naming the field, and unbind sets
 * the fields to null.
 */
package io.fennotor.presentation.chat.following;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class ChatFollowingUserViewHolder_ViewBinding implements Unbinder {
    private ChatFollowingUserViewHolder target;

    public ChatFollowingUserViewHolder_ViewBinding(ChatFollowingUserViewHolder target, View source) {
        this.target = target;

        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.vh_chat_following_iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.vh_chat_following_tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvChat = Utils.findRequiredViewAsType(source, R.id.vh_chat_following_tv_chat, "field 'mTvChat'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatFollowingUserViewHolder target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvProfile = null;
        target.mTvUsername = null;
        target.mTvChat = null;
    }
}
