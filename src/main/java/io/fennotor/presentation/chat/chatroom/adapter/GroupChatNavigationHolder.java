/*
 * Shows one group chat member as a row and wires its two click targets. `bind` puts the member's
 * avatar into the thumbnail and sets the nickname. A tap on the "more" area publishes the member's
 * user id to the view model's member menu events. A tap anywhere else on the row looks the member
 * up in `ChatMemberLookup` and opens `AuthorEndActivity` for the entry found. The constructor
 * fills the three view fields through `ButterKnife.bind`.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.l;
import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.config.AvatarColors;
import io.fennotor.data.ImageUrls;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.chat.chatroom.GroupChatViewModel;
import io.fennotor.presentation.chat.ChatMemberLookup;

class GroupChatNavigationHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.viewholder_group_chat_navigation_thumbnail)
    ImageView imageView;

    @BindView(R.id.viewholder_group_chat_navigation_nickname)
    TextView nicknameView;

    @BindView(R.id.viewholder_group_chat_navigation_more_layout)
    View menuView;

    public GroupChatNavigationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs again each time a recycled holder shows another member, and both listeners are replaced
     * each time, so clicks act on the member passed last. The placeholder is picked from the user
     * id's hash, so one id always passes the same value to `AvatarColors`.
     */
    void bind(l rm, Member member, GroupChatViewModel viewModel) {
        rm.a(ImageUrls.resolve(member.getProfileUrl()))
                .a(RequestOptions.circleCropTransform().placeholder(AvatarColors.forHash(member.getUserId().hashCode())))
                .a(imageView);

        this.nicknameView.setText(member.getNickname());
        this.menuView.setOnClickListener((view) -> onMoreClick(viewModel, member, view));
        this.itemView.setOnClickListener((view) -> onProfileClick(member, view));
    }

    private static void onMoreClick(GroupChatViewModel viewModel, Member member, View view) {
        viewModel.getMemberMenuEvents().publish(member.getUserId());
    }

    private void onProfileClick(Member member, View view) {
        ChatMemberLookup.ChatMemberInfo memberInfo = ChatMemberLookup.find(member.getUserId());
        // A member with no lookup entry makes the row tap do nothing.
        if (memberInfo == null) return;

        // The activity gets the id from the lookup entry, not from the `Member`.
        AuthorEndActivity.start(imageView.getContext(), memberInfo.getUserId());
    }

}
