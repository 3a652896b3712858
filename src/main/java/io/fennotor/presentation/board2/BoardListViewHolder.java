package io.fennotor.presentation.board2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.author.AuthorBadgeType;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.DensityUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Row for a board list: cover, title, like/view/comment counts, relative date, unread dot, author
 * badge and a "more" button.
 */
public final class BoardListViewHolder extends RecyclerView.ViewHolder {

    private final ImageView cover;
    private final TextView title;
    private final TextView nickname;
    private final TextView likeCount;
    private final TextView viewCount;
    private final TextView commentCount;
    private final TextView dateTime;
    private final ImageView badge;
    private final View dot;
    private final ImageView moreButton;
    private final ImageView badgeType;

    public BoardListViewHolder(View itemView) {
        super(itemView);
        cover = itemView.findViewById(ResourceIds.iv_cover);
        title = itemView.findViewById(ResourceIds.tv_title);
        nickname = itemView.findViewById(ResourceIds.tv_username);
        likeCount = itemView.findViewById(ResourceIds.tv_like_count);
        viewCount = itemView.findViewById(ResourceIds.tv_view_count);
        commentCount = itemView.findViewById(ResourceIds.tv_comment_count);
        dateTime = itemView.findViewById(ResourceIds.tv_datetime);
        badge = itemView.findViewById(ResourceIds.iv_user_badge);
        dot = itemView.findViewById(ResourceIds.view_new_dot);
        moreButton = itemView.findViewById(ResourceIds.iv_more);
        badgeType = itemView.findViewById(ResourceIds.iv_badge_blog);
    }

    public final void bind(RequestManager requestManager, BoardListItem item, Function1<? super FeedStory, Unit> itemClick, Function1<? super FeedStory, Unit> itemMoreClick) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        Intrinsics.checkNotNullParameter(itemMoreClick, "itemMoreClick");

        // The cover is requested at the 186x225 resize with a placeholder drawable and cross-fades
        // in.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getFeedStory().getCoverPath(), ImageSize.RESIZE_186_225))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(cover);

        // Activated state marks stories the viewer liked, so the layout can style that count.
        likeCount.setActivated(item.getFeedStory().isLike());
        // Locale.US fixes the grouping, so 12345 always shows as "12,345" on every device.
        likeCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getLikeCount()));
        viewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getViewCount()));
        commentCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getCommentCount()));

        title.setText(item.getFeedStory().getTitle());
        title.setTransformationMethod(SingleLineTransformation.create());

        nickname.setText(item.getFeedStory().getUserName());
        dateTime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getFeedStory().getCreatedAt()));
        // The dot shows only for unread stories. INVISIBLE keeps its space so rows stay aligned.
        dot.setVisibility(!item.getFeedStory().isRead() ? View.VISIBLE : View.INVISIBLE);

        // Both listeners are rebuilt each bind, so a recycled row reports the story it now shows.
        itemView.setOnClickListener(new BoardListItemClickListener(itemClick, item));
        moreButton.setOnClickListener(new BoardListMoreClickListener(itemMoreClick, item));

        // Story-type entries hide the type badge. Photo, video and blog entries each pick their
        // own list icon.
        if (item.getFeedStory().isStoryType()) {
            badgeType.setVisibility(View.INVISIBLE);
        } else if (item.getFeedStory().isImageType()) {
            badgeType.setImageResource(R.drawable.ic_badge_list_photo);
        } else if (item.getFeedStory().isVideoType()) {
            badgeType.setImageResource(R.drawable.ic_badge_list_video);
        } else if (item.getFeedStory().isBlogType()) {
            badgeType.setImageResource(R.drawable.ic_badge_list_blog);
        }

        bindBadge(item, requestManager);
    }

    /**
     * The author badge shows only when its type differs from NORMAL, sized from the story's dp
     * values. Otherwise it is GONE, so it takes no space.
     */
    private void bindBadge(BoardListItem item, RequestManager requestManager) {
        if (item.getFeedStory().getAuthorBadge().getBadgeType() != AuthorBadgeType.NORMAL.getValue()) {
            badge.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams layoutParams = badge.getLayoutParams();

            layoutParams.width = (int) DensityUtils.dpToPx(itemView.getContext(), item.getFeedStory().getAuthorBadge().getBadgeWidth());
            layoutParams.height = (int) DensityUtils.dpToPx(itemView.getContext(), item.getFeedStory().getAuthorBadge().getBadgeHeight());
            // Needed so the new width and height are applied; changing layout params alone does
            // not relayout the view.
            badge.requestLayout();

            requestManager.load(UrlConfig.resolveStaticUrl(item.getFeedStory().getAuthorBadge().getBadgeImagePath()))
                    .into(badge);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public static final class BoardListFactory {
        private BoardListFactory() {
        }

        /**
         * Inflates without attaching to parent; RecyclerView attaches the view itself.
         */
        public BoardListViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feed_featured, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…_featured, parent, false)");
            return new BoardListViewHolder(view);
        }
    }

    /**
     * The factory holds no state, so one shared instance serves every adapter.
     */
    public static final BoardListFactory FACTORY = new BoardListFactory();
}
