/*
 * Inflates one user-list row, shows a circular profile image and the name, and picks which of the
 * follow, following and unblock buttons is visible. Clicks on the row and on the buttons are
 * pushed into three PublishSubjects as this holder itself, so a subscriber reads the bound item
 * from the holder. The follow and following buttons share one stream. bind must run for each item
 * the holder shows, since it resets every button's visibility.
 */
package io.fennotor.presentation.userlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.ClickMapper;

import io.reactivex.subjects.PublishSubject;

/**
 * One person in a user list: profile image, name, and the follow / following button, or the
 * unblock button in the block list. Taps go out through the holder's streams; the fragment maps
 * them back to the row's item.
 */
public class UserListViewHolder extends RecyclerView.ViewHolder {

    private final ImageView ivProfile;
    private final TextView tvName;
    private final TextView tvFollow;
    private final TextView tvFollowing;
    private final TextView tvUnblock;

    /**
     * A PublishSubject passes each click only to subscribers already attached; late subscribers
     * get no replay.
     */
    private final PublishSubject<UserListViewHolder> rowClicks = PublishSubject.create();
    private final PublishSubject<UserListViewHolder> followClicks = PublishSubject.create();
    private final PublishSubject<UserListViewHolder> unblockClicks = PublishSubject.create();

    public static UserListViewHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_user_list, parent, false);
        return new UserListViewHolder(view);
    }

    UserListViewHolder(View itemView) {
        super(itemView);
        ivProfile = itemView.findViewById(R.id.iv_profile);
        tvName = itemView.findViewById(R.id.tv_name);
        tvFollow = itemView.findViewById(R.id.tv_follow);
        tvFollowing = itemView.findViewById(R.id.tv_following);
        tvUnblock = itemView.findViewById(R.id.tv_unblock);

        itemView.setOnClickListener(v -> emit(rowClicks));
        tvFollow.setOnClickListener(v -> emit(followClicks));
        // Both buttons feed the same stream, so the receiver must choose follow or unfollow from
        // the item's isFollowing, not from the event.
        tvFollowing.setOnClickListener(v -> emit(followClicks));
        tvUnblock.setOnClickListener(v -> emit(unblockClicks));
    }

    private void emit(PublishSubject<UserListViewHolder> clicks) {
        // A click is dropped unless ClickMapper.isValid accepts this holder.
        if (ClickMapper.isValid(this)) {
            clicks.onNext(this);
        }
    }

    public void bind(RequestManager requestManager, UserListItem item, UserListType type) {
        tvName.setText(item.getDisplayName());

        // The profile path is resolved to a 180x180 image URL. ProfileImagePicker picks the
        // placeholder from the sum userSeq + authorSeq, for example 3 + 4 = 7.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getUserSeq() + item.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivProfile);

        // The block list offers unblocking only; the other lists follow or unfollow, except on the
        // signed-in user's own row.
        boolean blockList = type == UserListType.BLOCK || item.isBlocked();
        tvUnblock.setVisibility(blockList ? View.VISIBLE : View.GONE);
        boolean showFollow = !blockList && !item.isMe();
        // Example: a FOLLOWER list row that is not blocked, not the signed-in user and already
        // followed shows only tvFollowing. On the signed-in user's own row all three buttons are
        // gone.
        tvFollow.setVisibility(showFollow && !item.isFollowing() ? View.VISIBLE : View.GONE);
        tvFollowing.setVisibility(showFollow && item.isFollowing() ? View.VISIBLE : View.GONE);
    }

    public PublishSubject<UserListViewHolder> getRowClicks() {
        return rowClicks;
    }

    public PublishSubject<UserListViewHolder> getFollowClicks() {
        return followClicks;
    }

    public PublishSubject<UserListViewHolder> getUnblockClicks() {
        return unblockClicks;
    }
}
