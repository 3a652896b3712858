/*
 * Binds one story row: bind fills cover, title, author, date, counters, type badge and author
 * badge from the FeedStory inside a FeedStoryItem, and installs both click handlers. Images load
 * through the RequestManager the adapter passes in. Because holders are recycled, bind sets the
 * visibility of each toggled view on every path and replaces both listeners on each call, so
 * nothing carries over from the story shown before. A row tap marks the item read and opens the
 * story; the more button forwards the story to the listener when one is given.
 */
package io.fennotor.presentation.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * One story row of a FeedFragment list: cover, title, author, date and counters of a
 * {@link FeedStoryItem}. Views are bound by FeedViewHolder_ViewBinding. A tap opens the story and
 * the more button hands the story to the listener.
 */
public class FeedViewHolder extends RecyclerView.ViewHolder {

    /**
     * FeedFragment supplies its showMenu here by way of FeedStoryAdapter.
     */
    public interface OnMoreClickListener {
        void onMoreClick(FeedStory story);
    }

    /**
     * Package-private so that the ButterKnife binding can assign them; the constructor's
     * ButterKnife.bind fills them before any bind call.
     */
    ImageView mIvCover;
    TextView mTvTitle;
    TextView mTvUsername;
    TextView mTvLikeCount;
    TextView mTvViewCount;
    TextView mTvCommentCount;
    ImageView mIvUserBadge;
    TextView mTvDot;
    TextView mTvDatetime;
    ConstraintLayout mContent;
    ImageView mIvMore;
    View mViewNewDot;
    ImageView mIvHot;
    ImageView mIvBadgeBlog;
    /**
     * Overlay made visible over the cover when the item is selected.
     */
    View dimCover;

    public FeedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static FeedViewHolder create(ViewGroup parent) {
        // Every story row uses this one layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feed_featured, parent, false);
        return new FeedViewHolder(view);
    }

    public void bind(RequestManager requestManager, FeedStoryItem item, boolean showMore,
                     OnMoreClickListener moreClickListener) {
        FeedStory story = item.getStory();
        // Locale.US fixes digit grouping, so for example 12345 likes show as 12,345 whatever the
        // device locale is.
        NumberFormat numbers = NumberFormat.getNumberInstance(Locale.US);

        // The cover path is turned into a URL for the RESIZE_186_225 size before loading.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(story.getCoverPath(), ImageSize.RESIZE_186_225))
                .into(mIvCover);
        mTvTitle.setText(story.getTitle());

        mTvUsername.setText(story.getUserName());
        mTvUsername.setVisibility(item.isShowAuthor() ? View.VISIBLE : View.GONE);
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(story.getCreatedAt()));
        mTvDatetime.setVisibility(item.isShowDatetime() ? View.VISIBLE : View.GONE);
        // The separator dot needs both author and date; with the author hidden and the date shown,
        // the dot is hidden.
        mTvDot.setVisibility(item.isShowAuthor() && item.isShowDatetime() ? View.VISIBLE : View.GONE);

        mTvLikeCount.setText(numbers.format(story.getLikeCount()));
        // Activated state marks a story the user has liked.
        mTvLikeCount.setActivated(story.isLike());
        mTvViewCount.setText(numbers.format(story.getViewCount()));
        mTvCommentCount.setText(numbers.format(story.getCommentCount()));

        // The dot marks stories the user has not read yet; it keeps its space when hidden.
        mViewNewDot.setVisibility(story.isRead() ? View.INVISIBLE : View.VISIBLE);
        mIvHot.setVisibility(story.isHot() ? View.VISIBLE : View.GONE);
        dimCover.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // The badge is made visible first so that a recycled row that had it hidden shows it
        // again; image, video and blog are tested in that order, so the first match wins, and any
        // other type keeps the space but shows nothing.
        mIvBadgeBlog.setVisibility(View.VISIBLE);
        if (story.isImageType()) {
            mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_photo);
        } else if (story.isVideoType()) {
            mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_video);
        } else if (story.isBlogType()) {
            mIvBadgeBlog.setImageResource(R.drawable.ic_badge_list_blog);
        } else {
            mIvBadgeBlog.setVisibility(View.INVISIBLE);
        }

        AuthorBadge badge = story.getAuthorBadge();
        // A badge needs a non-null, non-empty image path; otherwise the view is removed from the
        // layout.
        if (badge != null && badge.getBadgeImagePath() != null && !badge.getBadgeImagePath().isEmpty()) {
            mIvUserBadge.setVisibility(View.VISIBLE);
            requestManager.load(UrlConfig.resolveStaticUrl(badge.getBadgeImagePath())).into(mIvUserBadge);
        } else {
            mIvUserBadge.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(v -> {
            // Opening a story marks it read in the list at once.
            item.setRead(true);
            // The dot is hidden directly because the row is not rebound on tap.
            mViewNewDot.setVisibility(View.INVISIBLE);
            StoryOpener.open(v.getContext(), story);
        });

        // The listener is installed even when the button is hidden, and with a null listener a tap
        // does nothing.
        mIvMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        mIvMore.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick(story);
            }
        });
    }
}
