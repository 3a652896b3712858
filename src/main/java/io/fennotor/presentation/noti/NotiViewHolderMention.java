/*
 * Renders one comment-mention notification row and exposes its taps as streams that emit this
 * holder. bind fills in the title, relative time, read-state background and cover. It then builds
 * the content from the formatted mention line followed by the comment text, highlighting the
 * commenter's name and each referred user as @name. The commenter's avatar gets a moment ring when
 * their status is INCOMPLETE. Click wiring happens once in the constructor, after ButterKnife
 * binding.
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
import com.bumptech.glide.r.h_2;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.d.a.i_2;
import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.comment.Referrer;
import io.fennotor.data.ImageSize;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.noti.NotiMention;
import io.fennotor.data.noti.User;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.SpanUtils;

import java.util.List;

public class NotiViewHolderMention extends RecyclerView.ViewHolder {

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
    @BindView(R.id.layout_content)
    View mLayoutContent;

    private b_2<RecyclerView.ViewHolder> viewClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> viewLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    /**
     * The top margin the layout gives mIvProfile, captured once so bind can restore it after a
     * first row has used extra space.
     */
    private final int defaultProfileTopMargin;

    NotiViewHolderMention(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Read right after ButterKnife.bind, before any bind call can change the params.
        defaultProfileTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;

        c_2.b(itemView).n0(o -> this).S(ClickMapper::isValid).e(viewClicks);
        c_2.e(itemView).n0(o -> this).S(ClickMapper::isValid).e(viewLongClicks);
        c_2.b(mIvProfile).n0(o -> this).S(ClickMapper::isValid).e(profileClicks);
        c_2.b(mLayoutCover).n0(o -> this).S(ClickMapper::isValid).e(coverClicks);
    }


    public static NotiViewHolderMention create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_default, parent, false);
        return new NotiViewHolderMention(view);
    }


    public void bind(RequestManager requestManager, NotiMention item, int position) {
        // 10 is in pixels. Every other row gets the captured layout margin back, which a recycled
        // holder needs after it has served as row 0.
        if (position == 0 && item.isRead()) { // 위에 공간이 필요할 때
            ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin = 10;
        } else {
            ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin = defaultProfileTopMargin;
        }

        mTvTitle.setText(item.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getModifiedAt()));
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.isRead() ? R.color.colorTransparent : R.color.noti_unread_content));

        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getStoryCoverPath(), ImageSize.RESIZE_186_225))
                .apply(h_2.q0())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        User user = item.getCommentUser();
        // The %@ placeholder becomes %s and takes the commenter's name; temp1 then appends the
        // comment content after a single space.
        String temp = String.format(itemView.getContext().getString(R.string.notification_comment_mention)
                .replaceAll("%@", "%s"), user.getUserName());
        String temp1 = String.format("%s %s", temp, item.getCommentContent());
        List<Referrer> referrerList = item.getReferrerUserList();

        // The highlight terms are the commenter's name and each referrer's name prefixed with @,
        // so a referrer named kim has the text @kim highlighted.
        SpannableStringBuilder spannableStringBuilder = SpanUtils.highlightAll(temp1,
                i_2.j(
                        i_2.Z(user).Q(User::getUserName),
                        i_2.Y(referrerList).Q(Referrer::getUserName).Q(userName -> "@" + userName)
                ).i0());

        mTvContent.setText(spannableStringBuilder);

        requestManager.load(UrlConfig.resolveStaticUrlWithType(user.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(user.getUserSeq() + user.getAuthorSeq())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        // The ring and the white backing are toggled together, so a recycled row never keeps a
        // ring from another commenter.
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
    }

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
