/*
 * Connects ChatFollowingFragment's six view fields to views inside an inflated layout, and
 * disconnects them again. The constructor looks up each id under the source view and casts it to
 * the field's type. unbind sets the fields to null so the fragment stops holding the views.
 */
package io.fennotor.presentation.chat.following;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.TitleBar;

public class ChatFollowingFragment_ViewBinding implements Unbinder {
    private ChatFollowingFragment target;

    public ChatFollowingFragment_ViewBinding(ChatFollowingFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the
        // id is missing or the view has another type, so a layout mismatch shows up at bind time.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_et_search, "field 'mEtSearch'", CompoundClickableEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvEmptyUserList = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_tv_empty_user_list, "field 'mTvEmptyUserList'", ConstraintLayout.class);
        target.mTvEmptySearchUserList = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_tv_empty_search_user_list, "field 'mTvEmptySearchUserList'", TextView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_refresh, "field 'mLayoutRefresh'", SwipeRefreshLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.fr_chat_following_titlebar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        ChatFollowingFragment target = this.target;
        // A second unbind throws because target is cleared on the first. The guard runs before any
        // field changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRecyclerView = null;
        target.mTvEmptyUserList = null;
        target.mTvEmptySearchUserList = null;
        target.mLayoutRefresh = null;
        target.mTitleBar = null;
    }
}
