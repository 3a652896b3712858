/*
 * Renders one notice row posted by an admin user: title, contents, relative time, read-state
 * background, cover, and the admin's avatar with a moment ring when their status is INCOMPLETE.
 * Unlike the like and mention holders, it has no long-click stream. It adds a 9 dp bottom margin
 * to the final notice instead of a top margin on the first row. The constructor wires the three
 * click streams once, after ButterKnife binding.
 */
package io.fennotor.presentation.noti;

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

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.noti.Notice;
import io.fennotor.data.noti.User;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.DensityUtils;

public class NotiViewHolderNotice extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.iv_profile_background)
    ImageView mIvProfileBackground;
    @BindView(R.id.iv_profile_white_background)
    ImageView mIvProfileWhiteBackground;
    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.layout_cover)
    RoundedFrameLayout mLayoutCover;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_content_title)
    TextView mTvContentTitle;
    @BindView(R.id.layout_content)
    ConstraintLayout mLayoutContent;

    private b_2<RecyclerView.ViewHolder> viewClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    /**
     * The bottom margin from the inflated layout, restored for every notice that is not the last
     * one.
     */
    private final int mDefaultBottomMargin;

    NotiViewHolderNotice(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast to RecyclerView.LayoutParams holds only while mLayoutContent is the row's root,
        // whose params come from the RecyclerView parent at inflation.
        mDefaultBottomMargin = ((RecyclerView.LayoutParams) mLayoutContent.getLayoutParams()).bottomMargin;

        c_2.b(itemView).n0(o -> this).S(ClickMapper::isValid).e(viewClicks);
        c_2.b(mIvProfile).n0(o -> this).S(ClickMapper::isValid).e(profileClicks);
        c_2.b(mLayoutCover).n0(o -> this).S(ClickMapper::isValid).e(coverClicks);
    }


    public static NotiViewHolderNotice create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_notice, parent, false);
        return new NotiViewHolderNotice(view);
    }


    public void bind(RequestManager requestManager, Notice item, int position) {
        // Both branches assign the margin because holders are recycled; the 9 dp is converted to
        // pixels and truncated by the int cast.
        if ( item.isLast() ) {
            // 공지부분 마지막에 여백
            ((RecyclerView.LayoutParams) mLayoutContent.getLayoutParams()).bottomMargin = (int) DensityUtils.dpToPx(itemView.getContext(), 9f);
        } else {
            ((RecyclerView.LayoutParams) mLayoutContent.getLayoutParams()).bottomMargin = mDefaultBottomMargin;
        }

        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.isRead() ? R.color.colorTransparent : R.color.noti_unread_content));
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getModifiedAt()));

        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getStoryCoverPath(), ImageSize.RESIZE_186_225))
                .apply(h_2.q0())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        // The admin user supplies the moment status and the avatar; the contents and title come
        // from the notice itself.
        User user = item.getAdminUser();
        mTvContent.setText(item.getContents());
        mTvContentTitle.setText(item.getTitle());

        // The ring and the white backing are shown or hidden together, so a recycled row drops a
        // stale ring.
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

        // The default image is chosen from the sum of the admin's getUserSeq and getAuthorSeq, as
        // in the other holders.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

    }

    /**
     * Only three streams exist, for the row, the avatar and the cover; notices have no long-click
     * stream.
     */
    public b_2<RecyclerView.ViewHolder> getViewClicks() {
        return viewClicks;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> getCoverClicks() {
        return coverClicks;
    }
}
