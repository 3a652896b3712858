/*
 * Row holder for a publish notification. It shows the story title and cover, a relative time, a
 * sentence with the publishing user's name passed to SpanUtils.highlight, and that user's profile
 * picture with an optional ring. The constructor binds the views, records the layout's profile top
 * margin and feeds four click sources into four fields, which NotiAdapter reads through the
 * accessors at the end. bind runs on every reuse and resets the margin, background and ring
 * visibility in both branches, so the previous item's look does not carry over.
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
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.noti.NotiPublish;
import io.fennotor.data.noti.User;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.SpanUtils;

public class NotiViewHolderPublish extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_profile) ImageView mIvProfile;
    @BindView(R.id.iv_profile_background) ImageView mIvProfileBackground;
    @BindView(R.id.iv_profile_white_background) ImageView mIvProfileWhiteBackground;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_datetime) TextView mTvDatetime;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.layout_cover) RoundedFrameLayout mLayoutCover;
    @BindView(R.id.layout_content) View mLayoutContent;

    /**
     * Top margin read from the inflated layout; bind restores it for every row except a read item
     * at position 0.
     */
    private final int mDefaultProfileTopMargin;

    /**
     * One field per click kind; NotiAdapter passes each one to its own matching field when it
     * creates the holder.
     */
    private b_2<RecyclerView.ViewHolder> itemClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> itemLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();

    NotiViewHolderPublish(View convertView) {
        super(convertView);
        // ButterKnife must fill the fields before mIvProfile is read on the next line, and the
        // margin is saved before any bind can change it.
        ButterKnife.bind(this, convertView);
        mDefaultProfileTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;
        // The whole row, the profile image and the cover layout each get a chain that maps the
        // view to this holder and passes ClickMapper::hasAdapterPosition to S before reaching its
        // field. The row view has two chains, built with b and with e, ending in itemClicks and
        // itemLongClicks.
        c_2.b(convertView).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(itemClicks);
        c_2.e(convertView).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(itemLongClicks);
        c_2.b(mIvProfile).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(profileClicks);
        c_2.b(mLayoutCover).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(coverClicks);
    }

    /**
     * Inflates the shared default notification row without attaching it to parent, as RecyclerView
     * requires; NotiViewHolderView inflates the same layout.
     */
    public static NotiViewHolderPublish create(ViewGroup parent) {
        return new NotiViewHolderPublish(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_noti_default, parent, false));
    }

    public void bind(RequestManager requestManager, NotiPublish noti, int position) {
        // Example: a read item at position 0 gets a 10 pixel top margin, since LayoutParams
        // margins are in pixels. Any other item, including an unread one at position 0, gets
        // mDefaultProfileTopMargin back. That matters because this holder may have shown position
        // 0 before.
        if (position == 0 && noti.isRead()) {
            ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin = 10;
        } else {
            ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin = mDefaultProfileTopMargin;
        }
        mTvTitle.setText(noti.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(noti.getModifiedAt()));
        // Unread items get the noti_unread_content color behind the content, and read ones get a
        // transparent background.
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                noti.isRead() ? R.color.colorTransparent : R.color.noti_unread_content));
        // The cover path is resolved to a URL for the 186 by 225 size and center-cropped into the
        // cover view.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(noti.getStoryCoverPath(), ImageSize.RESIZE_186_225))
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        // The user's name fills the message and is passed again to SpanUtils.highlight with it.
        // replaceAll treats "%@" as a regular expression, which matches those two characters
        // literally.
        User user = noti.getPublishUser();
        // the string resource uses "%@" placeholders, converted to "%s" for String.format
        SpannableStringBuilder builder = SpanUtils.highlight(
                String.format(itemView.getResources().getString(R.string.notification_follow_publish)
                        .replaceAll("%@", "%s"), user.getUserName())
                , user.getUserName());
        mTvContent.setText(builder);
        // The placeholder comes from ProfileImagePicker, given the user's sequence combined with
        // the author sequence, and shows until the remote picture loads.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        // When the author's moment view status equals MomentStatus.INCOMPLETE's id, the ring
        // drawable is loaded and both background images are shown. Otherwise they are made
        // INVISIBLE, which hides them but keeps their space, so the profile image does not shift.
        if (user.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                    .apply(RequestOptions.circleCropTransform())
                    .into(mIvProfileBackground);
            mIvProfileBackground.setVisibility(View.VISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.VISIBLE);
        } else {
            mIvProfileBackground.setVisibility(View.INVISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * These return the holder's own fields, which NotiAdapter wires once in onCreateViewHolder.
     */
    public b_2<RecyclerView.ViewHolder> itemClicks() {
        return itemClicks;
    }

    public b_2<RecyclerView.ViewHolder> itemLongClicks() {
        return itemLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> profileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> coverClicks() {
        return coverClicks;
    }
}
