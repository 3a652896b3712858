/*
 * Shows a chat room's member list in a RecyclerView where every row uses one layout and a
 * MemberViewHolder. Rows are matched by user id and redrawn when member data changes. The current
 * user's id and the showMenu flag are fixed at construction and passed to each bind, so the holder
 * can hide the menu on the user's own entry.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;

public final class MemberListAdapter extends ListAdapter<HolicMember, RecyclerView.ViewHolder> {

    private final RequestManager requestManager;
    private final MemberClickListener listener;
    private final String userId;
    private final boolean showMenu;

    public MemberListAdapter(RequestManager requestManager, MemberClickListener listener, String userId, boolean showMenu) {
        super(new DiffUtil.ItemCallback<HolicMember>() {

            // Adds the int hash codes of user id, nickname and profile URL; the sum wraps as an
            // int before being widened to long.
            private final long memberHash(HolicMember member){
                return
                        member.getUserId().hashCode() +
                        member.getNickname().hashCode() +
                        member.getProfileUrl().hashCode();

            }

            @Override
            public boolean areContentsTheSame(HolicMember oldItem,  HolicMember newItem) {
                // Both the hash and HolicMember equality must match, so equals decides and the
                // hash acts only as a quick first check.
                return memberHash(oldItem) == memberHash(newItem) && Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(HolicMember oldItem,HolicMember newItem) {
                // Rows are the same member when user ids match; Intrinsics.areEqual treats two
                // nulls as equal.
                return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
            }
        });

        this.requestManager = requestManager;
        this.listener = listener;
        this.userId = userId;
        this.showMenu = showMenu;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds nothing but MemberViewHolder.
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        memberViewHolder.bind(requestManager, getItem(position), listener, userId, showMenu);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_chat_base_navigation, parent, false);
        return  new MemberViewHolder(view);
    }
}
