/*
 * Header row for a story in a talk view: board and feature labels, author name, profile image with
 * an optional moment cover, post time, view count, title, hashtag-highlighted synopsis and follow
 * controls. The constructor binds views and sends profile, author, follow and unfollow taps into
 * four streams, each gated by visibility and ClickMapper.accept. bindItem either hides the main
 * parts for a hidden header or fills every part from the FeedStoryItem inside HeaderStoryData.
 * Images load through the caller's Glide RequestManager, and the profile image gets a placeholder
 * chosen from the author's sequence number.
 */
package io.fennotor.presentation.talk;

import android.text.method.LinkMovementMethod;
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
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.feedview.FeedStoryItem;
import io.fennotor.presentation.viewer.header.HeaderStoryData;
import io.fennotor.util.HashTagUtils;

import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class TalkViewHolderHeaderStoryInfo extends TalkViewHolder{
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.iv_profile_background)
    ImageView ivProfileBackground;
    @BindView(R.id.board_tv)
    TextView tvBoard;
    @BindView(R.id.feature_tv)
    TextView tvFeature;
    @BindView(R.id.author_layout)
    ViewGroup authorLayout;
    @BindView(R.id.board_underline)
    View boardUnderLine;
    @BindView(R.id.feature_underline)
    View featureUnderLine;
    @BindView(R.id.author_tv)
    TextView tvAuthor;
    @BindView(R.id.datetime_tv)
    TextView tvDateTime;
    @BindView(R.id.viewcount_tv)
    TextView tvViewCount;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.subtitle_tv)
    TextView tvSubtitle;
    @BindView(R.id.follow_tv)
    TextView tvFollow;
    @BindView(R.id.unfollow_tv)
    TextView tvUnFollow;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.feature_text_layout)
    ViewGroup featureTextLayout;

    /**
     * Each subject emits this holder once per accepted tap. They keep no history, so subscribers
     * must attach before the taps they need to see.
     */
    private PublishSubject<RecyclerView.ViewHolder> profileClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> authorClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> followClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> unfollowClicks = PublishSubject.create();

    public TalkViewHolderHeaderStoryInfo(View view) {
        super(view);
        // Must come before the click wiring, because the view fields are null until binding fills
        // them.
        ButterKnife.bind(this, view);

        RxView.clicks(ivProfile)
                .filter(o -> ivProfile.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(profileClicks);

        RxView.clicks(tvAuthor)
                .filter(o -> tvAuthor.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(authorClicks);

        RxView.clicks(tvFollow)
                .filter(o -> tvFollow.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(followClicks);

        RxView.clicks(tvUnFollow)
                .filter(o -> tvUnFollow.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(unfollowClicks);
    }

    /**
     * Inflates layoutRes without attaching it to parent, leaving attachment to RecyclerView.
     */
    public static TalkViewHolderHeaderStoryInfo create( ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new TalkViewHolderHeaderStoryInfo(view);
    }

    /**
     * Sets both labels to the same visibility. bindItem calls this only with false, which hides
     * both labels for the reader's own story.
     */
    private void setFollowVisibility(boolean isFollowable) {
        tvFollow.setVisibility(isFollowable ? View.VISIBLE : View.INVISIBLE);
        tvUnFollow.setVisibility(isFollowable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows exactly one label: unfollow when already following, otherwise follow.
     */
    private void setUnfollowVisibility(boolean isFollowing) {
        if (isFollowing) {
            tvFollow.setVisibility(View.INVISIBLE);
            tvUnFollow.setVisibility(View.VISIBLE);
        } else {
            tvUnFollow.setVisibility(View.INVISIBLE);
            tvFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the profile image as the item view.
     */
    @Override
    public View getItemView() {
        return ivProfile;
    }

    public void bindItem(RequestManager requestManager, HeaderStoryData headInfo, String source) {

        // A hidden header hides only the profile image, author layout, title and divider, then
        // returns. Every other view, including the board and feature row, synopsis and follow
        // labels, keeps whatever the previous bind left.
        if(headInfo.isHidden()) {
            ivProfile.setVisibility(View.INVISIBLE);
            authorLayout.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
            return;
        }

        // Set back to VISIBLE on every non-hidden bind, since a reused holder may last have bound
        // a hidden header.
        ivProfile.setVisibility(View.VISIBLE);
        authorLayout.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        FeedStoryItem item = headInfo.getStory();
        // A missing board becomes an empty name, which later hides the board label.
        String board = item.getBoard() != null ? item.getBoard().getBoardName() : "";
        String feature = "";

        // The first true flag wins: recommended, then popular, then featured. For example, a story
        // that is both popular and featured shows the popular title. With no flag set, feature
        // stays empty.
        if (item.isRecommended()) {
            feature = itemView.getContext().getString(R.string.home_title_featured);
        }else if (item.isPopular()) {
            feature = itemView.getContext().getString(R.string.home_title_popular);
        }else if (item.isFeatured()) {
            feature = itemView.getContext().getString(R.string.home_title_best);
        }

        // The moment cover appears only when the author's moment status equals INCOMPLETE's id.
        // Otherwise the background view is only set INVISIBLE.
        if (item.getAuthorMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivProfileBackground);
            ivProfileBackground.setVisibility(View.VISIBLE);
        } else {
            ivProfileBackground.setVisibility(View.INVISIBLE);
        }

        // 피쳐, 게시판 명 설정
        if (StringUtils.isNotEmpty(feature) || StringUtils.isNotEmpty(board)) {

            if (StringUtils.isNotEmpty(feature)) {
                tvFeature.setText(feature);
                tvFeature.setVisibility(View.VISIBLE);
                featureUnderLine.setVisibility(View.VISIBLE);
            } else {
                tvFeature.setVisibility(View.GONE);
                featureUnderLine.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(board)) {
                tvBoard.setText(board);
                tvBoard.setVisibility(View.VISIBLE);
                boardUnderLine.setVisibility(View.VISIBLE);
            } else {
                tvBoard.setVisibility(View.GONE);
                boardUnderLine.setVisibility(View.GONE);
            }
            featureTextLayout.setVisibility( View.VISIBLE);
        } else {
            featureTextLayout.setVisibility( View.GONE);
        }

        String viewString = itemView.getContext().getString(R.string.common_views);

        // A createdAt of zero or less hides the time but keeps its space.
        if (item.getCreatedAt() > 0) {
            // 등록시간 설정
            String datetimeString = RelativeTimeFormatter.getInstance(itemView.getContext())
                    .format(item.getCreatedAt());
            tvDateTime.setText(datetimeString);
            tvDateTime.setVisibility(View.VISIBLE);
        } else {
            tvDateTime.setVisibility(View.INVISIBLE);
        }

        // A count of zero still shows, as "0" plus the views label. Only negative counts, such as
        // -1, hide it.
        if (item.getViewCount() > -1) {
            // 조회수 설정
            String viewCountString = NumberFormat.getNumberInstance(Locale.US)
                    .format(item.getViewCount()) + " " + viewString;
            tvViewCount.setText(viewCountString);
            tvViewCount.setVisibility(View.VISIBLE);
        } else {
            tvViewCount.setVisibility(View.INVISIBLE);
        }

        // This runs after the time and count steps, so hiding the time and dot here overrides
        // them. The count is re-anchored to start at the feature layout's start edge.
        if (source.equals("main_recommend")) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams)tvViewCount.getLayoutParams();
            layoutParams.startToStart = featureTextLayout.getId();
            tvViewCount.setLayoutParams(layoutParams);
            tvViewCount.requestLayout();

            tvDateTime.setVisibility(View.INVISIBLE);
            tvDot.setVisibility(View.INVISIBLE);
        }

        // 작가명 설정
        tvAuthor.setText(item.getAuthorName());

        // 프로필 이미지 설정
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivProfile);

        // 제목 설정
        tvTitle.setText(item.getTitle());

        // 부가설명 설정
        if (StringUtils.isNotEmpty(item.getSynopsis())) {
            // The movement method lets clickable spans in the synopsis respond to taps. The text
            // is what HashTagUtils.highlightHashTags returns for the color string and the raw
            // synopsis. A null or empty synopsis removes the subtitle instead.
            tvSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = HashTagUtils.highlightHashTags(itemView.getContext(), "#2864aa", item.getSynopsis());
            tvSubtitle.setText(text);
            tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            tvSubtitle.setVisibility(View.GONE);
        }

        // 제 스토리가 아닌 경우에만 동작
        if (item.isNotMine()) {
            // Another author's story shows either follow or unfollow, depending on the following
            // flag. The reader's own story hides both.
            setUnfollowVisibility(item.isFollowing());
        } else {
            setFollowVisibility(false);
        }

    }

    public PublishSubject<RecyclerView.ViewHolder> getFollowClicks() {
        return followClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getAuthorClicks() {
        return authorClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getUnfollowClicks() {
        return unfollowClicks;
    }
}
