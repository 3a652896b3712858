/*
 * Binds one member row: loads the circle-cropped profile image with a per-user placeholder, shows
 * the nickname in operator style for operators, and shows the menu button only when allowed and
 * not on the current user's row. Row taps and menu taps go to the MemberClickListener through two
 * small listener classes, each capturing the member bound at that moment.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;
import com.sendbird.android.Member;

import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageUrlResolver;
import io.fennotor.presentation.chat.chatroom.groupchat.HolicMember;
import io.fennotor.presentation.chat.view.ChatMemberNameView;
import io.fennotor.presentation.chat.view.ChatProfileImageView;

public final class MemberViewHolder extends RecyclerView.ViewHolder {

    private final ChatProfileImageView profileImageView;
    private final ChatMemberNameView nicknameView;
    private final RoundedFrameLayout menuLayout;

    public MemberViewHolder(View itemView) {
        super(itemView);

        // Views are looked up once per holder and reused on every bind.
        this.profileImageView = itemView.findViewById(R.id.viewholder_chat_navigation_base_thumbnail);
        this.nicknameView = itemView.findViewById(R.id.viewholder_chat_navigation_base_nickname);
        this.menuLayout = itemView.findViewById(R.id.viewholder_chat_navigation_base_more_layout);
    }

    public final void bind(RequestManager requestManager, HolicMember member, MemberClickListener listener, String userId, boolean showMenu) {
        // The placeholder is picked from the user id's hash code, so a given user always gets the
        // same default picture; the profile URL passes through ImageUrlResolver first.
        requestManager.load(ImageUrlResolver.resolve(member.getProfileUrl())).apply(RequestOptions.circleCropTransform().placeholder(ProfileImagePicker.getDefaultProfileImage(member.getUserId().hashCode()))).into(this.profileImageView);

        // Operators get the operator name style; every other role gets plain text.
        if (member.getRole() == Member.Role.OPERATOR) {
            this.nicknameView.setOperatorNameView(member.getNickname());
        } else {
            this.nicknameView.setText(member.getNickname());
        }
        // INVISIBLE keeps the menu's space, so the row layout does not shift between members.
        FrameLayout frameLayout = (FrameLayout) this.menuLayout;
        // the menu is hidden for the current user's own entry
        frameLayout.setVisibility(showMenu && !Intrinsics.areEqual(member.getUserId(), userId) ? View.VISIBLE : View.INVISIBLE);

        // Listeners are replaced on every bind so a recycled row reports the member it now shows,
        // not an earlier one.
        menuLayout.setOnClickListener(new MemberMenuClickListener(listener, member));

        itemView.setOnClickListener(new MemberItemClickListener(listener, member));
    }

    /**
     * Holds the listener and member from one bind and sends a row tap to onProfileClick.
     */
    static final class MemberItemClickListener implements View.OnClickListener {
        final MemberClickListener listener;
        final HolicMember member;

        @Override
        public final void onClick(View v) {
            listener.onProfileClick(member);
        }

        MemberItemClickListener(MemberClickListener listener, HolicMember member) {
            this.listener = listener;
            this.member = member;
        }
    }

    /**
     * Same capture as the row listener, but a menu tap goes to onMemberSelect.
     */
    static final class MemberMenuClickListener implements View.OnClickListener {
        final MemberClickListener listener;
        final HolicMember member;

        @Override
        public final void onClick(View v) {
            listener.onMemberSelect(member);
        }

        MemberMenuClickListener(MemberClickListener listener, HolicMember member) {
            this.listener = listener;
            this.member = member;
        }
    }
}
