/*
 * Renders one story-like notification row and turns its taps into streams that emit this holder.
 * bind writes the story title, relative time, read-state background and cover image. It then picks
 * one of four content strings from the size of the like user list and the like count, and
 * highlights the user names inside that string. With exactly one liker it shows a single avatar,
 * plus a moment ring when that user's status is INCOMPLETE; otherwise it shrinks the main avatar
 * and overlays a second one on a white cover. The constructor wires the click streams once, so a
 * recycled holder keeps them across binds.
 */
package io.fennotor.presentation.noti;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.bumptech.glide.r.h_2;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.d.a.i_2;
import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.noti.NotiLike;
import io.fennotor.data.noti.User;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.SpanUtils;

public class NotiViewHolderLike extends RecyclerView.ViewHolder {
    /**
     * Shared by every instance; loaded into mIvProfileOverCover as the white backing behind the
     * overlapping second avatar.
     */
    private static ColorDrawable whiteDrawable = new ColorDrawable(Color.parseColor("#ffffff"));

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.iv_profile_background)
    ImageView mIvProfileBackground;
    @BindView(R.id.iv_profile_white_background)
    ImageView mIvProfileWhiteBackground;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_dot)
    TextView mTvDot;
    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.layout_cover)
    RoundedFrameLayout mLayoutCover;
    @BindView(R.id.iv_profile_over)
    ImageView mIvProfileOver;
    @BindView(R.id.iv_profile_over_cover)
    ImageView mIvProfileOverCover;
    @BindView(R.id.layout_profile)
    ConstraintLayout mLayoutProfile;
    @BindView(R.id.layout_content)
    View mLayoutContent;

    /**
     * One stream per gesture source, each emitting this holder rather than the item; the
     * constructor feeds them and the getters hand them out.
     */
    private b_2<RecyclerView.ViewHolder> viewClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> viewLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();

    NotiViewHolderLike(View itemView) {
        super(itemView);
        // Must run before the click wiring below, because mIvProfile and mLayoutCover are only
        // filled by this call.
        ButterKnife.bind(this, itemView);

        // The item view feeds both viewClicks and viewLongClicks; each chain replaces the event
        // with this holder and passes it through ClickMapper::isValid before it reaches its field.
        c_2.b(itemView).n0(o -> this).S(ClickMapper::isValid).e(viewClicks);
        c_2.e(itemView).n0(o -> this).S(ClickMapper::isValid).e(viewLongClicks);
        c_2.b(mIvProfile).n0(o -> this).S(ClickMapper::isValid).e(profileClicks);
        c_2.b(mLayoutCover).n0(o -> this).S(ClickMapper::isValid).e(coverClicks);
    }


    public static NotiViewHolderLike create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the root's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_like, parent, false);
        return new NotiViewHolderLike(view);
    }


    public void bind(RequestManager requestManager, NotiLike item, int position) {
        // The margin is in raw pixels, not dp. Both branches assign it because a recycled holder
        // would otherwise keep the 10 from an earlier first-row bind.
        if (position == 0 && item.isRead()) { // 위에 공간이 필요할 때
            ((ConstraintLayout.LayoutParams) mLayoutProfile.getLayoutParams()).topMargin = 10;
        } else {
            ((ConstraintLayout.LayoutParams) mLayoutProfile.getLayoutParams()).topMargin = 0;
        }

        mTvTitle.setText(item.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getModifiedAt()));
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.isRead() ? R.color.colorTransparent : R.color.noti_unread_content));

        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getStoryCoverPath(), ImageSize.RESIZE_186_225))
                .apply(h_2.q0())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        // The list size picks the wording; likeCount only matters when two users are listed, where
        // it separates an exact pair from a pair plus others.
        int likeCount = item.getLikeCount();
        int likeUserListSize = item.getLikeUserList().size();

        if (likeUserListSize == 1) {
            // temp is built from the users' names and used twice: as the format argument and as
            // the text SpanUtils.highlight marks in the result. The resource strings use %@
            // placeholders, so these are rewritten to %s before String.format.
            String temp = i_2.Y(item.getLikeUserList()).Q(User::getUserName).P(1).z().m("");
            SpannableStringBuilder spannableStringBuilder = SpanUtils.highlight(
                    String.format(itemView.getContext().getString(R.string.notification_story_like_one)
                            .replaceAll("%@", "%s"), temp), temp);

            mTvContent.setText(spannableStringBuilder);
        } else if (likeUserListSize == 2) {
            if (likeCount == 2) {
                String[] temp = i_2.Y(item.getLikeUserList()).Q(User::getUserName).P(2).h0(String[]::new);
                SpannableStringBuilder spannableStringBuilder = SpanUtils.highlightAllArray(String.format(itemView.getContext().getString(R.string.notification_story_like_two)
                        .replaceAll("%@", "%s"), temp[0], temp[1]), temp);

                mTvContent.setText(spannableStringBuilder);
            } else {
                String[] temp = i_2.Y(item.getLikeUserList()).Q(User::getUserName).P(2).h0(String[]::new);
                // The third argument counts the likers who are not named: with likeCount 5 and two
                // listed users it is 3. Only the two names in temp are highlighted.
                SpannableStringBuilder spannableStringBuilder = SpanUtils.highlightAllArray(String.format(itemView.getContext().getString(R.string.notification_story_like_other)
                        .replaceAll("%@", "%s"), temp[0], temp[1], likeCount - 2), temp);

                mTvContent.setText(spannableStringBuilder);
            }
        } else if (likeUserListSize == 3) {
            // Three listed users fill all three placeholders. Any other list size, including zero,
            // sets no text here, so mTvContent keeps its current text.
            String[] temp = i_2.Y(item.getLikeUserList()).Q(User::getUserName).P(3).h0(String[]::new);
            SpannableStringBuilder spannableStringBuilder = SpanUtils.highlightAllArray(String.format(itemView.getContext().getString(R.string.notification_story_like_three)
                    .replaceAll("%@", "%s"), temp[0], temp[1], temp[2]), temp);

            mTvContent.setText(spannableStringBuilder);
        }

        // Single liker: the avatar fills its slot with no margins and both overlay views are
        // hidden.
        if (likeUserListSize == 1) {
            ((ConstraintLayout.LayoutParams)mIvProfile.getLayoutParams()).rightMargin = 0;
            ((ConstraintLayout.LayoutParams)mIvProfile.getLayoutParams()).bottomMargin = 0;
            mIvProfileOver.setVisibility(View.GONE);
            mIvProfileOverCover.setVisibility(View.GONE);

            i_2.Y(item.getLikeUserList()).z().g(user -> {
                // The default image is chosen from the sum of the user's getUserSeq and
                // getAuthorSeq.
                requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                        .apply(h_2.r0())
                        .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .into(mIvProfile);

                // The ring and the white backing are toggled together, and hidden in the other
                // branch, so a recycled row drops a ring left over from another user.
                if (user.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
                    requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                            .apply(h_2.r0())
                            .into(mIvProfileBackground);
                    mIvProfileBackground.setVisibility(View.VISIBLE);
                    mIvProfileWhiteBackground.setVisibility(View.VISIBLE);
                } else {
                    mIvProfileBackground.setVisibility(View.INVISIBLE);
                    mIvProfileWhiteBackground.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            ((ConstraintLayout.LayoutParams)mIvProfile.getLayoutParams()).rightMargin = (int) DensityUtils.dpToPx(itemView.getContext(), 12.5f);
            ((ConstraintLayout.LayoutParams)mIvProfile.getLayoutParams()).bottomMargin = (int) DensityUtils.dpToPx(itemView.getContext(), 12.5f);
            // Every list size other than one lands here, including zero. The 12.5 dp right and
            // bottom margins make room for mIvProfileOver, and the moment ring is never shown.
            mIvProfileOver.setVisibility(View.VISIBLE);
            mIvProfileOverCover.setVisibility(View.VISIBLE);
            mIvProfileBackground.setVisibility(View.INVISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.INVISIBLE);

            // These two chains decide which listed user fills mIvProfile and which fills
            // mIvProfileOver; both use the same request options as the single-avatar case.
            i_2.Y(item.getLikeUserList()).P(2).z()
                    .g(user -> requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                            .apply(h_2.r0())
                            .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .into(mIvProfile));

            i_2.Y(item.getLikeUserList()).P(2).H()
                    .g(user -> requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                            .apply(h_2.r0())
                            .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                            .into(mIvProfileOver));

            requestManager.load(whiteDrawable)
                    .apply(h_2.r0())
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(mIvProfileOverCover);
        }
    }

    /**
     * The same stream instances are returned for the holder's whole life; callers subscribe to
     * these rather than to the views.
     */
    public b_2<RecyclerView.ViewHolder> getViewClicks() {
        return viewClicks;
    }

    public b_2<RecyclerView.ViewHolder> getViewLongClicks() {
        return viewLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> getCoverClicks() {
        return coverClicks;
    }
}
