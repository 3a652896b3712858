/*
 * RecyclerView row that shows one FeaturedItem's story: cover, counts, title, author, time, unread
 * dot, type badge and author badge. Companion.create inflates viewholder_feed_featured and wraps
 * it, and the constructor looks up every child view once. bind is called for each item with a
 * Glide RequestManager, fills the views, resets visibility a recycled row may still carry, and
 * installs click listeners. A row tap opens a media or talk viewer chosen by story type, and the
 * more button writes the story into the view model's selected-story value.
 */
package io.fennotor.presentation.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.story.StoryType;
import io.fennotor.presentation.author.AuthorBadgeType;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.DensityUtils;

import java.text.NumberFormat;
import java.util.Locale;

public final class FeedTagViewHolder extends RecyclerView.ViewHolder {
    /**
     * Entry point for building rows through Companion.create.
     */
    public static final Companion Companion = new Companion(null);
    private final ImageView ivBadgeBlog;
    private final ImageView ivCover;
    private final ImageView ivMore;
    private final ImageView ivUserBadge;
    private final TextView tvCommentCount;
    private final TextView tvDatetime;
    private final TextView tvLikeCount;
    private final TextView tvTitle;
    private final TextView tvUsername;
    private final TextView tvViewCount;
    /**
     * Supplies the selected-story value for the more button and decides whether that button shows.
     */
    private final FeedViewModel3 viewModel;
    private final View viewNewDot;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Accepts a DefaultConstructorMarker, ignores it and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FeedTagViewHolder create(FeedViewModel3 feedTagViewModel, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(feedTagViewModel, "feedTagViewModel");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feed_featured, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_featured, parent, false)");
            return new FeedTagViewHolder(feedTagViewModel, view);
        }
    }

    /**
     * Looks up each child once so bind reuses the references; each cast fails at once if the
     * layout holds a different view type.
     */
    public FeedTagViewHolder(FeedViewModel3 feedTagViewModel, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(feedTagViewModel, "feedTagViewModel");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.viewModel = feedTagViewModel;
        this.ivCover = (ImageView) itemView.findViewById(ResourceIds.iv_cover);
        this.tvTitle = (TextView) itemView.findViewById(ResourceIds.tv_title);
        this.tvUsername = (TextView) itemView.findViewById(ResourceIds.tv_username);
        this.tvLikeCount = (TextView) itemView.findViewById(ResourceIds.tv_like_count);
        this.tvViewCount = (TextView) itemView.findViewById(ResourceIds.tv_view_count);
        this.tvCommentCount = (TextView) itemView.findViewById(ResourceIds.tv_comment_count);
        this.tvDatetime = (TextView) itemView.findViewById(ResourceIds.tv_datetime);
        this.ivUserBadge = (ImageView) itemView.findViewById(ResourceIds.iv_user_badge);
        this.viewNewDot = itemView.findViewById(ResourceIds.view_new_dot);
        this.ivMore = (ImageView) itemView.findViewById(ResourceIds.iv_more);
        this.ivBadgeBlog = (ImageView) itemView.findViewById(ResourceIds.iv_badge_blog);
    }

    /**
     * Static accessor that the more-button listener in bind uses to reach the private viewModel.
     */
    public static final FeedViewModel3 viewModelOf(FeedTagViewHolder holder) {
        return holder.viewModel;
    }

    /**
     * Shows the author badge only when its type differs from NORMAL; otherwise it becomes GONE and
     * takes no space.
     */
    private final void bindBadge(FeaturedItem item, RequestManager requestManager) {
        if (item.getFeedStory().getAuthorBadge().getBadgeType() != AuthorBadgeType.NORMAL.getValue()) {
            ImageView badge = this.ivUserBadge;
            Intrinsics.checkNotNullExpressionValue(badge, "badge");
            badge.setVisibility(View.VISIBLE);
            ImageView badge2 = this.ivUserBadge;
            Intrinsics.checkNotNullExpressionValue(badge2, "badge");
            ViewGroup.LayoutParams layoutParams = badge2.getLayoutParams();
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Width and height are converted from dp to pixels and truncated by the int cast, so
            // 32.7 px becomes 32.
            layoutParams.width = (int) DensityUtils.dpToPx(itemView.getContext(), item.getFeedStory().getAuthorBadge().getBadgeWidth());
            View itemView2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            layoutParams.height = (int) DensityUtils.dpToPx(itemView2.getContext(), item.getFeedStory().getAuthorBadge().getBadgeHeight());
            // Needed so the changed layout params take effect on the reused view.
            this.ivUserBadge.requestLayout();
            Intrinsics.checkNotNullExpressionValue(requestManager.load(UrlConfig.resolveStaticUrl(item.getFeedStory().getAuthorBadge().getBadgeImagePath())).into(this.ivUserBadge), "requestManager.load(Holi…             .into(badge)");
            // Leaves early so the hide branch below does not undo the shown badge.
            return;
        }
        ImageView badge3 = this.ivUserBadge;
        Intrinsics.checkNotNullExpressionValue(badge3, "badge");
        badge3.setVisibility(View.GONE);
    }

    /**
     * Must be called for each item, also on recycled rows, since every view and listener is reset
     * here.
     */
    public final void bind(RequestManager requestManager, final FeaturedItem item) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(item, "item");
        // Loads the cover at RESIZE_186_225, center-cropped, with a rounded placeholder while
        // loading and a cross-fade when done.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getFeedStory().getCoverPath(), ImageSize.RESIZE_186_225)).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp)).transition(DrawableTransitionOptions.withCrossFade()).into(this.ivCover);
        TextView likeCount = this.tvLikeCount;
        Intrinsics.checkNotNullExpressionValue(likeCount, "likeCount");
        // The activated state marks whether the story is liked, which the layout may style.
        likeCount.setActivated(item.getFeedStory().isLike());
        TextView likeCount2 = this.tvLikeCount;
        Intrinsics.checkNotNullExpressionValue(likeCount2, "likeCount");
        // Locale.US fixes the grouping, so 12345 shows as "12,345" whatever the device locale.
        likeCount2.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getLikeCount()));
        TextView viewCount = this.tvViewCount;
        Intrinsics.checkNotNullExpressionValue(viewCount, "viewCount");
        viewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getViewCount()));
        TextView commentCount = this.tvCommentCount;
        Intrinsics.checkNotNullExpressionValue(commentCount, "commentCount");
        commentCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getCommentCount()));
        TextView title = this.tvTitle;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        title.setText(item.getFeedStory().getTitle());
        TextView title2 = this.tvTitle;
        Intrinsics.checkNotNullExpressionValue(title2, "title");
        // Keeps the title on a single line.
        title2.setTransformationMethod(SingleLineTransformation.create());
        TextView nickname = this.tvUsername;
        Intrinsics.checkNotNullExpressionValue(nickname, "nickname");
        nickname.setText(item.getFeedStory().getUserName());
        TextView dateTime = this.tvDatetime;
        Intrinsics.checkNotNullExpressionValue(dateTime, "dateTime");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Shows the creation time relative to now.
        dateTime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getFeedStory().getCreatedAt()));
        View dot = this.viewNewDot;
        Intrinsics.checkNotNullExpressionValue(dot, "dot");
        // INVISIBLE rather than GONE keeps the dot's space for read stories, so rows line up.
        dot.setVisibility(!item.getFeedStory().isRead() ? View.VISIBLE : View.INVISIBLE);
        // Image stories open the media viewer with the IMAGE type, video stories pass cover width,
        // height and path as well, and every other type opens TalkViewerActivity with the story's
        // style.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP
                if (item.getFeedStory().isImageType()) {
                    MediaInfiniteActivity.Companion companion = MediaInfiniteActivity.Companion;
                    View itemView = FeedTagViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    companion.startWithFlags(context, item.getFeedStory().getStoryId(), StoryType.IMAGE.getValue(), 536870912);
                } else if (item.getFeedStory().isVideoType()) {
                    MediaInfiniteActivity.Companion companion = MediaInfiniteActivity.Companion;
                    View itemView = FeedTagViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    Context context = itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    long storyId = item.getFeedStory().getStoryId();
                    int storyType = StoryType.VIDEO.getValue();
                    int coverWidth = item.getFeedStory().getCoverWidth();
                    int coverHeight = item.getFeedStory().getCoverHeight();
                    String coverPath = item.getFeedStory().getCoverPath();
                    Intrinsics.checkNotNullExpressionValue(coverPath, "item.feedStory.coverPath");
                    companion.startWithCover(context, storyId, storyType, coverWidth, coverHeight, coverPath, 536870912);
                } else {
                    View itemView = FeedTagViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    TalkViewerActivity.startWithFlags(itemView.getContext(), item.getFeedStory().getStoryId(), item.getFeedStory().getStyle(), true, false, false,
                            536870912);
                }
            }
        });
        ImageView moreButton = this.ivMore;
        Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        FeedViewModel3 feedViewModel3 = this.viewModel;
        // Hidden (still taking space) when the view model is a RecommendedFeedViewModel or
        // FeedViewModel; shown for any other FeedViewModel3.
        moreButton.setVisibility(!(feedViewModel3 instanceof RecommendedFeedViewModel) && !(feedViewModel3 instanceof FeedViewModel) ? View.VISIBLE : View.INVISIBLE);
        this.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Observers of getSelectedStory react to this story.
                FeedTagViewHolder.viewModelOf(FeedTagViewHolder.this).getSelectedStory().setValue(item.getFeedStory());
            }
        });
        // Reset first because a recycled row may have been made INVISIBLE for a previous
        // story-type item.
        this.ivBadgeBlog.setVisibility(View.VISIBLE);
        // If none of these types match, the badge stays visible with whatever drawable it already
        // held.
        if (item.getFeedStory().isStoryType()) {
            ImageView imageView = this.ivBadgeBlog;
            Intrinsics.checkNotNullExpressionValue(imageView, "badgeType");
            imageView.setVisibility(View.INVISIBLE);
        } else if (item.getFeedStory().isImageType()) {
            this.ivBadgeBlog.setImageResource(R.drawable.ic_badge_list_photo);
        } else if (item.getFeedStory().isVideoType()) {
            this.ivBadgeBlog.setImageResource(R.drawable.ic_badge_list_video);
        } else if (item.getFeedStory().isBlogType()) {
            this.ivBadgeBlog.setImageResource(R.drawable.ic_badge_list_blog);
        }
        // Runs last so the author badge reflects this item even after earlier views are set.
        bindBadge(item, requestManager);
    }
}
