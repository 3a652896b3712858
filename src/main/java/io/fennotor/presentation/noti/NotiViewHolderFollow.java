/*
 * Shows a follow notification row: the follower's highlighted name, profile picture, relative
 * time, and either a follow or a following button. The constructor binds the views and connects
 * the row, the profile image and the two buttons to five fields that getters return. bind refills
 * the views from a NotiFollow on every reuse. The follow and following chains have an extra step
 * with a 300 millisecond argument that the row and profile chains lack.
 */
package io.fennotor.presentation.noti;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.noti.NotiFollow;
import io.fennotor.data.noti.User;
import io.fennotor.data.ImageSize;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.SpanUtils;

import java.util.concurrent.TimeUnit;

public class NotiViewHolderFollow extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile_background)
    ImageView mIvProfileBackground;

    @BindView(R.id.iv_profile_white_background)
    ImageView mIvProfileWhiteBackground;

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;

    @BindView(R.id.tv_follow)
    TextView mTvFollow;

    @BindView(R.id.tv_following)
    TextView mTvFollowing;

    @BindView(R.id.layout_content)
    View mLayoutContent;

    /**
     * Profile top margin as inflated. The field is not final, but only the constructor assigns it.
     */
    private int mDefaultTopMargin;

    private b_2<RecyclerView.ViewHolder> rootClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> rootLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> followClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> followingClicks = b_2.c1();

    NotiViewHolderFollow(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Saved after ButterKnife.bind and before any bind, so the layout's own margin is kept
        // rather than 10.
        mDefaultTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;
        // Each chain pairs a view with the lambda v -> this, which returns this holder, and with
        // the ClickMapper::isValid filter. itemView feeds rootClicks through c_2.b and
        // rootLongClicks through c_2.e.
        c_2.b(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootClicks);
        c_2.e(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootLongClicks);
        c_2.b(mIvProfile).n0(v -> this).S(ClickMapper::isValid).e(profileClicks);

        // Only the two button chains call M0 with 300 milliseconds before the mapping, so changing
        // that value affects the follow and following buttons only.
        c_2.b(mTvFollow).M0(300, TimeUnit.MILLISECONDS).n0(v -> this).S(ClickMapper::isValid).e(followClicks);
        c_2.b(mTvFollowing).M0(300, TimeUnit.MILLISECONDS).n0(v -> this).S(ClickMapper::isValid).e(followingClicks);
    }

    public static NotiViewHolderFollow create(ViewGroup parent) {
        // Uses its own viewholder_noti_follow layout, unlike the comment and featured holders.
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_follow, parent, false);
        return new NotiViewHolderFollow(root);
    }

    public void bind(RequestManager requestManager, NotiFollow notiFollow, int position) {
        final ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams());
        // A read row at position 0 gets 10 and every other row gets the saved default, so rows
        // recycled from position 0 are reset. The params object is changed in place.
        params.topMargin = (position == 0 && notiFollow.isRead()) ? 10 : mDefaultTopMargin;

        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(notiFollow.getModifiedAt()));

        // Read rows are transparent and unread rows use noti_unread_content.
        int bgColor = notiFollow.isRead() ? R.color.colorTransparent : R.color.noti_unread_content;
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), bgColor));

        User followUser = notiFollow.getFollowUser();
        // The %@ placeholder becomes %s so String.format can fill it, and the user name is both
        // inserted and passed as the text to highlight. Example: a pattern of the form "%@ x" with
        // the name bo gives "bo x", with bo highlighted.
        String text = itemView.getContext().getString(R.string.notification_follow).replaceAll("%@", "%s");
        final SpannableStringBuilder commentText = SpanUtils.highlight(String.format(text, followUser.getUserName()), followUser.getUserName());
        mTvContent.setText(commentText);

        // As in the comment holder, the placeholder comes from ProfileImagePicker, given
        // getUserSeq() + getAuthorSeq().
        requestManager.load(UrlConfig.resolveStaticUrlWithType(followUser.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(followUser.getUserSeq() + followUser.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);

        // Exactly one button is VISIBLE: follow when isFollowing is false, following when it is
        // true. INVISIBLE keeps the hidden button's space.
        mTvFollow.setVisibility(notiFollow.isFollowing() ? View.INVISIBLE : View.VISIBLE);
        mTvFollowing.setVisibility(notiFollow.isFollowing() ? View.VISIBLE : View.INVISIBLE);

        // The ring and white backing show only when the follower's moment status equals the id of
        // MomentStatus.INCOMPLETE. Otherwise both are hidden, so a recycled row does not keep
        // them.
        if (followUser.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp).apply(RequestOptions.circleCropTransform()).into(mIvProfileBackground);
            mIvProfileBackground.setVisibility(View.VISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.VISIBLE);
        } else {
            mIvProfileBackground.setVisibility(View.INVISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The getters return the fields wired in the constructor. followClicks and followingClicks
     * stay separate because they come from different buttons.
     */
    public b_2<RecyclerView.ViewHolder> getRootClicks() {
        return rootClicks;
    }

    public b_2<RecyclerView.ViewHolder> getFollowClicks() {
        return followClicks;
    }

    public b_2<RecyclerView.ViewHolder> getFollowingClicks() {
        return followingClicks;
    }

    public b_2<RecyclerView.ViewHolder> getRootLongClicks() {
        return rootLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }
}
