/*
 * A list row for one followed user that shows the display name and profile image and reports taps
 * as this holder. create inflates the row layout against the parent without attaching it. The
 * constructor binds the three views with ButterKnife and then routes whole-row taps to itemClicks
 * and chat-label taps to chatClicks. bind refreshes the name and image every time the row is
 * reused, and the fragment's adapter listens through getChatClicks.
 */
package io.fennotor.presentation.chat.following;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.userlist.FollowUserItem;

import java.util.concurrent.TimeUnit;

public class ChatFollowingUserViewHolder extends RecyclerView.ViewHolder {

    private b_2<RecyclerView.ViewHolder> itemClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> chatClicks = b_2.c1();

    public static ChatFollowingUserViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_chat_following, parent, false);
        return new ChatFollowingUserViewHolder(view);
    }

    @BindView(R.id.vh_chat_following_iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.vh_chat_following_tv_username)
    TextView mTvUsername;

    @BindView(R.id.vh_chat_following_tv_chat)
    TextView mTvChat;

    ChatFollowingUserViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the tap chains below, because they read mTvChat.
        ButterKnife.bind(this, itemView);
        c_2.b(itemView)
                .n0(v -> this)
                .S(ClickMapper::isValidPosition)
                .e(itemClicks);

        c_2.b(mTvChat)
                .M0(300L, TimeUnit.MILLISECONDS)
                .n0(v -> this)
                .S(ClickMapper::isValidPosition)
                .e(chatClicks);
    }

    public void bind(RequestManager requestManager, FollowUserItem userItem) {
        mTvUsername.setText(userItem.getDisplayName());

        // The image URL is resolved at RESIZE_180_180. The fallback image comes from
        // ProfileImagePicker using userSeq followed by userName, and the image fades in with a
        // cross-fade.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(userItem.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(userItem.getUserSeq() + userItem.getUserName())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);
    }

    public b_2<RecyclerView.ViewHolder> getChatClicks() {
        return chatClicks;
    }
}
