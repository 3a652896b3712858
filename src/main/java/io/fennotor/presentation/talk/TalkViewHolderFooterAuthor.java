/*
 * Renders a talk footer row with an author's name, bio, relative post time, view count and
 * circular profile image. It turns taps on the profile image, the name and the follow or unfollow
 * labels into streams that emit this holder. The constructor binds views and wires the four click
 * pipelines once. bindItem may then run many times as the holder is reused: it fills the text,
 * loads images through the caller's Glide RequestManager and sets follow visibility last.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.presentation.authorlist.AuthorItem;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.viewer.footer.AuthorInfoFooter;

import java.text.NumberFormat;
import java.util.Locale;

public class TalkViewHolderFooterAuthor extends TalkViewHolder{
    @BindView(R.id.iv_profile)
    ImageView profileIv;
    @BindView(R.id.iv_profile_background)
    ImageView profileBackgroundIv;
    @BindView(R.id.author_tv)
    TextView authorTv;
    @BindView(R.id.datetime_tv)
    TextView dateTimeTv;
    @BindView(R.id.viewcount_tv)
    TextView viewCountTv;
    @BindView(R.id.tv_dot)
    TextView dotTv;
    @BindView(R.id.author_bio)
    TextView authorBio;
    @BindView(R.id.unfollow_tv)
    TextView unfollowTv;
    @BindView(R.id.follow_tv)
    TextView followTv;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.bottom_divider)
    View bottomDivider;
    @BindView(R.id.author_layout)
    ViewGroup authorLayout;

    /**
     * Each subject emits this holder, typed as a plain ViewHolder, once per accepted tap. A
     * PublishSubject keeps no history, so a subscriber sees only taps made after it subscribes.
     */
    private PublishSubject<RecyclerView.ViewHolder> followClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> unfollowClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> profileClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> authorClicks = PublishSubject.create();

    public TalkViewHolderFooterAuthor(View view) {
        super(view);
        // Binding must come before the click wiring below, because the bound view fields stay null
        // until this call fills them.
        ButterKnife.bind(this, view);

        // A tap reaches followClicks only while the label is VISIBLE and ClickMapper.accept
        // returns true for this holder. The three pipelines below have the same shape.
        RxView.clicks(followTv)
                .filter(o -> followTv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(followClicks);

        RxView.clicks(unfollowTv)
                .filter(o -> unfollowTv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(unfollowClicks);

        RxView.clicks(profileIv)
                .filter(o -> profileIv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(profileClicks);

        RxView.clicks(authorTv)
                .filter(o -> authorTv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(authorClicks);
    }

    /**
     * Preview mode hides both follow labels and both dividers. Otherwise both dividers show and at
     * most one label appears: unfollow when the item is followable and already followed, follow
     * when it is followable but not followed, and neither when it is not followable. INVISIBLE
     * keeps each label's space in the layout.
     */
    private void updateFollowVisibility(AuthorInfoFooter item, boolean isPreview) {
        if (isPreview) {
            followTv.setVisibility(View.INVISIBLE);
            unfollowTv.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
            bottomDivider.setVisibility(View.INVISIBLE);
        } else {
            if (item.isFollowable()) {
                if (item.isFollowing()) {
                    followTv.setVisibility(View.INVISIBLE);
                    unfollowTv.setVisibility(View.VISIBLE);
                } else {
                    unfollowTv.setVisibility(View.INVISIBLE);
                    followTv.setVisibility(View.VISIBLE);
                }
            } else {
                followTv.setVisibility(View.INVISIBLE);
                unfollowTv.setVisibility(View.INVISIBLE);
            }
            divider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates layoutRes against parent without attaching it, so the caller picks which author
     * footer layout to use.
     */
    public static TalkViewHolderFooterAuthor create( ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new TalkViewHolderFooterAuthor(view);
    }

    /**
     * Returns the profile image, not the whole row, as the item view.
     */
    @Override
    public View getItemView() {
        return profileIv;
    }

    public void bindItem(RequestManager requestManager, AuthorInfoFooter item, TalkViewMode viewMode, String source) {
        AuthorItem user = item.getAuthor();

        String authorName = user.getAuthorName();
        String userSummary = user.getAuthorBio();
        String profileSeq = user.getAuthorProfilePath();
        String viewString = itemView.getContext().getString(R.string.common_views);
        String datetimeString = RelativeTimeFormatter.getInstance(itemView.getContext())
                .format(item.getCreatedAt());
        // The count uses US digit grouping and is joined to the localized views label with a
        // space. For example, 12345 becomes "12,345", a space, then the common_views text.
        String viewCountString = NumberFormat.getNumberInstance(Locale.US)
                .format(item.getViewCount()) + " " + viewString;

        authorTv.setText(authorName);
        authorBio.setText(userSummary);
        dateTimeTv.setText(datetimeString);
        viewCountTv.setText(viewCountString);

        // For the main_recommend source, the view count is re-anchored to start at the author
        // layout's start edge, and the date and separator dot are hidden. Other sources skip this
        // block and leave the anchor and both views unchanged.
        if (source.equals("main_recommend")) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) viewCountTv.getLayoutParams();
            layoutParams.startToStart = authorLayout.getId();
            viewCountTv.setLayoutParams(layoutParams);
            viewCountTv.requestLayout();

            dateTimeTv.setVisibility(View.INVISIBLE);
            dotTv.setVisibility(View.INVISIBLE);
        }
        // The URL is built by passing the profile path with RESIZE_180_180 to
        // UrlConfig.resolveStaticUrlWithType. The image is then cropped to a circle and
        // cross-faded in.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(profileSeq, ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(profileIv);

        // The moment cover is loaded only when the status equals INCOMPLETE's id. Otherwise
        // profileBackgroundIv is cleared.
        if (item.getMomentStatus() == MomentStatus.INCOMPLETE.getId()) {
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileBackgroundIv);

        } else {
            // Clearing cancels any pending load and empties the view, so a reused holder does not
            // keep the previous item's cover.
            requestManager.clear(profileBackgroundIv);
        }
        // Only the PREVIEW view mode counts as preview here.
        updateFollowVisibility(item, viewMode == TalkViewMode.PREVIEW);
    }

    public PublishSubject<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getAuthorClicks() {
        return authorClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getFollowClicks() {
        return followClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getUnfollowClicks() {
        return unfollowClicks;
    }
}
