/*
 * Shows one comment notification row in a RecyclerView. The constructor binds the row's views and
 * connects the row, the profile image and the cover to four fields that getters return. The parent
 * makes the holder through create, then calls bind for each position and fills the views from a
 * NotiComment. A holder is reused for other rows, so bind resets every view it touches. The
 * profile top margin read at construction is the value bind restores for every row except a read
 * row at position 0.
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

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.comment.Referrer;
import io.fennotor.data.ImageSize;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.noti.NotiComment;
import io.fennotor.data.noti.User;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.SpanUtils;

import java.util.List;

public class NotiViewHolderComment extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile_background)
    ImageView mIvProfileBackground;

    @BindView(R.id.iv_profile_white_background)
    ImageView mIvProfileWhiteBackground;

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_dot)
    TextView mTvDot;

    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;

    @BindView(R.id.layout_cover)
    RoundedFrameLayout mLayoutCover;

    @BindView(R.id.layout_content)
    View mLayoutContent;

    /**
     * Each of these four fields ends one chain set up in the constructor, and its getter returns
     * the field itself.
     */
    private b_2<RecyclerView.ViewHolder> rootClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> rootLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    /**
     * Top margin of the profile image as inflated, read once before any bind changes it.
     */
    private final int defaultProfileTopMargin;

    NotiViewHolderComment(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must run after ButterKnife.bind, since mIvProfile is null until then, and before any
        // bind call, so the layout's own margin is saved rather than 10.
        defaultProfileTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;
        // Each chain pairs a view with the lambda v -> this, which returns this holder, and with
        // the ClickMapper::isValid filter, and ends at its field. itemView feeds rootClicks
        // through c_2.b and rootLongClicks through c_2.e.
        c_2.b(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootClicks);
        c_2.e(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootLongClicks);
        c_2.b(mIvProfile).n0(v -> this).S(ClickMapper::isValid).e(profileClicks);
        c_2.b(mLayoutCover).n0(v -> this).S(ClickMapper::isValid).e(coverClicks);
    }

    public static NotiViewHolderComment create(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView adds the view itself. The layout
        // viewholder_noti_default is also used by NotiViewHolderFeatured.
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_default, parent, false);
        return new NotiViewHolderComment(root);
    }

    public void bind(RequestManager requestManager, NotiComment notiComment, int position) {
        // Only a read row at position 0 gets the margin of 10. The else branch restores the saved
        // default, so a recycled holder that once showed row 0 does not keep 10. Both branches
        // change the LayoutParams object in place.
        if (position == 0 && notiComment.isRead()) {
            final ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams());
            params.topMargin = 10;
        } else {
            ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin = defaultProfileTopMargin;
        }

        mTvTitle.setText(notiComment.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(notiComment.getModifiedAt()));

        // Read rows get a transparent background and unread rows the noti_unread_content color.
        // Both cases are set, so a recycled row never keeps the other state.
        int bgColor = notiComment.isRead() ? R.color.colorTransparent : R.color.noti_unread_content;
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), bgColor));

        requestManager.load(UrlConfig.resolveStaticUrlWithType(notiComment.getStoryCoverPath(), ImageSize.RESIZE_186_225)).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(mIvCover);

        User commentUser = notiComment.getCommentUser();
        // The resource uses %@ as its placeholder, which String.format would reject, so it becomes
        // %s first. The comment body is then added after one space by a second format with a fixed
        // pattern, so a % inside the comment is not read as a format code.
        String text = itemView.getContext().getString(R.string.notification_comment).replaceAll("%@", "%s");
        String userName = commentUser.getUserName();
        text = String.format(text, userName);
        text = String.format("%s %s", text, notiComment.getCommentContent());
        // Example: user name bo and referrers x and y give the highlight list [bo, @x, @y]. A null
        // referrer list adds nothing, because Stream.ofNullable turns it into an empty stream.
        List<Referrer> referrerUserList = notiComment.getReferrerUserList();
        Stream<String> referrerNames = Stream.ofNullable(referrerUserList).map(Referrer::getUserName).map(name -> "@" + name);
        final List<String> highlight = Stream.concat(Stream.ofNullable(commentUser).map(User::getUserName), referrerNames).toList();
        final SpannableStringBuilder commentText = SpanUtils.highlightAll(text, highlight);
        mTvContent.setText(commentText);

        // The profile image is circle-cropped at RESIZE_180_180. Its placeholder drawable comes
        // from ProfileImagePicker, given the value of getUserSeq() + getAuthorSeq().
        requestManager.load(UrlConfig.resolveStaticUrlWithType(commentUser.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(commentUser.getUserSeq() + commentUser.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        // The ring drawable and its white backing show only when the author's moment status equals
        // the id of MomentStatus.INCOMPLETE. Otherwise both become INVISIBLE, which keeps their
        // space in the layout.
        if (commentUser.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp).apply(RequestOptions.circleCropTransform()).into(mIvProfileBackground);
            mIvProfileBackground.setVisibility(View.VISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.VISIBLE);
        } else {
            mIvProfileBackground.setVisibility(View.INVISIBLE);
            mIvProfileWhiteBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * These four getters are how callers reach the click fields wired in the constructor.
     */
    public b_2<RecyclerView.ViewHolder> getRootClicks() {
        return rootClicks;
    }

    public b_2<RecyclerView.ViewHolder> getRootLongClicks() {
        return rootLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> getCoverClicks() {
        return coverClicks;
    }
}
