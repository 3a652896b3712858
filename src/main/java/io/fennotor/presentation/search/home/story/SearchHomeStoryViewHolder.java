/*
 * Displays one feed story row: a cover image, a title, like/view/comment counts, a type badge, a
 * new-item dot, and an author line whose layout depends on the item's author mode. create inflates
 * the row. The constructor binds the views, then wires the item view, the more icon and the four
 * author views once, to chains that end in contentClicks, moreClicks and userClicks; each chain
 * emits this holder after ClickMapper::canClick. bind fills every view from a FeedStoryItem and
 * finishes with bindAuthor, so a reused holder shows a new item only after bind runs again.
 */
package io.fennotor.presentation.search.home.story;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import d.h.a.d.c_2;

import g.a.m0.b_2;
import g.a.p;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.author.AuthorBadgeType;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.feed.FeedStoryItem;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class SearchHomeStoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_like_count)
    TextView mTvLikeCount;
    @BindView(R.id.tv_view_count)
    TextView mTvViewCount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.iv_user_badge)
    ImageView mIvUserBadge;
    @BindView(R.id.tv_dot)
    TextView mTvDot;
    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;
    @BindView(R.id.content)
    ConstraintLayout mContent;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.view_new_dot)
    View mViewNewDot;
    @BindView(R.id.iv_hot)
    ImageView mIvHot;
    @BindView(R.id.iv_badge_blog)
    ImageView mIvBadgeBlog;

    /**
     * These are created once per holder and returned unchanged by the getters, so subscribers
     * attach to the same instances for every item the holder shows.
     */
    private b_2<SearchHomeStoryViewHolder> contentClicks = b_2.c1();
    private b_2<SearchHomeStoryViewHolder> moreClicks = b_2.c1();
    private b_2<SearchHomeStoryViewHolder> userClicks = b_2.c1();

    private SearchHomeStoryViewHolder(final View view) {
        super(view);
        // The views must be bound before the chains below, which read mIvMore and the author
        // views.
        ButterKnife.bind(this, view);
        // The chains are wired in the constructor rather than in bind, so rebinding for a new item
        // adds no further chains. The emitted value is the holder itself, not the item.
        c_2.b(view).n0(o -> this).S(ClickMapper::canClick).e(contentClicks);
        c_2.b(mIvMore).n0(o -> this).S(ClickMapper::canClick).e(moreClicks);
        p.q0(c_2.b(mIvUserBadge), c_2.b(mTvUsername), c_2.b(mTvDot), c_2.b(mTvDatetime))
                .n0(o -> this)
                .S(ClickMapper::canClick)
                .e(userClicks);
    }

    /**
     * Sets the visibility, clickability and text of the author views for each author mode, then
     * picks the badge image. The first two modes keep the badge clickable and leave its visibility
     * to the badge switch; AUTHOR_ONLY hides the dot and date but keeps their space in the layout.
     */
    @SuppressLint("SetTextI18n")
    private void bindAuthor(final RequestManager requestManager, final FeedStoryItem feedItem) {
        switch (feedItem.getAuthorMode()) {
            case AUTHOR_AND_RELATIVE_DATETIME:
                mTvUsername.setVisibility(View.VISIBLE);
                mTvDot.setVisibility(View.VISIBLE);
                mTvDatetime.setVisibility(View.VISIBLE);
                mIvUserBadge.setClickable(true);
                mTvUsername.setClickable(true);
                mTvDot.setClickable(true);
                mTvDatetime.setClickable(true);
                mTvUsername.setText(feedItem.getUserName());
                mTvUsername.setTransformationMethod(SingleLineTransformation.getInstance());
                mTvDatetime.setText(
                        RelativeTimeFormatter.getInstance(itemView.getContext()).format(feedItem.getCreatedAt()));
                break;

            case AUTHOR_ONLY:
                mTvUsername.setVisibility(View.VISIBLE);
                mTvDot.setVisibility(View.INVISIBLE);
                mTvDatetime.setVisibility(View.INVISIBLE);
                mIvUserBadge.setClickable(true);
                mTvUsername.setClickable(true);
                mTvDot.setClickable(false);
                mTvDatetime.setClickable(false);
                mTvUsername.setText(feedItem.getUserName());
                mTvUsername.setTransformationMethod(SingleLineTransformation.getInstance());
                break;

            // Returns before the badge switch, so the badge stays INVISIBLE and none of the author
            // views accept taps. The date reads as the localized label, then " : ", then the
            // medium date in the default locale.
            case CREATED_DATETIME_ONLY:
                mIvUserBadge.setVisibility(View.INVISIBLE);
                mTvUsername.setVisibility(View.INVISIBLE);
                mTvDot.setVisibility(View.INVISIBLE);
                mTvDatetime.setVisibility(View.VISIBLE);
                mIvUserBadge.setClickable(false);
                mTvUsername.setClickable(false);
                mTvDot.setClickable(false);
                mTvDatetime.setClickable(false);
                mTvDatetime.setText(itemView.getContext().getString(R.string.common_date_created)
                        + " : "
                        + DateFormat.getDateInstance(DateFormat.MEDIUM)
                        .format(new Date(feedItem.getCreatedAt())));
                return;
        }

        // Reached only in the two author modes above. NORMAL removes the badge with GONE so it
        // takes no space, while every other listed type shows its own small badge drawable.
        final AuthorBadgeType badgeType = AuthorBadgeType.from(feedItem.getUserBadgeType());
        switch (badgeType) {
            case NORMAL:
                mIvUserBadge.setVisibility(View.GONE);
                break;
            case OFFICIAL:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_offical_s));
                break;
            case WITTY:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_witty_s));
                break;
            case WIT2018:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_2018_s));
                break;
            case CREATOR:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_creator_s));
                break;
            case WIT2018_2019:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_2018_2019_s));
                break;
            case WIT2019:
                mIvUserBadge.setVisibility(View.VISIBLE);
                mIvUserBadge.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_badge_2019_s));
                break;
        }
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView, or the caller, adds the view itself;
     * SearchHomeStoryFirstViewHolder also uses this to build its child rows.
     */
    public static SearchHomeStoryViewHolder create(final ViewGroup group) {
        final View view =
                LayoutInflater.from(group.getContext()).inflate(R.layout.viewholder_feed_featured, group, false);
        return new SearchHomeStoryViewHolder(view);
    }

    public void bind(final RequestManager requestManager, final FeedStoryItem feedItem) {
        // The selected colour is read as #AARRGGBB, so its first two hex digits are the alpha.
        // Unselected rows get a transparent background so a recycled row does not keep the
        // highlight.
        itemView.setBackgroundColor(feedItem.isSelected() ? Color.parseColor("#196f7680") : Color.TRANSPARENT);
        // Story items hide the type badge. For other items the image check runs before the video
        // check, and anything that is neither image nor video gets the blog icon.
        if (feedItem.isStoryType()) {
            mIvBadgeBlog.setVisibility(View.INVISIBLE);
        } else {
            if (feedItem.isImageType()) {
                mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_photo);
                mIvBadgeBlog.setVisibility(View.VISIBLE);
            } else if (feedItem.isVideoType()) {
                mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_video);
                mIvBadgeBlog.setVisibility(View.VISIBLE);
            } else {
                mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_blog);
                mIvBadgeBlog.setVisibility(View.VISIBLE);
            }
        }

        // into(mIvCover) replaces any earlier Glide request for this view, so a recycled row's old
        // cover load is cancelled before the new one starts.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(feedItem.getCoverPath(), ImageSize.RESIZE_186_225))
                .apply(h_2.q0())
                .apply(h_2.x0(R.drawable.shape_round_rect_e5e5ea_5dp))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        mTvLikeCount.setActivated(feedItem.isLike());
        // Locale.US is fixed, so counts always group with commas whatever the device locale: 12345
        // becomes "12,345".
        mTvLikeCount.setText(NumberFormat.getNumberInstance(Locale.US).format(feedItem.getLikeCount()));
        mTvViewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(feedItem.getViewCount()));
        mTvCommentCount.setText(NumberFormat.getNumberInstance(Locale.US).format(feedItem.getCommentCount()));
        mTvTitle.setText(feedItem.getTitle());
        mTvTitle.setTransformationMethod(SingleLineTransformation.getInstance());

        // The new dot shows only when the item shows its datetime and has not been read.
        mViewNewDot.setVisibility(feedItem.isShowDatetime() && !feedItem.isRead() ? View.VISIBLE : View.INVISIBLE);

        // Always hidden in this list.
        mIvHot.setVisibility(View.INVISIBLE);

        bindAuthor(requestManager, feedItem);
    }

    /**
     * Each getter returns the same field for the holder's whole lifetime.
     */
    public b_2<SearchHomeStoryViewHolder> getUserClicks() {
        return userClicks;
    }

    public b_2<SearchHomeStoryViewHolder> getContentClicks() {
        return contentClicks;
    }

    public b_2<SearchHomeStoryViewHolder> getMoreClicks() {
        return moreClicks;
    }
}
