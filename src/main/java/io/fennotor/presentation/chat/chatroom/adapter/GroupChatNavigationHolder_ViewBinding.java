/*
 * Fills `GroupChatNavigationHolder`'s three view fields from the row view and clears them on
 * unbind. Each field is found by id with ButterKnife's required lookups, which throw when the id
 * is missing. The typed lookups also throw when the view has the wrong class.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class GroupChatNavigationHolder_ViewBinding implements Unbinder {
    private GroupChatNavigationHolder target;

    public GroupChatNavigationHolder_ViewBinding(GroupChatNavigationHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.viewholder_group_chat_navigation_thumbnail, "field 'imageView'", ImageView.class);
        target.nicknameView = Utils.findRequiredViewAsType(source, R.id.viewholder_group_chat_navigation_nickname, "field 'nicknameView'", TextView.class);
        // `menuView` is an untyped `View`, so any view with that id is accepted.
        target.menuView = Utils.findRequiredView(source, R.id.viewholder_group_chat_navigation_more_layout, "field 'menuView'");
    }

    @Override
    public void unbind() {
        GroupChatNavigationHolder target = this.target;
        // `target` is cleared before the fields, so a second unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.nicknameView = null;
        target.menuView = null;
    }
}
